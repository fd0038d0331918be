/*
 * A report dialog for card image errors built on BaseReportDialog. It supplies the title, the tips
 * and the reason list, and turns the user's ImageErrorInfo into a submission through
 * ProductSearchImpl. A successful submit shows a success toast and dismisses, and the Binder's
 * loading and error states go to the dialog's loading indicator and message display.
 */
package com.talronex.ui.dialog

import android.os.Bundle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import app.livedata.ObservableValue
import contract.ImageErrorContract
import com.braritor.binder.Binder
import com.talronex.R
import com.talronex.base.ext.bindLoading
import com.talronex.base.ext.bindMessage
import com.talronex.base.ui.widget.showFragmentToastRes
import com.talronex.model.ImageErrorInfo
import com.talronex.repo.ReportReasonRepo
import com.talronex.viewmodel.plugins.impl.ProductSearchImpl
import com.vector.ext.isNull
import com.vector.util.Res

class ImageErrorReportDialog : BaseReportDialog(), ImageErrorContract {
    private var versionId: Int? = null
    private var gameKey: String? = null
    /**
     * These overrides are getters, so they read the string fields declared below at access time
     * rather than during construction.
     */
    override val title: String get() = titleText
    /**
     * Shares the reason list held in ReportReasonRepo, which CardImageDialog fills by calling
     * fetchReasons just after showing this dialog.
     */
    override val reasons: ObservableValue<List<String>> get() = ReportReasonRepo.correctionReasons
    override val contentTip: String get() = contentConTip
    override val picTip: String get() = picConTip
    private val titleText = Res.getString(R.string.card_choose_error)
    private val contentConTip = Res.getString(R.string.card_error_content_tip)
    private val picConTip = Res.getString(R.string.card_error_correction_pic_tips)

    /**
     * The plugin performs the actual submit request.
     */
    private val plugin: ProductSearchImpl = ProductSearchImpl()

    override fun createRequest(
        versionId: Int,
        reason: String,
        content: String,
        images: List<String>,
        gameKey: String,
        scope: LifecycleCoroutineScope,
    ): Binder<Unit> {
        // The report is submitted through plugin.submitErrorReport; the returned Binder carries the
        // result.
        return plugin.submitErrorReport(
            versionId,
            reason,
            content,
            images,
            gameKey,
            scope
        )
    }

    /**
     * Null fields are sent as defaults: versionId 0, empty reason and content, an empty image list
     * and an empty game key.
     */
    override fun submitReport(info: ImageErrorInfo) {
        createRequest(
            versionId ?: 0,
            info.reason.orEmpty(),
            info.content.orEmpty(),
            info.images.orEmpty(),
            gameKey ?: "",
            lifecycleScope,
        ).onSuccess {
            showFragmentToastRes(R.string.success)
            dismiss()
        }.bindLoading(this).bindMessage()
    }

    override fun readArguments(bundle: Bundle?) {
        // With a non-null bundle getInt gives 0 for an absent key, so versionId is null only when
        // there is no bundle at all.
        versionId = bundle?.getInt("version_id")
        gameKey = bundle?.getString("game_key")

        // An empty game key is treated the same as a missing one.
        if (versionId.isNull || gameKey.isNullOrEmpty()) {
            dismiss()
        }
    }

    companion object Factory {
        /**
         * The keys here must match the ones readArguments reads.
         */
        fun newInstance(versionId: Int, gameKey: String): ImageErrorReportDialog {
            return ImageErrorReportDialog().apply {
                arguments = Bundle().apply {
                    putInt("version_id", versionId)
                    putString("game_key", gameKey)
                }
            }
        }
    }
}
