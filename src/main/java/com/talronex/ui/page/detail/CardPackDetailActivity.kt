/*
 * Shows one card pack: its details, hot comments and a three-column grid of its cards, with
 * actions for liking, wishing, grading and opening the rank and review screens. The layout binding
 * reads the listener and adapter fields below, and each handler either starts a view-model request
 * or opens another screen. A load fetches the pack detail first; only when that succeeds do the
 * hot comments and the first page of cards follow. Rarity and sort changes reload the cards from
 * the top. Scroll and app-bar callbacks share the animating, bottomVisible and scrollOffset fields
 * to slide the bottom bar out and back in.
 */
package com.talronex.ui.page.detail

import android.content.Intent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.braritor.binder.onSuccess
import com.talronex.R
import com.talronex.adapter.GameCardAdapter
import com.talronex.adapter.TopCommentAdapter
import com.talronex.base.ext.bindActivityState
import com.talronex.base.ext.setupBackNavTinted
import com.talronex.base.ext.withErrorToast
import com.talronex.base.ext.withListState
import com.talronex.base.ext.withLoadMore
import com.talronex.base.ext.withLoading
import com.talronex.base.ui.widget.showContextToastRes
import com.talronex.databinding.CardPackDetailBinding2
import com.talronex.ext.addShareButtonWithDefaults
import com.talronex.ext.ensureLoggedIn
import com.talronex.ext.findGameByKeyAndSubKey
import com.talronex.model.Constants
import com.talronex.model.Game
import com.talronex.model.Rarity
import com.talronex.model.User
import com.talronex.ui.BaseActivity
import com.talronex.ui.ShareActivity2Creator
import com.talronex.ui.dialog.CardCommentsDialog
import com.talronex.ui.page.preview.PhotoPreviewDialog
import com.talronex.ui.page.rank.RankActivityCreator
import com.talronex.utils.ShareTracker
import com.talronex.utils.TranslateAnimations
import com.talronex.viewmodel.detail.CardPackDetailViewModel
import com.vector.databinding.onBind.AppBarOffsetListener
import com.vector.databinding.onBind.AppBarStateListener
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.LoadMoreStateListener
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.ScrollChangeListener
import com.vector.databinding.onBind.State
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.ext.bind.bindView
import com.vector.ext.runOnMain
import com.vector.ext.view.hide
import com.vector.ext.view.show
import com.vector.fitter.FitterFactory
import com.vector.network.image.NImageView
import com.vector.util.LayoutManagers
import com.vector.util.Res
import com.vector.util.Screen
import com.vector.view.scrollable.ListView
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt

@Creator
class CardPackDetailActivity : BaseActivity<CardPackDetailViewModel>() {

  /** The name the page is tracked by, as the page statistics name it. */
  private val pageName: String get() = javaClass.simpleName

  /**
   * Kept so that onActivityResult can hand a picked user to the grading dialog while it is open.
   */
  var commentsDialog: CardCommentsDialog? = null

  /**
   * True while the bottom bar is sliding in or out; scrollChanged ignores scroll direction during
   * that time.
   */
  var animating: Boolean = false

  /**
   * Running sum of every vertical scroll delta; when it is back at 0, hideBottom brings the bar
   * back at once.
   */
  var scrollOffset: Int = 0

  /**
   * Set in initAppBar; the title text comes from the pack name once the detail loads.
   */
  var titleView: TextView? = null

  /**
   * The pack id and the two game keys are passed into detail, review, rank and share requests and
   * screens.
   */
  @InjectExtra
  var packId: Int = 0

  @InjectExtra
  var gameKey: String? = ""

  @InjectExtra
  var gameSubKey: String? = ""


  private val listView: ListView by bindView(R.id.listView)
  private val llBot: LinearLayout by bindView(R.id.llBot)
  private val shadowView: View by bindView(R.id.shadowView)
  private val line: View by bindView(R.id.line)


  /**
   * Looked up once from the two keys. When it is null, no cards load, either on the first page or
   * on later pages.
   */
  val game: Game? by lazy {

    findGameByKeyAndSubKey(gameKey, gameSubKey)
  }
  val horizontalLayout: LayoutManagers.LayoutManagerFactory by lazy {
    LayoutManagers.linear(LayoutManagers.Orientation.HORIZONTAL)
  }
  val commentAdapter: TopCommentAdapter by lazy {

    TopCommentAdapter(this)
  }

  /**
   * A tap on any hot comment opens the full review list, the same as the "more" button.
   */
  val hotCommentClick: ViewPositionListener = OnBindHelper.Recycler.itemClick { _, _ ->
    trackClick("\u70b9\u51fb\u70ed\u95e8\u8bc4\u8bba")
    openReviewList()
  }

