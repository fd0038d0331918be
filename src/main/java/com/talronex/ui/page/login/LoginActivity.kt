package com.talronex.ui.page.login

import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import api.UserApi
import app.image.CircleShaper
import com.braritor.ext.toBinder
import com.jyn.vcview.VerificationCodeView
import com.talronex.R
import com.talronex.base.ext.bindMessage
import com.talronex.base.ui.widget.showContextToast
import com.talronex.databinding.LoginBinding
import com.talronex.model.User
import com.talronex.net.ApiClient
import com.talronex.ui.BaseActivity
import com.talronex.utils.LoginManager
import com.talronex.viewmodel.login.LoginViewModel
import com.vector.databinding.onBind.BindCallback
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.util.Res
import inject.annotation.creator.Creator
import kotlinx.coroutines.launch

/**
 * Sign-in by phone: the number, then the code sent to it; a new user then names itself (and may
 * pick an avatar). A user signed in without a phone binds one the same way. Each step is one type
 * of the page, kept in the view model.
 */
@Creator
class LoginActivity : BaseActivity<LoginViewModel>() {

    /** The number the last code was sent to. */
    private var mobile = ""

    /** The signed-in user while it still names itself or binds its phone. */
    private var pendingUser: User? = null

    val agreementText: SpannableStringBuilder =
        SpannableStringBuilder(Res.getString(R.string.login_agreement)).apply {
            val start = length
            append(Res.getString(R.string.login_privacy_policy))
            setSpan(ForegroundColorSpan(Res.getColor(R.color.common_color_1)), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

    val movementMethod: LinkMovementMethod = LinkMovementMethod.getInstance() as LinkMovementMethod

    val avatarShaper = CircleShaper()

    val onCheckedChange = BindCallback<CompoundButton, Boolean> { _, checked ->
        viewModel.agreeChecked.value = checked
    }

    /** Only numbers of mainland China (+86) can sign in. */
    val areaCodeCommand: BindingCommand = OnBindHelper.create {
        showContextToast(Res.getString(R.string.login_area_code_only))
    }

    /** Sends the code to the number of the login or the bind-phone page. */
    val nextCommand: BindingCommand = OnBindHelper.create {
        val bind = viewModel.type.value == typeBindPhone
        if (!bind && viewModel.agreeChecked.value != true) {
            showContextToast(Res.getString(R.string.login_agree_first))
            return@create
        }
        val number = findViewById<EditText>(if (bind) R.id.bindPhoneEt else R.id.phoneLayout).text.toString().trim()
        if (!number.matches(Regex("1\\d{10}"))) {
            showContextToast(Res.getString(R.string.login_phone_invalid))
            return@create
        }
        if (bind) {
            // A number already bound to another account is refused before any code is sent.
            viewModel.checkPhone(number).onSuccess { sendCode(number, typeBindVerifyCode) }.bindMessage()
        } else {
            sendCode(number, typeVerifyCode)
        }
    }

    val resendCommand: BindingCommand = OnBindHelper.create {
        sendCode(mobile, viewModel.type.value ?: typeVerifyCode)
    }

    val codeListener = object : VerificationCodeView.OnCodeFinishListener {
        override fun onTextChange(view: View, content: String) {}

        override fun onComplete(view: View, content: String) {
            if (viewModel.type.value == typeBindVerifyCode) bindPhone(content) else login(content)
        }
    }

    private val avatarPicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) uploadAvatar(uri)
    }

    val avatarCommand: BindingCommand = OnBindHelper.create {
        avatarPicker.launch("image/*")
    }

    /** Saves the name a new user chose, then it is signed in. */
    val updateCommand: BindingCommand = OnBindHelper.create {
        val name = findViewById<EditText>(R.id.nameEt).text.toString().trim()
        if (name.isEmpty()) {
            showContextToast(Res.getString(R.string.login_name_empty))
            return@create
        }
        val user = pendingUser ?: return@create
        viewModel.updateUserInfo(user.token ?: "", name, null)
            .onSuccess {
                user.name = name
                finishLogin(user)
            }
            .bindMessage()
    }

    /** Signing in with WeChat needs the WeChat app. */
    val loginIvCommand: BindingCommand = OnBindHelper.create {
        showContextToast(Res.getString(R.string.login_wechat_missing))
    }

    val bindSucCommand: BindingCommand = OnBindHelper.create {
        pendingUser?.let { finishLogin(it) } ?: finish()
    }

    override fun createBinding(): ViewDataBinding = LoginBinding.inflate(layoutInflater).also {
        it.setActivity(this)
        it.setViewModel(viewModel)
    }

    private fun sendCode(number: String, nextType: Int) {
        viewModel.sendVerificationCode(number, if (nextType == typeBindVerifyCode) "bind" else "login", null)
            .onSuccess {
                mobile = number
                viewModel.messageData.value = Res.formatString(R.string.login_code_sent, number)
                viewModel.type.value = nextType
                viewModel.startResendCountdown()
            }
            .bindMessage()
    }

    private fun login(code: String) {
        viewModel.loginOrSignup(mobile, code)
            ?.onSuccess { user ->
                when {
                    // A new user names itself first.
                    user.isNewUser == true -> {
                        pendingUser = user
                        viewModel.type.value = typeUpdateInfo
                    }
                    else -> finishLogin(user)
                }
            }
            ?.bindMessage()
    }

    private fun bindPhone(code: String) {
        val user = pendingUser ?: return
        viewModel.bindPhone(user.token, mobile, code)
            .onSuccess {
                user.phone = mobile
                viewModel.type.value = typeBindSuccess
            }
            .bindMessage()
    }

    private fun uploadAvatar(uri: Uri) {
        val user = pendingUser ?: return
        lifecycleScope.launch {
            val url = viewModel.uploadUri(uri)?.url ?: return@launch
            ApiClient.create(UserApi::class.java, true, false, false, true, 60L, true)
                .updateUserInfo(user.token, avatar = url)
                .toBinder()
                .onSuccess {
                    user.avatar = url
                    viewModel.avatarUriData.value = uri
                }
                .bindMessage()
                .bind(lifecycleScope)
        }
    }

    /** Keeps the session and tells the open screens ("login" on AppBus). */
    private fun finishLogin(user: User) {
        LoginManager.login(user)
        finish()
    }

    companion object {
        @JvmStatic
        val typeLogin = 1

        @JvmStatic
        val typeVerifyCode = 2

        @JvmStatic
        val typeUpdateInfo = 3

        @JvmStatic
        val typeBindPhone = 4

        @JvmStatic
        val typeBindVerifyCode = 5

        @JvmStatic
        val typeBindSuccess = 6

        /** The page the screen opens on. */
        @JvmStatic
        val defaultType = typeLogin
    }
}
