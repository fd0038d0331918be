package com.talronex.ui.page.user.edit

import android.view.View
import androidx.databinding.ViewDataBinding
import com.jyn.vcview.VerificationCodeView
import com.talronex.R
import com.talronex.base.ext.bindLoading
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.setupBackNav
import com.talronex.base.ui.widget.showContextToast
import com.talronex.databinding.EditPhoneNumberBinding
import com.talronex.mmkv.UserSession
import com.talronex.ui.BaseActivity
import com.talronex.viewmodel.user.edit.ChangePhoneViewModel
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.util.Res
import inject.annotation.creator.Creator

/**
 * Changes the account's phone in four steps: the current phone gets a code, the code is checked,
 * the new phone gets a code, and that code moves the account to the new phone. A user without a
 * phone starts at the new phone.
 */
@Creator
class EditPhoneNumberActivity : BaseActivity<ChangePhoneViewModel>() {

    // The steps, as the binding compares them with the view model's type.
    val phoneInputType = 0
    val codeType = 1
    val secondPhoneInputType = 2
    val secondCodeType = 3
    val successType = 4

    private var binding: EditPhoneNumberBinding? = null

    /** The phone the last code went to. */
    private var phone = ""

    private val step: Int get() = viewModel.type.value ?: phoneInputType

    private fun showStep(type: Int) {
        viewModel.type.value = type
        viewModel.title.value = Res.string(
            when (type) {
                phoneInputType, codeType -> R.string.phone_old_title
                successType -> R.string.phone_done_title
                else -> R.string.phone_new_title
            }
        )
        viewModel.subtitle.value = if (type == codeType || type == secondCodeType) Res.formatString(R.string.phone_code_sent, phone) else ""
    }

    private fun sendCode() = viewModel.sendVerificationCode(phone, if (step <= codeType) "change_phone_old" else "change_phone_new", null)

    /** Sends a code to the typed phone and moves to its code step; at a code step it sends the code again. */
    val actionCommand: BindingCommand = OnBindHelper.onClick {
        val input = binding?.phoneEdit?.text?.toString().orEmpty().trim()
        if (input.length != 11) {
            showContextToast(Res.string(R.string.phone_invalid))
            return@onClick
        }
        phone = input
        sendCode().onSuccess {
            showStep(when (step) {
                phoneInputType -> codeType
                secondPhoneInputType -> secondCodeType
                else -> step
            })
            viewModel.startResendCountdown()
        }.bindLoading(this).bindMessage()
    }

    val clearCommand: BindingCommand = OnBindHelper.onClick { binding?.phoneEdit?.setText("") }

    /** Sends the code again once the countdown allows it. */
    val codeCommand: BindingCommand = OnBindHelper.onClick {
        sendCode().onSuccess { viewModel.startResendCountdown() }.bindMessage()
    }

    val codeListener = object : VerificationCodeView.OnCodeFinishListener {
        override fun onTextChange(view: View, content: String) {}

        override fun onComplete(view: View, content: String) {
            if (step == codeType) {
                viewModel.submitVerification(content, phone).onSuccess {
                    binding?.phoneEdit?.setText("")
                    // The new phone's code goes into empty boxes, not after the old one.
                    binding?.verifyView?.setEmpty()
                    showStep(secondPhoneInputType)
                }.bindLoading(this@EditPhoneNumberActivity).bindMessage()
            } else {
                viewModel.changePhone(phone, content).onSuccess {
                    showStep(successType)
                }.bindLoading(this@EditPhoneNumberActivity).bindMessage()
            }
        }
    }

    override fun initView() {
        appBar.setBackgroundResource(R.color.white)
        appBar.setupBackNav(this)
        appBar.mid.configure { setTextRes(R.string.phone_change) }
    }

    override fun initData() {
        showStep(if (UserSession.user?.phone.isNullOrEmpty()) secondPhoneInputType else phoneInputType)
    }

    override fun createBinding(): ViewDataBinding =
        EditPhoneNumberBinding.inflate(layoutInflater).also {
            binding = it
            it.activity = this
            it.viewModel = viewModel
            it.lifecycleOwner = this
        }
}
