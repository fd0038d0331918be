/*
 * Extension functions that route toast requests, given as a string or a string resource, into
 * CustomToast, plus one that shows the text through a dedicated activity. The Context, Fragment
 * and Any variants default to LENGTH_LONG and bottom gravity. The short aliases at the end all
 * reach showObjectToast or showObjectToastRes with those defaults, so they pass no colors or size
 * and keep whatever styling CustomToast last stored.
 */
package com.talronex.base.ui.widget

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.talronex.base.ui.activity.GlobalToastActivityCreator
import com.vector.App
import com.vector.util.Res

fun Any.showGlobalToast(text: String?) {
    GlobalToastActivityCreator.newIntent(App.getContext(), text).apply {
        // The activity is started from the application context, and Android requires
        // FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context; assigning flags
        // replaces any flags the intent already had.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        App.getContext().startActivity(this)
    }
}

/**
 * [Toast.LENGTH_SHORT] 0
 * [Toast.LENGTH_LONG] 1
 */
fun Context.showContextToastRes(
    @StringRes textId: Int,
    bgColor: Int? = null,
    textColor: Int? = null,
    textSize: Int? = null,
    duration: Int = Toast.LENGTH_LONG,
    gravity: Int? = Gravity.BOTTOM
) {
    CustomToast.showToast(Res.getString(textId), bgColor, textColor, textSize, duration, gravity)
}

/**
 * [Toast.LENGTH_SHORT] 0
 * [Toast.LENGTH_LONG] 1
 */
fun Context.showContextToast(
    text: String,
    bgColor: Int? = null,
    textColor: Int? = null,
    textSize: Int? = null,
    duration: Int = Toast.LENGTH_LONG,
    gravity: Int? = Gravity.BOTTOM
) {
    CustomToast.showToast(text, bgColor, textColor, textSize, duration, gravity)
}

/**
 * [Toast.LENGTH_SHORT] 0
 * [Toast.LENGTH_LONG] 1
 */
fun Fragment.showFragmentToast(
    text: String,
    bgColor: Int? = null,
    textColor: Int? = null,
    textSize: Int? = null,
    duration: Int = Toast.LENGTH_LONG,
    gravity: Int? = null
) {
    // Gravity is forwarded here, falling back to Gravity.BOTTOM when none is given. The
    // fragment itself is not used.
    App.getContext().showContextToast(text, bgColor, textColor, textSize, duration, gravity ?: Gravity.BOTTOM)
}

/**
 * [Toast.LENGTH_SHORT] 0
 * [Toast.LENGTH_LONG] 1
 */
fun Any.showObjectToastRes(
    @StringRes textId: Int,
    bgColor: Int? = null,
    textColor: Int? = null,
    textSize: Int? = null,
    duration: Int = Toast.LENGTH_LONG,
    gravity: Int? = Gravity.BOTTOM
) {
    CustomToast.showToast(Res.getString(textId), bgColor, textColor, textSize, duration, gravity)
}

/**
 * [Toast.LENGTH_SHORT] 0
 * [Toast.LENGTH_LONG] 1
 */
fun Any.showObjectToast(
    text: String?,
    bgColor: Int? = null,
    textColor: Int? = null,
    textSize: Int? = null,
    duration: Int = Toast.LENGTH_LONG,
    gravity: Int? = Gravity.BOTTOM
) {
    CustomToast.showToast(text, bgColor, textColor, textSize, duration, gravity)
}

/*
 * The toasts above under the short names the pages call them by.
 */

fun Any.toast(text: String?) = showObjectToast(text)

/**
 * An Int argument picks this overload over the String? one, so the value is read as a string
 * resource id.
 */
fun Any.toast(@StringRes textId: Int) = showObjectToastRes(textId)

fun Any.showToast(text: String?) = showObjectToast(text)

fun Any.showToast(@StringRes textId: Int) = showObjectToastRes(textId)

/**
 * Makes the same call as toast(text); no success-specific styling is applied.
 */
fun Any.toastSuccess(text: String?) = showObjectToast(text)

/**
 * Resolves the resource first, then takes the fragment path with its bottom-gravity fallback.
 */
fun Fragment.showFragmentToastRes(@StringRes textId: Int) = showFragmentToast(Res.getString(textId))
