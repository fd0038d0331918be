/*
 * Small callback objects connect the dynamic-details screen's report, delete and upload flows to
 * its view model. Each holds the activity and reads or writes its fields, such as viewModel,
 * reportDialog, loadingDialog and remarkView2. A report click goes through ensureLoggedIn to
 * ShowReportDialogAction, whose dialog hands its input to ReportInfoHandler; ReportSuccessHandler
 * then toasts and tracks. A delete click leads the same way to DeleteDynamicAction and
 * DeleteSuccessHandler. Four bus observers turn matching events carrying a Product,
 * PackDetailResult, WantBuyList or Deck into tags in the remark editor, and uploadImageCoroutine
 * passes an uploaded file back to the open report dialog.
 */
package com.talronex.ui.page.dynamic

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import android.view.View
import com.braritor.ext.toBinder
import com.talronex.R
import com.talronex.base.bus.Bus
import com.talronex.base.bus.Event
import com.talronex.base.ext.bindActivity
import com.talronex.base.ext.bindMessage
import com.talronex.base.ui.widget.showObjectToastRes
import com.talronex.ext.ensureLoggedIn
import com.talronex.ext.uriToFile
import com.talronex.model.Deck
import com.talronex.model.DynamicDetail
import com.talronex.model.ImageErrorInfo
import com.talronex.model.PackDetailResult
import com.talronex.model.Product
import com.talronex.model.WantBuyList
import com.talronex.net.api.FileInfo
import com.talronex.repo.ReportReasonRepo
import com.talronex.ui.dialog.ReportCommentDialog
import com.talronex.utils.ShareTracker
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tagmodel.CardTag
import tagmodel.DeckTag
import tagmodel.DesireTag
import tagmodel.PackTag

class DynamicDetailsActivity {
    /**
     * Sends the delete request for the given id and binds only onSuccess, to DeleteSuccessHandler;
     * unlike the report path, no bindMessage or bindActivity is chained here.
     */
    class DeleteDynamicAction(
        private val activity: DynamicDetailsActivity,
        private val dynamicId: Int,
    ) : () -> Unit {
        override fun invoke() {
            activity.viewModel.requestDelete(dynamicId).bind(
                onSuccess = DeleteSuccessHandler(activity, dynamicId),
            )
        }
    }

    /**
     * Runs after the dynamic itself is reported: shows the success toast and records a tracking
     * event. If detail has not loaded, gameName is null and the id falls back to -1.
     */
    class ReportSuccessHandler(
        private val activity: DynamicDetailsActivity,
    ) : (Unit) -> Unit {
        override fun invoke(p1: Unit) {
            activity.showObjectToastRes(R.string.report_success)
            val gameName = activity.viewModel.detail.value?.gameName
            val dynamicId = activity.viewModel.detail.value?.dynamicContentID ?: -1
            ShareTracker.trackReport(gameName, dynamicId, "举报")
        }
    }

    /**
     * Shows the same toast as ReportSuccessHandler but tracks under a different label and takes
     * the id from activity.dcId, so it does not depend on detail having loaded.
     */
    class CommentReportSuccessHandler(
        private val activity: DynamicDetailsActivity,
    ) : (Unit) -> Unit {
        override fun invoke(p1: Unit) {
            activity.showObjectToastRes(R.string.report_success)
            ShareTracker.trackReport(
                activity.viewModel.detail.value?.gameName,
                activity.dcId,
                "举报评论"
            )
        }
    }

    /**
     * Hands the dialog-opening action to ensureLoggedIn instead of running it directly.
     */
    class ReportClickListener(
        private val activity: DynamicDetailsActivity,
        private val dynamicId: Int
    ) : (View) -> Unit {
        override fun invoke(p1: View) {
            ensureLoggedIn(ShowReportDialogAction(activity, dynamicId))
        }
    }

    /**
     * Like ReportClickListener, routes the delete action through ensureLoggedIn rather than
     * calling the view model itself.
     */
    class DeleteClickListener(
        private val activity: DynamicDetailsActivity,
        private val dynamicId: Int,
    ) : (View) -> Unit {
        override fun invoke(p1: View) {
            ensureLoggedIn(DeleteDynamicAction(activity, dynamicId))
        }
    }

    class ShowReportDialogAction(
        private val activity: DynamicDetailsActivity,
        private val dynamicId: Int
    ) : () -> Unit {
        override fun invoke() {
            // Dismisses any dialog the field still holds before replacing it, so this path never
            // leaves an older report dialog open and unreferenced.
            activity.reportDialog?.dismiss()
            activity.reportDialog = ReportCommentDialog(
                activity,
                ReportReasonRepo.reportReasons,
                activity.imagePicker,
                ReportInfoHandler(activity, dynamicId)
            )

            // The dialog is built with whatever reportReasons holds at this point, and only then
            // is the fetch launched. Because it runs in lifecycleScope, the fetch is cancelled if
            // the activity is destroyed.
            ReportReasonRepo.fetchReasons(activity.lifecycleScope)
            activity.reportDialog?.show()
        }
    }

    class ReportInfoHandler(
        private val activity: DynamicDetailsActivity,
        private val dynamicId: Int,
    ) :
        (ImageErrorInfo) -> Unit {
        /**
         * Receives the reason, text and images collected by the dialog for this dynamicId. On
         * success it goes to ReportSuccessHandler, and bindMessage and bindActivity are chained on
         * the same binder.
         */
        override fun invoke(info: ImageErrorInfo) {
            activity.viewModel.requestReport(
                dynamicId,
                info.reason,
                info.content,
                info.images
            ).bind(onSuccess = ReportSuccessHandler(activity))
                .bindMessage().bindActivity(activity)
        }
    }

