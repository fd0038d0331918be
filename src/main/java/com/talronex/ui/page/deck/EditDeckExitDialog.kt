/*
 * Exit dialog with three choices whose layout calls the binders through setDialog; each click runs
 * its optional callback, then dismisses the dialog.
 */
package com.talronex.ui.page.deck

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.vector.databinding.onBind.Bind
import com.talronex.databinding.DialogEditDeckExitBinding
import common.app.ui.dialog.BaseDialog
import com.vector.databinding.onBind.BindingCommand as BindingProperty

class EditDeckExitDialog : BaseDialog() {
  /**
   * A callback left null is skipped, but the click still dismisses the dialog.
   */
  var giveUpAction: (() -> Unit)? = null
  var saveAction: (() -> Unit)? = null
  var missAction: (() -> Unit)? = null

  val giveUpBinder: BindingProperty = Bind.createClick {
    giveUpAction?.invoke()
    dismiss()
  }

  val saveBinder: BindingProperty = Bind.createClick {
    saveAction?.invoke()
    dismiss()
  }

  val missBinder: BindingProperty = Bind.createClick {
    missAction?.invoke()
    dismiss()
  }

  override fun createBinding(container: ViewGroup?): ViewDataBinding {
    val binding = DialogEditDeckExitBinding.inflate(layoutInflater)
    // The layout reads the binders from this instance.
    binding.setDialog(this)
    return binding
  }

  override fun initView() = Unit
  override fun initData(savedInstanceState: Bundle?) = Unit
}
