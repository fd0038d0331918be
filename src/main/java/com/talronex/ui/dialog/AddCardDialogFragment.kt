/*
 * Shows a dialog for adding, editing or deleting a wanted-card entry for one card. Builder packs
 * the card, version, game and mode into the arguments, and readArguments unpacks them. setupView
 * then resolves the game, loads the card's versions and, in edit mode, loads the existing entry.
 * Versions are flattened into packs. Choosing a pack, either automatically from versionId or
 * through packPickClick, updates the quantity limit and the shown product through the
 * selectedPackLive observer. submitClick sends an update or an add request depending on editMode,
 * announces success on AppBus and dismisses.
 */
package com.talronex.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import api.BanUserApi
import api.CardInfoApi
import com.braritor.binder.Binder
import com.braritor.ext.bindTo
import com.braritor.ext.toBinder
import com.braritor.model.NLive
import com.talronex.R
import com.talronex.adapter.ContentItem
import com.talronex.adapter.OnSellAdapter
import com.talronex.base.bus.AppBus
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.bindResult
import com.talronex.base.ui.widget.showGlobalToast
import com.talronex.databinding.DialogFragmentWantCardBinding
import com.talronex.ext.findGameByKeyAndSubKey
import com.talronex.model.CardInfo
import com.talronex.model.CardName
import com.talronex.model.CardPack
import com.talronex.model.CardProductNew
import com.talronex.model.Game
import com.talronex.model.WantCard
import com.talronex.model.getMax
import com.talronex.net.api.FileInfo
import com.talronex.net.createApi
import com.talronex.ui.page.common.card.CardImageHelper
import com.talronex.ui.page.common.card.CardItemPresenter
import com.talronex.ui.widget.NumberView
import com.talronex.viewmodel.UploadViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.ext.bind.bindView
import com.vector.util.LayoutManagers
import com.vector.util.Res
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.livedata.ObservableInt2
import app.livedata.ObservableValue
import response.Resource
import com.talronex.model.CardVersions

class AddCardDialogFragment : BaseBindingDialog() {
    var game: Game? = null
        set(v) {
            field = v
        }

    var gameKey: String = ""
        set(v) {
            field = v
        }

    var gameSubKey: String = ""
        set(v) {
            field = v
        }

    /**
     * Flag sent with every submit as 0 or 1: read from the arguments, overwritten by a loaded
     * entry, cleared by picking a pack and set by resetQuantityClick.
     */
    var ignoreVersion = ObservableInt2()

    var type: Int = 0

    /**编辑卡片*/
    var wid = 0

    /**版本*/
    var versionId = 0

    /**卡片*/
    var cardId = 0

    /**列表ID*/
    var wishListId = 0

    /**编辑模式*/
    var editMode: Boolean = false

    /**是否带品相*/
    var hasCondition = false

    /**
     * Product shown in the dialog. loadCardInfo replaces it, and the pack observer and
     * cardPackSelector edit or replace it afterwards.
     */
    val cardProductLive = ObservableValue<CardProductNew>()

    /**
     * Existing entry in edit mode. submitClick patches it in place after a successful update.
     */
    val wantCardLive = NLive<WantCard>()

    val cardInfoLive = ObservableValue<CardInfo>()

    val cardPacksLive = ObservableValue<List<CardPack>>()

    /**选择的版本*/
    val selectedPackLive = ObservableValue<CardPack>()

    /**
     * Starts at 1 and is changed only by handlers made in quantityClick.
     */
    val selectedCount = ObservableInt2(1)

    /**
     * Filled from the loaded entry's quantity, with 1 when that quantity is null.
     */
    val quantity = ObservableInt2(1)

    /**输入价格*/
    val priceEt: EditText by bindView(R.id.priceEt)

    /**卡片描述*/
    val remarkEt: EditText by bindView(R.id.remarkEt)

    /**最大数量*/
    val maxQuantity = ObservableInt2(1)

    /**数量组件*/
    val adder: NumberView by bindView(R.id.adder)

    /**
     * Assigned in onAttach, so it must not be read before the fragment is attached.
     */
    lateinit var cardPackSelector: CardItemPresenter

    val cardAdapter by lazy { OnSellAdapter() }

