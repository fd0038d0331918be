/*
 * Shows a user's profile page. A floating app bar holds the user bar, search and share buttons
 * and, on other users' profiles, a more menu to ban or unban. The page also hosts
 * UserDetailFragment for the rest of the content. UserDetailViewModel2 holds the loaded user and
 * follow state, and the binding reads the command fields below from the layout. isSelf compares
 * uid with the session user and decides whether the ban menu is added and whether profile-edit
 * events trigger a reload.
 */
package com.talronex.ui.page.user.detail

import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.braritor.binder.onError
import com.talronex.R
import com.talronex.base.bus.AppBus
import com.talronex.base.bus.Event
import com.talronex.base.ext.bindActivityState
import com.talronex.base.ext.bindLoading
import com.talronex.base.ext.bindMessage
import com.talronex.databinding.UserDetailBinding
import com.talronex.ext.addMoreButtonWithDefaults
import com.talronex.ext.addSearchButtonWithDefaults
import com.talronex.ext.addShareButtonWithDefaults
import com.talronex.ext.dpToPx
import com.talronex.mmkv.UserSession
import com.talronex.model.Constants
import com.talronex.model.User
import com.talronex.ui.BaseActivity
import com.talronex.ui.ShareActivity2Creator
import com.talronex.ui.dialog.UseDialog
import com.talronex.ui.page.im.startChat
import com.talronex.ui.page.preview.PhotoPreviewDialog
import com.talronex.ui.page.search.SearchActivityCreator
import com.talronex.ui.page.user.edit.EditUserActivityCreator
import com.talronex.ui.widget.ActionPopup
import com.talronex.ui.widget.UserBar
import com.talronex.viewmodel.user.BanUserListViewModel
import com.talronex.viewmodel.user.detail.UserDetailViewModel2
import com.vector.config.AppBarState
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.decor.ViewState
import com.vector.design.ui.nav.AppBar
import com.vector.fitter.Fitter
import com.vector.fitter.FitterFactory
import com.vector.util.Res
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra
import app.livedata.ObservableBoolean2
import app.image.CircleShaper

@Creator
class UserDetailActivity : BaseActivity<UserDetailViewModel2>() {

    /**
     * Optional extra that is passed unchanged to the hosted fragment.
     */
    @InjectExtra(true)
    var index: Int? = null

    /**
     * Id of the profile shown; it is forwarded to every screen this page opens.
     */
    @InjectExtra
    var uid = 0

    /**
     * Activity-scoped and used here only for the ban and unban requests.
     */
    private val userViewModel by lazy {
        ViewModelProvider(this).get(BanUserListViewModel::class.java)
    }

    /**
     * Stays null until initView; each successful load pushes the user into it.
     */
    private var userBar: UserBar? = null

    override fun initView() {
        userBar = UserBar(this)
        appBar.start.add(userBar)
        appBar.addSearchButtonWithDefaults {
            SearchActivityCreator.create(14).uid(uid).start(this)
        }
        appBar.addShareButtonWithDefaults(12.dpToPx()) {
            ShareActivity2Creator.create(Constants.SHARE_USER).uid(uid).start(this)
        }
        // Starts transparent; appBarOffsetListener raises alpha as the header scrolls away.
        appBar.alpha = 0f
        // Users cannot ban themselves, so the more menu is only added on other users' profiles.
        if (!isSelf.get()) {
            appBar.addMoreButtonWithDefaults { moreButton ->
                val isBanned = viewModel.user.value?.baned ?: false

                ActionPopup(
                    this,
                    Res.getString(if (isBanned) R.string.profile_remove_black else R.string.profile_black),
                    OnBindHelper.onClick {
                        // The ban state is updated right away and reverted if the request fails
                        if (isBanned) {
                            viewModel.user.value?.baned = false
                            bindMessage(
                                userViewModel.unbanUser(uid).onError {
                                    viewModel.user.value?.baned = true
                                }
                            )
                        } else {
                            // Banning asks for confirmation first, while unbanning runs at once.
                            UseDialog(this).run {
                                setContent(Res.getString(R.string.ban_confirm))
                                setRightButtonText(Res.getString(R.string.common_confirm))
                                setOnClickRightButton {
                                    viewModel.user.value?.baned = true
                                    bindMessage(
                                        userViewModel.banUser(uid).onError {
                                            viewModel.user.value?.baned = false
                                        }
                                    )
                                }
                                display()
                            }
                        }
                    }
                ).showAsDropDown(moreButton, -Fitter.getInstance().scale(53), -Fitter.getInstance().scale(16))
            }
        }
    }

