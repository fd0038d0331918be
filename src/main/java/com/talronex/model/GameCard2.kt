/*
 * Holds one card version or listing as parsed from JSON by Gson, where alternate names let two
 * payload shapes fill the same fields, and derives display strings for price, rarity, image and
 * seller location. Equality rests on id alone. It passes between Android components as a
 * Parcelable, so writeToParcel and CREATOR must handle the same fields in the same order.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talronex.R
import com.talronex.utils.StringUtil

open class GameCard2(
    @SerializedName("card_id")
    // 卡片Id
    val id: Int = 0,
    // 卡片名称
    @SerializedName("name_cn", alternate = ["card_name_cn"])
    var nwName: String? = "",
    // CN/OCG名称
    @SerializedName("name_cn_cnocg", alternate = ["card_name_cn_cnocg"])
    var cnocgname: String? = "",

    // 版本Id
    @SerializedName("card_version_id")
    val versionId: Int = 0,

    // 卡片编号 card_version_number
    @SerializedName("number", alternate = ["card_version_number"])
    var versionNum: String? = null,
    // 稀有度
    @SerializedName("rarity", alternate = ["card_version_rarity"])
    var rarity: String? = null,
    // 卡面图片
    @SerializedName("image_url", alternate = ["card_version_image"])
    var image: String? = null,

    // 卡面条件
    @SerializedName("condition")
    var condition: Int? = null,
    // 卡片语言
    @SerializedName("language")
    val lan: String? = null,
    // 卡面最低价格
    @SerializedName("min_price")
    val minPrice: Float = 0f,
    // 卡面价格
    @SerializedName("product_price", alternate = ["price"])
    var cardPrice: Float = 0f,

    @SerializedName("pay_count")
    val payCount: Int = 0,
    @SerializedName("max_wish_price")
    val maxWantPrice: Float = 0f,
    @SerializedName("is_selling")
    val isSelling: Boolean = false,

    // 卖家用户Id
    @SerializedName("seller_user_id")
    val sellerId: Int = 0,
    @SerializedName("seller_username")
    val sellerName: String? = null,
    @SerializedName("seller_user_avatar")
    val sellerAvatar: String? = null,
    @SerializedName("seller_province")
    val sellerProvince: String? = null,
    @SerializedName("seller_city")
    val sellerCity: String? = null,

    @SerializedName("quantity")
    var quantity: Int = 0,
    // 平均价格
    @SerializedName("avg_price")
    val avgPrice: Float? = null,
    @SerializedName("remark")
    var remark: String? = null,

    // 商品Id
    @SerializedName("product_id")
    var tempId: Int? = null

) : Parcelable {
    val ver: String
        get() = "$versionNum [$rarity]"

    val ver2: String
        get() = "$versionNum $rarity"

    fun rarityStr() = "$versionNum $rarity"

    // Only a positive average is shown, e.g. 12.5 gives 12.5¥; null, 0 or a negative value gives
    // 暂无.
    val avf: String
        get() = if (avgPrice != null && avgPrice > 0) {
            "$avgPrice" + "¥"
        } else {
            "暂无"
        }

    // When image is null or empty, the URL is built from the card id, e.g. id 42 gives a path
    // ending in 42.jpg; the elvis branch only satisfies the non-null type.
    val img: String
        get() = if (image.isNullOrEmpty()) {
            "http://cdn.cards.example/$id.jpg"
        } else {
            image ?: ""
        }

    val cardVerRarity
        get() = "罕贵度：$rarity"

    val cardVersionNum
        get() = "编号：$versionNum"

    // True when either price is positive, so a card with both prices at 0 is not flagged.
    fun priceRed(): Boolean {
        return minPrice > 0 || cardPrice > 0
    }

    // %.2f rounds to two decimals in the default locale, e.g. 3.456 becomes 3.46.
    val price2: CharSequence
        get() {
            return String.format("%.2f", cardPrice)
        }

    // A cardPrice of exactly 0 falls back to minPrice; any other value, negatives included, is
    // used as is, and both go through StringUtil.formatPrice with the shop_price template.
    val price: CharSequence
        get() {
            return if (cardPrice == 0f) {
                StringUtil.formatPrice(minPrice, R.string.shop_price)
            } else {
                StringUtil.formatPrice(cardPrice, R.string.shop_price)
            }
        }

    // Same rule as avf, applied to the non-null minPrice, so 0 shows 暂无.
    val min: String
        get() = if (minPrice > 0) {
            "$minPrice" + "¥"
        } else {
            "暂无"
        }

    // A null condition is treated as 0 before conversion.
    val conditionStr: String
        get() = (condition ?: 0).getConditionStr()

    // Empty only when both parts are null or empty; if one part is missing, the separating space
    // remains, e.g. a province alone gives the province followed by a space.
    val location: String
        get() {
            return if (sellerProvince.isNullOrEmpty() && sellerCity.isNullOrEmpty()) {
                ""
            } else {
                "${sellerProvince.orEmpty()} ${sellerCity.orEmpty()}"
            }
        }

    // Cards are equal by id alone, so two listings of the same card with different sellers or
    // prices compare equal; the javaClass check keeps a subclass instance from matching a plain
    // GameCard2.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as GameCard2
        return id == other.id
    }

    // Returning id keeps the hash consistent with equals.
    override fun hashCode(): Int {
        return id
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GameCard2> {
            // Reads fields in exactly the order writeToParcel writes them; any change to one side
            // must be mirrored on the other, or every later field is misread.
            override fun createFromParcel(parcel: Parcel) = GameCard2(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { flag -> flag != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt().takeIf { flag -> flag != 0 }?.let { parcel.readFloat() },
                parcel.readString(),
                parcel.readInt().takeIf { flag -> flag != 0 }?.let { parcel.readInt() }
            )

            override fun newArray(size: Int): Array<GameCard2?> {
                return arrayOfNulls(size)
            }
        }
    }

    // 0 means the parceled content holds no file descriptors.
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(nwName)
        parcel.writeString(cnocgname)
        parcel.writeInt(versionId)
        parcel.writeString(versionNum)
        parcel.writeString(rarity)
        parcel.writeString(image)
        // Nullable numbers get a presence flag first: 1 followed by the value, or 0 alone, because
        // Parcel has no null Int or Float. Strings need no flag because writeString accepts null.
        if (condition == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            condition?.let { parcel.writeInt(it) }
        }
        parcel.writeString(lan)
        parcel.writeFloat(minPrice)
        parcel.writeFloat(cardPrice)
        parcel.writeInt(payCount)
        parcel.writeFloat(maxWantPrice)
        parcel.writeInt(if (isSelling) 1 else 0)
        parcel.writeInt(sellerId)
        parcel.writeString(sellerName)
        parcel.writeString(sellerAvatar)
        parcel.writeString(sellerProvince)
        parcel.writeString(sellerCity)
        parcel.writeInt(quantity)
        if (avgPrice == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            avgPrice?.let { parcel.writeFloat(it) }
        }
        parcel.writeString(remark)
        if (tempId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            tempId?.let { parcel.writeInt(it) }
        }
    }
}