  /**
   * Needs a logged-in user. A pack already graded gets a toast and the review list; otherwise a
   * dialog collects a score and text, and a successful submit refreshes the detail and hot
   * comments through reloadDetail.
   */
  val gradeClick: BindingCommand = OnBindHelper.click { view ->
    trackClick("\u6211\u8981\u8bc4\u5206")
    ensureLoggedIn {
      val value = viewModel.packDetail.value
      if (value != null && value.isGrade) {
        // already graded: tell the user and show the reviews instead
        showContextToastRes(R.string.card_score_toast)
        moreHotCommentsClick.action.invoke(view)
      } else {
        commentsDialog = CardCommentsDialog(this, false) { bean ->
          viewModel.submitGrade(bean.score, bean.content, gameKey, gameSubKey)
            .withErrorToast()
            .onSuccess { reloadDetail() }
        }
        commentsDialog?.show()
      }
    }
  }

  val rankClick: BindingCommand = OnBindHelper.click {
    // Without ranking data the tap does nothing, not even tracking.
    if (viewModel.packDetail.value?.ranking == null) {
      return@click
    }
    trackClick("\u70b9\u51fb\u699c\u5355")
    RankActivityCreator.create().fromType(Constants.TYPE_PACK)
      .rankTypeId(viewModel.packDetail.value?.ranking?.rankTypeID)
      .allGame(viewModel.packDetail.value?.ranking?.allGame)
      .gameKey(gameKey)
      .gameSubKey(gameSubKey)
      .from("\u5361\u724c\u8be6\u60c5")
      .start(this)
  }

  val gridLayout: LayoutManagers.LayoutManagerFactory by lazy {
    LayoutManagers.grid(3)
  }

  val cardAdapter: GameCardAdapter by lazy {
    GameCardAdapter()
  }

  /**
   * Later pages reuse the stored packId, while the first page takes its id from the loaded detail.
   */
  val loadMore: LoadMoreStateListener = OnBindHelper.Scrollable.loadMore { target, state ->
    // As on the first page, no game for the keys means no cards to load.
    val currentGame = game ?: return@loadMore
    viewModel.loadCards(currentGame, packId, state, false).withLoadMore(this, target, true)
  }

  val cardClick: ViewPositionListener = OnBindHelper.Recycler.itemClick { _, position ->
    val card = viewModel.cards.value?.getOrNull(position) ?: return@itemClick
    CardDetailActivityCreator.create(card.versionId, gameKey, gameSubKey)
      .from("\u7cfb\u5217\u5361\u724c\u5217\u8868")
      .start(this)
  }

  /**
   * Joins the rarity values with commas and reloads the cards. For example, R and SR give ",R,SR",
   * and the substring gives "R,SR"; an empty list gives "". A null list changes nothing.
   */
  val rarityChanged: (List<Rarity>?) -> Unit = { list ->
    if (list != null) {
      var rarities = ""
      for (rarity in list) {
        rarities = rarities + "," + rarity.rarity
      }
      // drop the leading separator
      viewModel.keyword.value = if (rarities.length > 0) rarities.substring(1) else ""
      loadPackCards()
    }
  }

  val sortChanged: (Pair<String, String>) -> Unit = { pair ->
    viewModel.changeSort(pair)
  }

  val likeClick: BindingCommand = OnBindHelper.click {
    trackClick("\u559c\u6b22")
    ensureLoggedIn {
      val value = viewModel.packDetail.value
      // Updates the liked flag and count locally without waiting for the request. notifyChanged
      // makes the bindings redraw from the mutated detail.
      if (value != null && !value.isLike) {
        viewModel.like(viewModel.packDetail.value?.id ?: 0, gameKey)
        viewModel.packDetail.value?.isLike = true
        viewModel.packDetail.value?.let { it.likeCount += 1 }
      } else {
        viewModel.unlike(viewModel.packDetail.value?.id ?: 0, gameKey)
        viewModel.packDetail.value?.isLike = false
        viewModel.packDetail.value?.let { it.likeCount -= 1 }
      }
      viewModel.packDetail.notifyChanged()
    }
  }

  val moreHotCommentsClick: BindingCommand = OnBindHelper.click {
    trackClick("\u67e5\u770b\u66f4\u591a\u70ed\u95e8\u8bc4\u8bba")
    openReviewList()
  }

  val wishClick: BindingCommand = OnBindHelper.click {
    trackClick("\u613f\u671b\u5355")
    ensureLoggedIn {
      viewModel.toggleWish(gameKey, gameSubKey)
    }
  }

