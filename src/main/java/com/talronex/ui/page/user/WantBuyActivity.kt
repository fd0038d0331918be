/*
 * Shows the user's want-buy lists under a header of recommended lists, using the view model's
 * wantBuyLive and recommendLive as the data. onRetry starts both fetches at once, and the shared
 * pendingLoadCount keeps the LOADING state until each request has finished, whether it succeeded
 * or failed. Switching game in the bar, or a bus event, fetches the lists again. Rename, delete
 * and set-default actions from the long-press dialog or the item popup change the objects in
 * wantBuyLive and re-emit it instead of fetching. The layouts reach the public listeners and
 * command factories through the bound activity variable.
 */
package com.talronex.ui.page.user

import android.graphics.Color
import android.view.Gravity
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer

import com.talronex.R
import com.talronex.adapter.WantBuyAdapter
import com.talronex.adapter.WantBuyRecommendAdapter
import com.talronex.base.bus.AppBus
import com.talronex.base.bus.Bus
import com.talronex.base.bus.Event
import com.talronex.base.ext.bindListView
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.setupBackNav
import com.talronex.databinding.WantBuyActivityBinding
import com.talronex.databinding.ViewWantBuyRecommendBinding
import com.talronex.model.WantBuyList
import com.talronex.ui.BaseActivity
import com.talronex.ui.dialog.CreateListDialog
import com.talronex.ui.dialog.UseDialog
import com.talronex.ui.dialog.WantBuyDialog
import com.talronex.ui.widget.GameBar
import com.talronex.ui.widget.GameBarView
import com.talronex.ui.widget.SortPopupWindow
import com.talronex.viewmodel.user.WantBuyViewModel
import com.talronex.utils.ShareTracker
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.ViewIndexFilter
import com.vector.databinding.onBind.LoadMoreStateListener
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.design.ui.decor.ViewState
import com.vector.ext.bind.bindView
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import com.vector.util.Res
import com.vector.view.scrollable.ListView

import inject.annotation.creator.Creator

import app.decoration.ListDividerDecoration

@Creator
class WantBuyActivity : BaseActivity<WantBuyViewModel>() {
    // 首次切换game回调时跳过刷新（数据已在onRetry中加载）
    private var skipRefresh = true

    // 推荐列表和想购列表都加载完成后恢复正常状态
    private var pendingLoadCount = 2

    /**
     * A transparent 9dp divider, so it only adds space between cards.
     */
    val cardDecoration by lazy {
        ListDividerDecoration.create {
            lineWidth = FitterFactory.fitterForContext().dpToPx(9)
            color = Color.TRANSPARENT
        }
    }

    val cardAdapter by lazy {
        WantBuyAdapter(this@WantBuyActivity)
    }

    /**
     * Transparent 1dp divider; it also adds spacing only.
     */
    val dividerDecoration by lazy {
        ListDividerDecoration.create {
            lineWidth = FitterFactory.fitterForContext().dpToPx(1)
            colorRes = R.color.transparent
        }
    }

    val gridLayoutManager by lazy {
        LayoutManagers.create()
    }

    val horizontalLayoutManager by lazy {
        LayoutManagers.create(LayoutManagers.Orientation.HORIZONTAL)
    }

    /**
     * Passes the paging state to loadWantBuyList and binds the result to the list that raised the
     * load-more event.
     */
    val loadMore: LoadMoreStateListener = OnBindHelper.ListEvents.onLoadMore { target, state ->
        vm().loadWantBuyList(state)
            .bindLoadMore(this, target, true)
    }

    var popupWindow: SortPopupWindow? = null

    /**
     * Uses pre-decrement with <= rather than ==, because the game-switch path also calls this
     * without resetting the counter. After onRetry the counter goes 2 → 1 → 0 and sets NORMAL; a
     * later call makes it -1 and sets NORMAL again.
     */
    private fun onLoadStepDone() {
        if (--pendingLoadCount <= 0) {
            setViewState(ViewState.NORMAL)
        }
    }

    /**
     * Looks up the position in wantBuyLive; a null list or an out-of-range position is ignored
     * because getOrNull returns null.
     */
    val listItemClick: ViewPositionListener = OnBindHelper.ItemEvents.bindItemClick { _, position ->
        val wb = vm().wantBuyLive.value
            ?.getOrNull(position)
            ?: return@bindItemClick

        WantCardListActivityCreator
            .create(wb.id)
            .gameKey(wb.game?.gameKey)
            .gameSubKey(wb.game?.gameSubKey)
            .title(wb.name)
            .start(this)
    }

    /**
     * Same as listItemClick but reads recommendLive and marks the opened screen as a
     * recommendation.
     */
    val listItemRecommendClick: ViewPositionListener = OnBindHelper.ItemEvents.bindItemClick { _, position ->
        val rc = vm().recommendLive.value
            ?.getOrNull(position)
            ?: return@bindItemClick

        WantCardListActivityCreator
            .create(rc.id)
            .gameKey(rc.game?.gameKey)
            .gameSubKey(rc.game?.gameSubKey)
            .title(rc.name)
            .recommend(true)
            .start(this)
    }

