/*
 * Drives a bid keypad: key presses edit a decimal text buffer, and the buffer's value is sent as
 * the bid. The key list holds digits, an empty cell, a back key and three quick-price keys.
 * refreshInputs rebuilds the quick-price keys from startPrice, maxPrice and increment, so those
 * fields must be set first. handleInput sends each key to append, delete, add or set, and every
 * edit republishes the buffer to displayTextLive. placeBid posts a success event, or on result 2
 * takes the returned interval and top price and rebuilds the suggestions.
 */
package com.talronex.viewmodel.auction

import androidx.lifecycle.viewModelScope
import api.IAuctionApi
import api.IUserApi
import com.braritor.ext.toBinder
import com.talronex.R
import com.talronex.base.bus.AppBus
import com.talronex.base.bus.post
import com.talronex.base.ui.widget.showObjectToast
import com.talronex.model.auction.InputInfo
import com.talronex.model.auction.InputType
import com.talronex.net.ApiClient
import com.vector.util.Res
import app.livedata.ObservableInt2
import app.livedata.ObservableString
import app.livedata.ObservableValue
import app.state.BaseViewModel
import java.text.DecimalFormat
import kotlin.math.ceil

class BidInputViewModel : BaseViewModel() {

    val inputInfos = mutableListOf(
        InputInfo(InputType.TEXT, "1"),
        InputInfo(InputType.TEXT, "2"),
        InputInfo(InputType.TEXT, "3"),
        InputInfo(InputType.TEXT, "4"),
        InputInfo(InputType.TEXT, "5"),
        InputInfo(InputType.TEXT, "6"),
        InputInfo(InputType.TEXT, "7"),
        InputInfo(InputType.TEXT, "8"),
        InputInfo(InputType.TEXT, "9"),
        InputInfo(InputType.EMPTY),
        InputInfo(InputType.TEXT, "0"),
        InputInfo(InputType.BACK, null, R.drawable.svg_ic_input_back)
    )

    var startPrice: Double = 0.0

    /**
     * Recomputed by refreshInputs as the lowest bid named in the tip.
     */
    var minPrice: Double = 0.0

    var increment: Double = 0.0

    /**
     * Current highest bid. 0.0 means no bid yet, and then refreshInputs bases its suggestions on
     * startPrice. It is also sent with each bid.
     */
    var maxPrice: Double = 0.0

    val minPriceTipLive = ObservableString()

    val buyerTipsLive = ObservableString()

    val displayTextLive = ObservableString("0")

    val pendingStateLive = ObservableInt2()

    // The states under the names the bid page's layout reads them by.
    val buyerTips: ObservableString get() = buyerTipsLive
    val minPriceTip: ObservableString get() = minPriceTipLive
    val displayText: ObservableString get() = displayTextLive
    val statusColor: ObservableInt2 get() = pendingStateLive

    val hintText = ObservableString("")

    /**
     * Wraps inputInfos itself, so refreshInputs edits the list this holder already contains before
     * calling update.
     */
    private val inputInfoLive = ObservableValue<List<InputInfo>>(inputInfos)

    /**
     * At most two decimals and no trailing zeros, so 110.0 shows as "110".
     */
    private val priceFormat = DecimalFormat("#.##")

    fun getHintTextLive() = hintText

    fun getInputInfoList() = inputInfos

    fun getInputInfoLiveValue() = inputInfoLive

    private fun appendDigit(key: String?) {
        if (key == null) return
        // A second point is dropped, so the buffer holds at most one.
        if (key == "." && inputBuffer.contains(".")) return
        // a lone leading zero is replaced by the next digit
        if (inputBuffer.length == 1 && inputBuffer.contains("0")) {
            if (key == "0") return
            // A point keeps the zero, giving "0."; any other digit replaces it, so "0" then "7"
            // gives "7".
            if (key != ".") inputBuffer.clear()
        }

        // at most two decimal places
        if (inputBuffer.contains(".") && inputBuffer.length - inputBuffer.indexOf(".") >= 3) return

        inputBuffer.append(key)
        // Typing past the limit replaces the buffer with it, so 99999999 becomes 9999999.
        if (inputBuffer.toString().toDouble() > MAX_AMOUNT) {
            inputBuffer.clear()
            inputBuffer.append(MAX_AMOUNT)
        }
        displayTextLive.value = inputBuffer.toString()
    }