    class UploadResultHandler(
        private val activity: DynamicDetailsActivity,
    ) : (FileInfo?) -> Unit {
        /**
         * The result may be null and is passed to setFileInfo unchanged, after the loading dialog
         * is closed.
         */
        override fun invoke(result: FileInfo?) {
            activity.loadingDialog?.dismiss()
            activity.reportDialog?.setFileInfo(result)
        }
    }

    // 卡牌返回
    class ProductObserver<T>(
        private val bus: Bus,
        private val flag: String,
        private val activity: DynamicDetailsActivity,
    ) :
        Observer<Any?> {
        override fun onChanged(value: Any?) {
            // The cast comes before every check, so a null or non-Event value throws
            // ClassCastException.
            val event = value as Event
            // Drops events that arrive once the bus owner's lifecycle is DESTROYED, so no tag is
            // added to a dead screen.
            if (bus.owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                return
            }
            // Events whose flagText differs from this observer's flag are ignored, which lets
            // several observers listen on one bus.
            if (event.flagText == flag) {
                val model = event.anyValue
                if (model != null && model is Product) {
                    // gameKey, gameSubKey and nameCN must all be non-null or the event is silently
                    // dropped; a missing id becomes 0 in the CardTag.
                    if (model.game?.gameKey != null && model.game?.gameSubKey != null && model.nameCN != null) {
                        activity.run {
                            remarkView2.editText.addTag(
                                CardTag(
                                    model.nameCN,
                                    model.id ?: 0,
                                    model.game?.gameKey,
                                    model.game?.gameSubKey
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    // 卡包返回
    class PackDetailObserver<T>(
        private val bus: Bus,
        private val flag: String,
        private val activity: DynamicDetailsActivity,
    ) :
        Observer<Any?> {
        override fun onChanged(value: Any?) {
            val event = value as Event
            if (bus.owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                return
            }
            // Follows the same flag and destroyed-state rules as ProductObserver.
            if (event.flagText == flag) {
                val model = event.anyValue
                if (model != null && model is PackDetailResult) {
                    // Requires the game keys and nameCN before a PackTag is added.
                    if (model.game?.gameKey != null && model.game?.gameSubKey != null && model.nameCN != null) {
                        activity.run {
                            remarkView2.editText.addTag(
                                PackTag(
                                    model.nameCN ?: "",
                                    model.id,
                                    model.game?.gameKey,
                                    model.game?.gameSubKey
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    // 求购返回
    class WantBuyListObserver<T>(
        private val bus: Bus,
        private val flag: String,
        private val activity: DynamicDetailsActivity,
    ) :
        Observer<Any?> {
        override fun onChanged(value: Any?) {
            val event = value as Event
            if (bus.owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                return
            }
            if (event.flagText == flag) {
                val model = event.anyValue
                if (model != null && model is WantBuyList) {
                    // Needs the same game keys but checks name instead of nameCN, since the tag is
                    // built from name.
                    if (model.game?.gameKey != null && model.game?.gameSubKey != null && model.name != null) {
                        activity.run {
                            remarkView2.editText.addTag(
                                DesireTag(
                                    model.name,
                                    model.id,
                                    model.game?.gameKey,
                                    model.game?.gameSubKey
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    // 牌组返回
    class DeckObserver<T>(
        private val bus: Bus,
        private val flag: String,
        private val activity: DynamicDetailsActivity,
    ) :
        Observer<Any?> {
        override fun onChanged(value: Any?) {
            val event = value as Event
            if (bus.owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                return
            }
            if (event.flagText == flag) {
                val model = event.anyValue
                // Unlike the other observers, this one requires no field. A null name, uuid, lan
                // or gameKey each becomes an empty string, so every Deck event with a matching
                // flag adds a tag.
                if (model != null && model is Deck) {
                    activity.run {
                        remarkView2.editText.addTag(
                            DeckTag(
                                model.name ?: "", model.uuid ?: "",
                                model.lan ?: "", model.gameKey ?: ""
                            )
                        )
                    }
                }
            }
        }
    }

    class DeleteSuccessHandler(
        private val activity: DynamicDetailsActivity,
        private val dynamicId: Int,
    ) :
        (DynamicDetail) -> Unit {
        /**
         * Finishes the activity whatever detail the delete returns; neither the value nor
         * dynamicId is used.
         */
        override fun invoke(value: DynamicDetail) {
            activity.finish()
        }
    }

    /**
     * Every outcome closes loadingDialog: success through UploadResultHandler, an upload error
     * through onError, and a uri that cannot become a File through the else branch.
     */
    private suspend fun uploadImageCoroutine(uri: Uri) {
        val file: File? = uri.uriToFile()
        if (file != null) {
            // The upload is attached to lifecycleScope, so it stops with the activity, and the
            // success result flows into the report dialog.
            viewModel.uploadFileToSeven(file, null, "dynamic").toBinder().attach(lifecycleScope).bind(
                onSuccess = UploadResultHandler(this)
            ).onError { loadingDialog?.dismiss() }
        } else {
            // Switches to the main dispatcher before touching the dialog, because this suspend
            // function may be resumed off the main thread.
            withContext(Dispatchers.Main) {
                loadingDialog?.dismiss()
            }
        }
    }

}
