/*
 * Collects text for a caller. The starting text, hint, limit and title arrive as injected extras.
 * Each edit refreshes a typed/limit counter and stores the text in content. The confirm click
 * returns content under "input_result" with RESULT_OK and closes the screen. The binding receives
 * this activity as its variable.
 */
package com.talronex.ui.page.user.edit

import android.app.Activity
import android.content.Intent
import androidx.databinding.ViewDataBinding
import com.talronex.base.ext.setupBackNav
import com.talronex.databinding.ActivityMultipleInputBinding
import com.talronex.ui.BaseActivity
import com.vector.databinding.onBind.OnBindHelper
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra
import app.livedata.ObservableString
import app.state.BaseViewModel

@Creator
class InputMultipleActivity : BaseActivity<BaseViewModel>() {

    @InjectExtra
    var content: String? = null

    @InjectExtra(true)
    var hintText: String? = null

    @InjectExtra
    var limitCount: Int = 0

    @InjectExtra
    var inputTitle: String? = null

    val counterText = ObservableString()

    val textWatcher = OnBindHelper.Text.onTextChanged { text, _, _, _ ->
        counterText.value = "${text.length}/$limitCount"
        content = text.toString()
    }

    val confirmListener = OnBindHelper.onClick {
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("input_result", content)
        })
        finish()
    }

    override fun createBinding(): ViewDataBinding = ActivityMultipleInputBinding.inflate(layoutInflater).apply {
        inputMultipleActivity = this@InputMultipleActivity
    }

    override fun initData() {
        // Sets the counter before any typing, and null content counts as 0; e.g. content "abc"
        // with limitCount 100 shows 3/100.
        counterText.value = "${content?.length ?: 0}/$limitCount"
    }

    override fun initView() {
        appBar.setupBackNav(this)
        appBar.mid.addText {
            text = this@InputMultipleActivity.inputTitle
        }
    }
}
