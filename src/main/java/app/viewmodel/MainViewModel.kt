/*
 * View model holding observable UI state for the status bar, title bar and navigation bar, which
 * views read and update through the observable wrappers. It also builds a binder for a temporary
 * token request and decides navigation bar visibility from a URL query parameter. It adapts colors
 * through a mode-based fitter and reads the current user from UserSession.
 */
package app.viewmodel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import api.UserApi2
import app.livedata.ObservableBoolean2
import app.livedata.ObservableInt2
import app.livedata.ObservableString
import app.state.BaseViewModel
import com.braritor.binder.Binder
import com.braritor.ext.asFlow
import com.talronex.R
import com.talronex.model.TempToken
import com.talronex.model.User
import com.talronex.mmkv.UserSession
import com.talronex.net.ApiClient
import com.vector.fitter.FitterFactory
import com.vector.util.Res
import com.vector.util.ScreenUtil

class MainViewModel : BaseViewModel() {
    /**
     * Measured once, when the view model is constructed.
     */
    val statusBarHeight = ScreenUtil.statusBarHeight()
    /**
     * navBarHidden and navBarVisible are separate values, and nothing in this class keeps them
     * opposite.
     */
    val navBarHidden = ObservableBoolean2(false)
    val navBarVisible = ObservableBoolean2(true)
    
    val selectedItems = ObservableString()
    val moreItems = ObservableString()
    val historyItems = ObservableString()
    
    val titleBarVisible = ObservableBoolean2(false)
    val title = ObservableString()
    /** The avatar in the title bar. */
    val imageUrl = ObservableString()
    val statusBarVisible = ObservableBoolean2(false)
    
    val titleColor = ObservableInt2(Res.getColor(R.color.jhs_lv_1))
    val backButtonVisible = ObservableBoolean2(false)
    val backIcon = ObservableInt2(R.drawable.icon_back)
    val closeIcon = ObservableInt2(R.drawable.svg_close)
    val shadowVisible = ObservableBoolean2(false)
    val lightStatusBar = ObservableBoolean2(true)
    
    /**
     * Each call builds a new API client and a new request. The binder runs on viewModelScope,
     * which is cancelled when the view model is cleared.
     */
    fun createTokenBinder(): Binder<TempToken> {
        return Binder.create(
            ApiClient.create(UserApi2::class.java, true, false, false, true, 60L, true).getTempToken().asFlow(),
            viewModelScope
        )
    }
    
    /**
     * A missing parameter means visible, and otherwise only a case-insensitive match with
     * VISIBLE_VALUE means visible. So "?navBarVisible=1" gives true, "?navBarVisible=0" gives
     * false, and no parameter gives true. Any exception also gives true, such as getQueryParameter
     * rejecting an opaque URI like "mailto:x".
     */
    fun isNavBarVisible(url: String): Boolean {
        return try {
            val uri = Uri.parse(url)
            val value = uri.getQueryParameter(NAV_BAR_VISIBLE_PARAM)
            value?.equals(VISIBLE_VALUE, ignoreCase = true) ?: true
        } catch (e: Exception) {
            true
        }
    }
    
    /**
     * Delegates to the fitter for the current mode, looked up on every call.
     */
    fun colorOf(color: Int): Int = FitterFactory.fitterForMode().fit(color)
    
    /**
     * May be null, and is read fresh from UserSession on every call.
     */
    fun getCurrentUser(): User? {
        return UserSession.user
    }
    
    companion object {
        const val NAV_BAR_VISIBLE_PARAM = "navBarVisible"
        const val VISIBLE_VALUE = "1"
    }
}
