/*
 * Drives the seller verification form: the holder, both sides of the ID card, its validity dates,
 * the bank with its branch and location, and the agreement check. Pictures picked through
 * ImagePicker are uploaded on an IO thread, and their URLs are kept in the view model under the
 * side tapped before picking. The dates and the province and city codes stay in this activity's
 * fields, and the branch comes back from SearchBankActivity through onActivityResult. Submitting
 * checks the fields in turn, sends them with submitBankDetail, then reloads the QR code. Changing
 * the bank card reuses that call with an empty date.
 */
package com.talronex.ui.page.shop

import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.talronex.R
import com.talronex.adapter.StringContentItem
import com.talronex.base.ext.bindActivity
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.setupBackNav
import com.talronex.base.ui.widget.showGlobalToast
import com.talronex.databinding.SellerConfirmBinding
import com.talronex.ui.BaseActivity
import com.talronex.ui.dialog.ListDialog
import com.talronex.ui.page.user.ProtocolClickSpan
import com.talronex.utils.ImagePicker
import com.talronex.viewmodel.shop.BankCardViewModel
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.OnCheckedChangeCommand
import com.vector.databinding.onBind.RadioBinding
import com.vector.util.Res
import inject.annotation.creator.Creator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

/**
 * Becoming a seller: the verification notice, the holder's ID card (both sides and its dates), the
 * bank card that receives the money, and the confirmation state with its QR code.
 */
@Creator
class SellerConfirmActivity : BaseActivity<BankCardViewModel>() {

    /** Which side of the ID card the picked picture is for (0 front, 1 back). */
    private var pickerTarget = 0

    /**
     * Dates from pickDate are yyyy-MM-dd strings. On submit they are joined with "-" and a null
     * one is dropped, so a start and an end give start-end, while a start alone is sent as just
     * that date.
     */
    private var dateStart: String? = null
    private var dateEnd: String? = null
    /**
     * Codes of the province and city chosen in pickLocation; both are sent as empty strings until
     * a city has been picked.
     */
    private var provinceId: String? = null
    private var cityId: String? = null

    /**
     * Every picked picture goes straight to uploadImage, which reads pickerTarget to know which
     * side it is for.
     */
    private val imagePicker = ImagePicker(this) { uploadImage(it) }

