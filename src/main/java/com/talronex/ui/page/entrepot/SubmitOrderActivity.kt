/*
 * Collects the shipping details of a consignment in viewModel.wareCache and mirrors the cache into
 * UserSession.ware after each change, so entries survive leaving the page. initData loads the
 * express companies. Picking a company, uploading a parcel photo and typing the tracking number
 * each update the cache. Submit requires a company and a non-blank number, sends them, then clears
 * the saved cache, posts "ware_submit_orders_suc" on AppBus and closes the page.
 */
package com.talronex.ui.page.entrepot

import android.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.talronex.R
import com.talronex.base.bus.AppBus
import com.talronex.base.ext.bindLoading
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.setupBackNav
import com.talronex.base.ui.widget.showObjectToastRes
import com.talronex.databinding.ActivitySubmitOrderBinding
import com.talronex.mmkv.UserSession
import com.talronex.model.ApplyForOrder
import com.talronex.ui.BaseActivity
import com.talronex.utils.PickPhotoContract
import com.talronex.utils.StringUtil
import com.talronex.viewmodel.entrepot.SubmitOrderViewModel
import com.vector.databinding.onBind.BindingAction
import com.vector.databinding.onBind.OnBindHelper
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra
import kotlinx.coroutines.launch

/**
 * Sending the open consignment to the warehouse: the warehouse's address to send the cards to, the
 * express company, the tracking number and a photo of the parcel, kept as they are filled in until
 * the order is submitted.
 */
@Creator
class SubmitOrderActivity : BaseActivity<SubmitOrderViewModel>() {
    @InjectExtra
    var order: ApplyForOrder? = null

    /** Whether the user asked for the fast service on the apply page; it is sent as the order's express type (1). */
    @InjectExtra
    var checked: Boolean? = null

    /**
     * A missing extra counts as not agreed.
     */
    fun isAgree(): Boolean = checked == true

    /**
     * This does nothing while wareCache holds no value. The cache object is changed in place, then
     * written back to the session, and wareCache is refreshed rather than given a new object.
     */
    private fun keep(change: (com.talronex.model.WareCache) -> Unit) {
        val cache = viewModel.wareCache.value ?: return
        change(cache)
        UserSession.ware = cache
        viewModel.wareCache.refresh()
    }

    /**
     * The launcher is registered while the activity is constructed, as registerForActivityResult
     * requires. A cancelled pick gives a null uri and is ignored.
     */
    private val photoLauncher = registerForActivityResult(PickPhotoContract()) { uri ->
        uri ?: return@registerForActivityResult
        lifecycleScope.launch {
            // The upload runs in lifecycleScope. If it returns no result or no url, the cache is
            // left as it was.
            viewModel.uploadUri(uri)?.url?.let { url -> keep { it.imageUrl = url } }
        }
    }

    /**
     * The typed text becomes the tracking number, and the whole cache is saved to the session
     * without refreshing wareCache.
     */
    val remarkChange = BindingAction { text -> viewModel.wareCache.value?.expressNumber = text.toString(); UserSession.ware = viewModel.wareCache.value }

    val onExpressClick = OnBindHelper.create { photoLauncher.launch(null) }

    val onExpressTypeClick = OnBindHelper.create {
        val names = viewModel.expressNames.value.orEmpty()
        // Until the express list has loaded, a tap shows no dialog.
        if (names.isEmpty()) return@create
        AlertDialog.Builder(this).setItems(names.toTypedArray()) { _, which -> keep { it.expressType = names[which] } }.show()
    }

    /** The warehouse's address, copied to send the parcel there. */
    val onAddressClick = OnBindHelper.create {
        // Only the non-null parts are joined. For example, a name and an address with no phone
        // give "name address".
        StringUtil.copyToClipboard(listOfNotNull(order?.receiveName, order?.receivePhone, order?.receiveAddress).joinToString(" "))
    }
    val onAddressDetailsClick = onAddressClick

    val onSubmitClick = OnBindHelper.create {
        val cache = viewModel.wareCache.value
        if (cache?.expressType.isNullOrEmpty()) {
            showObjectToastRes(R.string.entrepot_express_company)
            return@create
        }
        // isNullOrBlank rejects a number of only spaces, and the number is trimmed at submit.
        if (cache?.expressNumber.isNullOrBlank()) {
            showObjectToastRes(R.string.entrepot_express_number)
            return@create
        }
        // Reaching this line means cache, expressNumber and expressType are non-null, since null
        // fails both checks above. The express type sent is 1 if agreed and 0 otherwise, and a
        // missing photo is sent as "".
        viewModel.submitOrder(if (isAgree()) 1 else 0, cache!!.expressNumber!!.trim(), cache.imageUrl ?: "", cache.expressType!!)
            .onSuccess {
                // The saved entries are cleared only after a successful submit, so a failed one
                // keeps them for another try.
                UserSession.ware = null
                AppBus.post("ware_submit_orders_suc")
                finish()
            }
            .bindLoading(this)
            .bindMessage()
    }

    override fun initData() {
        viewModel.getExpressList()
    }

    override fun initView() {
        appBar.setBackgroundResource(R.color.white)
        appBar.setupBackNav(this)
        appBar.mid.configure { it.setTextRes(R.string.entrepot_submit_orders) }
    }

    override fun createBinding(): ViewDataBinding = ActivitySubmitOrderBinding.inflate(layoutInflater).also {
        it.setActivity(this)
        it.setViewModel(viewModel)
    }
}