    val layoutManagers by lazy { LayoutManagers.linear() }

    val itemClickListener = OnBindHelper.Position.create { _, _ -> }

    /**
     * A price that does not parse as a number becomes null. In edit mode the server receives null,
     * and the local entry keeps its old price.
     */
    val submitClick = OnBindHelper.create {
        val price = priceEt.text.toString().toFloatOrNull()
        val value = adder.value
        val remark = remarkEt.text.toString()
        val ignore = ignoreVersion.value ?: 0
        val versionId = selectedPackLive.value?.versionId

        if (editMode) {
            // Edit mode updates the entry identified by wid. It ignores gameKey and wishListId,
            // which only the add request uses.
            createApi(BanUserApi::class.java, true, false, false, true, 60L, true).updateWantCard(
                wid,
                price,
                value,
                remark,
                ignore,
                versionId
            ).toBinder()
                .bindOf {
                    // Copies the submitted values into the cached entry so listeners get the new
                    // state without a refetch. The price and version fall back to their previous
                    // values when null. The result is posted even when no entry was loaded.
                    wantCardLive.value?.apply {
                        wishPrice = price ?: wishPrice
                        this.remark = remark
                        this.versionId = versionId ?: this.versionId
                        versionNum = selectedPackLive.value?.versionNum
                        rarity = selectedPackLive.value?.versionRarity
                        this.quantity = value ?: quantity
                        this.ignoreVersion = ignore
                    }.let {
                        AppBus.post("update_want_buy_card_suc", it)
                    }
                    showGlobalToast(
                        Res.string(R.string.success)
                    )
                    dismiss()
                }
                .launch(lifecycleScope)
                .bindResult(this)
                .bindMessage()
        } else {

            // Add mode creates a new entry in the list wishListId, which stays 0 when the Builder
            // got null. Success is announced with an event that carries no payload.
            createApi(BanUserApi::class.java, true, false, false, true, 60L, true).addWantCard(
                price,
                value,
                remark,
                ignore,
                versionId,
                gameKey,
                wishListId
            ).toBinder()
                .bindOf {
                    AppBus.send("add_want_buy_card_suc")
                    showGlobalToast(
                        Res.string(R.string.add_want_card_success)
                    )
                    dismiss()
                }
                .launch(lifecycleScope)
                .bindResult(this)
                .bindMessage()
        }
    }

    val dismissClick = OnBindHelper.create {
        dismiss()
    }

    /**
     * Asks for confirmation first. The delete request runs only when the right button is pressed.
     */
    val deleteClick = OnBindHelper.create {
        UseDialog(requireActivity()).apply {
            // Inside apply, this is the UseDialog, so the fragment is captured here for wid,
            // lifecycleScope and dismiss.
            val context = this@AddCardDialogFragment
            setContent(Res.string(R.string.card_delete_tips))
            setOnClickRightButton {
                createApi(BanUserApi::class.java, true, false, false, true, 60L, true)
                    .deleteWantCard(context.wid).toBinder()
                    .launch(context.lifecycleScope)
                    .bindOf {
                        // Listeners receive the deleted entry's wid.
                        AppBus.post("delete_want_buy_card_suc", context.wid)
                        context.dismiss()
                    }.bindResult(context).bindMessage()
            }
            showDialog()
        }
    }

    /**
     * Does nothing until loadCardInfo has filled the pack list.
     */
    val packPickClick = OnBindHelper.create {
        val data = cardPacksLive.value ?: return@create

        // Preselects the row whose version matches the shown product. indexOfFirst gives -1 when
        // none matches, which is raised to the first row.
        val position = data.indexOfFirst {
            it.versionId == cardProductLive.value?.cardVersionId
        }.coerceAtLeast(0)

        ListDialog(
            requireActivity(),
            // Each pack's row reads its version text.
            data.map { pack -> object : ContentItem { override fun getShowContent(): String = pack.versionStr ?: "" } },
            position
        ) { which ->
            selectedPackLive.update(data[which])
            // An explicit pack choice clears the ignore flag.
            ignoreVersion.value = 0
        }.showDialog()
    }

    val resetQuantityClick = OnBindHelper.create {
        ignoreVersion.value = 1
    }

