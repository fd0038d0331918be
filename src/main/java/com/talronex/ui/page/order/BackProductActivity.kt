/*
 * Collects a return reason and a refund type, then on submit sends them as a BackGoodInfo on the
 * "back_good" bus channel and closes. Radio listeners keep the 1-based selections, and the reason
 * dialog fills textReason, which must be non-empty before submitting.
 */
package com.talronex.ui.page.order

import android.content.res.ColorStateList
import androidx.databinding.ViewDataBinding
import app.state.BaseViewModel
import com.talronex.R
import com.talronex.base.bus.AppBus
import com.talronex.base.ext.setupBackNav
import com.talronex.base.ui.widget.showObjectToast
import com.talronex.databinding.ActivityBackProductBinding
import com.talronex.model.OrderDetailInfo
import com.talronex.ui.BaseActivity
import com.talronex.ui.dialog.BackGoodReasonDialog
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.RadioBinding
import com.vector.util.Res
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

@Creator
class BackProductActivity : BaseActivity<BaseViewModel>() {

    @InjectExtra
    var order: OrderDetailInfo? = null

    /**
     * Kept so the listeners can reach the views; it stays null until createBinding runs, hence the
     * null-safe calls.
     */
    private var binding: ActivityBackProductBinding? = null
    val backClickListener: BindingCommand = OnBindHelper.create { finish() }
    val submitClickListener: BindingCommand = OnBindHelper.create {
        if (binding?.textReason?.text?.toString().isNullOrEmpty()) {
            showObjectToast("请选择退货原因")
        } else {
            // Both values are 1-based radio positions; the reason is the one picked in the dialog.
            AppBus.send(
                "back_good", BackGoodInfo(reasonIndex, refundType, binding?.textReason?.text?.toString())
            )
            finish()
        }
    }

    /**
     * 记录退货原因
     */
    var reasonIndex = 1

    /**
     * 记录退货类型
     */
    var refundType = 1
    /**
     * position is 0-based and is stored 1-based, for example position 1 gives refundType 2.
     * radioCredit is enabled only while rb2 is the checked id and is tinted grey otherwise.
     */
    val radioTypeListener: RadioBinding = OnBindHelper.RadioBinder.create { position, id ->
        val enable = id == R.id.rb2
        binding?.radioCredit?.isEnabled = enable
        binding?.radioCredit?.buttonTintList =
            if (enable) null else ColorStateList.valueOf(Res.color(R.color.black_99999a))
        refundType = position + 1
        if (refundType == 1) {
            binding?.radioOther?.isChecked = true
        }
    }
    val radioReasonListener: RadioBinding = OnBindHelper.RadioBinder.create { position, _ -> reasonIndex = position + 1 }
    val reasonDialogClickListener: BindingCommand = OnBindHelper.create {
        // The dialog starts from the current reasonIndex, and its callback writes the chosen text
        // into textReason, the value that submit checks.
        BackGoodReasonDialog(
            this@BackProductActivity,
            reasonIndex
        ) { reason -> binding?.textReason?.text = reason }.show()
    }

    override fun initView() {
        appBar.setupBackNav(this)
        appBar.mid.configure { item ->
            item.setTextRes(R.string.common_back_product)
        }
    }

    override fun createBinding(): ViewDataBinding {
        binding = ActivityBackProductBinding.inflate(layoutInflater).apply {
            backProductActivity = this@BackProductActivity
        }
        // Returns the same instance stored in binding, so the listeners and the screen work on one
        // view tree.
        return binding as ActivityBackProductBinding
    }
}
