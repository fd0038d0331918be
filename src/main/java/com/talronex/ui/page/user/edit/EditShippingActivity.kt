/*
 * The binding gets this activity and its view model, so the layout can reach the click, focus and
 * text bindings below. initData loads the regions into the view model. Each edit announced on the
 * app bus under shipping_modify recomputes the price label from every province. A whole-number
 * price typed in the shared field is copied into every region and province, and saving turns the
 * provinces into template items and closes the page once the save succeeds. The companion keeps
 * the last tapped price field, shared by every instance.
 */
package com.talronex.ui.page.user.edit

import android.widget.EditText
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DefaultItemAnimator
import api.UserApi
import app.decoration.ListDividerDecoration
import com.talronex.R
import com.talronex.adapter.ShippingEditFocusHandler
import com.talronex.adapter.ShippingFocusChangeHandler
import com.talronex.adapter.ShippingGroupAdapter
import com.talronex.base.bus.AppBus
import com.talronex.base.ext.bindLoading
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.setupBackNav
import com.talronex.databinding.EditShippingBinding
import com.talronex.ui.BaseActivity
import com.talronex.viewmodel.user.edit.EditShippingViewModel
import com.vector.databinding.onBind.BindingAction
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import inject.annotation.creator.Creator

/**
 * The shop's shipping prices by region: one price for every region at once, or each region and
 * each of its provinces on its own; saving sends every province's price.
 */
@Creator
class EditShippingActivity : BaseActivity<EditShippingViewModel>() {

    /**
     * Built on first use, so the view model is in place before the adapter gets it.
     */
    val adapter by lazy { ShippingGroupAdapter(viewModel) }

    val layoutManagerFactory: LayoutManagers.LayoutManagerFactory by lazy { LayoutManagers.create() }

    val dividerConfig: ListDividerDecoration by lazy {
        ListDividerDecoration.create {
            setLineWidth(FitterFactory.create().fit(1))
            setColorRes(R.color.black_f8f8fa)
        }
    }

    val itemAnimator = DefaultItemAnimator()

    /** Opens or closes a region's provinces. */
    val childToggleBinding: ViewPositionListener = OnBindHelper.ItemClickBinder.create { _, position ->
        val group = viewModel.shippingTemplates.value?.getOrNull(position) ?: return@create
        group.showChild = !group.showChild
        adapter.notifyItemChanged(position)
    }

    /** Shows or hides the regions. */
    val toggleAllBinding: BindingCommand = OnBindHelper.onClick {
        viewModel.loading.value = viewModel.loading.value != true
    }

    val focusBinding: BindingCommand = OnBindHelper.onClick(ShippingEditFocusHandler)

    val focusChangeBinding = OnBindHelper.onFocusChange(ShippingFocusChangeHandler)

    /** A whole-number price typed for all regions goes to every region and province. */
    fun createPriceWatcher(editText: EditText): BindingAction = OnBindHelper.Text.afterTextChanged { s ->
        if (!editText.hasFocus() || !s.matches("\\d+".toRegex())) return@afterTextChanged
        viewModel.shippingTemplates.value?.forEach { group ->
            group.price = s.toString()
            group.provinces?.forEach { it.price = s.toString() }
        }
        // The flag goes up before the full refresh, which redraws every row with the new prices.
        adapter.suppressTextWatcher = true
        adapter.notifyDataSetChanged()
    }

    val saveClickBinding: BindingCommand = OnBindHelper.onClick {
        // Only provinces are sent, one item each with its name and price. Two regions of three and
        // two provinces give five items, and a region without provinces adds none.
        val templates = viewModel.shippingTemplates.value.orEmpty().flatMap { group ->
            group.provinces.orEmpty().map { UserApi.TemplateItem(it.name, it.price) }
        }
        viewModel.saveTemplates(templates).onSuccess { finish() }.bindLoading(this).bindMessage()
    }

    override fun initView() {
        appBar.setBackgroundResource(R.color.white)
        appBar.setupBackNav(this)
        appBar.mid.configure { setTextRes(R.string.shipping_title) }
    }

    override fun initData() {
        viewModel.loadTemplates().bindMessage()
        // A price changed in a region or a province changes the price shown for all of them.
        AppBus.bind(this).observe("shipping_modify") {
            // Prices 10, 10 and 12 give two distinct values, so the fixed label for several is
            // shown. No provinces at all gives no value and shows that label too.
            val prices = viewModel.shippingTemplates.value.orEmpty().flatMap { it.provinces.orEmpty() }.map { it.price }.distinct()
            viewModel.priceLabel.value = if (prices.size == 1) prices[0] else "多个"
        }
    }

    override fun createBinding(): ViewDataBinding =
        EditShippingBinding.inflate(layoutInflater).also {
            it.activity = this
            it.viewModel = viewModel
            // The lifecycle owner lets the layout follow the view model's live values.
            it.lifecycleOwner = this
        }

    companion object {
        /** The price field last tapped, so the keyboard opens on it. */
        lateinit var editFocusNum: EditText

        /**
         * Must run before getFocusedEditText, which throws while no field has been set.
         */
        fun setFocusedEditText(editText: EditText) {
            editFocusNum = editText
        }

        fun getFocusedEditText(): EditText = editFocusNum
    }
}
