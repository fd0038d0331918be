package com.talronex.ui.page.shop

import android.content.Intent
import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.adapter.BankAdapter
import com.talronex.base.ext.bindActivity
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.setupBackNav
import com.talronex.base.ui.widget.showGlobalToast
import com.talronex.binding.RecyclerBindingAdapters
import com.talronex.databinding.ActivitySearchBankBinding
import com.talronex.ui.BaseActivity
import com.talronex.viewmodel.shop.BankDetailViewModel
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.util.LayoutManagers
import com.vector.util.Res
import decoration.TextDecoration
import inject.annotation.creator.Creator

/**
 * The bank branch search of the seller confirmation: the branches of the bank typed whose name
 * holds the words typed; the branch tapped goes back to the confirmation as the result "bank".
 */
@Creator
class SearchBankActivity : BaseActivity<BankDetailViewModel>() {

    private lateinit var binding: ActivitySearchBankBinding

    val textDecoration = TextDecoration()

    val bankAdapter = BankAdapter()

    val layoutManagerType: LayoutManagers.LayoutManagerType = LayoutManagers.linear()

    val cancelClick: BindingCommand = OnBindHelper.click { finish() }

    /** A search needs the bank's name; the words of the branch may be left out. */
    private val searchClick = OnBindHelper.click {
        val bank = binding.editBankName.text.toString().trim()
        if (bank.isEmpty()) return@click showGlobalToast(Res.string(R.string.seller_confirm_bank_empty))
        viewModel.fetchBankDetails(bank, binding.editSearch.text.toString().trim()).bindActivity(this).bindMessage()
    }

    private val branchClick = OnBindHelper.Recycler.itemClick { _, position ->
        val branch = viewModel.bankDetailsLive.value?.getOrNull(position) ?: return@itemClick
        setResult(RESULT_OK, Intent().putExtra("bank", branch))
        finish()
    }

    override fun initView() {
        appBar.setupBackNav(this)
        binding.textConfirm.setOnClickListener { searchClick.action(it) }
        RecyclerBindingAdapters.setOnItemClick(binding.recyclerView, branchClick, null, null)
    }

    override fun createBinding(): ViewDataBinding = ActivitySearchBankBinding.inflate(layoutInflater).also {
        binding = it
        it.setActivity(this)
        it.setViewModel(viewModel)
    }

    companion object {
        /** The request code the seller confirmation starts this page with. */
        const val REQUEST_BANK = 100
    }
}