    /**
     * Returns false when there is no item at the position, so the long press is not consumed;
     * otherwise keeps the dialog in wantBuyDialog so the command factories below can dismiss it.
     */
    val listItemLongClick: ViewIndexFilter = OnBindHelper.ItemEvents.bindItemLongClick { _, position ->
        val wb = vm().wantBuyLive.value
            ?.getOrNull(position)
            ?: return@bindItemLongClick false

        wantBuyDialog = WantBuyDialog(this, wb)
        wantBuyDialog?.show()
        true
    }

    /**
     * On success the new list is appended at the end of wantBuyLive; a null result leaves the
     * lists unchanged.
     */
    val createListClick: BindingCommand = OnBindHelper.bindCommand {
        CreateListDialog(this, false, action = { name, _ ->
            vm()
                .createList(name)
                .onSuccess { created ->
                    if (created == null) {
                        return@onSuccess
                    }
                    // Copies into a new list and assigns it, so observers receive a new value
                    // instead of a mutated one.
                    val all = vm().wantBuyLive.value?.toMutableList() ?: ArrayList()
                    all.add(created)
                    vm().wantBuyLive.value = all
                }
                .bindMessage()
        }).show()
    }

    val recommendCreateClick: BindingCommand = OnBindHelper.bindCommand {
        RecommendWantCardListActivityCreator
            .create()
            .start(this)
    }

    // The recommendations above the want lists (the list header; its layout reads it as emptyView).
    val emptyView: View by lazy {
        // Inflated once on first access; setting lifecycleOwner lets the header's LiveData
        // bindings update.
        ViewWantBuyRecommendBinding.inflate(layoutInflater).also {
            it.activity = this
            it.lifecycleOwner = this
        }.root
    }

    var wantBuyDialog: WantBuyDialog? = null

    val wantListAdapter by lazy {
        WantBuyRecommendAdapter(this@WantBuyActivity)
    }

    private val listView: ListView by bindView(R.id.listView)

    override fun initData() {
        // onRetry runs before the game observer is registered; skipRefresh then swallows the first
        // game callback so the data is not loaded twice.
        onRetry()
        GameBar
            .currentGame
            .observeGame(this) { game ->
                ShareTracker.track(from, game.name.orEmpty())
                // 切换game的时候刷新列表
                if (skipRefresh) {
                    skipRefresh = false
                } else {
                    // Refetch after a game switch. The wantBuy fetch here does not report to
                    // onLoadStepDone, so only the recommend fetch moves the counter.
                    vm().fetchWantBuy()
                        .bindListView(this, listView)
                        .bindMessage()
                    // Clears the recommendations first so the previous game's entries are not
                    // shown while the new ones load.
                    vm().recommendLive.value = emptyList()
                    vm().fetchRecommend()
                        .onSuccess { onLoadStepDone() }
                        .onError { onLoadStepDone() }
                }
            }

        // A successful add of a want-buy card triggers a full refetch of the want lists.
        AppBus.bind(this)
            .observeIfEmpty("add_want_buy_card_suc") {
                vm().fetchWantBuy()
                    .bindListView(this, listView)
                    .bindMessage()
            }

        // Registered through the raw observe call so the observer can check the bus owner's
        // lifecycle and the event flag itself.
        val bus = AppBus.bind(this)
        bus.observe(bus.owner, bus.channel, DeleteCardObserver<Event>(bus, "delete_want_buy_card_suc", this))
    }

    override fun initView() {
        appBar.setBackgroundResource(R.color.white)
        appBar.setupBackNav(this)

        appBar.mid.setup {
            it.setView(GameBarView(this@WantBuyActivity))
        }
    }

    override fun onRetry() {
        // The counter must be reset before the two requests start, or an earlier leftover negative
        // value would let one finished request set NORMAL.
        pendingLoadCount = 2
        setViewState(ViewState.LOADING)
        vm()
            .fetchRecommend()
            .onSuccess { onLoadStepDone() }
            .onError { onLoadStepDone() }
        vm()
            .fetchWantBuy()
            .onSuccess { onLoadStepDone() }
            .onError { onLoadStepDone() }
            .bindListView(this, listView)
    }

    /**
     * Exposes the activity and view model to the layout; the binding callbacks above are reached
     * through these variables.
     */
    override fun createBinding(): ViewDataBinding =
        WantBuyActivityBinding.inflate(layoutInflater).also {
            it.activity = this
            it.viewModel = this@WantBuyActivity.vm()
        }

    // 设为默认列表
    fun createSetDefaultClick(wantBuyList: WantBuyList): BindingCommand {
        // Dismisses the long-press dialog first, then marks the list default locally only after
        // the server call succeeds.
        return OnBindHelper.bindCommand {
            this.wantBuyDialog?.dismiss()
            vm()
                .setDefault(wantBuyList.id)
                .onSuccess { markDefault(wantBuyList) }
                .bindMessage()
        }
    }

