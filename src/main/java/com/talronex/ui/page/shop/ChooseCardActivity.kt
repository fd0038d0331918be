package com.talronex.ui.page.shop

import androidx.databinding.ViewDataBinding
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.setupBackNav
import com.talronex.databinding.ActivityChooseCardBinding
import com.talronex.model.CardPackage
import com.talronex.model.Game
import com.talronex.model.Product
import com.talronex.model.Rarity
import com.talronex.ui.BaseActivity
import com.talronex.ui.dialog.AddCardDialogFragment
import com.talronex.ui.page.entrepot.AddEntrepotProductActivityCreator
import com.talronex.viewmodel.shop.ChooseCardViewModel
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.LoadMoreStateListener
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.TextViewActionListener
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.util.LayoutManagers
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra
import search.ProductCardState

/**
 * The cards of one pack of the card repository, to pick from: for a want list (type 1) a card
 * picked goes into the want list's add dialog, for selling (type 2) into the listing editor, for the
 * warehouse (type 3) into the consignment's add-goods form. The list can be narrowed to cards on sale, by a
 * keyword and by rarity.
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

    /** The types (want list, selling) whose pack of type 2 offers the reset of the search. */
    val mainType: Int = 1
    val altType: Int = 2

    /** Prices are of no use to a want list; picking here is the row's own action. */
    val cardState: ProductCardState by lazy { ProductCardState(hiddenPrice = type == 1, hiddenSelect = true) }

    /** The cards loaded, before the rarity filter. */
    private var loaded: List<Product>? = null
    private var rarities: List<String>? = null

    /** Only the cards on sale, or all of them. */
    val onToggle: BindingCommand = OnBindHelper.click {
        viewModel.filterType.value = if (viewModel.filterType.value == 2) 0 else 2
        load(null)?.bindMessage()
    }

    val onSearchAction: TextViewActionListener = OnBindHelper.TextViewBinder.onEditorAction { view, _ ->
        viewModel.searchKeyword.value = view.text.toString().trim().ifEmpty { null }
        load(null)?.bindMessage()
        true
    }

    /** The rarities picked narrow the cards loaded; none picked shows them all. */
    val onRarityChanged: (List<Rarity>?) -> Unit = { picked ->
        rarities = picked?.map { it.rarity }?.takeIf { it.isNotEmpty() }
        showPicked()
    }

    private fun showPicked() {
        val all = loaded ?: return
        val keep = rarities
        viewModel.products.value = if (keep == null) all else all.filter { it.rarity in keep }
    }

    val onLoadMore: LoadMoreStateListener = OnBindHelper.ListEvents.onLoadMore { target, state ->
        load(state)?.bindLoadMore(this, target, true)?.bindMessage()
    }

    /** A card picked: for a want list, its add dialog opens on that card; for selling, the listing editor. */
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
        } else if (type == AddCardActivity.TYPE_3) {
            // The warehouse's add-card step: the card picked goes to the consignment's form.
            AddEntrepotProductActivityCreator.create(wid, product.id, product.gameKey ?: game?.gameKey, product.gameSubKey ?: game?.gameSubKey).start(this)
        }
        // Selling: the listing editor's add form on that card, a product or (price type 1, from the auction center) an auction.
        if (type == 2) {
            ProductEditActivityCreator.create(product.id, product.gameKey, product.gameSubKey).priceType(priceType).start(this)
        }
    }

    val onReset: BindingCommand = OnBindHelper.command {
        viewModel.searchKeyword.value = null
        load(null)?.bindMessage()
    }

    private fun load(state: com.vector.design.ui.delegate.LoadMore.State?) =
        game?.let { viewModel.getCards(it, cardPackage, cardNo, null, state) }
            ?.onSuccess { loaded = viewModel.products.value; if (rarities != null) showPicked() }

    override fun initView() {
        appBar.setupBackNav(this)
    }

    override fun initData() {
        load(null)?.bindMessage()
    }

    override fun createBinding(): ViewDataBinding = ActivityChooseCardBinding.inflate(layoutInflater).also {
        it.setActivity(this)
        it.setViewModel(viewModel)
    }
}
