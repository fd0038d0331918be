package com.talronex.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.databinding.ViewDataBinding
import app.livedata.ObservableInt2
import app.livedata.ObservableValue
import com.talronex.R
import com.talronex.base.ui.widget.showObjectToastRes
import com.talronex.databinding.WantConsignmentCardDialogBinding
import com.talronex.model.ApplyForItem
import com.talronex.model.CardProductNew
import com.talronex.model.PendingProduct
import com.talronex.model.WantCard
import com.vector.databinding.onBind.BindCallback
import com.vector.databinding.onBind.BindingAction
import com.vector.databinding.onBind.BindingCommand
import com.vector.util.Res

/**
 * A card of the user's consignment to the warehouse: its price and quantity, changed and saved
 * (the price callback, given as [confirmPrice], [onSubmit] or [onChangePrice] by the pages), or
 * the card taken out of the consignment ([onCancel], or [shouldSubmit] on the apply page). For a
 * card still to be placed, the cards of it already waiting in the consignment show by where they
 * were printed, and the place is picked (1 asia, 2 jp).
 */
class AddCardConsignmentDialog(
    ctx: Context,
    product: CardProductNew?,
    item: ApplyForItem?,
    editable: Boolean = false,
    isEdit: Boolean = editable,
    isEntrepot: Boolean = false,
    confirmPrice: ((WantCard, String?) -> Unit)? = null,
    onSubmit: ((WantCard, String?) -> Unit)? = confirmPrice,
    onChangePrice: ((WantCard, String?) -> Unit)? = onSubmit,
    private val shouldSubmit: (() -> Unit)? = null,
    private val onCancel: (() -> Unit)? = shouldSubmit,
) : BaseDialog(ctx) {
    val cardProduct = product
    val applyForItem = item
    private val onPrice = onChangePrice
    private lateinit var binding: WantConsignmentCardDialogBinding

    val game = applyForItem?.game ?: cardProduct?.game

    /** No condition switch here: the count stepper shows instead. */
    val switchChecked: Boolean? = null
    val titleText: String? = null
    val onDescClick: BindingCommand? = null
    val onCheckedChanged = BindCallback<View, Boolean> { _, _ -> }

    val count = ObservableInt2(applyForItem?.quantity?.takeIf { it > 0 } ?: 1)
    val locationData = ObservableInt2(0)

    /** The price already asked, as the price input starts with it. */
    val hintText: String? = applyForItem?.price?.takeIf { it > 0f }?.let { "%.2f".format(it) }
    val buttonText: String = Res.string(if (isEdit || isEntrepot) R.string.common_save else R.string.common_add)

    private fun pending(location: String) =
        ObservableValue(cardProduct?.warehousePendingProducts?.firstOrNull { it.location == location })

    val pendingCardAsia = pending("asia")
    val pendingCardDefault = pending("default")
    val pendingCardJp = pending("jp")

    val onAddClick = BindingCommand { count.value = (count.value ?: 0) + 1 }
    val onMinusClick = BindingCommand { count.value = maxOf(1, (count.value ?: 1) - 1) }
    val onAfterChanged = BindingAction { count.value = it.toString().toIntOrNull() ?: 0 }
    val onClickClose = BindingCommand { dismiss() }

    val onDeleteClick = BindingCommand {
        onCancel?.invoke()
        dismiss()
    }

    val onSave = BindingCommand {
        val price = binding.editTwo.text.toString().toFloatOrNull()
        val quantity = count.value ?: 0
        when {
            price == null || price <= 0f -> showObjectToastRes(R.string.tips_input_price)
            quantity <= 0 -> showObjectToastRes(R.string.error_count)
            else -> {
                val location = applyForItem?.location ?: when (locationData.value) { 1 -> "asia"; 2 -> "jp"; else -> "default" }
                onPrice?.invoke(WantCard(cardVersionId = cardProduct?.cardVersionId ?: 0, wishPrice = price, quantity = quantity), location)
                dismiss()
            }
        }
    }

    fun onLocationClick(location: Int) = BindingCommand { locationData.value = location }

    /** A waiting card of a place: its quantity into the stepper. */
    fun onPendingClick(pending: ObservableValue<PendingProduct>?) = BindingCommand {
        pending?.value?.let { count.value = it.quantity }
    }

    fun onCardImageClick(view: View): BindingCommand? = null

    override fun configureWindow() {
        setGravity(Gravity.BOTTOM)
    }

    override fun createBinding(): ViewDataBinding =
        WantConsignmentCardDialogBinding.inflate(layoutInflater, this, false).also {
            binding = it
            it.setDialog(this)
        }
}
