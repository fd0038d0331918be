package com.talronex.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.databinding.ViewDataBinding
import com.donkingliang.labels.LabelsView
import android.view.ViewGroup
import com.talronex.databinding.DialogSideBinding
import com.talronex.ui.widget.LabelsViewNew
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.util.statusBarHeight
import holder.DialogViewHolder
import holder.SideDialogViewHolder

/**
 * A panel from the end edge that offers [localData] as labels to pick from, with a title, a
 * subtitle, a reset and a confirm button. Subclasses set the data up and take the picked
 * positions in [onConfirm].
 */
abstract class BaseSideDialog(context: Context) : BaseDialog(context) {

    open val titleText: String? = null
    open val subTitleText: String? = null
    open val localData: List<String> = emptyList()

    /** The positions picked when the panel opens. */
    open val initIndexs: List<Int> = emptyList()

    /** LabelsView's select type: 1 none, 2 single, 3 single that stays, 4 multi. */
    open val selectType: Int = 4

    /** Whether the first label stands for "all". */
    open val firstMatch: Boolean = false

    open val needResetButton: Boolean = true

    val statusBarHeight: Int get() = statusBarHeight()

    /** The positions picked now. */
    var selected: List<Int> = emptyList()
        private set

    val onStateChanged = LabelsViewNew.OnStateChangeListener { selected = it }

    val onClickConfirm: BindingCommand = OnBindHelper.create { _ ->
        dismiss()
        onConfirm(selected)
    }

    val onClickReset: BindingCommand = OnBindHelper.create { _ ->
        labels?.clearAllSelect()
        selected = emptyList()
        onReset()
    }

    private var labels: LabelsView? = null

    abstract fun onConfirm(selected: List<Int>)

    open fun onReset() {}

    override fun configureWindow() {
        setGravity(Gravity.END)
    }

    override fun createViewHolder(view: View): DialogViewHolder = SideDialogViewHolder(view)

    override fun createBinding(): ViewDataBinding {
        selected = initIndexs
        return DialogSideBinding.inflate(layoutInflater, this, false).also {
            it.setSideDialog(this)
            labels = findLabels(it.root)
        }
    }

    private fun findLabels(view: View): LabelsView? {
        if (view is LabelsView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findLabels(view.getChildAt(i))?.let { return it }
        return null
    }
}
