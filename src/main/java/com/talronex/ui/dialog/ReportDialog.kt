package com.talronex.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.talronex.adapter.ReportSellerAdapter
import com.talronex.databinding.ReportDialogBinding
import com.talronex.repo.ReportReasonRepo
import com.vector.databinding.onBind.OnBindHelper
import com.vector.util.LayoutManagers

/**
 * The reasons a seller's card is reported for (the server's seller reasons), one picked (the first
 * at the start); confirming hands the reason picked to [onReport]. A window of its own, so that it
 * shows over the dialog it is opened from.
 */
class ReportDialog(private val host: Context, private val onReport: (String) -> Unit) : AppCompatDialog(host) {

    val reason = ReportReasonRepo.sellerReasons

    val adapter = ReportSellerAdapter()

    val layoutManager: LayoutManagers.LayoutManagerType = LayoutManagers.linear()

    val onItemClick = OnBindHelper.ItemClick.create { _, position ->
        adapter.selectedPosition = position
        adapter.notifyDataSetChanged()
    }

    val onClickCancel = OnBindHelper.create { dismiss() }

    /** Nothing is sent before the reasons have come. */
    val onClickConfirm = OnBindHelper.create {
        val picked = reason.value?.getOrNull(adapter.selectedPosition) ?: return@create
        onReport(picked)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ReportDialogBinding.inflate(layoutInflater)
        binding.setDialog(this)
        (host as? LifecycleOwner)?.let {
            binding.lifecycleOwner = it
            ReportReasonRepo.fetchReasons(it.lifecycleScope)
        }
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
    }
}
