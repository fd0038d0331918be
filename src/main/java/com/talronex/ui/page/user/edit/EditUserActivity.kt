/*
 * Profile editing screen for the signed-in user, covering name, bio, avatar, phone and address.
 * Each edit sends one update through the view model. On success it writes the new value into the
 * user held by the view model and calls notifyChange so the bound layout refreshes. The avatar
 * path runs from the picker to a square UCrop crop, then through onActivityResult to a cached
 * file, an upload and a user update carrying the uploaded URL. Phone changes are made on another
 * screen and come back here as an AppBus event; on finish the edited user is written to
 * UserSession and broadcast as "updateUser".
 */
package com.talronex.ui.page.user.edit

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import api.UserApi2
import app.image.CircleShaper
import app.util.Logger
import com.braritor.binder.asBinder
import com.braritor.binder.onSuccess
import com.braritor.ext.asResult
import com.talronex.R
import com.talronex.base.bus.AppBus
import com.talronex.base.ext.bindLoading
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.setupBackNav
import com.talronex.base.ui.widget.showContextToast
import com.talronex.databinding.EditUserBinding
import com.talronex.ext.toCacheFile
import com.talronex.mmkv.UserSession
import com.talronex.net.ApiClient
import com.talronex.ui.BaseActivity
import com.talronex.ui.dialog.AddressDialog2
import com.talronex.utils.CameraUtils
import com.talronex.utils.ImagePicker
import com.talronex.viewmodel.user.edit.EditUserInfoViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.util.Res
import com.yalantis.ucrop.UCrop
import inject.annotation.creator.Creator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Creator
class EditUserActivity : BaseActivity<EditUserInfoViewModel>() {
    /**
     * Registered as a property initializer so it exists before the activity starts, as the result
     * API requires; the returned text goes to saveName.
     */
    val nameLauncher = registerForActivityResult(InputSingleActivityContract()) { name ->
        saveName(name)
    }

    val bioLauncher = registerForActivityResult(InputMultipleActivityContract()) { bio ->
        saveBio(bio)
    }

    /**
     * A null pick does nothing; if CameraUtils supplies no destination uri, a toast is shown and
     * no crop starts.
     */
    private val avatarPicker = ImagePicker(this) {
        if (it != null) {
            val uri = CameraUtils.getCameraImageUri(this)
            if (uri == null) {
                showContextToast(Res.getString(R.string.error_photo))
            } else {
                // The crop is fixed to a 1:1 ratio with bottom controls hidden, and its result
                // comes back in onActivityResult under UCrop.REQUEST_CROP.
                UCrop.of(it, uri)
                    .withOptions(
                        UCrop.Options().apply {
                            setHideBottomControls(true)
                            setStatusBarColor(Color.WHITE)
                        }
                    )
                    .withAspectRatio(1F, 1F)
                    .start(this)
            }
        }
    }

    override fun initView() {
        appBar.setBackgroundResource(R.color.white)
        appBar.setupBackNav(this)
        appBar.mid.setup { it.setText(R.string.me_setting) }
    }

    override fun initData() {
        super.initData()
        // The phone is read from UserSession, not from the event, and notifyChange is needed
        // because setting a field on the held user does not notify the binding by itself.
        AppBus.with(this).observe("change_phone_number") {
            viewModel.user.value?.phone = UserSession.user?.phone
            viewModel.user.notifyChange()
        }
    }

