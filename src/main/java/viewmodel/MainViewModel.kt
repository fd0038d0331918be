package viewmodel

import app.livedata.ObservableBoolean2
import app.state.BaseViewModel
import app.livedata.ObservableInt2
import app.livedata.ObservableValue
import app.ui.tab.BottomTabConfig
import com.talronex.ui.widget.bottomtab.TabItemConfig
import com.talronex.utils.LoginManager

/**
 * State of the main screen: its bottom tabs, the page the pager shows, and the login banner.
 */
class MainViewModel : BaseViewModel() {

    val tabItems = ObservableValue<List<TabItemConfig>>(BottomTabConfig().tabs)

    /**
     * Position of the selected tab in tabItems.
     */
    var tabIndex: Int = 0

    /**
     * Position of the shown page in the pager, which holds one page per tab but the large one.
     */
    val currentPage = ObservableInt2(0)

    /**
     * The login banner shows while no one is logged in.
     */
    val loginVisible = ObservableBoolean2(!LoginManager.isLoggedIn())

    private fun tabs(): List<TabItemConfig> = tabItems.value ?: emptyList()

    /**
     * The tabs that show a page, in pager order.
     */
    fun pageTabs(): List<TabItemConfig> = tabs().filter { it.type != TabItemConfig.TYPE_LARGE }

    fun positionOf(name: String): Int = tabs().indexOfFirst { it.name == name }

    /**
     * Shows the page of the tab at position; the large tab has none and changes nothing.
     */
    fun selectTab(position: Int) {
        val config = tabs().getOrNull(position) ?: return
        val page = pageTabs().indexOf(config)
        if (page < 0) return
        tabIndex = position
        currentPage.value = page
    }

    /**
     * Keeps the selected tab in step with a page the pager moved to.
     */
    fun onPageSelected(page: Int) {
        val config = pageTabs().getOrNull(page) ?: return
        tabIndex = tabs().indexOf(config)
    }

    fun refreshLogin() {
        loginVisible.value = !LoginManager.isLoggedIn()
    }
}
