/*
 * Models a shipping region decoded by Gson from region_name and provinces, and parceled with only
 * those two fields. showChild, price and the lazily created child adapter, divider decoration and
 * layout manager belong to each instance and return to their defaults after unparceling.
 * priceCalculate reduces the province prices to one label.
 */
package com.talronex.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talronex.R
import com.talronex.adapter.ShippingChildAdapter
import com.talronex.ext.dimenPx
import com.vector.util.LayoutManagers
import app.decoration.ListDividerDecoration
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShippingData(
    @SerializedName("region_name")
    var name: String? = null,

    @SerializedName("provinces")
    var provinces: List<ProvinceData>? = null
) : Parcelable {
    @Expose
    @IgnoredOnParcel
    var showChild: Boolean = false

    @Expose
    @IgnoredOnParcel
    var price: String = "0"

    @IgnoredOnParcel
    val adapter: ShippingChildAdapter by lazy {
        ShippingChildAdapter()
    }

    @IgnoredOnParcel
    val decoration: ListDividerDecoration by lazy {
        ListDividerDecoration.create {
            setLineWidth(1.dimenPx)
            setIncludeFirstEdge(true)
            setFirstSpacing(1.dimenPx)
            setColorRes(R.color.black_f8f8fa)
        }
    }

    @IgnoredOnParcel
    val layoutManager by lazy {
        LayoutManagers.create()
    }

    // The common price when every province has the same one, otherwise "多个".
    fun priceCalculate(): String {
        return if (provinces.isNullOrEmpty()) {
            "多个"
        } else
            provinces?.map { it.price }?.distinct()?.let { list ->
                if (list.size == 1) {
                    // Reached only when all provinces share one price, so the first province's
                    // price stands for all; a shared null price yields "0", e.g. prices [null,
                    // null] give "0".
                    provinces!![0].price ?: "0"
                } else "多个"
            } ?: "多个"
    }
}
