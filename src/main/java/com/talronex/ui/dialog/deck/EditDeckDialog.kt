/*
 * A dialog for editing a deck's name, description, cover card and environment, with its fields and
 * click handlers bound into the layout through data binding. readArguments runs first: it loads
 * the deck, height and request flag from the arguments, preselects any existing cover and fills
 * the card list. setupView then attaches keyboard-hiding touch listeners and picks the save button
 * label. Saving checks its inputs, writes them into the same deck object and notifies the
 * activity-scoped view model. It then either sends a bus event or dismisses the dialog.
 */
package com.talronex.ui.dialog.deck

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.decoration.ListDividerDecoration
import app.game.GameRules
import app.livedata.ObservableString
import app.livedata.ObservableValue
import com.talronex.R
import com.talronex.base.bus.AppBus
import com.talronex.base.ui.widget.showFragmentToast
import com.talronex.databinding.DialogEditDeckInfoBinding
import com.talronex.ext.dp
import com.talronex.model.Deck
import com.talronex.model.DeckCard
import com.talronex.ui.dialog.BaseBindingDialog
import com.talronex.viewmodel.deck.EditDeckViewModel
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.ext.bind.bindView
import com.vector.util.hideSoftInput
import com.vector.util.LayoutManagers
import com.vector.util.Res

class EditDeckDialog : BaseBindingDialog() {

    /**
     * Scoped to the activity, so the host and this dialog share one EditDeckViewModel instance.
     */
    val viewModel by lazy { ViewModelProvider(requireActivity()).get(EditDeckViewModel::class.java) }

    var height = 0
    /**
     * When true, saving sends an AppBus event and keeps the dialog open; it also chooses between
     * the create and save labels.
     */
    var request = false
    var deck: Deck? = null

    val saveBtn: TextView by bindView(R.id.saveBtn)
    val nameEt: EditText by bindView(R.id.nameEt)
    val descEt: EditText by bindView(R.id.bioEt)
    val toCoverText = Res.format(R.string.common_important, Res.string(R.string.common_cover))
    val fromNameText = Res.format(R.string.common_important, Res.string(R.string.deck_name))
    val toNameText = Res.format(R.string.common_important, Res.string(R.string.deck_environment))
    /**
     * Filled once in readArguments; cardItemClick looks up entries here by adapter position.
     */
    var cards = mutableListOf<DeckCard>()

    val cardSelection = ObservableValue<DeckCard>()
    val cardAdapter by lazy { DeckCardAdapter() }
    val cardLayoutManager by lazy { LayoutManagers.linear(LayoutManagers.Orientation.HORIZONTAL) }
    val cardDecoration by lazy { ListDividerDecoration.create { it.setLineWidth(9.dp); it.horizontalInset = 0; it.color = android.graphics.Color.TRANSPARENT } }
    val environmentAdapter by lazy {
        // Evaluated on first access, so it needs the deck and environments already loaded. If no
        // environment matches the deck, indexOfFirst gives -1, which save treats as no
        // environment. The fallback to 0 applies only when the environments list is null.
        var selectedIndex = viewModel.environments.value?.indexOfFirst { it.id == deck?.environmentId } ?: 0

        DeckEnvironmentAdapter(selectedIndex, viewModel)
    }
    val environmentLayoutManager by lazy { LayoutManagers.linear(LayoutManagers.Orientation.HORIZONTAL) }
    val environmentDecoration by lazy { ListDividerDecoration.create { it.setLineWidth(9.dp); it.horizontalInset = 0; it.color = android.graphics.Color.TRANSPARENT } }
    val dismiss: BindingCommand = OnBindHelper.onClick { dismiss() }

    val maxDescLength = 100
    val bioCount = ObservableString()
    /**
     * Counts every character typed, e.g. 12 characters give "12/100".
     */
    val bioTextCallback = OnBindHelper.TextChange.onTextChanged { charSequence, _, _, _ ->
        bioCount.value = "${charSequence.length}/$maxDescLength"
    }

