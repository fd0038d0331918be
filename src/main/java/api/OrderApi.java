/*
 * Declares the buyer-side order calls as Retrofit methods, each returning a Flow of the decoded
 * response. The calls fetch an order or a preview, make and pay an order, cancel or receive it,
 * ask for a refund or a return, defer its receive deadline, and fetch pay params. GETs put the
 * order id in the path or the preview filters in the query. POSTs are form-encoded with order_id
 * and any extra fields. DefaultImpls fills in the app id when a payOrder caller leaves it out.
 */
package api;

import com.talronex.model.OrderConfirmResult;
import com.talronex.model.OrderDetailInfo;
import com.talronex.model.PayParams;
import com.talronex.net.ServiceBind;
import com.talronex.net.config.NetService;
import com.talronex.wxapi.WXTool;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

@ServiceBind(service = NetService.ORDER)
public interface OrderApi {

    @GET("{id}")
    @NotNull
    Flow<OrderDetailInfo> getOrderDetail(@Path("id") int orderId);

    @POST("cancel")
    @FormUrlEncoded
    @NotNull
    Flow<Unit> cancelOrder(@Field("order_id") int orderId, @Field("buyer_cancel_reason") @NotNull String reason);

    /**
     * Retrofit skips null query values, so a null addressId leaves address_id out of the request.
     */
    @GET("preview")
    @NotNull
    Flow<OrderPreview> getOrderPreview(@Query("seller_user_id") int sellerId, @Query("address_id") @Nullable Integer addressId);

    @POST("returnGoods")
    @FormUrlEncoded
    @NotNull
    Flow<Unit> returnGoods(@Field("order_id") int orderId, @Field("goods_status") int goodsStatus, @Field("refund_reason") @NotNull String reason);

    @POST("deferReceiveDeadline")
    @FormUrlEncoded
    @NotNull
    Flow<Unit> deferReceiveDeadline(@Field("order_id") int orderId);

    /**
     * Every argument is nullable and null fields are dropped from the form body, so one request
     * can carry a preview id, a seller id or both.
     */
    @POST("make")
    @FormUrlEncoded
    @NotNull
    Flow<OrderConfirmResult> makeOrder(@Field("order_preview_id") @Nullable Integer previewId, @Field("seller_user_id") @Nullable Integer sellerId, @Field("address_id") @Nullable Integer addressId, @Field("remark") @Nullable String remark);

    @POST("refund")
    @FormUrlEncoded
    @NotNull
    Flow<Unit> refundOrder(@Field("order_id") int orderId, @Field("goods_status") int goodsStatus, @Field("refund_reason") @NotNull String refundReason);

    @POST("receive")
    @FormUrlEncoded
    @NotNull
    Flow<Unit> receiveOrder(@Field("order_id") int orderId);

    @POST("pay")
    @FormUrlEncoded
    @NotNull
    Flow<PayParams> payOrder(@Field("order_id") int orderId, @Field("app_id") @NotNull String appId);


    /** What the payment app needs to pay the order. */
    @POST("pay-params")
    @FormUrlEncoded
    @NotNull
    Flow<PayParams> getOrderPreview(@Field("order_id") int orderId);

    final class DefaultImpls {
        /**
         * Calls payOrder with a default app id. Bit 2 of mask marks appId as left out, so mask 2
         * swaps in WXTool.Companion.getAppId() while mask 0 keeps the passed value. A non-null
         * marker throws UnsupportedOperationException instead.
         */
        public static Flow<PayParams> payOrder(OrderApi orderApi, int orderId, String appId, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: pay");
            } else {
                if ((mask & 2) != 0) {
                    appId = WXTool.Companion.getAppId();
                }

                return orderApi.payOrder(orderId, appId);
            }
        }
    }
}
