/*
 * Shows, hides and queries the soft keyboard through an input method manager fetched once from the
 * application context. Every call goes through that nullable manager, so if the service cast
 * fails, actions do nothing and queries return false. showSoftInput adds a forced mode that the
 * other show calls lack.
 */
package com.vector.util

import android.content.Context
import android.os.IBinder
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.vector.App

object KeyboardUtils {
    private val inputMethodManager = App.context().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

    @JvmStatic
    fun hideKeyboard(view: View, clearFocus: Boolean = true) {
        // A detached view has no window token, so nothing is hidden, but focus is still cleared
        // when clearFocus is true.
        view.windowToken?.let { hideKeyboardFromWindow(it) }

        if (clearFocus)
            view.clearFocus()
    }

    @JvmStatic
    fun hideKeyboardFromWindow(windowToken: IBinder) {
        // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with a forced request.
        inputMethodManager?.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    fun showKeyboard(view: View) {
        inputMethodManager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun isKeyboardActive() = inputMethodManager?.isActive ?: false

    fun isKeyboardActiveFor(view: View) = inputMethodManager?.isActive(view) ?: false

    fun restartInput(view: View) {
        inputMethodManager?.restartInput(view)
    }

    fun focusAndShowKeyboard(view: View?) {
        if (view == null) return

        // The input method shows only for the focused view, so focus is requested before asking.
        view.requestFocus()
        inputMethodManager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun setSoftInputMode(window: Window) {
        // Applies to this window only, making the keyboard appear whenever the window gains focus.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )
    }

    fun toggleKeyboard() {
        // Flag 0 shows implicitly when hidden; HIDE_NOT_ALWAYS is the flag used to hide it when
        // visible.
        inputMethodManager?.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /*
     * The calls above under the names the screens use.
     */

    /** The keyboard shows with the window. */
    fun openSoftInput(window: Window) = setSoftInputMode(window)

    /** Shows the keyboard for view; forced shows it even when the user did not ask for it. */
    fun showSoftInput(view: View, forced: Boolean = false) {
        view.requestFocus()
        inputMethodManager?.showSoftInput(view, if (forced) InputMethodManager.SHOW_FORCED else InputMethodManager.SHOW_IMPLICIT)
    }

    fun focusSoftInput(view: View?) = focusAndShowKeyboard(view)
}
