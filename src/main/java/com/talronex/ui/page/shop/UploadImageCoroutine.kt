/*
 * Uploads one image, then creates a new product listing from its path, the seller card version,
 * the card code and the form values. flatMapLatest feeds the upload result into the addProduct
 * request. On success, add_product_suc is broadcast with the seller card version id and the screen
 * closes.
 */
package com.talronex.ui.page.shop

import androidx.lifecycle.lifecycleScope
import api.BanUserRequest
import com.braritor.binder.bindFlow
import com.braritor.binder.bindScope
import com.braritor.ext.toBinderFlow
import com.talronex.base.bus.AppBus
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.bindToActivity
import com.talronex.ext.uriToFile
import com.talronex.model.UploadImage
import com.talronex.net.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.withContext

class UploadImageCoroutine(
    private val image: UploadImage,
    private val activity: ProductEditActivity,
    private val price: Float?,
    private val quantity: Int,
    private val condition: Int,
    private val description: String?,
    private val cardId: Int?,
    private val remark: String?
) {
    suspend fun execute() {
        // A URI that yields no file ends the call silently, with no request and no message.
        val file = uriToFile(image.uri) ?: return
        withContext(Dispatchers.Main) {
            val flow = activity.viewModel
                .uploadFileToSeven(file, null, "product")
                .flatMapLatest { fileInfo ->
                    image.url = fileInfo.showPath
                    ApiClient.createService(BanUserRequest::class.java, true, false, false, true, 60L, true)
                        .addProduct(
                            activity.sellerCardVersionId,
                            price,
                            quantity,
                            condition,
                            description,
                            activity.cardCode,
                            image.url.orEmpty(),
                            cardId,
                            remark
                        )
                }
                .toBinderFlow()

            flow.bindFlow { _ ->
                    AppBus.send("add_product_suc", activity.sellerCardVersionId)
                    activity.finish()
                }
                .bindScope(activity.lifecycleScope)
                .bindToActivity(activity)
                .bindMessage()
        }
    }
}
