/*
 * Runs the screen for writing and publishing a post with a title, tagged content, up to ten
 * photos, an address and a game, and restores or saves drafts. The photo list lives in
 * viewModel.photos, and its last entry is always the add button, so every count, drag, save and
 * upload skips that final slot. Picks made on other screens (address, game, card, pack, desire,
 * deck) come back as AppBus events. Typing @ or # in the content opens user or topic suggestions
 * through the tag watcher and showSuggestion. Publishing uploads each photo in turn and sends the
 * post once every upload has returned a URL.
 */
package com.talronex.ui.page.dynamic

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.talronex.R
import com.talronex.adapter.DynamicImageAdapter
import com.talronex.adapter.DynamicTagAdapter
import com.talronex.adapter.DynamicTopicAdapter
import com.talronex.base.bus.AppBus
import com.talronex.base.ext.bindBack
import com.talronex.base.ext.bindList
import com.talronex.base.ext.bindPaging
import com.talronex.base.ext.execute
import com.talronex.base.ui.widget.showToast
import com.talronex.databinding.ActivityDynamicBinding
import com.talronex.mmkv.AppSettings as AppConfig
import com.talronex.mmkv.MmkvStore as DraftStore
import com.talronex.base.ext.bindMessage
import com.talronex.model.AlbumPhoto
import com.talronex.model.Constants
import com.talronex.model.DynamicDetail
import com.talronex.model.Game
import com.talronex.model.TopicItem
import com.talronex.model.User
import com.talronex.model.drafts.DraftEditor
import com.talronex.ui.BaseActivity
import com.talronex.ui.dialog.DynamicLinkDialog
import com.talronex.ui.dialog.MessageDialog
import com.talronex.ui.dialog.ThreeButtonDialog
import com.talronex.ui.page.deck.MyDeckActivityCreator
import com.talronex.ui.page.photo.AlbumActivityCreator
import com.talronex.ui.page.shop.InsertCardActivityCreator
import com.talronex.ui.widget.imagepreview.GPreviewBuilder
import com.talronex.ui.widget.imagepreview.enitity.ImageViewInfo
import com.talronex.ui.widget.tagedittext.TagEditText
import com.talronex.ui.widget.tagedittext.TagTextUtils
import com.talronex.ui.widget.tagedittext.model.WatchTagType
import com.talronex.utils.StringUtil
import com.talronex.viewmodel.dynamic.DynamicViewModel
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.dialog.LoadingDialog
import com.vector.ext.bind.bindView
import com.vector.ext.postOnMain
import com.vector.ext.view.inVisible
import com.vector.ext.view.margins
import com.vector.ext.view.setDrawableStartResource
import com.vector.ext.view.setOnClickWithState
import com.vector.ext.view.visible
import com.vector.fitter.SizeFitters
import com.vector.util.KeyboardUtils
import com.vector.util.LayoutManagers
import com.vector.util.Res
import com.vector.view.scrollable.ListView
import drag.ItemDragCallback
import drag.ItemDragListener
import drag.ItemDragTouchHelper
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra
import java.util.Collections
import com.talronex.utils.KeyboardHeightObserver
import com.talronex.utils.KeyboardHeightProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.livedata.observeValue
import tagmodel.AtTag
import tagmodel.TopicTag
import app.ui.tagedit.TagTextWatcher

@Creator
class DynamicActivity : BaseActivity<DynamicViewModel>(), KeyboardHeightObserver {
    /**
     * Index into DraftStore.getDrafts() that initData restores from, so it must name an existing
     * draft when set; -1 means a new post, and any higher value also changes which back-press
     * dialog is shown.
     */
    @InjectExtra(true)
    var posDrafts: Int = -1

    private var keyboardHeightProvider: KeyboardHeightProvider? = null
    private var tagWatcher: TagTextWatcher? = null
    private var itemTouchHelper: ItemDragTouchHelper? = null

    /**
     * Holds the address and game from pickers or the draft, and at submit the title, content and
     * image list; images first holds local URI strings, which uploadPhoto then overwrites slot by
     * slot with uploaded URLs.
     */
    var detail = DynamicDetail()
    /**
     * onDestroy saves a draft automatically only while this is true; every back-press path clears
     * it before leaving, so a draft that was just saved or discarded is not written again.
     */
    var shouldSaveDraft = true
    /**
     * Request code for the album picker, matched again in onActivityResult.
     */
    val albumRequestCode = 0x459
    /**
     * Limit for the text watched by contentCounter, in the units StringUtil.length returns.
     */
    val maxContentLength = 48

