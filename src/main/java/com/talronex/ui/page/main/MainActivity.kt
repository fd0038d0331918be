package com.talronex.ui.page.main

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.livedata.ObservableValue
import app.ui.tab.BottomTabConfig
import com.talronex.databinding.ActivityMainBinding
import com.talronex.ext.checkLogin
import com.talronex.ui.BaseActivity
import com.talronex.ui.page.EmptyFragment
import com.talronex.ui.page.dynamic.DynamicActivityCreator
import com.talronex.ui.page.im.ImConversationFragment
import com.talronex.ui.page.login.LoginActivityCreator
import com.talronex.ui.page.main.home.HomeFragment
import com.talronex.ui.page.main.home.HomeFragmentCreator
import com.talronex.ui.page.main.me.MeFragment
import com.talronex.ui.page.main.me.MeFragmentCreator
import com.talronex.ui.page.main.shop.ShopFragment
import com.talronex.ui.widget.bottomtab.BottomTabLayout
import com.talronex.ui.widget.bottomtab.TabItemConfig
import com.talronex.utils.FaceConfigManager
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.PageChangeCommand
import com.vector.design.ui.adapter.pager.PagerItem
import viewmodel.MainViewModel

/**
 * The main screen: a page per bottom tab, the bottom tabs, and the login banner.
 */
class MainActivity : BaseActivity<MainViewModel>() {

    val pagerItem = ObservableValue<PagerItem>()

    val bottomTabSelectListener = object : BottomTabLayout.OnTabSelectListener {
        override fun onTabSelect(position: Int, config: TabItemConfig): Boolean {
            // The large tab shows no page: it opens the post editor, and the shown tab stays.
            if (config.name == BottomTabConfig.PLUS) {
                checkLogin { DynamicActivityCreator.create().start(this@MainActivity) }
                return false
            }
            // The trend tab picked again refreshes the page it shows.
            if (config.name == BottomTabConfig.TREND && position == viewModel.tabIndex) {
                supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()?.refreshCurrentTab()
            }
            viewModel.selectTab(position)
            return true
        }
    }

    val onPageChangeListener: PageChangeCommand = OnBindHelper.intCallback { page: Int ->
        viewModel.onPageSelected(page)
        // The me tab shown (again) reads the user again.
        if (viewModel.pageTabs().getOrNull(page)?.name == BottomTabConfig.ME) meFragment()?.refreshUser()
    }

    val onLoginClick: BindingCommand = OnBindHelper.command {
        LoginActivityCreator.create().start(this)
    }

    val onHomeTabClick: BindingCommand = OnBindHelper.command {
        showTab(BottomTabConfig.TREND)
    }

    val onMineTabClick: BindingCommand = OnBindHelper.command {
        showTab(BottomTabConfig.ME)
    }

    val onOverlayClick: BindingCommand = OnBindHelper.onClick { view: View ->
        view.visibility = View.GONE
    }

    override fun createBinding(): ViewDataBinding = ActivityMainBinding.inflate(layoutInflater).also {
        it.setActivity(this)
        it.setViewModel(viewModel)
    }

    override fun initData() {
        if (pagerItem.value == null) {
            val pages = viewModel.pageTabs()
            pagerItem.value = PagerItem.ofCountFragments(pages.size) { position -> createPage(pages[position]) }
            // The chat's emoji and sticker panels take the server's groups (or the saved, or the bundled ones).
            FaceConfigManager.initialize()
        }
    }

    private fun createPage(config: TabItemConfig): Fragment = when (config.name) {
        BottomTabConfig.TREND -> HomeFragmentCreator.create().get()
        BottomTabConfig.SHOP -> ShopFragment()
        BottomTabConfig.CHAT -> ImConversationFragment()
        BottomTabConfig.ME -> MeFragmentCreator.create().get()
        else -> EmptyFragment()
    }

    /**
     * Shows the page of the named tab and selects the tab in the bottom bar.
     */
    fun showTab(name: String) {
        viewModel.selectTab(viewModel.positionOf(name))
        // The bottom bar reads the selected tab again with the tab list.
        viewModel.tabItems.value = viewModel.tabItems.value
    }

    private fun meFragment(): MeFragment? = supportFragmentManager.fragments.filterIsInstance<MeFragment>().firstOrNull()

    override fun onLogin() {
        viewModel.refreshLogin()
        meFragment()?.refreshUser()
    }

    override fun onLogout() {
        viewModel.refreshLogin()
        meFragment()?.refreshUser()
    }
}
