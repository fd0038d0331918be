/*
 * Declares the seller-side order calls: reading, cancelling and confirming an order, shipping it
 * or changing its shipment, and changing its prices. It also answers buyer requests for a refund,
 * a return or a shipping refund. Every write is a form POST keyed by order_id, and reads put the
 * id in the path. getSellerOrder and getOrderDetail issue the same request, as do modifyPrice and
 * changePrice.
 */
package api;

import com.talronex.model.ChangePriceResult;
import com.talronex.model.OrderDetailInfo;
import com.talronex.model.SellerOrderInfo;
import com.talronex.net.ServiceBind;
import com.talronex.net.config.NetService;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

@ServiceBind(service = NetService.SELLER_ORDER)
public interface SellerOrderApi {

    @GET("{order_id}")
    @NotNull
    Flow<OrderDetailInfo> getSellerOrder(@Path("order_id") int orderId);

    @FormUrlEncoded
    @POST("cancel")
    @NotNull
    Flow<Unit> cancelSellerOrder(@Field("order_id") int orderId, @Field("seller_cancel_reason") @NotNull String reason);

    @FormUrlEncoded
    @POST("agree-refund-shipping-price")
    @NotNull
    Flow<Unit> agreeRefundShipping(@Field("order_id") int orderId);

    @FormUrlEncoded
    @POST("agreeReturnGoods")
    @NotNull
    Flow<Unit> agreeReturnGoods(@Field("order_id") int orderId);

    @FormUrlEncoded
    @POST("agreeRefund")
    @NotNull
    Flow<Unit> agreeRefund(@Field("order_id") int orderId);

    @FormUrlEncoded
    @POST("confirm")
    @NotNull
    Flow<Unit> confirmOrder(@Field("order_id") int orderId);

    @FormUrlEncoded
    @POST("disagreeReturnGoods")
    @NotNull
    Flow<Unit> disagreeReturnGoods(@Field("order_id") int orderId);

    /**
     * disagreeRefund is the only answer call that decodes a body, a SellerOrderInfo; the other
     * answer calls yield Unit.
     */
    @FormUrlEncoded
    @POST("disagreeRefund")
    @NotNull
    Flow<SellerOrderInfo> disagreeRefund(@Field("order_id") int orderId);

    /**
     * modifyExpress and deliverOrder send the same four fields to different paths, and a null
     * express name or number is left out of the body.
     */
    @FormUrlEncoded
    @POST("modifyExpress")
    @NotNull
    Flow<Unit> modifyExpress(@Field("order_id") int orderId, @Field("express_type") int expressType, @Field("express_name") @Nullable String expressName, @Field("express_number") @Nullable String expressNumber);

    @POST("deliver")
    @FormUrlEncoded
    @NotNull
    Flow<Unit> deliverOrder(@Field("order_id") int orderId, @Field("express_type") int expressType, @Field("express_name") @Nullable String expressName, @Field("express_number") @Nullable String expressNumber);

    /**
     * Either price may be null, which omits that field, so one call can change only the product
     * price or only the shipping price.
     */
    @FormUrlEncoded
    @POST("modifyPrice")
    @NotNull
    Flow<ChangePriceResult> modifyPrice(@Field("order_id") int orderId, @Field("product_price") @Nullable Float productPrice, @Field("shipping_price") @Nullable Float shippingPrice);

    @GET("{order_id}")
    @NotNull
    Flow<OrderDetailInfo> getOrderDetail(@Path("order_id") int orderId);

    @FormUrlEncoded
    @POST("modifyPrice")
    @NotNull
    Flow<ChangePriceResult> changePrice(@Field("order_id") int orderId, @Field("product_price") @Nullable Float productPrice, @Field("shipping_price") @Nullable Float shippingPrice);

}
