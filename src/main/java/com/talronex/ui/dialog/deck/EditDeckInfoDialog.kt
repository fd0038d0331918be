/*
 * A full-screen dialog for editing a deck's name, description, cover card and environment, bound
 * to its layout with itself as the vm variable. readArguments fills the deck, description counter,
 * preselected cover and candidate cover cards from the Bundle, and setupView then attaches
 * keyboard-hiding touch listeners and picks the save label. Cover and environment clicks update
 * selectedCard and the environment adapter's selection. onSave checks these, writes them into the
 * deck and notifies the activity-scoped view model; in request mode it posts a bus event instead
 * of dismissing.
 */
package com.talronex.ui.dialog.deck

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.talronex.R
import com.talronex.model.Deck
import com.talronex.model.DeckCard
import com.talronex.viewmodel.deck.EditDeckViewModel
import com.vector.databinding.onBind.Bind
import com.vector.ext.bind.bindView
import com.vector.util.LayoutManagers
import com.vector.util.Res
import lib.app.common.event.AppEvents
import lib.app.common.view.ext.decoration.SpaceDecoration
import lib.app.common.view.ext.toast
import lib.app.data.deck.pattern.getDeckPattern
import com.talronex.databinding.DialogEditDeckInfoBinding
import lib.app.ui.dialog.BaseDialog
import com.talronex.ui.dialog.BaseBindingDialog
import lib.app.ui.dialog.adapter.CoverCardAdapter
import lib.app.ui.dialog.adapter.EnvironmentAdapter
import lib.app.util.dp
import app.livedata.ObservableValue as LiveState
import app.livedata.ObservableString as TextLiveData
import lib.vector.util.hideKeyboard

class EditDeckInfoDialog : BaseBindingDialog() {

    var height: Int = 0

    var isRequest = false

    var deck: Deck? = null

    /**
     * Scoped to the activity rather than the dialog, so the same instance and its deck and
     * environment data are shared with other screens of that activity.
     */
    val viewModel: EditDeckViewModel by lazy {
        ViewModelProvider(
            requireActivity()
        ).get(EditDeckViewModel::class.java)
    }

    val saveBtn by bindView<TextView>(R.id.saveBtn)

    val nameEt by bindView<EditText>(R.id.nameEt)

    val descEt by bindView<EditText>(R.id.bioEt)

    /**
     * Each label applies the common_important format to a field name; all three are resolved when
     * the dialog object is constructed.
     */
    val environmentLabel: String =
        Res.format(R.string.common_important, Res.string(R.string.deck_environment))

    val nameLabel: String =
        Res.format(R.string.common_important, Res.string(R.string.deck_name))

    val coverLabel: String =
        Res.format(R.string.common_important, Res.string(R.string.common_cover))

    var cards: MutableList<DeckCard> = mutableListOf()

    val selectedCard = LiveState<DeckCard>()

    val adapter by lazy {
        CoverCardAdapter()
    }

    val layoutManager: LayoutManagers.Factory by lazy {
        LayoutManagers.linear(LayoutManagers.Orientation.HORIZONTAL)
    }

    val decoration by lazy {
        SpaceDecoration.build {
            horizontal(dp(9))
            vertical(0)
        }
    }

    /**
     * Built on first access, so deck must already be set by readArguments. indexOfFirst gives -1
     * when no environment id matches, and that -1 is passed on; only a null list falls back to 0.
     */
    val environmentAdapter: EnvironmentAdapter by lazy {
        val deckEnvironments = viewModel.environmentList().value
        val defPosition: Int = deckEnvironments?.indexOfFirst {
            deck?.environmentId == it.id
        } ?: 0
        EnvironmentAdapter(defPosition, viewModel)
    }

    val environmentLayoutManager: LayoutManagers.Factory by lazy {
        LayoutManagers.linear(LayoutManagers.Orientation.HORIZONTAL)
    }

    val environmentDecoration by lazy {
        SpaceDecoration.build {
            horizontal(dp(9))
            vertical(0)
        }
    }

    val onClickClose = Bind.createClick {
        dismiss()
    }

    val maxDescLength = 100

    val descCounter = TextLiveData()

    /**
     * Runs before the edit, when text still has its old length, so the new length is old length
     * minus replaced chars plus inserted ones: typing one char into "abc" gives 3 - 0 + 1, shown
     * as "4/100".
     */
    val descWatcher = Bind.TextBinds.createBeforeText { text, _, count, after ->
        descCounter.value = "${text.length - count + after}/$maxDescLength"
    }

