package com.talronex.ui.page.shop

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.setupBackNav
import com.talronex.model.CardPackage
import com.talronex.model.Game
import com.talronex.ui.BaseActivity
import com.talronex.ui.dialog.AddCardDialogFragment
import com.talronex.viewmodel.shop.ChooseCardViewModel
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.LoadMoreStateListener
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.util.LayoutManagers
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

/**
 * The cards of one pack of the card repository, to pick from: for a want list (type 1) a card
 * picked goes into the want list's add dialog.
 */
@Creator
class ChooseCardActivity : BaseActivity<ChooseCardViewModel>() {

    @InjectExtra(true)
    var type: Int? = null

    @InjectExtra(true)
    var wid: Int? = null

    @InjectExtra(true)
    var cardPackage: CardPackage? = null

    @InjectExtra(true)
    var cardNo: String? = null

    @InjectExtra(true)
    var game: Game? = null

    @InjectExtra(true)
    var priceType: Int? = null

    val layoutManager: LayoutManagers.LayoutManagerType = LayoutManagers.linear()

    val onLoadMore: LoadMoreStateListener = OnBindHelper.ListEvents.onLoadMore { target, state ->
        load(state)?.bindLoadMore(this, target, true)?.bindMessage()
    }

    /** A card picked: for a want list, its add dialog opens on that card. */
    val onViewPosition: ViewPositionListener = OnBindHelper.ItemEvents.bindItemClick { _, p ->
        val product = viewModel.products.value?.getOrNull(p) ?: return@bindItemClick
        if (type == 1) {
            AddCardDialogFragment.Builder()
                .cardId(product.cardId)
                .versionId(product.id)
                .wishListId(wid)
                .gameKey(product.gameKey)
                .setGameSubKey(product.gameSubKey)
                .show(supportFragmentManager, "add_card")
        }
    }

    val onReset: BindingCommand = OnBindHelper.command {
        viewModel.searchKeyword.value = null
        load(null)?.bindMessage()
    }

    private fun load(state: com.vector.design.ui.delegate.LoadMore.State?) =
        game?.let { viewModel.getCards(it, cardPackage, cardNo, null, state) }

    override fun initView() {
        appBar.setupBackNav(this)
    }

    override fun initData() {
        load(null)?.bindMessage()
    }

    override fun createBinding(): ViewDataBinding =
        DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.activity_choose_card, null, false).also {
            it.setVariable(BR.activity, this)
            it.setVariable(BR.viewModel, viewModel)
        }
}