    /**
     * Checks name, then cover, then environment; the first failure shows a toast and stops. The
     * cover, coverId, description and name are written to the deck before the environment check,
     * so they stay changed even if that check fails.
     */
    val save = OnBindHelper.onClick {
        val name = nameEt.text.toString()

        if (name.isEmpty()) {
            showFragmentToast(Res.string(R.string.deck_tips_deck_name))
            return@onClick
        }

        val cover = cardSelection.value?.image
        if (cover.isNullOrEmpty()) {
            showFragmentToast(Res.string(R.string.deck_tips_deck_cover))
            return@onClick
        }

        deck?.cover = cover
        deck?.coverId = cardSelection.value?.cardVersionId
        deck?.desc = descEt.text.toString()
        deck?.name = name

        val environment = viewModel.environments.value?.getOrNull(environmentAdapter.selectedIndex)

        if (environment == null) {
            showFragmentToast(Res.string(R.string.deck_tips_deck_environment))
            return@onClick
        }

        deck?.environment = environment.name
        deck?.environmentId = environment.id

        viewModel.deck.notifyChanged()

        // An empty uuid sends "create_deck", otherwise "update_deck", each with the payload true.
        if (request) {
            AppBus.instance.send(if (deck?.uuid.isNullOrEmpty()) "create_deck" else "update_deck", true)
        } else {
            dismiss()
        }
    }

    val cardItemClick = OnBindHelper.ItemClick.onItemClick { view, position ->
        hideSoftInput(activity?.currentFocus ?: view)
        // Positions outside the card list are ignored instead of throwing.
        cards.getOrNull(position)?.also { cardSelection.update(it) }
    }

    val environmentItemClick = OnBindHelper.ItemClick.onItemClick { view, position ->
        hideSoftInput(activity?.currentFocus ?: view)
        environmentAdapter.selectedIndex = position
    }

    val hideKeyboard = OnBindHelper.onClick { view ->
        hideSoftInput(activity?.currentFocus ?: view)
    }

    // Hides the soft keyboard on any touch; the touch itself is not consumed.
    @SuppressLint("ClickableViewAccessibility")
    val hideKeyboard2Listener = View.OnTouchListener { view, _ ->
        hideSoftInput(activity?.currentFocus ?: view)
        // Returning false leaves the touch unconsumed, so scrolling and clicks on the view still
        // work.
        false
    }

    companion object {
        fun newInstance(height: Int, deck: Deck, request: Boolean) =
            EditDeckDialog().apply {
                // These keys must match the ones read in readArguments.
                arguments = Bundle().apply {
                    putInt("height", height)
                    putParcelable("deck", deck)
                    putBoolean("request", request)
                }
            }
    }

    override fun getThemeRes(): Int = -1
    override fun getDimAmount(): Float = 0f

    override fun createBinding(container: ViewGroup?): ViewDataBinding =
        DialogEditDeckInfoBinding.inflate(layoutInflater).apply { deckInfo = this@EditDeckDialog }

    override fun readArguments(bundle: Bundle?) {
        // With no arguments, the fields keep their defaults and the dialog stays cancelable.
        bundle ?: return

        setCancelable(false)

        height = bundle.getInt("height")
        request = bundle.getBoolean("request")
        deck = bundle.getParcelable("deck")
        bioCount.value = "${deck?.desc?.length ?: 0}/$maxDescLength"

        val cover = deck?.cover
        // Turns the saved cover into a preselected DeckCard, so the cover check in save passes
        // without a new pick.
        if (cover.isNullOrEmpty().not()) {
            cardSelection.update(DeckCard(image = deck?.cover, cardVersionId = deck?.coverId))
        }

        cards.addAll(GameRules.forGame(deck?.gameKey).getCardsByClassify(deck))
    }

    override fun setupView() {
        view?.setOnTouchListener(hideKeyboard2Listener)
        view?.findViewById<View>(R.id.scrollView)?.setOnTouchListener(hideKeyboard2Listener)
        view?.findViewById<View>(R.id.listView)?.setOnTouchListener(hideKeyboard2Listener)
        view?.findViewById<View>(R.id.rv)?.setOnTouchListener(hideKeyboard2Listener)
        // In request mode, a deck without a uuid gets the create label; every other case shows
        // save.
        saveBtn.text = if (request) {
            if (deck?.uuid.isNullOrEmpty()) Res.string(R.string.deck_create) else Res.string(R.string.common_save)
        } else Res.string(R.string.common_save)
    }
}
