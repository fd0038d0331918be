/*
 * Keeps a product title and description under fixed limits of 15 and 150 characters, with an
 * observable counter for each. The two combined setters store the text and refresh its counter
 * together. setTitle and setDescription change only the text, so the counters keep showing the
 * last value written by a combined setter.
 */
package com.talronex.viewmodel.shop.components.editproduct

import app.livedata.ObservableString
import app.state.BaseViewModel

class ProductTextLimitViewModel : BaseViewModel() {
    private var title: String? = null
    private var description: String? = null
    private  val titleMaxLength = 15
    private  val descriptionMaxLength = 150

    private val titleRemaining = ObservableString(titleMaxLength.toString())

    private val descriptionCount = ObservableString("0/${descriptionMaxLength}")


    fun getTitleMaxLength(): Int {
        return titleMaxLength
    }

    fun getDescriptionMaxLength(): Int {
        return descriptionMaxLength
    }

    fun getTitle(): String? {
        return title
    }

    fun getDescription(): String? {
        return description
    }

    fun getDescriptionCount(): ObservableString {
        return descriptionCount
    }

    fun getTitleRemaining(): ObservableString {
        return titleRemaining
    }

    fun setDescriptionAndCount(text: String?) {
        // Shows used over maximum: seven characters give "7/150", and null counts as 0, giving
        // "0/150".
        descriptionCount.value = "${text?.length ?: 0}/${descriptionMaxLength}"
        this.description = text
    }

    fun setTitleAndRemaining(text: String?) {
        // Shows characters left and can go negative: an 18-character title gives "-3", and null
        // gives "15".
        titleRemaining.value = "${titleMaxLength - (text?.length ?: 0)}"
        this.title = text
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun setDescription(description: String?) {
        this.description = description
    }
}