    val agreementText: SpannableStringBuilder by lazy {
        SpannableStringBuilder(Res.string(R.string.confirm_protocol)).apply {
            // Makes the last 10 characters of the agreement text clickable, opening
            // ProtocolClickSpan.
            setSpan(ProtocolClickSpan(this@SellerConfirmActivity), length - 10, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }

    /**
     * Set on the agreement TextView so that taps reach the clickable span; without a movement
     * method the span never receives the click.
     */
    val movementMethod: MovementMethod by lazy { LinkMovementMethod.getInstance() }

    /**
     * pickerTarget is set before the picker opens so that the upload result lands on the side that
     * was tapped.
     */
    val onFrontImageClick: BindingCommand = OnBindHelper.click { pickerTarget = 0; imagePicker.pickPhoto() }

    val onBackImageClick: BindingCommand = OnBindHelper.click { pickerTarget = 1; imagePicker.pickPhoto() }

    val onDateStartClick: BindingCommand = OnBindHelper.click {
        pickDate { dateStart = it; findViewById<TextView>(R.id.textView21).text = it }
    }

    val onDateEndClick: BindingCommand = OnBindHelper.click {
        pickDate { dateEnd = it; findViewById<TextView>(R.id.textView20).text = it }
    }

    /** The first choice is an ID card with an end date, the second a long-term one. */
    val onDateTypeChanged: OnCheckedChangeCommand = RadioBinding { index, _ ->
        viewModel.hideDateEnd.value = index == 1
        // Choosing long-term also drops an end date picked earlier, so only the start date is
        // submitted.
        if (index == 1) dateEnd = null
    }

    val onSelectedBankClick: BindingCommand = OnBindHelper.click {
        val banks = viewModel.bankList.value.orEmpty()
        // The current bank is preselected by its index in the list; indexOf gives -1 when no bank
        // is selected yet.
        ListDialog(this, banks.map { StringContentItem(it) }, banks.indexOf(viewModel.selectedBank.value)) {
            viewModel.selectedBank.value = banks[it]
            // The bank's branch can be looked up once there is a bank.
            viewModel.showBankDetail.value = true
        }.showDialog()
    }

    /** The branch's province, then its city, from the seller city codes. */
    val onBankLocationClick: BindingCommand = OnBindHelper.click {
        // The city codes are fetched only on the first tap. After loading, pickLocation reads
        // viewModel.cityCode again and does nothing if it is still null.
        val codes = viewModel.cityCode
        if (codes == null) {
            viewModel.loadCityCodes().onSuccess { pickLocation() }.bindActivity(this).bindMessage()
        } else {
            pickLocation()
        }
    }

    /** The bank's branch, picked on the branch search; it comes back in [onActivityResult]. */
    val onBankDetailNameClick: BindingCommand = OnBindHelper.click {
        // Started for a result under REQUEST_BANK, which onActivityResult matches.
        SearchBankActivityCreator.create().start(this, SearchBankActivity.REQUEST_BANK)
    }

    /** Entering another bank card in place of the one in use. */
    val onChangeBankClick: BindingCommand = OnBindHelper.click { viewModel.useBankState.value = 1 }

    /** The new bank card goes to the server, which keeps it under review in place of the one in use. */
    val onConfirmBankClick: BindingCommand = OnBindHelper.click {
        // An empty account ends the click with a toast, since the return inside ifEmpty leaves the
        // click lambda, and nothing is sent.
        val account = text(R.id.useBankAccountEt2).ifEmpty { return@click showGlobalToast(Res.string(R.string.seller_confirm_account_empty)) }
        val bank = viewModel.selectedBank.value ?: return@click showGlobalToast(Res.string(R.string.seller_confirm_bank_empty))
        viewModel.submitBankDetail(
            bank, text(R.id.codeEt), "", provinceId.orEmpty(), cityId.orEmpty(), text(R.id.nameEt), account, text(R.id.phoneEt),
            viewModel.bankDetail.value, viewModel.frontImageUrl.value.orEmpty(), viewModel.bankLocation.value.orEmpty()
        ).onSuccess { viewModel.fetchUseBank().bindMessage() }.bindActivity(this).bindMessage()
    }

    /** Sends the holder, the ID card and the bank card; the state that comes back shows the review. */
    val onSubmitClick: BindingCommand = OnBindHelper.click {
        // Fields are checked in screen order, and the first one missing shows its toast and ends
        // the click. Both ID sides share one message. The back image only has to exist, since only
        // the front URL is sent.
        val name = text(R.id.nameEt).ifEmpty { return@click showGlobalToast(Res.string(R.string.seller_confirm_name_empty)) }
        val phone = text(R.id.phoneEt).ifEmpty { return@click showGlobalToast(Res.string(R.string.seller_confirm_phone_empty)) }
        val idNumber = text(R.id.codeEt).ifEmpty { return@click showGlobalToast(Res.string(R.string.seller_confirm_code_empty)) }
        val front = viewModel.frontImageUrl.value ?: return@click showGlobalToast(Res.string(R.string.seller_confirm_image_empty))
        viewModel.backImageUrl.value ?: return@click showGlobalToast(Res.string(R.string.seller_confirm_image_empty))
        val bank = viewModel.selectedBank.value ?: return@click showGlobalToast(Res.string(R.string.seller_confirm_bank_empty))
        val account = text(R.id.useBankAccountEt).ifEmpty { return@click showGlobalToast(Res.string(R.string.seller_confirm_account_empty)) }
        if (!findViewById<CheckBox>(R.id.agreeCheckBox).isChecked) return@click showGlobalToast(Res.string(R.string.seller_confirm_agree_first))
        // The validity goes as one string, for example start-end, or only the start for a
        // long-term card.
        viewModel.submitBankDetail(
            bank, idNumber, listOfNotNull(dateStart, dateEnd).joinToString("-"), provinceId.orEmpty(), cityId.orEmpty(),
            name, account, phone, viewModel.bankDetail.value, front, viewModel.bankLocation.value.orEmpty()
        ).onSuccess { viewModel.loadQrCode().bindMessage() }.bindActivity(this).bindMessage()
    }

    /**
     * Trimmed, so a field holding only spaces counts as empty in the checks above.
     */
    private fun text(id: Int) = findViewById<EditText>(id).text.toString().trim()

    private fun pickDate(onPick: (String) -> Unit) {
        val now = Calendar.getInstance()
        // DatePickerDialog months are 0-based, hence m + 1. Picking March gives m = 2 and "-03-"
        // in the text, with month and day padded to two digits.
        DatePickerDialog(this, { _, y, m, d -> onPick("%04d-%02d-%02d".format(y, m + 1, d)) },
            now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun pickLocation() {
        val codes = viewModel.cityCode ?: return
        val provinces = codes.province.orEmpty()
        // Cities are listed per province by index, so codes.city at provinceIndex belongs to
        // provinces at provinceIndex, and a missing list shows an empty dialog. The codes and the
        // shown location are stored only once a city is picked, so closing either dialog keeps the
        // earlier choice.
        ListDialog(this, provinces.map { StringContentItem(it.name) }, -1) { provinceIndex ->
            val cities = codes.city?.getOrNull(provinceIndex).orEmpty()
            ListDialog(this, cities.map { StringContentItem(it.name) }, -1) { cityIndex ->
                provinceId = provinces[provinceIndex].code
                cityId = cities[cityIndex].code
                viewModel.bankLocation.value = "${provinces[provinceIndex].name} ${cities[cityIndex].name}"
            }.showDialog()
        }.showDialog()
    }

    private fun uploadImage(uri: Uri?) {
        uri ?: return
        // The side is captured before launching, so tapping the other side while this upload runs
        // does not move its URL.
        val target = pickerTarget
        lifecycleScope.launch {
            // The upload runs on the IO dispatcher. A null result shows a toast and leaves the
            // earlier URL in place.
            val url = withContext(Dispatchers.IO) { viewModel.uploadUri(uri)?.url }
                ?: return@launch showGlobalToast(Res.string(R.string.seller_confirm_upload_failed))
            if (target == 0) viewModel.frontImageUrl.value = url else viewModel.backImageUrl.value = url
        }
    }

    override fun initView() {
        appBar.setupBackNav(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a branch chosen on SearchBankActivity comes back with RESULT_OK; going back without
        // a choice leaves bankDetail as it was.
        if (requestCode == SearchBankActivity.REQUEST_BANK && resultCode == RESULT_OK) {
            viewModel.bankDetail.update(data?.getParcelableExtra("bank"))
        }
    }

    /**
     * Verification info, the bank card in use and the QR code load independently; only the first
     * is tied to the activity's loading state.
     */
    override fun initData() {
        viewModel.loadVerifyInfo(this).bindActivity(this).bindMessage()
        viewModel.fetchUseBank().bindMessage()
        viewModel.loadQrCode().bindMessage()
    }

    override fun createBinding(): ViewDataBinding = SellerConfirmBinding.inflate(layoutInflater).also {
        it.setActivity(this)
        it.setViewModel(viewModel)
    }
}