    /**
     * Set by onKeyboardHeightChanged; focusContent reads it to skip refocusing while the field
     * already has focus and the keyboard is up.
     */
    var keyboardVisible = false

    /**
     * Extra bottom margin added to the keyboard height when the option layout is lifted; set
     * through onBottomOffset.
     */
    private var toolbarOffset = 0

    /**
     * Number of photo uploads that have finished; uploadPhoto publishes when it equals the size of
     * detail.images.
     */
    var pendingCount = 0

    var keywordMatchesTopic = false

    /**
     * Non-null while the notice dialog is showing, so setDraftTip never stacks a second one.
     */
    var noticeDialog: MessageDialog? = null

    private val listView: ListView by bindView(R.id.listView)
    val listViewOf: ListView get() = listView
    private val llList: LinearLayout by bindView(R.id.optionLayout)
    private val etTitle: EditText by bindView(R.id.contentEdit)
    private val etContent: TagEditText by bindView(R.id.tagInput)
    val etContentOf: TagEditText get() = etContent
    private val ivAddress: ImageView by bindView(R.id.ivAddress)
    private val tvAddress: TextView by bindView(R.id.tvAddress)
    private val tvAddressTip: TextView by bindView(R.id.tvAddressTip)
    private val ivGame: ImageView by bindView(R.id.ivGame)
    private val tvGame: TextView by bindView(R.id.tvGame)
    val ivAddressOf: ImageView get() = ivAddress
    val tvAddressOf: TextView get() = tvAddress
    val tvAddressTipOf: TextView get() = tvAddressTip
    val ivGameOf: ImageView get() = ivGame
    val tvGameOf: TextView get() = tvGame
    /**
     * Throws if read before initData has created the watcher.
     */
    val tagWatcherOf: TagTextWatcher get() = tagWatcher!!

    /** Closes the @ / # suggestions once a picked card, pack, desire or deck goes in as a tag. */
    fun closeTagPanel() {
        tagWatcher?.reset()
        viewModel.showSuggestion.value = false
    }

    fun focusContentOf(selection: Boolean) = etContent.focusContent(selection)

    fun showNoticeOf(content: String?) = setDraftTip(content)

    /**
     * When the bound field gains focus, the soft keyboard is opened for the window.
     */
    val keyboardAdjuster = OnBindHelper.onFocusChange { _, hasFocus ->
        if (hasFocus) {
            KeyboardUtils.openSoftInput(window)
        }
    }

    /**
     * Cuts the text down when it is too long and reports the remaining allowance: a length of 50
     * is cut to 48 and remainCount becomes 0, while a length of 10 gives (48 - 10) / 2 = 19.
     */
    val contentCounter = OnBindHelper.Text.create { editable ->
        val counter = StringUtil.length(editable.toString())
        if (counter > maxContentLength) {
            val truncated = StringUtil.sub(editable.toString(), maxContentLength)
            editable.replace(0, editable.length, truncated)
            viewModel.remainCount.value = 0
        } else {
            viewModel.remainCount.value = (maxContentLength - counter) / 2
        }
    }

    val listDivider by lazy {
        ConfigProvider()
    }

    val photoLayoutManager by lazy {
        LayoutManagers.GRID
    }

    val photoAdapter by lazy {
        DynamicImageAdapter(this)
    }

    /**
     * Opens the album for a result; the chosen photos are merged in onActivityResult.
     */
    val addClick = OnBindHelper.click {
        AlbumActivityCreator.create().start(this, albumRequestCode)
    }

    val tagAdapter by lazy {
        DynamicTagAdapter()
    }

    val tagLayoutManager by lazy {
        LayoutManagers.DEFAULT
    }

    // Dispatches the toolbar item at the given position to its handler.
    val photoActionHandler = OnBindHelper.Position.create { view, position ->
        when (position) {
            // Positions follow the order of the bottom toolbar items; any other position does
            // nothing.
            0 -> hashtagHandler.block.invoke(view)
            1 -> mentionHandler.block.invoke(view)
            2 -> insertCardHandler.block.invoke(view)
            3 -> dynamicLinkHandler.block.invoke(view)
            4 -> desireHandler.block.invoke(view)
            5 -> deckHandler.block.invoke(view)
        }
    }

    val watchHandler = OnBindHelper.click {
    }

