package api;

import retrofit2.http.Query;
import retrofit2.http.GET;
import paging.PageData;
import kotlin.Unit;
import java.util.List;
import com.talronex.model.ShopCartItem;
import com.talronex.model.CardProduct;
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


    /** The cart's items with one seller. */
    @GET("items")
    @NotNull
    Flow<Result<List<CardProduct>>> cartItems(@Query("seller_user_id") int sellerUserId);

    /** The cart, one entry per seller. */
    @GET("list")
    @NotNull
    Flow<PageData<ShopCartItem>> getCarts(@Query("page") int page);

    @FormUrlEncoded
    @POST("delete")
    @NotNull
    Flow<Unit> deleteCart(@Field("cart_id") int cartId);

    /** Adds one more of the cart entry; the totals come in the headers. */
    @FormUrlEncoded
    @POST("update")
    @NotNull
    Flow<Result<ShopCarResult>> update(@Field("cart_id") int cartId);

    /** Adds a product; the totals with its seller come in the headers `product_price` and `shipping_price`. */
    @FormUrlEncoded
    @POST("add")
    @NotNull
    Flow<Result<ShopCarResult>> add(@Field("product_id") int productId, @Field("quantity") int quantity);

}
