/*
 * Handles the detail screen's reactions to click events and to sent comments. DynamicClickObserver
 * takes bus events only while the bus owner is resumed and only those whose flag text matches its
 * event name. It routes the DynamicClickInfo payload to one of three places: a link confirmation
 * dialog, the wish card list, or a detail load followed by the global details screen. After a
 * comment is sent, the two handler objects turn off the view model's loading flag, reload reviews
 * through loadReviews and clear the input box. The refresh variant also calls onRetry first.
 */
package com.talronex.ui.page.dynamic

import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.braritor.binder.onResult
import com.talronex.R
import com.talronex.base.bus.Bus
import com.talronex.base.bus.Event
import com.talronex.base.ext.bindActivityWithDialog
import com.talronex.ext.startGlobalDetails
import com.talronex.model.Constants
import com.talronex.model.DynamicClickInfo
import com.talronex.ui.dialog.UseDialog
import com.talronex.ui.page.user.WantCardListActivityCreator
import com.talronex.utils.ShareTracker
import com.talronex.viewmodel.dynamic.DynamicDetailsViewModel
import com.vector.util.IntentAction
import com.vector.util.LayoutManagers
import com.vector.util.Res
import inject.annotation.creator.Creator

@Creator
class DynamicDetailsActivity : BaseDynamicDetailsDynamicActivity() {

    /**
     * Holds the bus, the flag text to match and the activity, which supplies the view model, the
     * dialog context and the navigation start point.
     */
    class DynamicClickObserver<T>(
        private val bus: Bus,
        private val eventName: String,
        private val activity: DynamicDetailsActivity
    ) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            onBusEvent(value as Event)
        }

        private fun onBusEvent(event: Event) {
            // Events that arrive while the owner is not resumed are dropped, not queued, so a
            // click delivered in the background opens nothing later.
            if (bus.owner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // Several observers can share one bus, and matching on flagText keeps each
                // observer to its own event name.
                if (event.flagText != eventName) return
                val info = event.value
                if (info != null && info is DynamicClickInfo) {
                    when {
                        // A link with an empty url skips this branch and is checked against DESIRE
                        // next, then falls to the detail load.
                        info.type == Constants.DYNAMIC_LINK && info.url.length > 0 -> {
                            val linkDialog = UseDialog(activity)
                            linkDialog.setContent(Res.string(R.string.dialog_link_mark_title))
                            linkDialog.setLeftButtonText(Res.string(R.string.common_cancel))
                            linkDialog.setRightButtonText(Res.string(R.string.common_confirm))
                            // The browser intent starts only from the confirm button; no action is
                            // attached to the left button.
                            linkDialog.setOnClickRightButton {
                                IntentAction.view().run {
                                    url(info.url)
                                    start()
                                }
                            }
                            linkDialog.show()
                        }
                        info.type == Constants.DESIRE -> WantCardListActivityCreator.create(info.id)
                            .gameKey(info.gameKey)
                            .gameSubKey(info.subKey)
                            .title(info.name)
                            .recommend(true)
                            .start(activity)
                        else -> (activity.viewModel as DynamicDetailsViewModel).loadDetail(info.type, info.id, info.gameKey, info.subKey)
                            .onResult {
                                // The three state values are read only after loadDetail reports
                                // its result, so the details screen gets the freshly loaded pack,
                                // card detail and card base data; any of them may still be null.
                                val dynamicViewModel = activity.viewModel as DynamicDetailsViewModel
                                activity.startGlobalDetails(info, dynamicViewModel.packDetailState.value, dynamicViewModel.cardDetailState.value, dynamicViewModel.cardBaseState.value)
                            }.bindActivityWithDialog(activity)
                    }
                }
            }
        }
    }

    /**
     * Created on first access and kept for the activity's lifetime; LinkMovementMethod.getInstance
     * returns a shared instance.
     */
    private val linkMovementMethodProvider: MovementMethod by lazy { LinkMovementMethod.getInstance() }

    private val layoutManagerProvider by lazy { LayoutManagers.linear() }

    private val commentSentBinding = CommentSentHandler(this)

    private val commentSentRefreshBinding = CommentSentRefreshHandler(this)

    /**
     * isRefreshing is cleared in doOnFinally and again in onError, so it goes back to false after
     * the refresh ends; the empty-view toggle runs in doOnFinally.
     */
    fun loadReviews() {
        reviewAdapter.isRefreshing = true
        (viewModel as DynamicDetailsViewModel).refreshReviews()
            .doOnFinally {
                toggleReviewEmptyView()
                reviewAdapter.isRefreshing = false
            }
            .onError {
                reviewAdapter.isRefreshing = false
            }
    }

    /**
     * A function object for places that expect a (Unit) -> Unit callback; invoke forwards to
     * onCommentSent.
     */
    class CommentSentHandler(private val activity: DynamicDetailsActivity) : (Unit) -> Unit {
        override fun invoke(any: Unit) {
            onCommentSent(any)
        }

        fun onCommentSent(any: Unit?) {
            val dynamicViewModel = activity.viewModel as DynamicDetailsViewModel
            // Loading is switched off before reviews reload and the input is cleared afterwards.
            // Tracking gets the game name, which is null if no detail is loaded yet, along with
            // dcId and a fixed label.
            dynamicViewModel.loading.update(false)
            activity.loadReviews()
            activity.remarkView2.editText.text?.clear()
            ShareTracker.track(dynamicViewModel.detail.value?.gameName, activity.dcId, "评论")
        }
    }

    class CommentSentRefreshHandler(private val activity: DynamicDetailsActivity) : (Unit) -> Unit {
        override fun invoke(any: Unit) {
            onCommentSentRefresh(any)
        }

        fun onCommentSentRefresh(any: Unit?) {
            val dynamicViewModel = activity.viewModel as DynamicDetailsViewModel
            dynamicViewModel.loading.update(false)
            // Unlike CommentSentHandler, this reloads the whole page through onRetry before it
            // reloads reviews.
            activity.onRetry()
            activity.loadReviews()
            activity.remarkView2.editText.text?.clear()
            ShareTracker.track(dynamicViewModel.detail.value?.gameName, activity.dcId, "评论")
        }
    }
}