    /**
     * Focuses the content field first, which moves the cursor to the end unless the field is
     * already focused with the keyboard up, then inserts the trigger character at the cursor.
     */
    val hashtagHandler = OnBindHelper.click {
        etContent.focusContent()
        etContent.text?.insert(etContent.selectionStart, "#")
    }

    val mentionHandler = OnBindHelper.click {
        etContent.focusContent()
        etContent.text?.insert(etContent.selectionStart, "@")
    }

    val insertCardHandler = OnBindHelper.click {
        // The chosen card comes back through the choose_card_success AppBus event registered in
        // initView.
        InsertCardActivityCreator.create(4, -1).start(this)
    }

    val dynamicLinkHandler = OnBindHelper.click {
        // Whatever link the dialog confirms is inserted at the current cursor of the content
        // field.
        val dialog = DynamicLinkDialog(this)
        dialog.setOnConfirm { link ->
            etContent.text?.insert(etContent.selectionStart, link)
        }
        dialog.show(supportFragmentManager, "dynamic_link")
    }

    val desireHandler = OnBindHelper.click {
        // The picked desire returns through the choose_desire_success event registered in
        // initView.
        InsertDesiresActivityCreator.create().start(this)
    }

    val deckHandler = OnBindHelper.click {
        // The picked deck returns through the choose_deck_success event registered in initView.
        MyDeckActivityCreator.create().insertDeck(true).start(this)
    }

    /**
     * One adapter lists both user and topic suggestions; the loaders in initObserve refresh it
     * after each load.
     */
    val mentionAdapter by lazy {
        DynamicTopicAdapter(this)
    }

    val layoutManagerConfig by lazy {
        LayoutManagers.DEFAULT
    }

    /**
     * Loads more pages of users or topics depending on isAtMode, matching the first load made in
     * initObserve.
     */
    val loadMoreHandler = OnBindHelper.Paging.create { target, state ->
        if (viewModel.isAtMode.value == true) {
            viewModel.loadUsers(state).bindPaging(this, target, true).execute()
        } else {
            viewModel.loadTopics(state).bindPaging(this, target, true).execute()
        }
    }

    /**
     * Turns a picked suggestion into a tag. Before adding it, the trigger character and the typed
     * keyword in front of the cursor are deleted: with the cursor at 10 and keyword "ab", the
     * range 7 to 10 is removed. runCatching absorbs a range that falls outside the text.
     */
    val suggestionClickHandler = OnBindHelper.Position.create { _, position ->
        if (tagWatcher == null) return@create
        if (viewModel.isAtMode.value == true) {
            // Stops when the position has no entry or the user has no name.
            val user = viewModel.suggestions.value?.getOrNull(position) as User? ?: return@create
            if (user.name == null) return@create
            runCatching {
                etContent.text?.delete(
                    etContent.selectionStart - 1 - (viewModel.keyword.value?.length ?: 0),
                    etContent.selectionStart
                )
            }
            tagWatcher?.reset()
            etContent.addTag(AtTag(user.name ?: "", user.id))
            KeyboardUtils.showSoftInput(etContent, false)
        } else {
            val item = viewModel.suggestions.value?.getOrNull(position) as TopicItem? ?: return@create
            val topicId = item.dynamicTopicId
            // A topic with an id already exists and is tagged directly; one without an id stands
            // for the typed keyword, which has not been created yet.
            if (topicId != null) {
                if (item.topicName == null) return@create
                runCatching {
                    etContent.text?.delete(
                        etContent.selectionStart - 1 - (viewModel.keyword.value?.length ?: 0),
                        etContent.selectionStart
                    )
                }
                tagWatcher?.reset()
                etContent.addTag(TopicTag(item.topicName ?: "", topicId))
                KeyboardUtils.showSoftInput(etContent, false)
            } else {
                // Only the first entry offers creating the typed topic.
                if (position != 0) return@create
                // Creates the topic on the server; TopicSelectHandler gets the item and this
                // activity to handle the result.
                viewModel.createTopic()
                    .onSuccess(TopicSelectHandler(item, this))
                    .execute()
            }
        }
    }

    /**
     * The chosen address returns through the choose_address_success event observed in initObserve.
     */
    val addressClickHandler = OnBindHelper.click {
        DynamicAddressActivityCreator.create().start(this)
    }