  // fades the title in while the app bar collapses
  val appBarOffsetChanged: AppBarOffsetListener = OnBindHelper.AppBar.offsetChanged { layout, offset ->
    runCatching {
      // The title reaches full opacity after a quarter of the scroll range. With a range of 400
      // the divisor is 100 (integer division), so an offset of -50 gives 0.5, alpha 128, and
      // 128/255 ≈ 0.5 opacity. Any exception is swallowed by runCatching.
      val fraction = abs(offset).toFloat() / (layout.totalScrollRange / 4)
      val max = 255f
      val alpha = (min(fraction, 1f) * max).roundToInt()
      titleView?.alpha = alpha / max
    }
  }

  val appBarStateChanged: AppBarStateListener = OnBindHelper.AppBar.stateChanged { _, state ->
    if (state == State.COLLAPSED) {
      shadowView.show()
      line.hide()
    } else {
      shadowView.hide()
      line.show()
    }
  }

  var bottomVisible: Boolean = true

  // hides the bottom bar when scrolling down and shows it again when scrolling up
  val scrollChanged: ScrollChangeListener = OnBindHelper.Recycler.scroll { _, _, dy, _ ->
    scrollOffset += dy
    if (animating) {
      return@scroll
    }
    // Moves of 3 pixels or less either way are ignored. A dy of 5 hides a visible bar, and a dy of
    // -5 shows a hidden one.
    if (bottomVisible && dy > 3) {
      hideBottom(llBot)
    } else if (!bottomVisible && dy < -3) {
      showBottom(llBot)
    }
  }

  // The names the pack screen's bindings read these under.
  val adapter: GameCardAdapter get() = cardAdapter
  val layoutManager: LayoutManagers.LayoutManagerFactory get() = gridLayout
  val itemListener: ViewPositionListener get() = cardClick
  val loadMoreListener: LoadMoreStateListener get() = loadMore
  val scrollListener: ScrollChangeListener get() = scrollChanged
  val offsetChangedListener: AppBarOffsetListener get() = appBarOffsetChanged
  val appBarStateListener: AppBarStateListener get() = appBarStateChanged
  val desireClick: BindingCommand get() = wishClick
  val editClick: BindingCommand get() = moreHotCommentsClick
  val commentLayoutManager: LayoutManagers.LayoutManagerFactory get() = horizontalLayout
  val rarityChangeListener: (List<Rarity>?) -> Unit get() = rarityChanged
  val desireChangeListener: (Pair<String, String>) -> Unit get() = sortChanged

  /**
   * Each call builds a new command tied to the given image view, which the preview dialog
   * receives.
   */
  fun getImageClick(imageView: NImageView): BindingCommand = previewClick(imageView)

  override fun initData() {
    // The sort observer is registered before the first load, so later sort events reload the
    // cards.
    observeSort()
    reload()
  }

  override fun initAppBar() {
    appBar.setupBackNavTinted(this)
    // The title is bold, single-line and at most the screen width minus 96dp.
    titleView = appBar.mid.addText { item ->
      item.bold = true
      item.maxWidth = Screen.screenWidth() - FitterFactory.getFitter().dpToPx(96)
      item.singleLine = true
    }
    appBar.addShareButtonWithDefaults {
      ShareActivity2Creator.create(Constants.SHARE_PACK)
        .packId(packId)
        .gameKey(gameKey)
        .gameSubKey(gameSubKey)
        .start(this@CardPackDetailActivity)
    }
  }

  override fun onRetry() = reload()

  private fun reload() {
    // The hot comments and cards wait for the detail, since the cards need its id and tracking
    // needs its fields. A missing id falls back to 0.
    viewModel.loadPackDetail(packId, gameKey, gameSubKey).onSuccess { result ->
      titleView?.text = result?.nameCN
      trackPackDetail()
      viewModel.loadHotComments(gameKey, gameSubKey).withLoading(this@CardPackDetailActivity)
      val currentGame = game
      if (currentGame != null) {
        ShareTracker.trackPackCards(
          pageName,
          currentGame.shortName,
          result?.nameCN,
          result?.number,
          result?.releasedAt,
          result?.cardVersionCount
        )
        viewModel.loadCards(currentGame, result?.id ?: 0)
          .onSuccess {
            // After each successful card load, the scroll to the top runs 100 ms later on the main
            // thread.
            runOnMain(delayMillis = 100L) {
              listView.scrollToPosition(0, false)
            }
          }
          .withListState(this@CardPackDetailActivity, listView)
          .withErrorToast()
      }
    }.bindActivityState(this, noList = true)
  }

  override fun createBinding(): ViewDataBinding {
    val binding = CardPackDetailBinding2.inflate(layoutInflater)
    // The layout's bindings read both the activity's fields and the view model.
    binding.setActivity(this)
    binding.setViewModel(viewModel)
    return binding
  }

