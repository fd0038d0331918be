/*
 * Holds the state for a seller verification and bank-info flow as observable values that screens
 * read and write. Each fetch or submit method builds an OrderListApi client with the same fixed
 * options, wraps the call as a request and launches it in viewModelScope, so it is cancelled with
 * the ViewModel. Successful fetches write into shared fields: fetchCityCode sets cityCodeSet,
 * fetchVerifyInfo sets banks and tips, queryState sets confirmState and qrCode, and fetchUseBank
 * sets useBank. The two submit methods store nothing in this class.
 */
package com.talronex.viewmodel.shop

import android.content.Context
import android.graphics.Bitmap
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.viewModelScope
import com.braritor.ext.asRequest
import com.braritor.ext.bind
import com.braritor.model.NLive
import com.talronex.model.BankDetail
import com.talronex.model.CityCodeSet
import com.talronex.model.ConfirmState
import com.talronex.model.UseBank
import com.talronex.ui.page.web.CommonWebViewActivityCreator
import com.talronex.viewmodel.UploadViewModel
import com.talronex.net.ApiClient as ApiFactory
import api.OrderListApi
import common.app.util.QrCodeUtil
import app.livedata.ObservableBoolean2 as LiveBoolean
import common.live.LiveList
import app.livedata.ObservableValue as LiveState
import common.ui.metrics.Dimens

open class SellerConfirmViewModel : UploadViewModel() {
    /**
     * Stays null until fetchCityCode succeeds, so readers must handle the null case.
     */
    var cityCodeSet: CityCodeSet? = null

    val loading = LiveBoolean(false)

    var bankAccount: LiveState<String> = LiveState()

    var idNumber: LiveState<String> = LiveState()

    var tips: LiveState<CharSequence> = LiveState()

    var banks: LiveState<List<String>> = LiveState()

    val bankBranches = LiveList()

    val bankDetail: LiveState<BankDetail> = LiveState()

    val submitting = LiveBoolean(false)

    val areas = LiveList()

    val confirmState: NLive<ConfirmState> = NLive()

    val useBank: NLive<UseBank> = NLive()

    val qrCode = LiveState<Bitmap>()

    val step = LiveState(0)

    /**
     * The API to submit the verify info
     */
    fun submitVerify(name: String, idNumber: String, bankAccount: String) =
        ApiFactory.create(OrderListApi::class.java, true, false, false, true, 60L, true).verify(
            name,
            idNumber,
            null,
            null,
            bankAccount
        ).asRequest().launch(viewModelScope)

    /**
     * The API to get all the city code mapping
     */
    fun fetchCityCode() =
        ApiFactory.create(OrderListApi::class.java, true, false, false, true, 60L, true).getCityCode().asRequest()
            .onSuccess {
                // Each successful call replaces the whole set.
                cityCodeSet = it
            }.launch(viewModelScope)

    /**
     * The API to get the verify info
     */
    fun fetchVerifyInfo(context: Context) =
        ApiFactory.create(OrderListApi::class.java, true, false, false, true, 60L, true).fetchVerifyInfo().asRequest()
            .onSuccess {
                // dropLast(1) removes the final bank entry, so [A, B, C] becomes [A, B]. A null
                // response or null bank list updates banks with null.
                banks.update(it?.banks?.dropLast(1))

                // Null tips give an empty builder. A 40-character tip gets the span over 25..40,
                // and a 10-character tip gets it over 0..10.
                SpannableStringBuilder(it?.tips ?: "").apply {
                    // The span starts the FAQ web page from the tapped view's context on tap.
                    val clickSpan = object : ClickableSpan() {

                        override fun onClick(widget: View) {
                            CommonWebViewActivityCreator.create(
                                "https://api.shop.example/api/market/articles?type=wechat_pay_apply_merchant_faq"
                            ).start(widget.context)
                        }

                        // Only the color is set and super is not called, so the default underline
                        // of a ClickableSpan is not drawn.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = ds.linkColor
                        }
                    }

                    // The link covers the last 15 characters of the tips, or all of shorter tips
                    setSpan(
                        clickSpan,
                        ((it?.tips?.length ?: 0) - 15).coerceAtLeast(0),
                        (it?.tips?.length ?: 0),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }.run {
                    tips.update(this)
                }
            }.launch(viewModelScope)

    /**
     * The API to get the confirm state
     */
    fun queryState() =
        ApiFactory.create(OrderListApi::class.java, true, false, false, true, 60L, true).queryState()
            .bind(confirmState).onSuccess {
                // The QR bitmap is built only when the state has a url. Otherwise qrCode keeps its
                // earlier value.
                it?.url?.run {
                    // 180 dp is converted to pixels once and used as both the width and the height
                    // of the square code.
                    Dimens.obtain().dpToPx(180).apply {
                        // this@run is the url being encoded, and this is the pixel size from
                        // dpToPx.
                        qrCode.value = QrCodeUtil.encode(this@run, this, this, "UTF-8", "H", "1", -16777216, -1)
                    }
                }
            }.launch(viewModelScope)

    /**
     * The response is bound straight to useBank, with no success handler of its own.
     */
    fun fetchUseBank() =
        ApiFactory.create(OrderListApi::class.java, true, false, false, true, 60L, true).fetchUseBank()
            .bind(useBank).launch(viewModelScope)

    /**
     * The arguments are forwarded in a different order from the parameters: phone goes after
     * bankBranch, and only detail's name is sent, which is null when detail is null.
     */
    fun submitBankInfo(
        name: String,
        phone: String,
        idNumber: String,
        bankAccount: String,
        bankBranch: String,
        province: String,
        city: String,
        district: String,
        detail: BankDetail?,
        address: String,
        remark: String
    ) = ApiFactory.create(OrderListApi::class.java, true, false, false, true, 60L, true).submitBankInfo(
        name,
        idNumber,
        bankAccount,
        bankBranch,
        phone,
        province,
        city,
        district,
        address,
        detail?.name,
        remark
    ).asRequest().launch(viewModelScope)
}