    /**
     * The chosen game returns through the choose_game_success event observed in initObserve.
     */
    val gameClickHandler = OnBindHelper.click {
        DynamicGameActivityCreator.create().start(this)
    }

    val loadingDialog by lazy {
        LoadingDialog(this, false)
    }

    /**
     * Checks the title, content, at least one real photo and a game, in that order, stopping at
     * the first failure with a toast. It then copies the photo URIs into detail.images without the
     * add-button entry and starts one upload per photo.
     */
    val submitClickHandler = OnBindHelper.click { view ->
        if (etTitle.text.isEmpty()) {
            showToast("标题不能为空")
            return@click
        }
        if (etContent.text.isNullOrEmpty()) {
            showToast("内容不能为空")
            return@click
        }
        // The last entry of the photo list is the add button.
        if ((viewModel.photos.value?.size ?: 0) < 2) {
            showToast("最少需要发布一张图片")
            return@click
        }
        if (detail.game == null) {
            showToast("未选择游戏类别")
            return@click
        }
        // Disabled so the post cannot be sent twice; uploadPhoto turns it back on when an upload
        // fails or publishing returns an error.
        view.isEnabled = false
        loadingDialog.display()
        detail.title = etTitle.text.toString()
        detail.content = etContent.uploadFormatText
        pendingCount = 0
        // Emptied so that a second attempt after a failure does not append to the previous image
        // list.
        if (detail.images != null) {
            (detail.images as MutableList<String>).clear()
        }
        viewModel.photos.value?.forEach { photo ->
            if (detail.images == null) {
                detail.images = mutableListOf(photo.uri.toString())
            } else {
                (detail.images as MutableList<String>).add(photo.uri.toString())
            }
        }
        (detail.images as MutableList<String>).removeLast()
        // Uploads every entry except the add button. Indexes line up with detail.images because
        // removeLast dropped that same slot: photos [a, b, add] give images [a, b] and uploads at
        // 0 and 1.
        viewModel.photos.value?.forEachIndexed { index, photo ->
            val photos = viewModel.photos.value
            if (photos == null || index != photos.lastIndex) {
                uploadPhoto(view, index, photo.uri)
            }
        }
    }

    /**
     * Lets photos be reordered by dragging while keeping the add button last.
     */
    private val itemDragCallback = ItemDragCallback(object : ItemDragListener {
        override fun onDragEnd(recyclerView: RecyclerView, holder: RecyclerView.ViewHolder) {
            // Refreshing after the drop tells observers about the order that Collections.swap
            // changed in place.
            viewModel.photos.refresh()
        }

        // Swaps only when there are at least two real photos and neither end of the move is the
        // add-button slot: with 3 entries, 0 to 1 is allowed but 1 to 2 is refused.
        override fun onMove(from: Int, to: Int): Boolean {
            if ((viewModel.photos.value?.size ?: 0) > 2) {
                if (from != (viewModel.photos.value?.size ?: 0) - 1) {
                    if (to != (viewModel.photos.value?.size ?: 0) - 1) {
                        Collections.swap(viewModel.photos.value as MutableList<*>, from, to)
                        photoAdapter.notifyItemMoved(from, to)
                        return true
                    }
                }
            }
            return false
        }

        override fun onItemClear(holder: RecyclerView.ViewHolder?) {}
    })

    private val photoView: RecyclerView by bindView(R.id.topicList)

    /**
     * The layout reads the handlers and adapters from this activity and its state from the view
     * model.
     */
    override fun createBinding(): ViewDataBinding {
        val binding = ActivityDynamicBinding.inflate(layoutInflater)
        binding.activity = this
        binding.viewModel = viewModel
        return binding
    }

    /**
     * The keyboard height provider is started through postOnMain, so it runs after initView
     * returns, and its observer is set straight away. The AppBus observers here deliver the pack,
     * card, desire and deck picks.
     */
    override fun initView() {
        setFocusClearEnabled(false)
        keyboardHeightProvider = KeyboardHeightProvider(this)
        postOnMain {
            keyboardHeightProvider?.start()
        }
        keyboardHeightProvider?.setObserver(this)
        val bus = AppBus.with(this)
        bus.observe(bus.owner, bus.live, PackDetailObserver(bus, "choose_pack_success", this))
        bus.observe(bus.owner, bus.live, ProductObserver(bus, "choose_card_success", this))
        bus.observe(bus.owner, bus.live, WantBuyListObserver(bus, "choose_desire_success", this))
        bus.observe(bus.owner, bus.live, DeckObserver(bus, "choose_deck_success", this))
        initObserve()
        requestData()
    }

