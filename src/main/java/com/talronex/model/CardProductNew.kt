/*
 * Holds one card version as a seller edits or lists it: version data, prices, stock, the seller's
 * photo and the listings under it. Gson fills the fields from JSON by their SerializedName keys,
 * including the listing fields declared in the class body. Getters build display text, and the
 * image logic weighs the uploaded path against the version image and a local photo Uri that Gson
 * never touches. Parceling goes through JsonParcel.
 */
package com.talronex.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A card version as a seller lists it: the version, its price and stock, and the seller's products of it. */
class CardProductNew(
    @SerializedName("card_id")
    var cardId: Int = 0,
    @SerializedName("card_version_id")
    var cardVersionId: Int = 0,
    @SerializedName("game_key")
    var gameKey: String? = null,
    @SerializedName("game_sub_key")
    var gameSubKey: String? = null,
    @SerializedName("name_cn")
    var nameCN: String? = null,
    @SerializedName("name_jp")
    var nameJP: String? = null,
    @SerializedName("card_name_cn")
    var cardNameCn: String? = null,
    @SerializedName("card_names")
    var cardNames: MutableList<CardName>? = null,
    @SerializedName("card_version_number")
    var cardVersionNumber: String? = null,
    @SerializedName("card_version_rarity")
    var cardVersionRarity: String? = null,
    @SerializedName("card_version_image")
    var cardVersionImage: String? = null,
    @SerializedName("card_version_default_image")
    var cardVersionDefaultImage: String? = null,
    @SerializedName("language")
    var productLan: String? = null,
    @SerializedName("price")
    var price: Float = 0f,
    @SerializedName("quantity")
    var quantity: Int = 0,
    @SerializedName("remark")
    var remark: String? = null,
    @SerializedName("rate")
    var rateStr: String? = null,
    @SerializedName("show_default_image")
    var showDefaultImage: Boolean = false,
    @SerializedName("click_close_default_image")
    var clickCloseDefaultImage: Boolean = false,
    @SerializedName("need_publish_location")
    var needPublishLocation: Boolean = false,
    @SerializedName("image_url")
    @get:JvmName("userUploadPhotoPath")
    var userUploadPhotoPath: String? = null,
    @SerializedName("avg_price")
    var avgPrice: Float = 0f,
    @SerializedName("min_price")
    var minPrice: Float = 0f,
    @SerializedName("default_product")
    var defaultProduct: GameCard? = null,
    @SerializedName("products")
    var products: MutableList<GameCard>? = null,
    @SerializedName("warehouse_products")
    var warehouseProducts: List<PendingProduct>? = null,
    @SerializedName("warehouse_pending_products")
    var warehousePendingProducts: List<PendingProduct>? = null,
    @Transient
    var localPhoto: Uri? = null,
) : Parcelable {
    // Prefers the uploaded photo, then the version image, then an empty string; localPhoto is not
    // consulted here.
    val img: String get() = userUploadPhotoPath ?: cardVersionImage ?: ""
    // A null number still gives the label with nothing after it; "A12" gives "编号：A12".
    val cardVersionNum: String get() = "编号：${cardVersionNumber ?: ""}"
    val cardVerRarity: String get() = "罕贵度：${cardVersionRarity ?: ""}"
    // avf and min show the raw float with a trailing ¥, so 12.5 gives "12.5¥"; zero or below shows
    // the placeholder.
    val avf: String get() = if (avgPrice > 0) "$avgPrice¥" else "暂无"
    val min: String get() = if (minPrice > 0) "$minPrice¥" else "暂无"
    // These two run the same prices through StringUtil with shop_price instead, and have no
    // placeholder for zero.
    val cardAvgPrice: CharSequence get() = com.talronex.utils.StringUtil.formatPrice(avgPrice, com.talronex.R.string.shop_price)
    val cardMinPrice: CharSequence get() = com.talronex.utils.StringUtil.formatPrice(minPrice, com.talronex.R.string.shop_price)
    /** The game the screens set on the product. */
    var game: Game? = null

    /** The listing itself: its id, on sale (1) or waiting (0), whether it is the cover, its condition and grading company. */
    @SerializedName("product_id")
    var productId: Int = 0
    @SerializedName("on_sell")
    var onSell: Int = 0
    @SerializedName("is_default")
    var defaultCover: Boolean = false
    @SerializedName("condition")
    var condition: Int? = null
    @SerializedName("company")
    var company: String? = null
    @SerializedName("company_id")
    var companyId: Int? = null

    // The property getter is renamed by JvmName so its JVM name does not clash with this
    // function's getUserUploadPhotoPath; both return the same field.
    fun getUserUploadPhotoPath(): String? = userUploadPhotoPath

    // True when the uploaded path is non-empty or a local Uri is set; an empty path with no Uri
    // counts as no image.
    fun hasImage(): Boolean = !userUploadPhotoPath.isNullOrEmpty() || localPhoto != null
    // Clears both sources together, so hasImage returns false after this one call.
    fun clearImage() { userUploadPhotoPath = null; localPhoto = null }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<CardProductNew>()
    }
}
