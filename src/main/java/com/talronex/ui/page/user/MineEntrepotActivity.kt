package com.talronex.ui.page.user

import android.view.View
import androidx.databinding.ViewDataBinding
import com.talronex.databinding.MineEntrepotActivityBinding
import com.talronex.model.Constants
import com.talronex.ui.BaseActivity
import com.talronex.ui.page.entrepot.ConsignmentOrderActivity
import com.talronex.ui.page.entrepot.ConsignmentOrderActivityCreator
import com.talronex.ui.page.entrepot.StorehouseActivityCreator
import com.talronex.ui.page.order.OrderListActivityCreator
import com.talronex.utils.CustomerService
import com.talronex.viewmodel.user.MineEntrepotViewModel
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import inject.annotation.creator.Creator

/**
 * The user's warehouse (the me tab's "warehouse"): what it holds and sold for the user in the
 * picked game, the warehouse's shop, the orders it sold and bought, and its service; the cards sent
 * to it ([cardCommand], the consignment orders) and sent back ([menuCommand], the mail orders); its
 * storage ([warehouseCommand] the cards it keeps, [historyCommand] those that sold). The logo
 * ([getLogoCommand]) does nothing.
 */
@Creator
class MineEntrepotActivity : BaseActivity<MineEntrepotViewModel>() {

    val supportCommand: BindingCommand = OnBindHelper.click { CustomerService.openServiceChat(this) }

    val sellerCommand: BindingCommand = OnBindHelper.click {
        SellerDetailActivityCreator.create(Constants.WAREHOUSE_SELLER_USER_ID, null).start(this)
    }

    /** The orders the warehouse sold for the user. */
    val orderCommand: BindingCommand = OnBindHelper.click { OrderListActivityCreator.create(true).start(this) }

    val buyerCommand: BindingCommand = OnBindHelper.click { OrderListActivityCreator.create(false).start(this) }

    val historyCommand: BindingCommand = OnBindHelper.click { StorehouseActivityCreator.create(6).start(this) }
    val menuCommand: BindingCommand = OnBindHelper.click {
        ConsignmentOrderActivityCreator.create(ConsignmentOrderActivity.TYPE_MAIL_ORDER).start(this)
    }
    val warehouseCommand: BindingCommand = OnBindHelper.click { StorehouseActivityCreator.create(5).start(this) }
    val cardCommand: BindingCommand = OnBindHelper.click {
        ConsignmentOrderActivityCreator.create(ConsignmentOrderActivity.TYPE_CONSIGNMENT).start(this)
    }

    fun getLogoCommand(view: View): BindingCommand? = null

    override fun createBinding(): ViewDataBinding = MineEntrepotActivityBinding.inflate(layoutInflater).apply {
        setActivity(this@MineEntrepotActivity)
        setViewModel(this@MineEntrepotActivity.viewModel)
    }
}
