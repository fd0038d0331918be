/*
 * Shows a bottom-anchored dialog where the user picks one variant of a card product, sets a count
 * and adds it to the cart, or reports the seller. The adapter's selection, `count` and `quantity`
 * are shared state. `onShow` preselects the first variant, item clicks change the selection and
 * reset the count, and the text listener clamps typed counts to the selected variant's quantity.
 * Reports go through the view model's `reportReason` value, which `configureWindow` observes.
 */
package com.talronex.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View

import androidx.databinding.ViewDataBinding

import com.vector.databinding.onBind.OnBindHelper as BindingListeners

import com.talronex.R
import com.talronex.base.ext.bind
import com.talronex.base.ext.execute
import com.talronex.model.CardProduct
import com.talronex.ui.widget.GameBar
import com.talronex.viewmodel.user.SellerDetailViewModel

import app.livedata.ObservableValue
import app.livedata.observe
import lib.app.adapter.ProductAdapter
import lib.app.databinding.DialogCardProductBinding
import lib.app.login.requireLogin
import holder.DialogViewHolder
import lib.app.ui.image.preview.ImagePreviewDialog
import lib.app.util.view.message.toast

import request.ext.subscribe

import com.vector.network.image.NImageView
import com.vector.util.LayoutManagers

class CardProductDialog(
    context: Context,
    val product: CardProduct,
    val viewModel: SellerDetailViewModel,
) : BaseDialog(context) {

    /**
     * Count of the selected variant to add to the cart; it starts at 1 and goes back to 1 on every
     * variant change.
     */
    val count = ObservableValue(1)

    /**
     * Stock of the selected variant; it is null until `onShow` selects one.
     */
    val quantity = ObservableValue<Int>()

    val adapter by lazy { ProductAdapter() }

    val layoutManger by lazy { LayoutManagers.j() }

    // Keeps the count between 1 and the selected product's quantity.
    val onTextChange = BindingListeners.Text.changed { it, _, _, _ ->
        val value = if (it.isEmpty()) 0 else it.toString().toInt()
        // Empty text reads as 0. For example, with a selected quantity of 5, typing 8 sets the
        // count to 5, and clearing the field sets it to 1. A typed value equal to the count and
        // below the quantity is left alone.
        when {
            value > 0 && value == count.get() && value < (adapter.selected()?.quantity ?: 0) -> {}
            adapter.selected() != null && value > adapter.selected()!!.quantity -> count.set(adapter.selected()!!.quantity)
            value < 1 -> count.set(1)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    val onItemClick = BindingListeners.Item.click { _, position ->
        adapter.select(product.products?.getOrNull(position))
        adapter.notifyDataSetChanged()
        count.set(1)
        quantity.set(adapter.selected()!!.quantity)
    }

    val onAddClick = BindingListeners.click {
        count.set(count.plus(1))
    }
    val onMinusClick = BindingListeners.click {
        count.set(count.minus(1))
    }

    val onReportClick = BindingListeners.click {
        requireLogin {
            ReportDialog(context) {
                viewModel.reportReason().set(it)
            }.show()
        }
    }

    val onJoin = BindingListeners.click {
        // Does nothing when no variant is selected.
        val item = adapter.selected() ?: return@click
        requireLogin {
            viewModel.addToShopCar(item, count.get()!!)
                .subscribe {
                    // Any exception from `dismiss` is swallowed, so a failed close doesn't escape
                    // the callback.
                    runCatching { dismiss() }
                }
                .bind(context)
                .execute()
        }
    }

    val onClickClose = BindingListeners.click {
        dismiss()
    }

    override fun configureWindow() {
        super.onCreate()
        // `ReportDialog` only stores the chosen reason, and this observer then sends the report.
        viewModel.reportReason().observe {
            viewModel.reportReason().putValue(null)
            viewModel.report(
                product.sellerId,
                product.versionId,
                it,
                GameBar.currentGame().get()?.gameKey ?: "",
                GameBar.currentGame().get()?.gameSubKey ?: ""
            ).subscribe {
                toast(R.string.report_success)
            }.bind(context).execute()
        }
    }

    fun onImageClick(img: NImageView) = BindingListeners.click {
        // Requires the dialog's context to be an `Activity`, or the cast throws.
        ImagePreviewDialog(context as Activity, product.img, img).show()
    }

    override fun onShow() {
        super.onShow()
        setGravity(Gravity.BOTTOM)
        // An empty or null product list leaves the selection and `quantity` null.
        adapter.select(product.products?.getOrNull(0))
        quantity.set(adapter.selected()?.quantity)
    }

    override fun createBinding(): ViewDataBinding = DialogCardProductBinding.inflate(layoutInflater, this, false).apply {
        setDialog(this@CardProductDialog)
    }

    override fun createViewHolder(view: View): DialogViewHolder = DialogViewHolder(view)
}