    private val viewModel by lazy { ViewModelProvider(this).get(UploadViewModel::class.java) }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Connects the image helper to this dialog. Image changes replace the shown product, and
        // uploads go through the upload view model with the "product" label.
        cardPackSelector = object : CardImageHelper(null, this@AddCardDialogFragment) {
            override val needFoil = false

            override fun onImageChanged(cpn: CardProductNew) {
                cardProductLive.update(cpn)
            }

            override fun uploadFile(file: File): Flow<FileInfo> =
                viewModel.uploadFileToSeven(file, null, "product")
        }
    }

    override fun readArguments(bundle: Bundle?) {
        // Without arguments every field keeps its default.
        if (bundle == null) return
        // Bundle.getString with a default returns the default for a missing key and also for a
        // null value, so a null gameKey from the Builder becomes "".
        gameKey = bundle.getString("gameKey", "")
        gameSubKey = bundle.getString("gameSubKey", "")
        ignoreVersion.value = bundle.getInt("ignoreVersion", 0)
        wid = bundle.getInt("wid", 0)
        versionId = bundle.getInt("versionId", 0)
        cardId = bundle.getInt("cardId", 0)
        wishListId = bundle.getInt("wishListId", 0)
        hasCondition = bundle.getBoolean("hasCondition", false)
        editMode = bundle.getBoolean("editMode", false)
    }

    override fun createBinding(container: ViewGroup?): ViewDataBinding {
        return DialogFragmentWantCardBinding.inflate(layoutInflater, container, false).also {
            it.fragment = this
        }
    }

    override fun setupView() {
        // The game must be resolved before updateMaxQuantity reads its white list and limit. The
        // first limit uses the versionId from the arguments.
        game = findGameByKeyAndSubKey(gameKey, gameSubKey)
        updateMaxQuantity(versionId)

        // Registered before loadCardInfo so that the automatic selection after loading also
        // updates the limit and the product. The pack's version, image, number, rarity and prices
        // are copied into the current product, which is then re-published.
        selectedPackLive.observeNonNull {
            updateMaxQuantity(it.versionId)
            cardProductLive.value?.apply {
                cardVersionId = it.versionId
                userUploadPhotoPath = it.image.orEmpty()
                cardVersionNumber = it.versionNum.orEmpty()
                cardVersionRarity = it.versionRarity.orEmpty()
                minPrice = it.minPrice
                avgPrice = it.avgPrice
            }.let {
                cardProductLive.update(it)
            }
        }

        // The entry is fetched only when both a positive wid and edit mode are given.
        if (wid > 0 && editMode) {
            observeWantCard()
        }

        loadCardInfo(cardId)
    }

    private fun updateMaxQuantity(versionId: Int) {
        // 白名单内的版本上限为 99
        val inWhiteList = game?.maxWhiteList?.contains(versionId) == true

        // For example, if the white list holds 12 and 34, version 34 gets 99. Any other version,
        // or a null game or white list, gets the value from getMax.
        maxQuantity.update(if (inWhiteList) 99 else game.getMax())
    }

    private fun selectPackForVersion() {
        val data = cardPacksLive.value ?: return

        // Selects the pack matching the argument versionId. When no pack matches, the selection
        // becomes null.
        selectedPackLive.value = data.firstOrNull {
            it.versionId == versionId
        }
    }

    /**
     * Each call builds a new handler bound to its own value, so every quantity button needs its
     * own call.
     */
    fun quantityClick(value: Int) = OnBindHelper.create {
        selectedCount.value = value
    }

    fun observeWantCard(): Binder<WantCard> {
        return createApi(BanUserApi::class.java, true, false, false, true, 60L, true).getWantCard(wid)
            .bindTo(wantCardLive)
            .bindOf {
                quantity.value = it.quantity ?: 1
                ignoreVersion.value = it.ignoreVersion ?: 0
            }.launch(lifecycleScope).bindMessage()
    }

    /**
     * Each response is reshaped before it reaches the binder. Packs are flattened, a fresh product
     * is built and the game is resolved again. When the binder then fires, the pack list and the
     * automatic selection are applied.
     */
    fun loadCardInfo(cardId: Int): Binder<Resource<CardVersions>> {
        val flow = createApi(CardInfoApi::class.java, true, true, true, true, 60L, true).getCardInfo(cardId)
        var loadedPacks: List<CardPack>? = null
        return flow.map { response ->
            // 展开各版本下的卡包
            val packs = ArrayList<CardPack>()
            response.data?.versions?.forEach { version ->
                version.pack?.forEach { pack ->
                    pack.minPrice = version.minPrice ?: 0f
                    // Row label is number, bracketed rarity and pack name. For example, number
                    // A-01, rarity SR and pack name X give "A-01 [SR] X". A null part is written
                    // as the text null.
                    pack.versionStr = "${version.number} [${version.rarity}] ${pack.nameCN}"
                    pack.versionNum = version.number
                    pack.versionRarity = version.rarity
                    // Every pack takes its version's id, image, number, rarity and prices. A
                    // missing minimum or average price becomes 0.
                    pack.versionId = version.id
                    pack.image = version.image
                    pack.avgPrice = version.avgPrice ?: 0f
                    packs.add(pack)
                }
            }
            val product = CardProductNew(
                cardId = this@AddCardDialogFragment.cardId,
                nameCN = response.data?.nameCN ?: "",
                nameJP = response.data?.nameJP ?: ""
            )
            product.gameKey = gameKey
            val names = ArrayList<CardName>()
            // The Chinese name comes first and the Japanese name second. Each is added only when
            // it is non-empty, so the list can hold zero, one or two names.
            if (!response.data?.nameCN.isNullOrEmpty()) {
                names.add(CardName(response.data?.nameCN, null))
            }
            if (!response.data?.nameJP.isNullOrEmpty()) {
                names.add(CardName(response.data?.nameJP, null))
            }
            product.cardNames = names
            // The new product drops any version data from earlier. The pack observer adds it back
            // when selectPackForVersion picks a pack.
            cardProductLive.postValue(product)
            cardPacksLive.postValue(packs)
            loadedPacks = packs
            game = findGameByKeyAndSubKey(gameKey, gameSubKey)
            response
        }.toBinder().bindOf {
            // The packs captured from this response are assigned directly before
            // selectPackForVersion reads cardPacksLive. This way the selection does not depend on
            // when the posted value arrives.
            loadedPacks?.let { cardPacksLive.value = it }
            selectPackForVersion()
        }.launch(lifecycleScope)
    }

    /**
     * Argument keys here must match the ones readArguments reads. Fields not set fall back to its
     * defaults.
     */
    class Builder {
        val bundle = Bundle()

        fun cardId(cardId: Int): Builder {
            bundle.putInt("cardId", cardId)
            return this
        }

        fun setGameSubKey(gameSubKey: String?): Builder {
            bundle.putString("gameSubKey", gameSubKey)
            return this
        }

        fun ignoreVersion(ignoreVersion: Boolean): Builder {
            // Stored as 0 or 1 because the dialog treats ignoreVersion as an integer.
            bundle.putInt("ignoreVersion", if (ignoreVersion) 1 else 0)
            return this
        }

        fun editMode(editMode: Boolean): Builder {
            bundle.putBoolean("editMode", editMode)
            return this
        }

        fun gameKey(gameKey: String?): Builder {
            bundle.putString("gameKey", gameKey)
            return this
        }

        fun hasCondition(hasCondition: Boolean): Builder {
            bundle.putBoolean("hasCondition", hasCondition)
            return this
        }

        fun versionId(versionId: Int): Builder {
            bundle.putInt("versionId", versionId)
            return this
        }

        fun wishListId(wishListId: Int?): Builder {
            // A null id writes nothing, so the dialog reads the default 0.
            wishListId ?: return this
            bundle.putInt("wishListId", wishListId)
            return this
        }

        fun wid(wid: Int): Builder {
            bundle.putInt("wid", wid)
            return this
        }

        fun build(): AddCardDialogFragment {
            return AddCardDialogFragment().also {
                it.arguments = bundle
            }
        }

        /**
         * Builds and shows the dialog in one step, using the same arguments as build.
         */
        fun show(manager: FragmentManager, tag: String) {
            val dialog = AddCardDialogFragment()
            dialog.arguments = bundle
            dialog.show(manager, tag)
        }
    }
}
