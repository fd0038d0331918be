/*
 * Holds the state of an order detail screen: it loads the order, derives a numeric status and a
 * payment countdown from it, loads the shipping trace, and sends order actions to the server.
 * Every request builds a client through ApiClient, turns the call into a result flow and launches
 * it in viewModelScope. getDetail feeds detailLive, statusLive and, through PayCountDownTimer,
 * countdownText, and getStatusScale and getStatusColor compare against statusLive. getDetail
 * replaces the single shared timer and onCleared cancels it.
 */
package com.talronex.viewmodel.order

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import api.BanUserRequest
import api.OrderApi
import app.livedata.ObservableBoolean2
import app.livedata.ObservableInt2
import app.livedata.ObservableString
import app.state.BaseViewModel
import com.braritor.ext.collectInto
import com.braritor.ext.toBinder as toResultFlow
import com.braritor.model.NLive
import com.talronex.R
import com.talronex.ext.findGameByKeyAndSubKey
import com.talronex.model.ExpressData
import com.talronex.model.OrderDetailInfo
import com.talronex.net.ApiClient
import com.talronex.wxapi.WXTool
import com.tencent.qcloud.tuicore.util.DateTimeUtil
import com.vector.util.Res
import kotlinx.coroutines.flow.map

class OrderDetailViewModel : BaseViewModel() {

    val detailLive = NLive<OrderDetailInfo?>()

    /**
     * Starts at -1, the same value getDetail writes for a missing or unknown status.
     */
    var statusLive: ObservableInt2 = ObservableInt2(-1)

    val expressLive = NLive<List<ExpressData>>()

    /**
     * getDetail cancels the previous timer before starting a new one, and onCleared cancels it so
     * ticks stop writing countdownText once the ViewModel is cleared.
     */
    var countDownTimer: PayCountDownTimer? = null

    val countdownText = ObservableString()

    val hasTraceLive = ObservableBoolean2(false)

    override fun onCleared() {
        countDownTimer?.cancel()
        super.onCleared()
    }

    /**
     * With statusLive at 3, getStatusScale(3) is 1.25 and getStatusScale(2) is 1.
     */
    fun getStatusScale(status: Int) = if (status == statusLive.value) {
        1.25f
    } else {
        1f
    }

    fun getStatusColor(status: Int): Int = if (status == statusLive.value) {
        Res.color(R.color.jhs_text_light)
    } else {
        Res.color(R.color.jhs_lv_1)
    }

    fun cancelOrder(orderId: Int, reason: String) = ApiClient.create(OrderApi::class.java, true, false, false, true, 60L, true)
        .cancelOrder(orderId, reason)
        .toResultFlow()
        .launch(viewModelScope)

    fun deferReceiveDeadline(orderId: Int) = ApiClient.create(OrderApi::class.java, true, false, false, true, 60L, true)
        .deferReceiveDeadline(orderId)
        .toResultFlow()
        .launch(viewModelScope)

    fun confirmOrder(orderId: Int) = ApiClient.create(OrderApi::class.java, true, false, false, true, 60L, true)
        .receiveOrder(orderId)
        .toResultFlow()
        .launch(viewModelScope)

    fun refundOrder(orderId: Int, reason: Int, summary: String) = ApiClient.create(
        OrderApi::class.java, true, false, false, true, 60L, true
    ).refundOrder(orderId, reason, summary)
        .toResultFlow()
        .launch(viewModelScope)

    fun sendOrder(orderId: Int, shippingCompany: Int, shippingNumber: String) = ApiClient.create(
        OrderApi::class.java, true, false, false, true, 60L, true
    ).returnGoods(orderId, shippingCompany, shippingNumber)
        .toResultFlow()
        .launch(viewModelScope)

    /**
     * A null preview ends the success callback without calling WXTool.pay.
     */
    fun getPayParams(orderId: Int) = ApiClient.create(OrderApi::class.java, true, false, false, true, 60L, true)
        .getOrderPreview(orderId)
        .toResultFlow()
        .onSuccess { payParams ->
            if (payParams == null) return@onSuccess

            WXTool.pay(payParams)
        }
        .launch(viewModelScope)

    fun getDetail(orderId: Int) = ApiClient.create(OrderApi::class.java, true, false, false, true, 60L, true)
        .getOrderDetail(orderId)
        .map {
            it.goods?.forEach { product ->
                product.game = findGameByKeyAndSubKey(product.gameKey, product.gameSubKey)
            }
            it
        }
        .collectInto(detailLive)
        .onSuccess {
            // "waiting_to_confirm" maps to 0, and a null order or an unlisted string gives -1.
            statusLive.value = when (it?.status) {

                "waiting_to_pay" -> 1
                "waiting_to_send" -> 2
                "waiting_to_receive" -> 3
                "complete" -> 4
                "waiting_to_refund" -> 5
                "waiting_to_return_goods" -> 6
                "waiting_to_confirm" -> 0
                else -> -1
            }

            val payTimeLeft = it?.payTimeLeft

            // A null or zero payTimeLeft leaves any running timer and countdownText unchanged.
            if (payTimeLeft != null && payTimeLeft != 0) {
                countDownTimer?.cancel()
                // payTimeLeft is in seconds, so 90 becomes 90000 ms, ticking every 1100 ms.
                countDownTimer =
                    PayCountDownTimer((payTimeLeft * 1000).toLong(), 1100, countdownText)
                countDownTimer?.start()
            }
        }
        .launch(viewModelScope)

    fun getExpressData(orderId: Int) =
        ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true).getTrace(orderId)
            .map { data ->
                val list = data.data ?: listOf()

                // True only when the trace has three or more entries.
                hasTraceLive.value = list.isNotEmpty() && list.size > 2

                list.toList()
            }
            .collectInto(expressLive)
            .launch(viewModelScope)

    class PayCountDownTimer(
        millisInFuture: Long,
        countDownInterval: Long,
        val timeText: ObservableString
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {

            // Integer division drops the partial second, so 89500 ms left shows as 89 seconds.
            val time = (millisUntilFinished / 1000).toInt()
            timeText.value = DateTimeUtil.formatSecondsTo00(time)
        }

        override fun onFinish() {
            // Ticks come every 1100 ms and not at zero, so the last tick can still show a second
            // or more, and the finished text is written here.
            timeText.value = "00:00"
            cancel()
        }
    }
}
