/*
 * Builds and holds shipping templates for an edit screen, either as local placeholders or loaded
 * from UserApi. loadTemplates recomputes each template's price, derives priceLabel from the
 * province prices, and only then stores the list in shippingTemplates on success. saveTemplates
 * wraps the given items in SaveTemplatesRequest and posts them as a JSON body. Both requests are
 * bound to viewModelScope.
 */
package com.talronex.viewmodel.user.edit

import androidx.lifecycle.viewModelScope
import app.livedata.ObservableBoolean2
import app.livedata.ObservableString
import app.livedata.ObservableValue
import app.state.BaseViewModel
import api.UserApi
import com.braritor.binder.Binder.Companion.bind
import com.braritor.binder.Binder.Companion.onSuccess
import com.braritor.ext.prepare
import com.talronex.model.ProvinceData
import com.talronex.model.ShippingData
import com.talronex.net.ApiClient
import com.talronex.utils.JsonUtils
import kotlinx.coroutines.flow.map
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class EditShippingViewModel : BaseViewModel() {
    val shippingTemplates = ObservableValue<List<ShippingData>>()
    val priceLabel = ObservableString()
    /**
     * Starts as true, so the screen counts as loading before any request runs.
     */
    val loading = ObservableBoolean2(true)

    // Placeholder data: 80 regions with three provinces each, all priced at zero
    fun initDefaultTemplates() {
        shippingTemplates.update((1..80).map { region ->
            val shippingData = ShippingData()
            shippingData.name = "地区($region)"
            shippingData.provinces = (1..3).map { province ->
                ProvinceData().apply {
                    name = "地区($region)-省($province)"
                    price = "0"
                }
            }

            shippingData
        })
    }

    /**
     * The list is passed through unchecked, so a null reaches SaveTemplatesRequest as null.
     */
    fun saveTemplates(templates: List<UserApi.TemplateItem>?) =
        ApiClient.create(UserApi::class.java, true, false, false, true, 60L, true)
            .saveTemplates(
                JsonUtils.toJson(UserApi.SaveTemplatesRequest(templates))
                    .toRequestBody("application/json; charset=utf-8".toMediaType())
            )
            .prepare()
            .bind(viewModelScope)

    /**
     * The map step runs on each emitted list before prepare, so prices and the label are set
     * before onSuccess stores the list.
     */
    fun loadTemplates() =
        ApiClient.create(UserApi::class.java, true, false, false, true, 60L, true).shippingTemplates()
            .map { templates ->
                templates.forEach { template ->
                    template.price = template.priceCalculate()
                }
                // One distinct province price shows that price, otherwise a "multiple" label
                templates.map { it.provinces ?: emptyList() }
                    .flatten()
                    .distinctBy { it.price }
                    .let {
                        // Province prices "5","5" leave one entry and show the first template's
                        // price; "5","8" or no provinces at all give the multiple label.
                        if (it.size == 1) priceLabel.update(templates[0].price)
                        else priceLabel.update("多个")
                    }

                templates
            }
            .prepare()
            .onSuccess { shippingTemplates.value = it }
            .bind(viewModelScope)
}
