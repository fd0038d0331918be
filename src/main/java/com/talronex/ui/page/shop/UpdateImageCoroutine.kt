/*
 * Turns the image's URI into a file, uploads it, then updates the existing product with the form
 * values and the returned image path. The upload and the update are chained in one flow, so the
 * update runs only once the path is known. On success the cached product takes the new photo path,
 * update_product_success is broadcast and the screen finishes.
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

class UpdateImageCoroutine(
    private val image: UploadImage,
    private val activity: ProductEditActivity,
    private val price: Float?,
    private val quantity: Int,
    private val description: String?,
    private val condition: Int,
    private val language: String?,
    private val grade: String?,
    private val cardId: Int?,
    private val remark: String?
) {
    suspend fun execute() {
        // If the URI yields no file, nothing is uploaded and no feedback is shown.
        val file = uriToFile(image.uri) ?: return
        // The flow is built and bound on the main dispatcher.
        withContext(Dispatchers.Main) {
            val flow = activity.viewModel
                .uploadFileToSeven(file, null, "product")
                .flatMapLatest { fileInfo ->
                    image.url = fileInfo.showPath
                    ApiClient.createService(BanUserRequest::class.java, true, false, false, true, 60L, true)
                        .updateProduct(
                            activity.getProductId(),
                            price,
                            quantity,
                            description,
                            condition,
                            image.url,
                            language,
                            grade,
                            cardId,
                            remark
                        )
                }
                .toBinderFlow()

            flow.bindFlow {
                    val product = activity.viewModel
                        .cardProductLive.value
                    // If no product is cached, nothing is updated and the event is sent with a
                    // null payload.
                    product?.userUploadPhotoPath = image.url
                    AppBus.send("update_product_success", product)

                    activity.finish()
                }
                .bindScope(activity.lifecycleScope)
                .bindToActivity(activity)
                .bindMessage()
        }
    }
}
