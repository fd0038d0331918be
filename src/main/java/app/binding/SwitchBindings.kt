/*
 * Lets a layout attribute named android:switch_onCheckedChanged install a listener on a Switch
 * that forwards every check change to the bound CheckedChangeHandler.
 */
package app.binding

import android.widget.CompoundButton
import android.widget.Switch
import androidx.databinding.BindingAdapter
import com.vector.databinding.onBind.CheckedChangeHandler
import kotlin.jvm.JvmStatic

object SwitchBindings {
    private const val ON_CHECKED_CHANGED_ATTR = "android:switch_onCheckedChanged"

    @JvmStatic
    @BindingAdapter(ON_CHECKED_CHANGED_ATTR)
    fun bindOnCheckedChanged(switchView: Switch, listener: CheckedChangeHandler) {
        // callback() is called again on each change, and setting this listener replaces any
        // earlier one on the Switch.
        switchView.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            listener.callback().invoke(buttonView, isChecked)
        }
    }
}
