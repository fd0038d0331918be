package api;

import com.talronex.base.model.Result;
import com.talronex.model.ShopCarResult;
import com.talronex.net.ServiceBind;
import com.talronex.net.config.NetService;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import kotlinx.coroutines.flow.Flow;

@ServiceBind(service = NetService.CARTS)
public interface CartApi {


    /**
     * 增加购物车中商品数量
     *
     * @param cardProductId 现货商品 ID
     */
    @FormUrlEncoded
    @POST("increment")
    @NotNull
    Flow<Result<ShopCarResult>> increaseQuantity(@Field("product_id") int cardProductId, @Field("quantity") int quantity);

    /**
     * This takes a cart entry ID, unlike increment, which takes a product ID. No quantity is sent,
     * so each call lowers the count by the server's step.
     */
    @FormUrlEncoded
    @POST("decrement")
    @NotNull
    Flow<Result<ShopCarResult>> decreaseQuantity(@Field("cart_id") int cartId);


}
