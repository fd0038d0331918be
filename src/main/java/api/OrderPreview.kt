/*
 * Holds an order preview read via Gson SerializedName keys and derives the order button's text
 * from it: total line, shipping description as subtitle, cart products listed above.
 */
package api

import com.google.gson.annotations.SerializedName
import com.talronex.R
import com.talronex.model.CardProduct
import com.vector.util.Res

class OrderPreview(
  @SerializedName("order_preview_id")
  val orderPreviewId: Int = 0,

  @SerializedName("product_price")
  val productPrice: String = "",

  @SerializedName("product_quantity")
  val productQuantity: Int = 0,

  @SerializedName("shipping_price")
  val shippingPrice: String = "",

  @SerializedName("shipping_price_desc")
  val shippingPriceDesc: String = "",

  @SerializedName("total_price")
  val totalPrice: String? = null,

  @SerializedName("carts")
  val carts: List<CardProduct>? = null
) {
  /**
   * When total_price is absent the shop_card string is shown; otherwise shop_preview_price is
   * formatted with the total and the product quantity.
   */
  val totalPriceText : String
    get() = totalPrice ?.let { Res.format(R.string.shop_preview_price, it, productQuantity) } ?: Res.getString(R.string.shop_card)

  /** The order button's title (the total), its subtitle (the shipping) and the products listed above it. */
  val title: String get() = totalPriceText

  val subtitle: String get() = shippingPriceDesc

  val items: List<CardProduct>? get() = carts
}