  fun previewClick(imageView: NImageView): BindingCommand {
    return OnBindHelper.click {
      PhotoPreviewDialog(this, viewModel.packDetail.value?.img, imageView).show()
    }
  }

  /**
   * Looks the game up again instead of using the lazy game, and passes null for the four
   * card-level fields.
   */
  fun trackClick(event: String) {
    val value = viewModel.packDetail.value
    val currentGame = findGameByKeyAndSubKey(gameKey, gameSubKey)
    ShareTracker.trackClick(
      currentGame?.shortName,
      value?.nameCN,
      value?.number,
      null,
      null,
      null,
      null,
      event
    )
  }

  private fun openReviewList() {
    ReviewListActivityCreator.create(viewModel.reviewType, null, packId, null, gameKey, gameSubKey).start(this)
  }

  private fun observeSort() {
    // Calls selectSort(-1) first; after that, each non-null sortEvent reloads the cards.
    viewModel.selectSort(-1)
    viewModel.sortEvent.observeNonNull(this) {
      loadPackCards()
    }
  }

  /**
   * Used after a grade is submitted. It refreshes the detail and hot comments but leaves the card
   * list as it is, and reports errors only as toasts.
   */
  private fun reloadDetail() {
    viewModel.loadPackDetail(packId, gameKey, gameSubKey).onSuccess {
      trackPackDetail()
      viewModel.loadHotComments(gameKey, gameSubKey).withErrorToast()
    }.withErrorToast()
  }

  private fun loadPackCards() {
    // Does nothing until the detail has loaded, or when no game matches the keys.
    val value = viewModel.packDetail.value ?: return
    val currentGame = game
    if (currentGame != null) {
      ShareTracker.trackPackCards(
        pageName,
        currentGame.shortName,
        value.nameCN,
        value.number,
        value.releasedAt,
        value.cardVersionCount
      )
      viewModel.loadCards(currentGame, value.id)
        .onSuccess {
          runOnMain(delayMillis = 100L) {
            listView.scrollToPosition(0, false)
          }
        }
        .withListState(this, listView)
        .withErrorToast()
    }
  }

  private fun trackPackDetail() {
    val value = viewModel.packDetail.value
    val currentGame = findGameByKeyAndSubKey(gameKey, gameSubKey)
    ShareTracker.trackPackDetail(
      pageName,
      currentGame?.shortName,
      value?.nameCN,
      value?.number,
      value?.releasedAt,
      value?.cardVersionCount,
      value?.scoreNum,
      value?.gradeTotal,
      value?.likeCount,
      value?.gradeUserTotal,
      value?.desireCount
    )
  }

  private fun hideBottom(view: View) {
    // The bar becomes GONE at once, and the slide-out plays as its animation. When that animation
    // ends with the list back at offset 0, the bar slides in again.
    view.visibility = View.GONE
    val animation = TranslateAnimations.INSTANCE.slideOutToBottom(TranslateAnimations.INSTANCE.defaultDuration)
    animation.interpolator = AccelerateDecelerateInterpolator()
    view.animation = animation
    animation.setAnimationListener(object : Animation.AnimationListener {

      override fun onAnimationEnd(animation: Animation?) {
        animating = false
        bottomVisible = false
        if (scrollOffset == 0) {
          showBottom(llBot)
        }
      }

      override fun onAnimationStart(animation: Animation?) {
        animating = true
      }

      override fun onAnimationRepeat(animation: Animation?) {
      }
    })
  }

  private fun showBottom(view: View) {
    // Made visible before the slide-in, so that the animation is seen.
    view.visibility = View.VISIBLE
    val animation = TranslateAnimations.INSTANCE.slideInFromBottom(TranslateAnimations.INSTANCE.defaultDuration)
    animation.interpolator = AccelerateDecelerateInterpolator()
    view.animation = animation
    animation.setAnimationListener(object : Animation.AnimationListener {

      override fun onAnimationEnd(animation: Animation?) {
        animating = false
        bottomVisible = true
      }

      override fun onAnimationStart(animation: Animation?) {
        animating = true
      }

      override fun onAnimationRepeat(animation: Animation?) {
      }
    })
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // For this request code, a user returned under "at_user" is added to the open comment dialog;
    // a cancel tells the dialog to drop the pending mention.
    if (requestCode == 10001) {
      if (resultCode == RESULT_OK) {
        val user = data?.getParcelableExtra<User>("at_user")
        if (user != null) {
          commentsDialog?.appendAtUser(user)
        }
      } else if (resultCode == RESULT_CANCELED) {
        commentsDialog?.cancelAtUser()
      }
    }
  }

  override fun onDestroy() {
    // Stops any bottom-bar slide before teardown, so that its listener does not run afterwards.
    llBot.clearAnimation()
    super.onDestroy()
  }

}
