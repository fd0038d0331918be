/*
 * Single-method callback for one selected AddressItem; as a fun interface it can be written as a
 * lambda.
 */
package app.ext

import com.rennevik.address_selector.dialog.AddressItem

fun interface SelectionListener {
    fun onSelected(selected: AddressItem)
}
