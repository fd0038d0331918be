/*
 * Collects text like InputMultipleActivity, but it takes no hint extra and its counter shows the
 * characters left instead of typed/limit. Edits keep content current, and confirm returns it under
 * "input_result" with RESULT_OK and closes the screen.
 */
package com.talronex.ui.page.user.edit

import android.app.Activity
import android.content.Intent
import androidx.databinding.ViewDataBinding
import com.talronex.base.ext.setupBackNav
import com.talronex.databinding.SingleInputActivityBinding
import com.talronex.ui.BaseActivity
import com.vector.databinding.onBind.OnBindHelper
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra
import app.livedata.ObservableString
import app.state.BaseViewModel

@Creator
class InputSingleActivity : BaseActivity<BaseViewModel>() {

    @InjectExtra
    var content: String? = null

    @InjectExtra
    var limitCount: Int = 0

    @InjectExtra
    var inputTitle: String? = null

    val counterText = ObservableString()

    val textWatcher = OnBindHelper.Text.onTextChanged { text, _, _, _ ->
        counterText.value = "${limitCount - text.length}"
        // Keeping content current here is what lets the confirm click return the latest text.
        content = text.toString()
    }

    val confirmListener = OnBindHelper.onClick {
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("input_result", content)
        })
        finish()
    }

    override fun createBinding(): ViewDataBinding = SingleInputActivityBinding.inflate(layoutInflater).apply {
        activity = this@InputSingleActivity
    }

    override fun initData() {
        // Null content counts as zero, so with no starting text the counter shows limitCount
        // itself, e.g. 20.
        counterText.value = "${limitCount - (content?.length ?: 0)}"
    }

    override fun initView() {
        appBar.setupBackNav(this)
        appBar.mid.addText {
            text = this@InputSingleActivity.inputTitle
        }
    }
}
