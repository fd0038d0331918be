/*
 * Backs the bank card and identity verification pages. Each method builds a BanUserRequest client,
 * makes one request, launches it in viewModelScope and returns the Binder so the caller can attach
 * more handlers. Results are written into the observable fields the page reads, such as useBank,
 * useBankState, cityCode, bankList, tips, confirmState and qrCode. Methods that only submit data,
 * like submitBankDetail and bindAccount, change no field here.
 */
package com.talronex.viewmodel.shop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.viewModelScope
import api.BanUserRequest
import com.braritor.binder.Binder
import com.braritor.ext.asBinder
import com.braritor.ext.bindTo as bindToLive
import com.braritor.model.NLive
import com.talronex.model.BankDetail
import com.talronex.model.CityCodeSet
import com.talronex.model.ConfirmState
import com.talronex.model.UseBank
import com.talronex.model.VerifyInfo
import com.talronex.net.ApiClient
import com.talronex.ui.page.web.CommonWebViewActivityCreator
import com.talronex.utils.QrCodeGenerator
import com.talronex.viewmodel.UploadViewModel
import com.vector.fitter.FitterFactory
import app.livedata.ObservableBoolean2
import app.livedata.ObservableString
import app.livedata.ObservableValue

open class BankCardViewModel : UploadViewModel() {
    val isBusy = ObservableBoolean2(false)
    /**
     * Stays null until loadCityCodes succeeds, and a successful null response sets it back to
     * null.
     */
    var cityCode: CityCodeSet? = null
    var bankName = ObservableValue<String>()
    var holderName = ObservableValue<String>()
    var tips = ObservableValue<CharSequence>()
    var bankList = ObservableValue<List<String>>()
    val toast = ObservableString()
    val bankDetail = ObservableValue<BankDetail>()
    val isEnabled = ObservableBoolean2(false)
    val openEvent = ObservableString()
    val confirmState = NLive<ConfirmState>()
    val useBank = NLive<UseBank>()
    val qrCode = ObservableValue<Bitmap>()
    val selectedIndex = ObservableValue(0)

    /** The ID card's two sides, once uploaded. */
    val frontImageUrl = ObservableValue<String>()
    val backImageUrl = ObservableValue<String>()

    /** A long-term ID card has no end date. */
    val hideDateEnd = ObservableBoolean2(false)

    /** The bank picked from [bankList], and where its branch is. */
    val selectedBank = ObservableString()
    val bankLocation = ObservableString()
    val showBankDetail = ObservableBoolean2(false)

    /** The bank card in use: 0 shown, 1 a new one being entered, 2 a change waiting for review. */
    val useBankState = ObservableValue(0)

    /** The signing page's QR code. */
    val signingBitmap get() = qrCode

    /**
     * useBankState is set only on success. It becomes 2 when changingStr is non-empty, and 0
     * otherwise, including for a null response. This method never sets 1.
     */
    fun fetchUseBank(): Binder<UseBank> {
        return ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true)
            .getUseBank()
            .bindToLive(useBank)
            .onSuccess { useBankState.value = if (it?.changingStr.isNullOrEmpty()) 0 else 2 }
            .launch(viewModelScope)
    }

    /**
     * The bankName parameter shadows the observable field of the same name, which is neither read
     * nor changed. cid is sent after the three region IDs, and of bankDetail only its name is
     * sent, or null when bankDetail is null.
     */
    fun submitBankDetail(
        bankName: String, cid: String, nationId: String, provinceId: String, cityId: String,
        details: String, cardNo: String, phone: String, bankDetail: BankDetail?,
        bankUrl: String, bankCity: String
    ): Binder<Unit> {
        return ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true)
            .postBankDetail(
                bankName, nationId, provinceId, cityId, cid,
                details, cardNo, phone, bankUrl,
                bankDetail?.name,
                bankCity
            )
            .asBinder()
            .launch(viewModelScope)
    }

    /**
     * The two middle arguments of postBindAccount are always sent as null.
     */
    fun bindAccount(phone: String, bankUrl: String, cid: String): Binder<Unit> {
        return ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true)
            .postBindAccount(phone, bankUrl, null, null, cid)
            .asBinder()
            .launch(viewModelScope)
    }

    fun loadCityCodes(): Binder<CityCodeSet> {
        return ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true)
            .getCityCode()
            .asBinder()
            .onSuccess {
                cityCode = it
            }
            .launch(viewModelScope)
    }

    /**
     * The click handler starts the FAQ page from the tapped view's context each time the tip link
     * is tapped.
     */
    fun loadVerifyInfo(context: Context): Binder<VerifyInfo> {
        return ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true)
            .getVerifyInfo()
            .asBinder()
            .onSuccess {
                // The last bank in the response is dropped before publishing, so A, B, C becomes
                // A, B. A null response or list publishes null.
                bankList.update(it?.banks?.dropLast(1))
                // Null tips give an empty builder, so tips is still updated with a Spannable.
                val tipSpan = SpannableStringBuilder(it?.tips ?: "")
                val clickSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        CommonWebViewActivityCreator
                            .create("https://api.shop.example/api/market/articles?type=wechat_pay_apply_merchant_faq")
                            .start(widget.context)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // super is not called, so the link keeps the link colour but gets no
                        // underline.
                        ds.color = ds.linkColor
                    }
                }

                // The last 15 characters of the tips link to the FAQ page
                with(tipSpan) {
                    // With 40-character tips the span covers 25 to 40. With fewer than 15
                    // characters it covers the whole text, and empty tips give a 0 to 0 span. The
                    // inclusive flag makes text typed at either edge join the link.
                    setSpan(clickSpan, ((it?.tips?.length ?: 0) - 15).coerceAtLeast(0), it?.tips?.length ?: 0, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }

                tips.update(tipSpan)
            }
            .launch(viewModelScope)
    }

    /**
     * The whole response goes into confirmState, and qrCode is regenerated only from its url.
     */
    fun loadQrCode(): Binder<ConfirmState> {
        return ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true)
            .fetchConfirmState()
            .bindToLive(confirmState)
            .onSuccess {
                // When the state has no url, qrCode keeps whatever bitmap it held before.
                it?.url?.let { url ->
                    val size = FitterFactory.fitterForMode().toPx(180)
                    qrCode.value = QrCodeGenerator.INSTANCE.generateQrCode(url, size, size, "UTF-8", "H", "1", Color.BLACK, Color.WHITE)
                }
            }
            .launch(viewModelScope)
    }
}
