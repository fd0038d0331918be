/*
 * Runs a form for applying as a shop seller: it collects shop details, five uploaded photos, a
 * business scope and a map address, checks them, and sends them through the view model. Photo
 * slots and the two picker screens share the view model's observable fields, which the bound
 * layout reads and which the submit handler checks. Each photo tap either starts the image picker
 * and records the slot in pickerTarget, or previews the existing picture. The upload callback
 * reads that slot to decide which field gets the returned URL.
 */
package com.talronex.ui.page.user

import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope

import com.braritor.binder.failure
import com.braritor.binder.success
import com.talronex.R
import com.talronex.base.ext.execute
import com.talronex.base.ext.setupBackNav
import com.talronex.base.ext.withLoading
import com.talronex.base.ui.widget.showGlobalToast
import com.talronex.databinding.ShopOwnerConfirmActivityBinding
import com.talronex.mmkv.UserSession as UserCache
import com.talronex.model.BankDetail
import com.talronex.model.User
import com.talronex.ui.BaseActivity
import com.talronex.ui.page.mapview.PoiInfo
import com.talronex.ui.page.mapview.SearchMapActivityCreator
import com.talronex.ui.page.preview.PhotoPreviewDialog
import com.talronex.utils.ImagePicker
import com.talronex.viewmodel.user.BusinessInfoViewModel
import com.vector.databinding.onBind.BindingCommands
import com.vector.design.ui.decor.ViewState
import com.vector.design.ui.dialog.LoadingDialog
import com.vector.ext.bind.bind
import com.vector.ext.isNull
import com.vector.fitter.Fitter
import com.vector.util.Res

import inject.annotation.creator.Creator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.image.CornerShaper

@Creator
class ShopOwnerConfirmActivity : BaseActivity<BusinessInfoViewModel>() {

    private val tipsTv by bind<TextView>(R.id.tipsTv)
    private val nameEt by bind<EditText>(R.id.nameEt)
    private val phoneEt by bind<EditText>(R.id.phoneEt)
    private val weixinEt by bind<EditText>(R.id.wxEt)
    private val playerEt by bind<EditText>(R.id.playersEt)
    private val timeEt by bind<EditText>(R.id.businessTimeEt)
    private val cb by bind<CheckBox>(R.id.cb)

    /**
     * Kept so that a new upload can dismiss the dialog left by an earlier one before showing its
     * own.
     */
    private var loadingDialog: LoadingDialog? = null