    /**
     * Popup-menu counterpart of createSetDefaultClick; it dismisses the popup instead of the
     * dialog.
     */
    private fun setDefaultWantBuyList(wantBuyList: WantBuyList) {
        this.popupWindow?.dismiss()
        vm()
            .setDefault(wantBuyList.id)
            .onSuccess { markDefault(wantBuyList) }
            .bindMessage()
    }

    /**
     * Clears def on every list, then sets it on the given object. This only updates the shown row
     * if that object is the same instance held in wantBuyLive; notifyChanged re-emits the same
     * list.
     */
    private fun markDefault(wantBuyList: WantBuyList) {
        vm().wantBuyLive.value?.forEach {
            it.def = false
        }
        wantBuyList.def = true
        vm().wantBuyLive.notifyChanged()
    }

    fun createRenameClick(wantBuyList: WantBuyList): BindingCommand {
        return OnBindHelper.bindCommand {
            this.wantBuyDialog?.dismiss()
            CreateListDialog(
                this,
                action = { name, _ -> rename(wantBuyList, name) }
            ).show()
        }
    }

    private fun rename(wantBuyList: WantBuyList, name: String) {
        // An empty name sends no request and keeps the old name.
        if (name.isEmpty()) {
            return
        }
        vm()
            .update(wantBuyList.id, name)
            .onSuccess {
                // The local name changes only after the update succeeds.
                wantBuyList.name = name
                vm().wantBuyLive.notifyChanged()
            }
            .bindMessage()
    }

    /**
     * Dialog path for deletion: it runs with no confirmation, unlike the popup path.
     */
    fun delete(wantBuyList: WantBuyList): BindingCommand {
        return OnBindHelper.bindCommand {
            this.wantBuyDialog?.dismiss()
            vm()
                .delete(wantBuyList.id)
                .onSuccess { onDeleteList(wantBuyList) }
                .bindMessage()
        }
    }

    /**
     * Deletes without dismissing any dialog; used after the popup's delete confirmation.
     */
    fun deleteWantBuyList(wantBuyList: WantBuyList) {
        vm()
            .delete(wantBuyList.id)
            .onSuccess { onDeleteList(wantBuyList) }
            .bindMessage()
    }

    private fun showRenameDialog(wantBuyList: WantBuyList) {
        this.popupWindow?.dismiss()
        // Pre-fills the dialog with the current name; the deleted flag switches to the delete
        // confirmation instead of a rename.
        CreateListDialog(
            this,
            content = wantBuyList.name.orEmpty(),
            action = { name, deleted ->
                if (deleted) {
                    showDeleteConfirm(wantBuyList)
                } else {
                    rename(wantBuyList, name)
                }
            }
        ).show()
    }

    private fun showDeleteConfirm(wantBuyList: WantBuyList) {
        UseDialog(this).also {
            it.setContent(Res.string(R.string.buy_tip_title_del))
            // The request runs only when the right button is pressed.
            it.setOnClickRightButton { deleteWantBuyList(wantBuyList) }
            it.show()
        }
    }

    fun showItemPopup(data: WantBuyList, view: View) {
        // Popup index 1 renames and 2 asks to delete; any other index, including 0, sets the list
        // as default.
        popupWindow = SortPopupWindow(this) { index ->
            when (index) {
                1 -> showRenameDialog(data)
                2 -> showDeleteConfirm(data)
                else -> setDefaultWantBuyList(data)
            }
        }
        // Shifted 116dp to the left of the anchor view.
        popupWindow?.showAsDropDown(view, -FitterFactory.fitterForContext().dpToPx(116), 0, Gravity.START)
    }

    /**
     * Ignores events after the bus owner is destroyed, events with another flag, and events whose
     * anyValue is not an Int. A matching event refetches the whole want list.
     */
    class DeleteCardObserver<T>(
        private val bus: Bus,
        private val action: String,
        private val activity: WantBuyActivity
    ) : Observer<T> {
        override fun onChanged(value: T) {
            val event = value as Event
            if (bus.owner.lifecycle.currentState != Lifecycle.State.DESTROYED && event.flagText == action) {
                val changed = event.anyValue
                if (changed is Int) {
                    activity.vm()
                        .fetchWantBuy()
                        .bindListView(activity, activity.listView)
                        .bindMessage()
                }
            }
        }
    }

    /**
     * remove relies on equals; if no match is found, the same contents are still reassigned.
     * Nothing happens when wantBuyLive holds null.
     */
    private fun onDeleteList(list: WantBuyList) {
        vm()
            .wantBuyLive.value
            ?.toMutableList()
            ?.let {
                it.remove(list)
                this.vm().wantBuyLive.value = it
            }
    }
}