    /**
     * Checks run in order name, cover, environment; each failure shows a toast and returns early,
     * but the cover, description and name are copied into the deck before the environment is
     * checked.
     */
    val onSave = Bind.createClick {
        val name = nameEt.text.toString()
        if (name.isEmpty()) {
            toast(Res.string(R.string.deck_tips_deck_name))
            return@createClick
        }
        val cover = selectedCard.value?.image
        if (cover.isNullOrEmpty()) {
            toast(Res.string(R.string.deck_tips_deck_cover))
            return@createClick
        }
        deck?.cover = selectedCard.value?.image
        deck?.coverId = selectedCard.value?.cardVersionId
        deck?.desc = descEt.text.toString()
        deck?.name = name
        // getOrNull turns an out-of-range selection, such as -1 or an empty list, into null, which
        // leads to the environment toast.
        val environment = viewModel.environmentList().value?.getOrNull(
            environmentAdapter.selectedPosition()
        )
        if (environment == null) {
            toast(Res.string(R.string.deck_tips_deck_environment))
            return@createClick
        }
        deck?.environment = environment.name
        deck?.environmentId = environment.id
        viewModel.deckChanged().notifyChanged()
        // A deck with no uuid counts as new and posts "create_deck", otherwise "update_deck"; in
        // this mode the dialog is left open.
        if (isRequest) {
            val isAdd = deck?.uuid.isNullOrEmpty()
            AppEvents.bus.post(if (isAdd) "create_deck" else "update_deck", true)
        } else {
            dismiss()
        }
    }

    /**
     * Positions index into cards as filled by readArguments; a position past its end is ignored.
     */
    val onCardClick = Bind.ViewPositionBinds.createViewPosition { view, position ->
        hideKeyboard(activity?.currentFocus ?: view)
        val card = cards.getOrNull(position) ?: return@createViewPosition
        selectedCard.update(card)
    }

    val onEnvironmentClick = Bind.ViewPositionBinds.createViewPosition { view, position ->
        hideKeyboard(activity?.currentFocus ?: view)
        environmentAdapter.select(position)
    }

    @SuppressLint("ClickableViewAccessibility")
    val onTouchListener = View.OnTouchListener { v, event ->
        hideKeyboardOnTouch(v, event)
    }

    // 触摸时隐藏软键盘，不消费事件
    private fun hideKeyboardOnTouch(v: View, event: MotionEvent): Boolean {
        // Falls back to the touched view when nothing in the activity holds focus.
        val focusedView: View = activity?.currentFocus
            ?: v
        hideKeyboard(focusedView)
        return false
    }

    override fun getDimAmount(): Float = 0f

    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun createBinding(container: ViewGroup?): ViewDataBinding =
        DialogEditDeckInfoBinding.inflate(layoutInflater).apply {
            vm = this@EditDeckInfoDialog
        }

    override fun readArguments(arguments: Bundle?) {
        if (arguments == null) return
        // The dialog becomes non-cancelable only when arguments were supplied.
        setCancelable(false)
        height = arguments.getInt("height")
        isRequest = arguments.getBoolean("request")
        deck = arguments.getParcelable("deck")
        // Seeds the counter from the stored description, e.g. a 12-character description shows
        // "12/100" before any typing.
        val counter = (deck?.desc?.length ?: 0).toString() + "/" + maxDescLength.toString()
        descCounter.setValue(counter)
        // Wraps the deck's existing cover in a DeckCard so onSave's cover check passes even if the
        // user never taps a card.
        if (!deck?.cover.isNullOrEmpty()) {
            selectedCard.update(
                DeckCard(
                    image = deck?.cover,
                    cardVersionId = deck?.coverId
                )
            )
        }
        // Candidate covers come from the pattern chosen by the deck's gameKey, so the list depends
        // on the deck's game.
        cards.addAll(
            getDeckPattern(deck?.gameKey).coverCards(deck)
        )
    }

    override fun setupView() {
        view?.setOnTouchListener(onTouchListener)
        view?.findViewById<View>(R.id.scrollView)?.setOnTouchListener(onTouchListener)
        view?.findViewById<View>(R.id.listView)?.setOnTouchListener(onTouchListener)
        view?.findViewById<View>(R.id.rv)?.setOnTouchListener(onTouchListener)
        // In request mode the label is deck_create whether or not the deck has a uuid; otherwise
        // it is common_save.
        saveBtn.text = if (isRequest) {
            if (deck?.uuid.isNullOrEmpty()) {
                Res.string(R.string.deck_create)
            } else {
                Res.string(R.string.deck_create)
            }
        } else {
            Res.string(R.string.common_save)
        }
    }

    companion object {
        /**
         * The Bundle keys written here are the ones readArguments reads back.
         */
        fun newInstance(
            height: Int,
            deck: Deck,
            isRequest: Boolean,
        ) = EditDeckInfoDialog().apply {
            arguments = Bundle().apply {
                putInt("height", height)
                putParcelable("deck", deck)
                putBoolean("request", isRequest)
            }
        }
    }
}
