/*
 * Screen for setting the user's free-shipping threshold. A radio group chooses between free
 * shipping above an entered amount and no threshold, and freeShippingFlag tracks that choice. A
 * text watcher caps the amount, and the click handler sends the value through
 * EditUserInfoViewModel.updateUserInfo. On success the handler copies the value into the cached
 * UserSession user, posts a bus event and closes the screen.
 */
package com.talronex.ui.page.user

import android.widget.EditText
import android.widget.RadioGroup
import androidx.databinding.ViewDataBinding
import com.braritor.binder.onSuccess
import com.talronex.R
import com.talronex.base.bus.AppBus
import com.talronex.base.bus.post
import com.talronex.base.ext.execute
import com.talronex.base.ext.setupBackNav
import com.talronex.base.ext.withLoading
import com.talronex.base.ui.widget.showContextToast
import com.talronex.databinding.ActivityChangeShippingBinding
import com.talronex.mmkv.UserSession
import com.talronex.ui.BaseActivity
import com.talronex.viewmodel.user.edit.EditUserInfoViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.ext.bind.bindView
import com.vector.util.Res
import input.InputHelper
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra
import app.livedata.ObservableBoolean2

@Creator
class ChangeShippingActivity : BaseActivity<EditUserInfoViewModel>() {
    @InjectExtra
    var money: String? = null

    val helper = InputHelper()

    private val et by bindView<EditText>(R.id.et)
    private val rg by bindView<RadioGroup>(R.id.rg)
    val freeShippingFlag = ObservableBoolean2(true)

    override fun initView() {
        appBar.setupBackNav(this)
        appBar.mid.setTitle {
            setTextRes(R.string.common_free_shipping_price)
        }
    }

    override fun createBinding(): ViewDataBinding {
        return ActivityChangeShippingBinding.inflate(layoutInflater).apply {
            activity = this@ChangeShippingActivity
        }
    }

    // Caps the entered amount at 1000.
    val moneyWatcher = OnBindHelper.TextChanged.create { editable ->
        val string = editable.toString()
        // For example, typing 1500 replaces the text with 1000 and puts the cursor at its end.
        // Setting the text fires this watcher again, but 1000 passes the check, so the loop stops
        // there.
        if (string.isNotEmpty() && string.toInt() > 1000) {
            et.setText("1000")
            et.setSelection(et.text.length)
        }
    }

    /**
     * freeShippingFlag starts true and afterwards is true only while the free button is the
     * checked one.
     */
    val checkedChangeListener =
        OnBindHelper.CheckedChanged.create { group, checkedId ->
            freeShippingFlag.setValue(checkedId == R.id.free)
        }

    val clickListener = OnBindHelper.click {
        val checkedRadioButtonId = rg.checkedRadioButtonId
        // "-1" means no free-shipping threshold
        var freeShippingNum = "-1"
        // With free checked and an empty amount, a toast is shown and nothing is sent.
        if (checkedRadioButtonId == R.id.free) {
            freeShippingNum = et.text.toString()
            if (freeShippingNum.isEmpty()) {
                showContextToast(
                    Res.string(R.string.error_input_shipping)
                )
                return@click
            }
        }

        // freeShippingNum is the only non-null argument passed here.
        viewModel.updateUserInfo(null, null, null, null, null, null, null, freeShippingNum, null).onSuccess {
            val user = UserSession.user
            // The sentinel "-1" clears the cached threshold. Any other string is parsed, and a
            // non-numeric one also ends up as null.
            if (freeShippingNum == "-1") {
                user?.freeShippingNum = null
            } else {
                user?.freeShippingNum = freeShippingNum.toIntOrNull()
            }
            // The edited user is written back to the session before the event is posted and before
            // the screen finishes.
            UserSession.user = user
            AppBus.post("update_shipping_free_suc")
            finish()
        }.withLoading(this@ChangeShippingActivity).execute()
    }
}