    /**
     * The bar floats over the content, which is why it fades in through appBarOffsetListener and
     * why topPadding exists.
     */
    override fun createAppBarState() = AppBarState.FLOATING

    override fun createBinding(): ViewDataBinding {
        return UserDetailBinding.inflate(layoutInflater).apply {
            activity = this@UserDetailActivity
            viewModel = this@UserDetailActivity.viewModel
        }
    }

    /**
     * The first load drives the page state and loading indicator, with toasts turned off, and its
     * result also refreshes the user bar.
     */
    override fun loadData() {
        setViewState(ViewState.LOADING)
        bindMessage(
            viewModel.loadUser(uid).bindActivityState(this, needToast = false).onSuccess {
                userBar?.user?.update(it)
            }.bindLoading(this)
        )
        // Only the own profile listens, and it only reloads for "updateUser" events whose data is
        // a User while the bus owner is not destroyed.
        if (isSelf.get()) {
            // Reload the user when the profile is edited
            val bus = AppBus.of(this)
            bus.observe(bus.owner, bus.mode, Observer<Event> { event ->
                if (bus.owner.lifecycle.currentState != Lifecycle.State.DESTROYED && event.key == "updateUser") {
                    if (event.data is User) {
                        viewModel.loadUser(uid).onSuccess {
                            userBar?.user?.update(it)
                        }
                    }
                }
            })
        }

        showDetailFragment()
    }

    /**
     * Sets isSelf from the session so the menu and reload choices above can read it.
     */
    override fun onPreInit() {
        isSelf.value = uid == UserSession.getUserId()
    }

    override fun initData() {
        loadData()
    }

    /**
     * Sends the current user on the bus as "user_unfollow" when followed reports inverted, before
     * the activity is torn down.
     */
    override fun onDestroy() {
        if (viewModel.followed.inverted) {
            AppBus.send("user_unfollow", viewModel.user.value)
        }
        super.onDestroy()
    }

    /**
     * replace keeps at most one fragment in the container, and commitAllowingStateLoss avoids an
     * exception if the state was already saved.
     */
    private fun showDetailFragment() {
        supportFragmentManager.beginTransaction().apply {
            replace(
                R.id.frgContainer,
                UserDetailFragmentCreator.create(uid).index(index).get()
            )
            commitAllowingStateLoss()
        }
    }

    val isSelf = ObservableBoolean2(false)

    // Fades the app bar in while the header scrolls away
    val appBarOffsetListener = OnBindHelper.AppBar.onOffsetChanged { layout, verticalOffset ->
        val animationValue = layout.height - appBar.height
        // animationValue is the scroll distance over which the bar fades. For example, with layout
        // height 300 and bar height 100 it is 200, so an offset of -50 gives alpha 0.25 and -250
        // gives 1. Multiplying by 1.0f keeps the division from being integer division.
        if (verticalOffset >= 0) {
            appBar.alpha = 0f
        } else if (verticalOffset < -animationValue) {
            appBar.alpha = 1f
        } else {
            appBar.alpha = -verticalOffset / (animationValue * 1.0f)
        }
    }

    val avatarCommand = OnBindHelper.onClick {
        // The clicked view is handed to the preview as the source image.
        PhotoPreviewDialog(this, viewModel.user.value?.avatar, it as ImageView).show()
    }

    val messageCommand = OnBindHelper.onClick {
        // Nothing happens until the user has loaded; the chat uses the uid and the loaded user's
        // name.
        viewModel.user.value?.let { user ->
            startChat(this, uid.toString(), user.name)
        }
    }

    val chatCommand = OnBindHelper.onClick {
        // Opens the edit-user screen, but only once the user has loaded.
        viewModel.user.value?.let {
            EditUserActivityCreator.create().start(this)
        }
    }

    val followCommand = OnBindHelper.onClick {
        viewModel.user.value?.let {
            // Unfollowing asks for confirmation while following toggles at once, and both report
            // through bindMessage.
            if (viewModel.followed.value == true) {
                UseDialog(this).apply {
                    setContent(R.string.common_unfollow_confirm)
                    setOnClickRightButton {
                        bindMessage(viewModel.toggleFollow())
                    }
                    display()
                }
            } else {
                bindMessage(viewModel.toggleFollow())
            }
        }
    }

    val avatarShaper = CircleShaper()

    // The floating app bar lies over the header, so the header starts below the bar.
    val topPadding by lazy { statusBarHeight + FitterFactory.from(this).toPx(AppBar.config.height) }
}
