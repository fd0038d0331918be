/*
 * Declares cart-management endpoints as a Retrofit interface returning Flows: clearing a seller's
 * items, removing an entry, matching products and reading one cart entry.
 */
package api;

import retrofit2.http.Query;
import retrofit2.http.GET;
import com.talronex.model.ShopCarResult;
import com.talronex.net.ServiceBind;
import com.talronex.net.config.NetService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import kotlinx.coroutines.flow.Flow;

@ServiceBind(service = NetService.CARTS)
public interface CartManageApi {


    /**
     * 清空购物车
     */
    @FormUrlEncoded
    @POST("clear")
    @NotNull
    Flow<Unit> clearCart(@Field("seller_user_id") int sellerUserId);


    /**
     * 从购物车中移除
     *
     * @param cardShopCarId 购物车 ID
     */
    @FormUrlEncoded
    @POST("remove")
    @NotNull
    Flow<ShopCarResult> removeFromCart(@Field("cart_id") int cardShopCarId);


    /**
     * Both fields are nullable; Retrofit leaves a null field out of the form body, so either may
     * be omitted.
     */
    @POST("match-products")
    @FormUrlEncoded
    @NotNull
    Flow<Unit> matchProducts(@Field("seller_user_id") @Nullable Integer cardShopId, @Field("products") @Nullable String cards);

    @GET("detail")
    @NotNull
    Flow<ShopCarResult> detail(@Query("cart_id") int cartId);

    /**
     * Posts to the same "remove" path with the same cart_id field as removeFromCart.
     */
    @FormUrlEncoded
    @POST("remove")
    @NotNull
    Flow<ShopCarResult> remove(@Field("cart_id") int cartId);

}
