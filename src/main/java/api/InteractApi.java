package api;

import org.jetbrains.annotations.NotNull;

import com.talronex.model.InteractData;
import com.talronex.model.InteractNewCount;
import com.talronex.net.FormBodyFactory;
import com.talronex.net.ServiceBind;
import com.talronex.net.config.NetService;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import okhttp3.FormBody;

import paging.PageData;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Bound to NetService.INTERACT.
 */
@ServiceBind(service = NetService.INTERACT)
public interface InteractApi {
    @GET("have-new-messages")
    @NotNull
    Flow<InteractNewCount> hasNewMessages();

    @GET("review-like")
    @NotNull
    Flow<PageData<InteractData>> getReviewLikes(@Query("page") int page);

    @GET("review-at")
    @NotNull
    Flow<PageData<InteractData>> getReviewMentions(@Query("page") int page);

    @GET("review-reply")
    @NotNull
    Flow<PageData<InteractData>> getReviewReplies(@Query("page") int page);

    @POST("read-all")
    @NotNull
    Flow<Unit> setReadAll(@NotNull @Body FormBody param);

    @FormUrlEncoded
    @POST("read")
    @NotNull
    Flow<Unit> markRead(@Field("notification_id") int id);

    /**
     * 带默认参数的调用入口，mask 的每一位表示对应参数使用默认值
     */
    final class DefaultImpls {
        /**
         * Bit 1 marks param as defaulted.
         */
        public static Flow<Unit> setReadAll$default(InteractApi api, FormBody param, int mask, Object handler) {
            // A non-null handler is refused.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setReadAll");
            }
            // A defaulted param is replaced by the body FormBodyFactory.create() returns.
            return api.setReadAll((mask & 1) != 0 ? FormBodyFactory.create() : param);
        }
    }
}
