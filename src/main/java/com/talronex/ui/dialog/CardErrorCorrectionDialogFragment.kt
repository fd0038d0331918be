/*
 * Builds an error-correction form for a card version on top of the upload-info base dialog, which
 * supplies the form and hands the filled-in ImageErrorInfo to submitReport. The version id and
 * game key come from the bundle that newInstance builds, and the dialog dismisses if either is
 * unusable. loadReasons gives the base the shared correctionReasons state. submitReport sends the
 * form through uploadReport, which delegates to this fragment's ReportUploader. The returned
 * request is bound to this dialog's loading state and then run.
 */
package com.talronex.ui.dialog

import android.os.Bundle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.talronex.R
import com.talronex.base.ext.bindLoading
import com.talronex.base.ext.runRequest
import com.talronex.model.ImageErrorInfo
import com.talronex.repo.ReportReasonRepo as ReportRepo
import com.vector.ext.isNone
import com.vector.util.Res
import core.app.base.ext.fragment.showToast
import core.app.report.upload.callback.UploadInfoCallback
import core.app.report.upload.impl.ReportUploader
import com.braritor.binder.Binder as RequestHandle
import app.livedata.ObservableValue as LiveState

class CardErrorCorrectionDialogFragment : BaseUploadInfoDialogFragment(), UploadInfoCallback {
    override val chooseTitle: String = Res.string(R.string.card_choose_error)
    override val contentTip: String = Res.string(R.string.card_error_content_tip)
    override val picTips: String = Res.string(R.string.card_error_correction_pic_tips)
    private var versionId: Int? = null
    private var gameKey: String? = null
    /**
     * One uploader per fragment instance, used for every submit from it.
     */
    private val uploader = ReportUploader()

    override fun loadReasons(): LiveState<List<String>?> = ReportRepo.correctionReasons

    override fun readArguments(arguments: Bundle?) {
        // With no bundle both stay null; with a bundle, a missing version id reads as 0.
        versionId = arguments?.getInt("version_id")
        gameKey = arguments?.getString("game_key")
        // Dismisses when versionId isNone or gameKey is null or empty; the fields keep whatever
        // was read.
        if ((versionId.isNone()) || (gameKey.isNullOrEmpty())) dismiss()
    }

    override fun submitReport(bean: ImageErrorInfo) {
        // The fallbacks of 0 and "" turn the nullable fields into the non-null values uploadReport
        // requires.
        uploadReport(
            versionId = versionId ?: 0,
            reason = bean.reason,
            content = bean.content,
            images = bean.images,
            gameKey = gameKey ?: "",
            lifecycleScope = lifecycleScope
        ).withSuccess {
            // The toast and the dismiss run only in the success handler.
            showToast(R.string.success)
            dismiss()
        }
            .bindLoading(this)
            .runRequest()
    }

    /**
     * Passes every argument unchanged to the uploader and returns its handle, which submitReport
     * chains and runs.
     */
    override fun uploadReport(
        versionId: Int,
        reason: String,
        content: String,
        images: List<String>,
        gameKey: String,
        lifecycleScope: LifecycleCoroutineScope
    ): RequestHandle<Unit> = uploader.uploadReport(
        versionId = versionId,
        reason = reason,
        content = content,
        images = images,
        gameKey = gameKey,
        lifecycleScope = lifecycleScope
    )

    companion object {
        fun newInstance(
            versionId: Int,
            gameKey: String
        ) = CardErrorCorrectionDialogFragment().also {
            Bundle().also { bu ->
                bu.putInt("version_id", versionId)
                bu.putString("game_key", gameKey)
                it.arguments = bu
            }
        }
    }
}
