/*
 * Routes click events from dynamic content on the deck detail page to the matching action. A link
 * gets a confirm dialog before an external browser opens. A wish list, user, topic or deck opens
 * its own page. Any other type is loaded through the view model, and the result goes to
 * DynamicClickAction.
 */
package com.talronex.ui.page.deck

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.braritor.binder.bind
import com.talronex.R
import com.talronex.base.bus.Bus
import com.talronex.base.bus.Event
import com.talronex.base.ext.bindActivity
import com.talronex.model.Constants
import com.talronex.model.DynamicClickInfo
import com.talronex.ui.dialog.UseDialog
import com.talronex.ui.page.dynamic.TopicActivityCreator
import com.talronex.ui.page.user.WantCardListActivityCreator
import com.talronex.ui.page.user.detail.UserDetailActivityCreator
import com.talronex.utils.StringUtil
import com.vector.util.IntentAction
import com.vector.util.Res

class DynamicClickObserver(
  private val bus: Bus,
  private val key: String,
  private val activity: DeckDetailActivity
) : Observer<Event> {
  override fun onChanged(t: Event) {
    // This observer needs RESUMED rather than merely not destroyed, because every branch starts
    // dialogs or navigation.
    if (bus.owner.lifecycle.currentState == Lifecycle.State.RESUMED && t.type == key) {
      (t.anyValue as? DynamicClickInfo)?.let { info ->
        when {
          // A link with an empty url is not handled here and falls through to the remaining type
          // checks.
          info.type == Constants.DYNAMIC_LINK && info.url.isNotEmpty() -> {
            UseDialog(activity).apply {
              setContent(Res.getString(R.string.dialog_link_mark_title))
              setLeftButtonText(Res.getString(R.string.common_cancel))
              setRightButtonText(Res.getString(R.string.common_confirm))
              // The browser is started only from the confirm button.
              setOnClickRightButton {
                IntentAction.browse().apply { url(info.url) }.start()
              }
            }.show()
          }
          info.type == Constants.DESIRE -> {
            WantCardListActivityCreator.create(info.id)
              .gameKey(info.gameKey)
              .gameSubKey(info.subKey)
              .title(info.name)
              .recommend(true)
              .start(activity)
          }
          // A user, topic or deck tag opens its page; a deck tag holds its uuid as url.
          info.type == StringUtil.TYPE_USER -> UserDetailActivityCreator.create(info.id).start(activity)
          info.type == StringUtil.TYPE_TOPIC -> TopicActivityCreator.create(info.id).start(activity)
          info.type == StringUtil.TYPE_DECK -> DeckDetailActivityCreator.create(info.url, info.gameKey).start(activity)
          else -> {
            activity.viewModel.loadDetail(info.type, info.id, info.gameKey, info.subKey)
              .bind { DynamicClickAction(activity, info)(it) }
              .bindActivity(activity)
          }
        }
      }
    }
  }
}
