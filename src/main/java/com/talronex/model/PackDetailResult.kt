/*
 * Holds a pack's detail: names, number, language, image, release date and game keys, counts, score
 * with its distribution and ranking, and the viewer's want, grade and like flags. The getters turn
 * fields into display text, and parcelling goes through JsonParcel as one JSON string. needRequest
 * is transient, so Gson leaves it out and it is not carried across a parcel. game has no
 * serialized name and is written under its field name.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A pack's detail: its data, ranking and scores, and the viewer's like, want and grade. */
class PackDetailResult(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name_cn")
    var nameCN: String? = null,
    @SerializedName("name_origin")
    var nameOrigin: String? = null,
    @SerializedName("number")
    var number: String? = null,
    @SerializedName("language")
    var lan: String? = null,
    @SerializedName("image_url")
    var imageURL: String? = null,
    @SerializedName("released_at")
    var releasedAt: String? = null,
    @SerializedName("game_key")
    var gameKey: String? = null,
    @SerializedName("game_sub_key")
    var gameSubKey: String? = null,
    @SerializedName("card_version_count")
    var cardVersionCount: Int = 0,
    @SerializedName("desire_count")
    var desireCount: Int = 0,
    @SerializedName("like_count")
    var likeCount: Int = 0,
    @SerializedName("score")
    var score: Float = 0f,
    @SerializedName("grade_user_total")
    var gradeUserTotal: Int = 0,
    @SerializedName("grade_detail")
    var gradeDetail: List<GradeDetail>? = null,
    @SerializedName("ranking")
    var ranking: Ranking? = null,
    @SerializedName("is_desire")
    var isDesire: Boolean = false,
    @SerializedName("is_grade")
    var isGrade: Boolean = false,
    @SerializedName("is_like")
    var isLike: Boolean = false,
    /** The sum of the scores the users gave. */
    @SerializedName("grade_total")
    var gradeTotal: Int = 0,
) : Parcelable {
    /** The game the screens set on the pack. */
    var game: Game? = null

    /** Cleared by the screen when it changed the pack itself, so no reload is needed. */
    @Transient
    var needRequest: Boolean = true

    val img: String get() = imageURL ?: ""
    val releasedDate: String get() = releasedAt ?: ""
    /**
     * An unscored pack has score 0, which gives null rather than 0. For example, 8.5 stays 8.5,
     * while 0 or a negative score gives null.
     */
    val scoreNum: Float? get() = score.takeIf { it > 0f }
    val cardVersionCountStr: String get() = cardVersionCount.toString()
    val desireCountStr: String get() = desireCount.toString()
    val likeCountStr: String get() = likeCount.toString()
    /**
     * Counts users, not points: gradeUserTotal 12 gives "12人评分", and the sum in gradeTotal is not
     * used here.
     */
    val gradeTotalStr: String get() = "${gradeUserTotal}人评分"
    fun gradeUserTotalNum(): Int = gradeUserTotal

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<PackDetailResult>()
    }
}