    private fun deleteDigit() {
        // The buffer is never empty on entry, since emptying it refills it with "0".
        inputBuffer.deleteCharAt(inputBuffer.length - 1)
        if (inputBuffer.isEmpty()) inputBuffer.append("0")
        // A trailing point goes too, so deleting from "1.5" leaves "1", not "1.".
        if (inputBuffer.last() == '.') inputBuffer.deleteCharAt(inputBuffer.length - 1)
        displayTextLive.value = inputBuffer.toString()
    }

    private fun addAmount(keyText: String?) {
        if (keyText == null) return
        // the key text carries a one-character prefix before the amount
        val num = inputBuffer.toString().toDouble() + keyText.substring(1).toDouble()
        inputBuffer.clear()
        // Double sum formatted to at most two decimals: buffer "100" plus a key whose text after
        // the first character is "50" gives "150".
        inputBuffer.append(DecimalFormat("#.##").format(num))
        if (inputBuffer.toString().toDouble() > MAX_AMOUNT) {
            inputBuffer.clear()
            inputBuffer.append(MAX_AMOUNT)
        }
        displayTextLive.value = inputBuffer.toString()
    }

    private fun setAmount(price: String) {
        inputBuffer.clear()
        // Quick-price labels carry a "¥" prefix, which is stripped so the buffer holds only the
        // number.
        inputBuffer.append(price.removePrefix("¥"))
        displayTextLive.value = inputBuffer.toString()
    }

    /**
     * Sends the known highest price together with the buffer parsed as a Double.
     */
    fun placeBid(id: Int) = ApiClient.create(IUserApi::class.java, true, false, false, true, 60L, true)
        .bid(id, maxPrice, inputBuffer.toString().toDouble())
        .toBinder()
        .onSuccess {
            // A null body brings no refresh, toast or event.
            if (it == null) return@onSuccess
            // result 2: outbid, refresh the suggested prices from the returned state
            if (it.result == 2) {
                increment = it.interval
                maxPrice = it.maxPrice
                refreshInputs()
                showObjectToast(it.msg)
            } else {
                // Any result other than 2 is announced on the app bus as a success.
                AppBus.post("bid_success")
            }
        }.attach(viewModelScope)

    fun loadBuyerTips() = ApiClient.create(IAuctionApi::class.java, true, false, false, true, 60L, true)
        .auctionTips()
        .toBinder()
        .onSuccess {
            buyerTipsLive.value = it?.buyerBidTips
        }.attach(viewModelScope)

    /**
     * Empty cells and any other key type do nothing.
     */
    fun handleInput(info: InputInfo) = when (info.type) {
        InputType.TEXT -> appendDigit(info.text)
        InputType.BACK -> deleteDigit()
        InputType.PLUS -> addAmount(info.text)
        InputType.NUMBER -> {
            setAmount(info.text ?: "0")
        }
        else -> {
        }
    }

    fun refreshInputs() {
        // without a current highest bid the start price itself is the minimum
        var basePrice = maxPrice
        val firstStep: Int
        if (basePrice == 0.0) {
            basePrice = startPrice
            firstStep = 0
        } else {
            firstStep = 1
        }
        // With maxPrice 100 and increment 10, minPrice is 110 and the keys are ¥110, ¥120, ¥130;
        // with maxPrice 0 and startPrice 50 they are ¥50, ¥60, ¥70.
        minPrice =  basePrice + firstStep * increment
        minPriceTipLive.value =
            Res.formatString(R.string.bid_tips_min_price, priceFormat.format(basePrice + firstStep * increment))
        // Old suggestion keys are removed, then the three new ones are appended after the back
        // key.
        inputInfos.removeAll { it.type == InputType.NUMBER }
        for (step in firstStep until firstStep + 3) {
            // Suggestions are rounded up to whole numbers but the tip is not: increment 2.5 over
            // 100 shows a minimum of 102.5 and a first key of ¥103.
            val label = "¥" + priceFormat.format(
                ceil(step * increment + basePrice)
            )
            inputInfos.add(InputInfo(InputType.NUMBER, label))
        }
        // Republishes the edited list to the keypad's observers.
        inputInfoLive.update(inputInfos)
    }

    /**
     * Typed amount as text; it starts as "0", and each edit changes it in place.
     */
    val inputBuffer = StringBuilder("0")

    companion object {
        // Upper limit for the typed amount; a larger value is replaced by it.
        private const val MAX_AMOUNT = 9999999
    }
}
