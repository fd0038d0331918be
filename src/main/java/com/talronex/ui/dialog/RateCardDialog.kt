/*
 * Shows one card product fetched by id and lets the user add it to the cart or report it.
 * `newInstance` packs ids and game keys into the arguments, and `readArguments` copies them into
 * fields that the requests use. `setupView` loads the product into `cardProduct`, and both click
 * handlers do nothing until it holds a value. A report takes two steps: `ReportDialog` writes the
 * entered reason into `keyInput`, and the observer registered in `setupView` sends it. The
 * presenter built in `onAttach` feeds image changes back into `cardProduct`.
 */
package com.talronex.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import api.CartApi
import api.ProductApi
import api.ReportApi
import app.livedata.ObservableString
import com.braritor.binder.launchWith
import com.braritor.binder.subscribe
import com.braritor.ext.collectInto
import com.braritor.ext.toFlow
import com.braritor.model.NLive
import com.talronex.R
import com.talronex.base.bus.AppBus
import com.talronex.base.bus.send
import com.talronex.base.ext.bindLoading
import com.talronex.base.ext.bindMessage
import com.talronex.base.ui.widget.showObjectToast
import com.talronex.base.ui.widget.showObjectToastRes
import com.talronex.databinding.DialogRateCardBinding
import com.talronex.ext.ensureLoggedIn
import com.talronex.model.CardProductNew
import com.talronex.net.ApiClient
import com.talronex.ui.page.common.card.CardImageHelper
import com.talronex.ui.page.common.card.CardItemPresenter
import com.vector.databinding.onBind.OnBindHelper
import kotlinx.coroutines.flow.map

class RateCardDialog : BaseBindingDialog() {

    lateinit var presenter: CardItemPresenter

    val cardProduct = NLive<CardProductNew>()
    private var pid = 0
    private var uid = 0
    private var vid = 0

    private var gameKey = ""
    private var gameSubKey = ""

    val keyInput = ObservableString()

    val closeClick = OnBindHelper.create { dismiss() }
    val reportClick = OnBindHelper.create {
        // An empty `cardProduct` means the product request has not delivered yet, so the click is
        // ignored.
        cardProduct.value ?: return@create

        ensureLoggedIn {
            ReportDialog(requireActivity()) {
                // Only stores the reason; the report request itself is sent by the `keyInput`
                // observer set up in `setupView`.
                keyInput.value = it
            }.show()
        }
    }

    val joinCartClick = OnBindHelper.create {
        cardProduct.value ?: return@create

        ensureLoggedIn {
            ApiClient.create(CartApi::class.java, true, false, false, true, 60L, true)
                .increaseQuantity(pid, 1)
                .toFlow()
                .subscribe {
                    showObjectToast("成功加入购物车")
                    AppBus.send("join_shop_car_success")
                    // Wrapping `dismiss` keeps any exception it throws from escaping the success
                    // callback.
                    runCatching {
                        dismiss()
                    }
                }
                .launchWith(lifecycleScope)
                .bindLoading(this)
                .bindMessage()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Upload is turned off, so this presenter only reacts to image changes, and each change
        // replaces the product that the binding displays.
        presenter = object : CardImageHelper(null, this) {
            override fun isUploadEnabled() = false
            override fun onImageChanged(cpn: CardProductNew) {
                cardProduct.update(cpn)
            }
        }
    }

    override fun readArguments(bundle: Bundle?) {
        // With no bundle, the ids stay 0 and the game keys stay empty.
        if (bundle == null) return

        pid = bundle.getInt("pid")
        uid = bundle.getInt("uid")
        vid = bundle.getInt("vid")
        // `getString` with a default also returns "" when the factory stored a null key.
        gameKey = bundle.getString("gameKey", "")
        gameSubKey = bundle.getString("gameSubKey", "")
    }

    override fun setupView() {
        // Sends a report whenever a reason is entered in the report dialog
        keyInput.observeNonNull(this) {
            // The value is cleared right after it is read, and a non-null observer skips the
            // cleared value, so each entered reason sends exactly one report.
            keyInput.update(null)
            ApiClient.create(ReportApi::class.java, true, false, false, true, 60L, true)
                .report(uid, vid, it, gameKey, gameSubKey)
                .toFlow()
                .subscribe {
                    showObjectToastRes(R.string.report_success)
                }
                .launchWith(lifecycleScope)
                .bindLoading(this)
                .bindMessage()
        }

        ApiClient.create(ProductApi::class.java, true, false, false, true, 60L, true)
            .getProduct(pid)
            .map {
                // The fetched product is adjusted before it reaches `cardProduct`: it takes this
                // dialog's `gameKey` and `vid`, and its default image is set to its current
                // version image.
                it.apply {
                    gameKey = this@RateCardDialog.gameKey
                    cardVersionDefaultImage = cardVersionImage
                    cardVersionId = vid
                }
            }
            .collectInto(cardProduct)
            .launchWith(lifecycleScope)
            .bindMessage()
    }

    override fun createBinding(container: ViewGroup?): ViewDataBinding {
        return DialogRateCardBinding.inflate(layoutInflater).apply {
            // The layout reads the click helpers, `keyInput` and `cardProduct` through this
            // binding variable.
            rateDialog = this@RateCardDialog
        }
    }

    companion object Factory {
        fun newInstance(
            pid: Int,
            uid: Int,
            vid: Int,
            gameKey: String?,
            gameSubKey: String?,
        ): RateCardDialog {
            // Creating the dialog through this factory is what fills the arguments that
            // `readArguments` expects; a dialog built otherwise keeps zero ids.
            val dialog = RateCardDialog()
            val bundle = Bundle()
            bundle.putInt("pid", pid)
            bundle.putInt("uid", uid)
            bundle.putString("gameKey", gameKey)
            bundle.putString("gameSubKey", gameSubKey)
            bundle.putInt("vid", vid)
            dialog.arguments = bundle
            return dialog
        }
    }
}