    /**
     * Installs the tag watcher that drives tagTypeSelected, shows the notice once while AppConfig
     * still allows it, and then restores the draft when one was requested.
     */
    override fun initData() {
        val watcher = TagTextWatcher(etContent) { type: WatchTagType, open: Boolean, query: String ->
            tagTypeSelected(type, open, query)
        }
        tagWatcher = watcher
        etContent.addTextChangedListener(watcher)
        if (AppConfig.isShowDynamicTip()) {
            viewModel.loadTip().onSuccess {
                setDraftTip(it?.content)
                AppConfig.hideDynamicTip()
            }
        }
        if (posDrafts > -1) {
            val draft = DraftStore.getDrafts()[posDrafts]
            detail.address = draft.address
            detail.game = draft.game
            etTitle.setText(draft.title)
            TagTextUtils.restore(etContent, draft.draftsFormatText ?: "")
            if (draft.address != null) {
                tvAddress.text = draft.address?.name
                // The tint and the tip text show whether an address has been set; the game row
                // below follows the same rule.
                ivAddress.imageTintList = ColorStateList.valueOf(Res.color(R.color.common_color_1))
                tvAddressTip.visible()
            } else {
                tvAddress.text = Res.string(R.string.dynamic_add_address)
                ivAddress.imageTintList = ColorStateList.valueOf(Res.color(R.color.black_99999b))
                tvAddressTip.inVisible()
            }
            if (draft.game != null) {
                tvGame.text = draft.game?.gameName
                ivGame.imageTintList = ColorStateList.valueOf(Res.color(R.color.common_color_1))
            } else {
                tvGame.text = Res.string(R.string.dynamic_choosing_game)
                ivGame.imageTintList = ColorStateList.valueOf(Res.color(R.color.black_99999b))
            }
            (viewModel.photos.value as MutableList<AlbumPhoto>).addAll(0, draft.draftImages)
            viewModel.photos.refresh()
        }
    }

    /**
     * Attaches the drag helper to the photo list, subscribes to address and game picks, and loads
     * suggestions each time showSuggestion turns true.
     */
    private fun initObserve() {
        itemTouchHelper = ItemDragTouchHelper(itemDragCallback)
        itemTouchHelper!!.attachToRecyclerView(photoView)
        val bus = AppBus.with(this)
        bus.observe(bus.owner, bus.live, AddressObserver(bus, "choose_address_success", this))
        bus.observe(bus.owner, bus.live, GameObserver(bus, "choose_game_success", this))

        viewModel.showSuggestion.observeValue { show: Boolean? ->
            if (show != true) return@observeValue
            if (viewModel.isAtMode.value == true) {
                viewModel.loadUsers()
                    .onSuccess {
                        mentionAdapter.notifyDataSetChanged()
                    }
                    .onSuccess(UserResultHandler(this))
                    .bindList(this, listView)
                    .execute()
            } else {
                viewModel.loadTopics()
                    .onSuccess(TopicListHandler(this))
                    .onSuccess {
                        mentionAdapter.notifyDataSetChanged()
                    }
                    .bindList(this, listView)
                    .execute()
            }
        }
    }

    /**
     * Adds a notice button to the app bar; a click shows the cached tip if one is loaded, and
     * otherwise loads it first.
     */
    override fun initAppBar() {
        appBar.bindBack(this)
        val end = appBar.end
        val endView = TextView(this)
        endView.gravity = Gravity.CENTER
        endView.height = SizeFitters.sizeFitter().size(32)
        endView.text = Res.string(R.string.dynamic_dialog_notice_title)
        endView.textSize = 12f
        endView.setDrawableStartResource(R.drawable.svg_mark)
        endView.setPadding(SizeFitters.sizeFitter().size(12), 0, SizeFitters.sizeFitter().size(12), 0)
        TextViewCompat.setCompoundDrawableTintList(
            endView,
            ColorStateList.valueOf(Res.color(R.color.black_333333))
        )
        endView.compoundDrawablePadding = SizeFitters.sizeFitter().size(3)
        endView.setTextColor(Res.color(R.color.jhs_lv_1))
        endView.setTypeface(null, Typeface.BOLD)
        endView.setOnClickWithState {
            if (viewModel.tip.value != null) {
                setDraftTip(viewModel.tip.value?.content)
            } else {
                viewModel.loadTip().onSuccess {
                    setDraftTip(it?.content)
                }
            }
        }
        endView.setBackgroundResource(R.drawable.bg_sale_or_buy)
        end.add(endView)?.margins(0, 0, SizeFitters.sizeFitter().size(6), 0)
    }