    // Which image slot the picked picture is uploaded for (0..4)
    private var pickerTarget = 0
    /**
     * Makes the last ten characters of the protocol text clickable; for a 30-character string the
     * span covers indices 20 to 30.
     */
    val protocolSpan by lazy {
        SpannableStringBuilder(Res.string(R.string.confirm_protocol)).apply {
            setSpan(
                ProtocolClickSpan(this@ShopOwnerConfirmActivity),
                length - 10,
                length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }
    /**
     * Clickable spans only react to taps when the TextView uses a link movement method, so the
     * layout can pair this with protocolSpan.
     */
    val movementMethod: MovementMethod by lazy { LinkMovementMethod.getInstance() }
    val fitterWrapper = CornerShaper(Fitter.instance().dp(6))
    /**
     * Every picked image goes to uploadImage, which files the result under whatever slot
     * pickerTarget holds when the upload finishes.
     */
    private val imagePicker = ImagePicker(this) { uploadImage(it) }

    /**
     * An empty slot opens the picker for slot 0, while a filled slot shows a preview anchored on
     * the tapped ImageView. The other photo handlers follow the same pattern with their own slot
     * numbers.
     */
    val idFrontImageClick = BindingCommands.onClick { view ->
        val image = viewModel.idCardFront.value
        if (image.isNullOrEmpty()) {
            pickerTarget = 0
            imagePicker.pickPhoto()
        } else {
            PhotoPreviewDialog(this, image, view as ImageView).show()
        }
    }
    val chooseBusinessClick = BindingCommands.onClick {
        // The current selection is passed in so the chooser can start from it; the result comes
        // back under REQUEST_BUSINESS_SCOPE.
        ChooseBusinessActivityCreator.create(viewModel.businessList()).start(this, REQUEST_BUSINESS_SCOPE)
    }
    val storeAddressClick = BindingCommands.onClick {
        SearchMapActivityCreator.create(Res.string(R.string.confirm_title_store_address))
            .start(this, REQUEST_STORE_ADDRESS)
    }
    val idBackImageClick = BindingCommands.onClick { view ->
        val image = viewModel.idCardBack.value
        if (image.isNullOrEmpty()) {
            pickerTarget = 1
            imagePicker.pickPhoto()
        } else {
            PhotoPreviewDialog(this, image, view as ImageView).show()
        }
    }
    val licenseImageClick = BindingCommands.onClick { view ->
        val image = viewModel.licenseImage.value
        if (image.isNullOrEmpty()) {
            pickerTarget = 2
            imagePicker.pickPhoto()
        } else {
            PhotoPreviewDialog(this, image, view as ImageView).show()
        }
    }

    /**
     * Setting the field to null makes the next tap on this slot open the picker again instead of
     * the preview.
     */
    val clearLicenseClick = BindingCommands.onClick {
        viewModel.licenseImage.value = null
    }

    val clearIdFrontClick = BindingCommands.onClick {
        viewModel.idCardFront.value = null
    }

    val clearIdBackClick = BindingCommands.onClick {
        viewModel.idCardBack.value = null
    }

    val doorImageClick = BindingCommands.onClick { view ->
        val image = viewModel.doorImage.value
        if (image.isNullOrEmpty()) {
            pickerTarget = 3
            imagePicker.pickPhoto()
        } else {
            PhotoPreviewDialog(this, image, view as ImageView).show()
        }
    }

    val clearDoorClick = BindingCommands.onClick {
        viewModel.doorImage.value = null
    }

    val interiorImageClick = BindingCommands.onClick { view ->
        val image = viewModel.interiorImage.value
        if (image.isNullOrEmpty()) {
            pickerTarget = 4
            imagePicker.pickPhoto()
        } else {
            PhotoPreviewDialog(this, image, view as ImageView).show()
        }
    }

    val clearInteriorClick = BindingCommands.onClick {
        viewModel.interiorImage.value = null
    }
    /**
     * Checks the fields in a fixed order, and the first failure shows its toast and ends the
     * handler without submitting. For the license, both ID sides and the door photo only null is
     * rejected, while the interior photo is rejected when null or empty.
     */
    val submitClick = BindingCommands.onClick {
        val name = nameEt.text.toString().also {
            if (it.isEmpty()) {
                showGlobalToast("店铺名称不能为空")
                return@onClick
            }
        }
        val phone = phoneEt.text.toString().also {
            if (it.isEmpty()) {
                showGlobalToast("手机号码不能为空")
                return@onClick
            }
        }
        val wx = weixinEt.text.toString().also {
            if (it.isEmpty()) {
                showGlobalToast("微信不能为空")
                return@onClick
            }
        }
        val license = viewModel.licenseImage.value ?: return@onClick showGlobalToast("请先上传营业执照")
        val idFront = viewModel.idCardFront.value ?: return@onClick showGlobalToast("请先上传身份证正面照")
        val idBack = viewModel.idCardBack.value ?: return@onClick showGlobalToast("请先上传身份证背面照")
        if (viewModel.storeAddress.value.isNull) return@onClick showGlobalToast("门店地址不能为空")
        if (viewModel.businessText.value.isNullOrEmpty()) return@onClick showGlobalToast("主营TCG不能为空")
        val businessTime = timeEt.text.toString().also {
            if (it.isEmpty()) {
                showGlobalToast("营业时间不能为空")
                return@onClick
            }
        }
        // Non-numeric, empty or out-of-Int-range text all give null here, so each of them triggers
        // the capacity toast.
        val maxPlayer = playerEt.text.toString().toIntOrNull()
            ?: return@onClick showGlobalToast("请输入可容纳对战人数")
        val doorImg = viewModel.doorImage.value ?: return@onClick showGlobalToast("请先上传门面图")
        viewModel.interiorImage.value.also {
            if (it.isNullOrEmpty()) return@onClick showGlobalToast("请先上传店内图片")
        }
        if (!cb.isChecked) return@onClick showGlobalToast("请先阅读并同意卖家入驻协议")
        // The null check on storeAddress above allows this cast; the address only comes from
        // REQUEST_STORE_ADDRESS, which stores a PoiInfo.
        val poiInfo = viewModel.storeAddress.value as PoiInfo
        val address = poiInfo.address
        val interiorImage = viewModel.interiorImage.value
        // A scope without a name is sent as an empty string, so the list keeps one entry per
        // selected item.
        val businessList = viewModel.businessList().map { it.name ?: "" }
        viewModel.submit(
            name,
            phone,
            address,
            wx,
            license,
            idFront,
            idBack,
            doorImg,
            interiorImage,
            poiInfo.latLng?.latitude ?: 0.0,
            poiInfo.latLng?.longitude ?: 0.0,
            businessList,
            businessTime,
            maxPlayer
        ).success {
            // The screen closes only on success; failures are left to the loading wrapper and
            // execute.
            finish()
        }.withLoading(this).execute()
    }

    /**
     * Refreshes the user, and only when the fresh user has no verifyStatus does it also load
     * existing verify info. The view returns to NORMAL on every path, and if the fetch fails the
     * cached user is shown instead.
     */
    override fun onRetry() {
        setViewState(ViewState.LOADING)
        UserCache.fetchUser(lifecycleScope).success { user: User? ->
                viewModel.user.update(user)
                if (user?.verifyStatus == null) {
                    viewModel.loadVerifyInfo(this)
                        .success {
                            setViewState(ViewState.NORMAL)
                        }
                        .failure(onFailure = {
                            setViewState(ViewState.NORMAL)
                            showGlobalToast(it.errorMessage())
                        })
                } else {
                    setViewState(ViewState.NORMAL)
                }
        }.failure(
            onFailure = {
                setViewState(ViewState.NORMAL)
                viewModel.user.update(UserCache.cachedUser())
            }
        )
    }

    override fun initData() {
        onRetry()
    }

    /**
     * A null URI, for example a cancelled pick, does nothing. The upload runs on the IO
     * dispatcher, and the result is then written on the lifecycle scope's main thread. A failed
     * upload gives a null URL, which clears the target slot.
     */
    private fun uploadImage(uri: Uri?) {
        uri ?: return
        loadingDialog?.dismiss()
        loadingDialog = LoadingDialog(this).also {
            it.show()
        }
        lifecycleScope.launch {
            val url = withContext(Dispatchers.IO) { viewModel.uploadUri(uri)?.url }
            run {
                loadingDialog?.dismiss()
                when (pickerTarget) {
                    0 -> viewModel.idCardFront.value = url
                    1 -> viewModel.idCardBack.value = url
                    2 -> viewModel.licenseImage.value = url
                    3 -> viewModel.doorImage.value = url
                    4 -> viewModel.interiorImage.value = url
                }
            }
        }
    }

    /**
     * Exposes the activity and view model to layout expressions, which is how the public click
     * commands, spans and shaper reach the views.
     */
    override fun createBinding(): ViewDataBinding {
        return ShopOwnerConfirmActivityBinding.inflate(layoutInflater).apply {
            activity = this@ShopOwnerConfirmActivity
            viewModel = this@ShopOwnerConfirmActivity.viewModel
        }
    }

    override fun initView() {
        appBar.setupBackNav(this)
        appBar.mid.configure {
            text = "入驻成为卖家"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so existing selections stay as they were.
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_BANK -> {
                val bank = data?.getParcelableExtra<BankDetail>("bank")
                viewModel.bank.update(bank)
            }
            REQUEST_BUSINESS_SCOPE -> {
                // The summary text joins names with the default separator, so names A and B give
                // "A, B". A null name appears as the text null.
                val selection = data?.getParcelableArrayListExtra<BusinessInfo>("result") ?: return
                viewModel.updateBusinessList(selection)
                viewModel.businessText.value = selection.joinToString { it.name.toString() }
            }
            REQUEST_STORE_ADDRESS -> {
                val poi = data?.getParcelableExtra<PoiInfo>("result") ?: return
                viewModel.storeAddress.update(poi)
            }
            else -> {}
        }
    }

    /**
     * The request codes tell apart which screen a result in onActivityResult came from.
     */
    companion object {
        private const val TAG = "ShopOwnerConfirmActivity"
        private const val REQUEST_BUSINESS_SCOPE = 101
        private const val REQUEST_STORE_ADDRESS = 102
        private const val REQUEST_BANK = 100
    }
}