    override fun finish() {
        // When no user is loaded, the session is left as it is and no "updateUser" event is sent.
        viewModel.user.value?.let { user ->
            UserSession.user = user
            AppBus.send("updateUser", viewModel.user.value)
        }
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks must match, so any other result, such as a cancelled crop, is ignored here;
        // the error branch below checks only the result code.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // Reading the crop output and copying it to a cache file run on IO; the request chain
            // is then built on Main because it binds loading UI.
            lifecycleScope.launch(Dispatchers.IO) {
                // A missing output uri or a failed copy ends the coroutine quietly, with no upload
                // and no message.
                val output = UCrop.getOutput(data!!) ?: return@launch
                val file = output.toCacheFile() ?: return@launch
                withContext(Dispatchers.Main) {
                    // Upload the cropped image, then store its URL as the user's avatar
                    viewModel.uploadFileToSeven(file)
                        .flatMapConcat {
                            // Runs only after the upload emits, sending only the avatar URL; the
                            // stored avatar is taken from the update response, not from the upload
                            // result.
                            ApiClient.create(UserApi2::class.java, true, false, false, true, 60L, true)
                                .updateUserInfo(avatar = it.url)
                        }
                        .asResult()
                        .asBinder(lifecycleScope)
                        .onSuccess {
                            viewModel.user.value?.avatar = it?.avatar
                            viewModel.user.notifyChange()
                        }
                        .bindLoading(this@EditUserActivity)
                        .bindMessage()
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // Logs under the class's simple name, with an empty message when UCrop supplies no
            // error.
            Logger.error(EditUserActivity::class.java.simpleName, UCrop.getError(data!!)?.message.orEmpty())
            showContextToast("裁剪失败")
        }
    }

    private fun saveName(name: String?) {
        // Empty or unchanged names send nothing; for example, confirming "Ann" when the name is
        // already "Ann" makes no request.
        if (!name.isNullOrEmpty() && name != viewModel.user.value?.name) {
            // The name goes in the second positional slot; saveBio uses the third, and the address
            // dialog uses the fifth to seventh.
            viewModel.updateUserInfo(null, name, null, null, null, null, null, null, null)
                .onSuccess {
                    viewModel.user.value?.name = name
                    viewModel.user.notifyChange()
                }
                .bindLoading(this)
                .bindMessage()
        }
    }

    private fun saveBio(bio: String?) {
        // An empty bio is still sent, so a bio can be cleared; only a null result or an unchanged
        // bio skips the request.
        if (bio != null && bio != viewModel.user.value?.userBio) {
            viewModel.updateUserInfo(null, null, bio, null, null, null, null, null, null)
                .onSuccess {
                    viewModel.user.value?.userBio = bio
                    viewModel.user.notifyChange()
                }
                .bindLoading(this)
                .bindMessage()
        }
    }

    override fun createBinding(): ViewDataBinding {
        // The layout receives both the activity and the view model, and it reads the click helpers
        // declared below from the activity.
        return EditUserBinding.inflate(layoutInflater).also {
            it.activity = this
            it.viewModel = viewModel
        }
    }

    val loadingState = CircleShaper()

    /**
     * Opens the avatar picker dialog; the picked image continues through avatarPicker's callback.
     */
    val saveBinding = OnBindHelper.click {
        avatarPicker.showDialog()
    }

    /**
     * name fills the input field in advance. Names are limited to a maxSize of 12.
     */
    fun createNameItem(name: String? = "") = OnBindHelper.click {
        nameLauncher.launch(
            InputParam(
                title = Res.getString(R.string.edit_user_name),
                oldContent = name,
                hint = null,
                limit = 12
            )
        )
    }

    /**
     * Unlike the name editor, this one shows a hint and allows up to 150 characters.
     */
    fun createDescItem(bio: String? = "") = OnBindHelper.click {
        bioLauncher.launch(
            InputParam(
                title = Res.getString(R.string.edit_user_desc),
                hint = Res.getString(R.string.edit_desc_hint),
                oldContent = bio,
                limit = 150
            )
        )
    }

    val phoneBinding = OnBindHelper.click {
        // The number is not saved here; initData applies it when the change_phone_number event
        // arrives.
        EditPhoneNumberActivityCreator.create().start(this)
    }

    val addressBinding = OnBindHelper.click {
        val dialog = AddressDialog2(this).apply {
            // The district from the dialog is stored in the user's area field once the update
            // succeeds.
            listener = { province, city, district ->
                viewModel.updateUserInfo(null, null, null, null, province, city, district, null, null)
                    .onSuccess {
                        viewModel.user.value?.province = province
                        viewModel.user.value?.city = city
                        viewModel.user.value?.area = district
                        viewModel.user.notifyChange()
                    }
                    .bindLoading(this@EditUserActivity)
                    .bindMessage()
            }
        }
        dialog.show()
    }
}
