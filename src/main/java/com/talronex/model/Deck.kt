/*
 * Holds a market deck as mapped from JSON by Gson and lets a deck editor add and remove cards in
 * per-type lists. Each `MarketDeck` in `deckCards` is matched by its type key, and each card
 * inside it carries its own count. Attribute images are turned into drawables once and kept, and
 * counters are turned into display strings each time they are read. The class writes and reads
 * itself by hand as a `Parcelable`, so `writeToParcel` and `CREATOR` must keep the same field
 * order and the same presence flags. Equality and hashing use only `uuid`.
 */
package com.talronex.model

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import app.parcel.ClassMarker
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talronex.utils.StringUtil
import com.vector.App
import com.vector.util.Res

@ClassMarker
data class Deck(
  @SerializedName("market_deck_uuid")
  var uuid: String? = null,
  @SerializedName("market_deck_image")
  var cover: String? = null,
  @SerializedName("default_image_card_version_id")
  var coverId: Int? = null,
  @SerializedName("market_deck_name")
  var name: String? = null,
  @SerializedName("market_deck_desc")
  var desc: String? = null,
  @SerializedName("market_deck_environment_id")
  var environmentId: Int = 0,
  @SerializedName("market_deck_environment_name")
  var environment: String? = null,
  @SerializedName("market_deck_categories")
  var categories: MutableList<MarketCategories>? = null,
  @SerializedName("is_public")
  var isPublic: Boolean = false,
  @SerializedName("user_id")
  val ownerId: Int? = null,
  @SerializedName("username")
  val ownerName: String? = null,
  @SerializedName("avatar")
  val ownerAvatar: String? = null,
  @SerializedName("diff_time")
  val lastEditTime: String? = null,
  @SerializedName("market_deck_category_id")
  val categoryId: Int? = null,
  @SerializedName("market_deck_category_name")
  val categoryName: String? = null,
  @SerializedName("language")
  val lan: String? = null,
  @SerializedName("language_text")
  val lanText: String? = null,
  @SerializedName("game_key")
  var gameKey: String? = null,
  @SerializedName("game_name")
  val gameName: String? = null,
  @SerializedName("market_deck_cards")
  var deckCards: MutableList<MarketDeck>? = null,
  @SerializedName("is_favorite")
  var isFavorite: Boolean = false,
  @SerializedName("favorite_count")
  var favoriteCount: Int = 0,
  @SerializedName("is_review")
  val isReview: Boolean = false,
  @SerializedName("review_count")
  val reviewCount: Int = 0,
  @SerializedName("is_like")
  var isLike: Boolean = false,
  @SerializedName("is_dislike")
  var isDislike: Boolean = false,
  @SerializedName("view_count")
  var viewCount: Int = 0,
  @SerializedName("like_count")
  var likeCount: Int = 0,
  @SerializedName("attribute_images")
  var attrImage: MutableList<String>? = null,
  @SerializedName("market_deck_type")
  var marketDeckType: String? = null,
  /** The title of a list's trailing "see all" entry, which stands for no deck of its own. */
  @SerializedName("other_title")
  var otherTitle: String? = null
) : Parcelable {
  // Declared in the body, so it stays out of the data class's `copy` and `toString` and is not
  // written to the parcel; an unparceled deck has 0 here.
  @Expose
  var cardTotal = 0

  // Like `cardTotal`, this is not parceled, so it is null after a deck is read back from a
  // `Parcel`.
  @Expose
  var game: Game? = null

  // Resolves each attribute image file name (without extension) to a drawable resource.
  val attrImgList: List<Drawable>? by lazy {
    // Evaluated once by lazy, so later changes to attrImage are not reflected. Each entry needs a
    // dot, because the text before the first dot is the resource name, e.g. "fire.png" becomes
    // "fire". A name with no drawable is left out.
    attrImage?.mapNotNull {
      App.context().resources.run {
        Res.getDrawable(
          getIdentifier(
            it.substring(0, it.indexOf(".")),
            "drawable",
            App.context().packageName
          )
        )
      }
    }
  }

  // Adds one copy of `card` under `type`, creating the list and the type's `MarketDeck` if needed.
  // A new type entry goes at the end, and a new card goes at the front.
  fun addCard(type: DeckType, card: DeckCard) {
    // Stores the new list back into `deckCards`, so later `find` calls and `isEmpty` see it.
    val deckList = deckCards ?: mutableListOf<MarketDeck>().also { deckCards = it }
    // Matches on key alone; a null `type.key` matches a deck whose key is null, while a newly
    // created deck gets "" instead.
    val deck = deckList.find { it.key == type.key }
      ?: createEmptyMarketDeck(
        type.key ?: "",
        type.name ?: ""
      ).also { deckList.add(it) }
    // Uses `DeckCard` equality, so an equal card already in the list is counted up rather than
    // added again. The clone branch runs when the `find`, or the `let` on it, yields null.
    deck.cards?.find { it == card }
      ?.let {
        it.increaseCount()
      } ?: card.clone().also { it.count = 0 }.also {
      it.increaseCount()
      // When `deck.cards` is null, this adds nothing and the card is dropped.
      deck.cards?.add(0, it)
    }
  }

  // Does nothing if the type or the card is not present. With `clearAll`, the count is reset
  // instead of lowered by one.
  fun removeCard(
    type: DeckType,
    card: DeckCard,
    clearAll: Boolean = false
  ) {
    deckCards
      ?.find { it.key == type.key }
      ?.let { deck ->
        deck.cards?.find { it == card }
          ?.let {
            if (clearAll) it.resetCount() else it.reduceCount()
            // Takes the card out once its count reaches 0, but the type's `MarketDeck` stays in
            // `deckCards` even when its list becomes empty.
            if (it.count == 0) deck.cards?.remove(it)
          }
      }
  }

  // Returns true when `deckCards` is null or empty, or when every entry's `cards` is null or
  // empty. For example, two types with `[]` and `[x]` give false. The fold visits every entry and
  // does not stop early.
  fun isEmpty(): Boolean =
    deckCards?.fold(true) { acc, deck ->
      acc and (deck.cards == null || deck.cards?.isEmpty() == true)
    } ?: true

  // Returns null for a missing image list or an index out of range, such as index 3 in a list of
  // 2.
  fun getAttrDrawable(index: Int): Drawable? = attrImgList?.getOrNull(index)

  // Formats again on each read, so the text follows later changes to `viewCount`.
  val viewCountStr: String get() = StringUtil.formatCount(viewCount)

  val likeCountStr: String get() = StringUtil.formatCount(likeCount)

  val reviewCountStr: String get() = StringUtil.formatCount(reviewCount)

  val favoriteCountStr: String get() = StringUtil.formatCount(favoriteCount)

  // A null `lastEditTime` is put into the template as the text "null".
  val lastEditTimeStr get() = "编辑于 $lastEditTime"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Compares exact runtime classes, so an object of any other class is never equal.
    if (Deck::class.java != other?.javaClass) return false
    other as Deck
    // Only `uuid` counts, so two decks that both have a null `uuid` are equal whatever their other
    // fields hold.
    if (uuid != other.uuid) return false
    return true
  }

  override fun hashCode(): Int {
    // Matches `equals` by hashing only `uuid`; a null `uuid` hashes to 0.
    return uuid?.hashCode() ?: 0
  }

  override fun describeContents(): Int {
    return 0
  }

  // A nullable `Int` or list is written as a flag, 1 or 0, and the value follows only when the
  // flag is 1. Booleans are written as 1 or 0.
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(uuid)
    parcel.writeString(cover)
    coverId.let {
      if (it == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(it)
      }
    }
    parcel.writeString(name)
    parcel.writeString(desc)
    parcel.writeInt(environmentId)
    parcel.writeString(environment)
    categories.let {
      if (it == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        // Writes the size before the items, because `createFromParcel` reads this count and then
        // repeats that many item reads.
        parcel.writeInt(it.size)
        it.forEach { item ->
          item.writeToParcel(parcel, flags)
        }
      }
    }
    parcel.writeInt(if (isPublic) 1 else 0)
    ownerId.let {
      if (it == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(it)
      }
    }
    parcel.writeString(ownerName)
    parcel.writeString(ownerAvatar)
    parcel.writeString(lastEditTime)
    categoryId.let {
      if (it == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(it)
      }
    }
    parcel.writeString(categoryName)
    parcel.writeString(lan)
    parcel.writeString(lanText)
    parcel.writeString(gameKey)
    parcel.writeString(gameName)
    deckCards.let {
      if (it == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(it.size)
        it.forEach { item ->
          item.writeToParcel(parcel, flags)
        }
      }
    }
    parcel.writeInt(if (isFavorite) 1 else 0)
    parcel.writeInt(favoriteCount)
    parcel.writeInt(if (isReview) 1 else 0)
    parcel.writeInt(reviewCount)
    parcel.writeInt(if (isLike) 1 else 0)
    parcel.writeInt(if (isDislike) 1 else 0)
    parcel.writeInt(viewCount)
    parcel.writeInt(likeCount)
    // `writeStringList` records null on its own, so no extra flag is written.
    // `createStringArrayList` reads it back.
    parcel.writeStringList(attrImage)
    parcel.writeString(marketDeckType)
    parcel.writeString(otherTitle)
  }

  companion object CREATOR : Parcelable.Creator<Deck> {
    /**
     * Named arguments are evaluated in the order they are written, which is the same as the write
     * order. Each flag is read first, and the value is read only when the flag is nonzero.
     */
    override fun createFromParcel(parcel: Parcel): Deck =
      Deck(
        uuid = parcel.readString(),
        cover = parcel.readString(),
        coverId = if (parcel.readInt() == 0) null else parcel.readInt(),
        name = parcel.readString(),
        desc = parcel.readString(),
        environmentId = parcel.readInt(),
        environment = parcel.readString(),
        categories = if (parcel.readInt() == 0) null else {
          ArrayList<MarketCategories>().also {
            repeat(parcel.readInt()) { _ ->
              it.add(MarketCategories.CREATOR.createFromParcel(parcel))
            }
          }
        },
        isPublic = parcel.readInt().run { this != 0 },
        ownerId = if (parcel.readInt() == 0) null else parcel.readInt(),
        ownerName = parcel.readString(),
        ownerAvatar = parcel.readString(),
        lastEditTime = parcel.readString(),
        categoryId = if (parcel.readInt() == 0) null else parcel.readInt(),
        categoryName = parcel.readString(),
        lan = parcel.readString(),
        lanText = parcel.readString(),
        gameKey = parcel.readString(),
        gameName = parcel.readString(),
        deckCards = if (parcel.readInt() == 0) null else {
          // Items are written with `MarketDeck.writeToParcel` but read with the creator from
          // `parcelableCreator`, so those two must agree on the format.
          ArrayList<MarketDeck>().also {
            repeat(parcel.readInt()) { _ ->
              it.add(parcelableCreator<MarketDeck>().createFromParcel(parcel))
            }
          }
        },
        isFavorite = parcel.readInt().run { this != 0 },
        favoriteCount = parcel.readInt(),
        isReview = parcel.readInt().run { this != 0 },
        reviewCount = parcel.readInt(),
        isLike = parcel.readInt().run { this != 0 },
        isDislike = parcel.readInt().run { this != 0 },
        viewCount = parcel.readInt(),
        likeCount = parcel.readInt(),
        attrImage = parcel.createStringArrayList(),
        marketDeckType = parcel.readString(),
        otherTitle = parcel.readString()
      )

    /**
     * Gives the array type that `Parcelable.Creator` needs, with every slot null.
     */
    override fun newArray(size: Int): Array<Deck?> = arrayOfNulls(size)
  }
}