    /**
     * The new offset only applies the next time the keyboard height changes.
     */
    fun onBottomOffset(offset: Int) {
        toolbarOffset = offset
    }

    /**
     * A positive height lifts the option layout above the keyboard, for example 800 + 120 gives a
     * bottom margin of 920. A height of 0 means the keyboard closed, so the tag state, focus and
     * suggestions are cleared.
     */
    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        if (height > 0) {
            keyboardVisible = true
            llList.margins(0, 0, 0, height + toolbarOffset)
        } else {
            tagWatcher?.reset()
            keyboardVisible = false
            etContent.clearFocus()
            viewModel.showSuggestion.value = false
        }
    }

    fun requestData() {

    }

    /**
     * Merges album picks at the front, keeping the list, add button included, at ten entries or
     * fewer. With 4 entries and 8 picked, 12 is over 10, so only the first 6 are taken;
     * coerceAtLeast keeps the cut from going below 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                albumRequestCode -> {
                    data?.getParcelableArrayListExtra<AlbumPhoto>("result")?.let {
                        if ((viewModel.photos.value?.size ?: 0) + it.size > 10) {
                            val take = it.subList(0, (10 - (viewModel.photos.value?.size ?: 0)).coerceAtLeast(0))
                            (viewModel.photos.value as MutableList<AlbumPhoto>).addAll(0, take)
                        } else {
                            (viewModel.photos.value as MutableList<AlbumPhoto>).addAll(0, it)
                        }
                        viewModel.photos.refresh()
                    }
                }
            }
        }
    }

    /**
     * When editing a draft, the dialog hides its middle button and offers save or cancel. For a
     * new post it offers exit or save, and with nothing entered the screen just closes. Every path
     * clears shouldSaveDraft before leaving.
     */
    override fun onBackPressed() {
        if (posDrafts > -1 && hasContent()) {
            ThreeButtonDialog().apply {
                showMiddle.value = false
                setOnSaveClick {
                    saveDraft()
                    shouldSaveDraft = false
                    super@DynamicActivity.onBackPressed()
                }
                setOnCancelClick {
                    shouldSaveDraft = false
                    super@DynamicActivity.onBackPressed()
                }
            }.show(supportFragmentManager, "dynamic_drafts")
        } else if (hasContent()) {
            ThreeButtonDialog().apply {
                setOnExitClick {
                    shouldSaveDraft = false
                    super@DynamicActivity.onBackPressed()
                }
                setOnSaveClick {
                    saveDraft()
                    shouldSaveDraft = false
                    super@DynamicActivity.onBackPressed()
                }
            }.show(supportFragmentManager, "dynamic_exit")
        } else {
            shouldSaveDraft = false
            super.onBackPressed()
        }
    }

    /**
     * More than one photo entry is needed because the last entry is the add button.
     */
    private fun hasContent() = etTitle.text.isNotEmpty() || !etContent.text.isNullOrEmpty() || (viewModel.photos.value?.size
        ?: 0) > 1

    override fun onDestroy() {
        // Skipped during a configuration change, so a rotation does not write a draft; the draft
        // is saved before super.onDestroy runs.
        if (shouldSaveDraft && hasContent() && !isChangingConfigurations) saveDraft()
        super.onDestroy()
        keyboardHeightProvider?.setObserver(null)
        keyboardHeightProvider?.close()
    }

    override fun onPause() {
        super.onPause()
        viewModel.showSuggestion.value = false
    }

    /**
     * Removes the add-button entry from the live photo list, then stores the plain text,
     * tag-formatted text, address, game and photos in the slot given by posDrafts.
     */
    private fun saveDraft() {
        val photos = viewModel.photos.value as MutableList<AlbumPhoto>
        photos.removeLast()
        DraftEditor(
            etTitle.text.toString(),
            etContent.text.toString(),
            etContent.getDraftsFormatText(),
            detail.address,
            detail.game,
        ).setDraftImages(photos).saveDraftData(posDrafts)
    }

    private fun setDraftTip(content: String?) {
        // Ignored while a notice is already showing. The dialog is stored before show, and its
        // dismiss listener clears the reference so the next call can open a new one.
        if (noticeDialog != null) return
        MessageDialog().apply {
            title.value = Res.string(R.string.dynamic_dialog_notice_title)
            message.value = content
            setCancelable(false)
            singleButton.value = true
            leftText.value = Res.string(R.string.dynamic_dialog_left_btn)
            noticeDialog = this
        }
            .show(supportFragmentManager, "dynamic_notice")
        noticeDialog?.setOnDismiss {
            noticeDialog = null
        }
    }

    private fun TagEditText.focusContent(selection: Boolean = true) {
        // Returns early so that a field already being edited keeps its cursor.
        if (hasFocus() && keyboardVisible) return
        KeyboardUtils.focusSoftInput(this)
        if (selection) {
            val length = text?.length
            if (length != null) {
                setSelection(length)
            }
        }
    }

    /**
     * Uploads one photo off the main thread and writes the URL into its slot in detail.images. A
     * null URI or a failed upload resets the button and loading dialog and shows a toast. The
     * upload that brings pendingCount up to the image count sends the post, whatever order the
     * uploads finish in.
     */
    private fun uploadPhoto(
        publishButton: View, position: Int, uri: Uri?,
    ) {
        if (uri == null) {
            publishButton.isEnabled = true
            loadingDialog.close()
            showToast("图片上传失败")
            return
        }
        lifecycleScope.launch(Dispatchers.IO) {
            val url = viewModel.uploadImage(uri)
            withContext(Dispatchers.Main) {
                if (url == null) {
                    publishButton.isEnabled = true
                    loadingDialog.close()
                    showToast("图片上传失败")
                } else {
                    (detail.images as MutableList<String>)[position] = url
                    pendingCount++
                    if (pendingCount == detail.images?.size) {
                        // The post goes with its list type and the place's coordinates; a refusal
                        // shows the server's reason.
                        viewModel.publishDynamic(
                            Constants.DYNAMIC_TYPE[0],
                            etTitle.text.toString(),
                            etContent.uploadFormatText,
                            detail.images,
                            detail.game?.gameKey,
                            detail.address?.name,
                            detail.address?.location?.lng?.toString(),
                            detail.address?.location?.lat?.toString()
                        ).onSuccess(PublishSuccessHandler(lifecycleScope, this@DynamicActivity, publishButton))
                            .onError {
                                publishButton.isEnabled = true
                                loadingDialog.close()
                            }
                            .bindMessage()
                            .execute()
                    }
                }
            }
        }
    }

    /**
     * Removes the photo at the bound position and refreshes so the grid rebinds its positions.
     */
    fun getDeleteClick(position: Int): BindingCommand = OnBindHelper.click {
        (viewModel.photos.value as MutableList<AlbumPhoto>).removeAt(position)
        viewModel.photos.refresh()
    }

    /**
     * Opens a preview of every photo that has a URI, starting at the clicked position; each entry
     * uses the clicked view's on-screen rectangle.
     */
    fun getPhotoClick(position: Int): BindingCommand = OnBindHelper.click { view ->
        viewModel.photos.value ?: return@click

        val rect = Rect()
        view.getGlobalVisibleRect(rect)
        val imageInfoList = arrayListOf<ImageViewInfo>()
        viewModel.photos.value?.forEach { photo ->
            photo.uri?.let {
                imageInfoList.add(ImageViewInfo(it.toString(), rect))
            }
        }
        GPreviewBuilder.from(this)
            .setTitle(Res.string(R.string.view_the_image))
            .setData(imageInfoList)
            .setSingleFling(false)
            .setCurrentIndex(position)
            .setDrag(false)
            .setType(GPreviewBuilder.IndicatorType.Number)
            .start()
    }

    /**
     * The query is stored first so the suggestion loaders read the current keyword. AT and TOPIC
     * set the mode before opening or closing the list, while NONE closes it and leaves the mode as
     * it was.
     */
    private fun tagTypeSelected(type: WatchTagType, open: Boolean, query: String) {
        viewModel.keyword.value = query
        when (type) {
            WatchTagType.AT -> {
                viewModel.isAtMode.value = true
                viewModel.showSuggestion.value = open
            }
            WatchTagType.TOPIC -> {
                viewModel.isAtMode.value = false
                viewModel.showSuggestion.value = open
            }
            WatchTagType.NONE -> {
                viewModel.showSuggestion.value = false
            }
            else -> {}
        }
    }

}
