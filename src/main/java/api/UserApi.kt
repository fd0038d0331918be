package api

import com.google.gson.annotations.SerializedName
import com.talronex.base.model.Result
import com.talronex.model.UpdateUserInfoResult
import com.talronex.model.BulkBuyingDataSet
import com.talronex.model.ShippingData
import com.talronex.model.User
import com.talronex.model.UserNumber
import com.talronex.net.ServiceBind
import com.talronex.net.api.UploadToken
import com.talronex.net.config.NetService
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import paging.PageData
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The account and the users: sign-in, profile, relations, shipping templates. */
@ServiceBind(service = NetService.USER)
interface UserApi {
    /** The body of [saveTemplates]. */
    data class SaveTemplatesRequest(@SerializedName("templates") val templates: List<TemplateItem>?)

    /** One region's shipping price. */
    data class TemplateItem(
        @SerializedName("region_name") val name: String? = null,
        @SerializedName("price") val price: String? = null,
    )

    @FormUrlEncoded
    @POST("login")
    fun login(@Field("mobile") mobile: String, @Field("sms_code") smsCode: String): Flow<User>

    /** Signs in with another app's account; the body is that app's answer. */
    @FormUrlEncoded
    @POST("third-party-login")
    fun thirdPartyLogin(@Field("data") requestBody: String): Flow<User>

    /** The signed-in user. */
    @GET("me")
    fun getUser(): Flow<User?>

    /** The user a token signs in, before the session keeps it. */
    @GET("me")
    fun getUser(@Query("token") token: String?): Flow<User>

    @GET("detail")
    fun getUser(@Query("user_id") id: Int): Flow<User>

    /** A seller's profile; the games they sell come in the header `game_keys`. */
    @GET("detail")
    fun getUserDetail(@Query("user_id") userId: Int): Flow<Result<User>>

    @GET("me")
    fun getInfo(): Flow<User>

    @GET("numbers")
    fun getUserNumber(): Flow<UserNumber>

    /** Null fields are left as they are. */
    @FormUrlEncoded
    @POST("update")
    fun updateUserInfo(
        @Field("token") token: String? = null,
        @Field("avatar") avatar: String? = null,
        @Field("username") username: String? = null,
        @Field("user_bio") userBio: String? = null,
        @Field("seller_bio") sellerBio: String? = null,
        @Field("province") province: String? = null,
        @Field("city") city: String? = null,
        @Field("area") area: String? = null,
        @Field("account") account: String? = null,
        @Field("mobile") mobile: String? = null,
        @Field("free_shipping_num") freeShippingNum: String? = null,
    ): Flow<UpdateUserInfoResult>

    @FormUrlEncoded
    @POST("check-phone")
    fun checkPhone(@Field("mobile") mobile: String): Flow<Unit>

    @FormUrlEncoded
    @POST("check-phone")
    fun checkPhone(@Field("mobile") mobile: String, @Field("sms_code") code: String): Flow<Unit>

    @FormUrlEncoded
    @POST("verify-code")
    fun verifyCode(@Field("sms_code") code: String, @Field("token") token: String?): Flow<Unit>

    /** Moves the account from the old phone (or the token its code gave) to the new one. */
    @FormUrlEncoded
    @POST("change-phone")
    fun changePhone(
        @Field("old_mobile") oldPhone: String?,
        @Field("old_sms_code") oldCode: String?,
        @Field("mobile") phone: String,
        @Field("sms_code") code: String
    ): Flow<Unit>

    /** Where and with which token a file is uploaded. */
    @GET("upload-token")
    fun getUploadInfo(
        @Query("filename") filename: String,
        @Query("path") path: String?,
        @Query("type") type: String
    ): Flow<Result<UploadToken>>

    /** Closes the signed-in user's account. */
    @POST("close")
    fun closeAccount(): Flow<Unit>

    @FormUrlEncoded
    @POST("ban")
    fun banUser(@Field("user_id") userId: String): Flow<Unit>

    @FormUrlEncoded
    @POST("report")
    fun report(@Field("user_id") uid: Int, @Field("reason") reason: String, @Field("content") content: String): Flow<Unit>

    @GET("followings")
    fun getFollowings(
        @Query("position") position: Int,
        @Query("keyword") keyword: String?,
        @Query("page") page: Int
    ): Flow<PageData<User>>

    /** The first page's new followers come in the headers `new_follower_users` and `new_follower_user_count`. */
    @GET("followers")
    fun getFollowers(
        @Query("position") position: Int,
        @Query("with_new") withNew: Int,
        @Query("last_old_follow_id") lastFollowId: Int?,
        @Query("page") page: Int
    ): Flow<Result<PageData<User>>>

    @GET("list")
    fun getUserList(@Query("user_id") userId: Int, @Query("keyword") keyword: String?, @Query("page") page: Int): Flow<PageData<User>>

    /** The decks and want lists the bulk buying page offers: the recommended ones and the user's own. */
    @GET("bulk-buying")
    fun loadBulkBuyingData(@Query("game_key") gameKey: String?, @Query("game_sub_key") gameSubKey: String?): Flow<BulkBuyingDataSet>

    /** The seller's shipping price of each region and its provinces. */
    @GET("shipping-templates")
    fun shippingTemplates(): Flow<List<ShippingData>>

    @POST("shipping-templates")
    fun saveTemplates(@Body body: RequestBody): Flow<Unit>
}
