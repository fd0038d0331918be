/*
 * Shows a simulated draw for one deck. The deck uuid comes in through the arguments, and setupView
 * fetches the draw simulations and splits them three ways: the entry whose type is "deck", the
 * entry whose type is "hand", and the list of everything except the deck entry. The layout binds
 * to this dialog through firstStepDialog and reads its observable values, click helpers, adapter
 * and drawables. Each draw click moves the first card of the deck entry into the hand entry's
 * adapter, then scrolls the list. loadDecks sends whatever deckUuid holds when it runs, so the
 * uuid has to be read from the arguments first.
 */
package com.talronex.ui.dialog

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import api.DeckApi
import com.braritor.binder.bindError
import com.braritor.binder.bindScope
import com.braritor.binder.bindSuccess
import com.braritor.ext.toFlow
import com.talronex.R
import com.talronex.adapter.deck.DeckSimulateAdapter
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.autoCancel
import com.talronex.base.ui.widget.showObjectToast
import com.talronex.databinding.DialogFirstStepBinding
import com.talronex.ext.dp
import com.talronex.model.Constants
import com.talronex.model.DeckCard
import com.talronex.model.DeckSimulate
import com.talronex.net.ApiClient
import com.talronex.ui.page.deck.DeckService
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.activity.ActivityEx
import com.vector.ext.bind.bindView
import com.vector.util.LayoutManagers
import com.vector.util.Res
import com.vector.view.scrollable.ListView
import app.livedata.ObservableValue

class DeckSimulateDialog : BaseBindingDialog() {
    /** The deck page's view model, read from the host, so a dialog the system makes again has it too. */
    private val deckService get() = (requireActivity() as ActivityEx<*>).viewModel as DeckService

    /**
     * Bound click that only closes the dialog.
     */
    var closeClick = OnBindHelper.create { dismiss() }

    val listView: ListView by bindView(R.id.listView)

    /**
     * Stays empty when there are no arguments or no uuid entry; readArguments sets it and
     * loadDecks sends it.
     */
    var deckUuid: String = ""

    /**
     * Holds the simulations left after the deck entry is removed; the hand entry stays in this
     * list.
     */
    val decksLiveData = ObservableValue<List<DeckSimulate>>()

    val selectedDeckLiveData = ObservableValue<DeckSimulate?>()

    val handLiveData = ObservableValue<DeckSimulate?>()

    /**
     * Fetches every simulation again, replacing the deck, hand and list values with the fresh
     * result.
     */
    val reloadClick = OnBindHelper.create { this@DeckSimulateDialog.loadDecks() }


    /**
     * Draws from the top: the first card of the deck entry leaves its list and is appended to the
     * hand adapter's items. With an empty or missing deck list it only shows a toast. When the
     * hand entry or its adapter is null, the card still leaves the deck list.
     */
    val drawCardClick = OnBindHelper.create {
        if (selectedDeckLiveData.value?.cards.isNullOrEmpty()) {
            showObjectToast("全部卡牌已抽完")
            return@create
        } else {
            val card = selectedDeckLiveData.value?.cards?.getOrNull(0)
                ?: return@create

            (selectedDeckLiveData.value!!.cards as MutableList<DeckCard>).remove(card)
            handLiveData.value?.adapter?.let { adapter ->
                (adapter.items as MutableList<DeckCard>).add(card)
                adapter.notifyItemInserted(adapter.lastIndex)
            }

            // The 100 ms delay lets the inserted item be laid out first. The scroll asks for ten
            // times the list's measured height, e.g. 8000 px for an 800 px list, a distance larger
            // than the list itself.
            listView.postDelayed({
                listView.scrollable.scrollBy(0, 10 * listView.measuredHeight)
            }, 100L)
        }
    }


    val layoutManager by lazy { LayoutManagers.linear() }
    val adapter by lazy { DeckSimulateAdapter() }

    /**
     * The 21 dp radius in pixels, shared by both drawables so that their rounded sides match.
     */
    val cornerRadiusValue = dp(21).toFloat()

    /**
     * Rounded on the left only: cornerRadii holds x,y pairs for top-left, top-right, bottom-right
     * and bottom-left, so the radius fills the first two and last two slots. The pressed copy is
     * the same shape at alpha 200 of 255.
     */
    val pressedDrawable: Drawable by lazy {
        val normal = GradientDrawable().apply {
            setColor(Res.color(R.color.jhs_lv_1))
            cornerRadii = floatArrayOf(
                cornerRadiusValue,
                cornerRadiusValue,
                0f,
                0f,
                0f,
                0f,
                cornerRadiusValue,
                cornerRadiusValue,
            )
        }

        val pressed = GradientDrawable().apply {
            setColor(Res.color(R.color.jhs_lv_1))
            alpha = 200
            cornerRadii = floatArrayOf(
                cornerRadiusValue,
                cornerRadiusValue,
                0f,
                0f,
                0f,
                0f,
                cornerRadiusValue,
                cornerRadiusValue,
            )
        }

        buildStateDrawable(normal, pressed)
    }

    /**
     * Mirror of pressedDrawable, rounded on the right and colored from the deck service's theme
     * color resource, which is read once, on first use. Being lazy, it reaches deckService only
     * once the dialog has a host. A null theme color passes 0 to Res.color.
     */
    val backgroundDrawable: Drawable by lazy {
        val normal = GradientDrawable().apply {
            setColor(Res.color(deckService.themeColor.value ?: 0))
            cornerRadii = floatArrayOf(
                0f,
                0f,
                cornerRadiusValue,
                cornerRadiusValue,
                cornerRadiusValue,
                cornerRadiusValue,
                0f,
                0f,
            )
        }

        val pressed = GradientDrawable().apply {
            setColor(Res.color(deckService.themeColor.value ?: 0))
            alpha = 200
            cornerRadii = floatArrayOf(
                0f,
                0f,
                cornerRadiusValue,
                cornerRadiusValue,
                cornerRadiusValue,
                cornerRadiusValue,
                0f,
                0f,
            )
        }

        buildStateDrawable(normal, pressed)
    }

    /**
     * Pressed is added first because StateListDrawable uses the first entry whose states match;
     * the second entry covers every state without pressed.
     */
    private fun buildStateDrawable(
        normal: Drawable,
        pressed: Drawable,
    ): Drawable {
        val stateListDrawable = StateListDrawable()
        stateListDrawable.addState(
            intArrayOf(android.R.attr.state_pressed),
            pressed
        )
        stateListDrawable.addState(
            intArrayOf(-android.R.attr.state_pressed),
            normal
        )
        return stateListDrawable
    }

    /**
     * Requests the deck's draw simulations. On success it publishes the first entries typed "deck"
     * and "hand", either of which may be null, then removes the deck entry from the list and
     * publishes the rest. Any error dismisses the dialog. The request is bound to lifecycleScope
     * and passed through autoCancel with this dialog.
     */
    private fun loadDecks() {
        ApiClient.create(
            DeckApi::class.java,
            true,
            false,
            false,
            true,
            60L,
            true,
        ).getDrawSimulations(deckUuid)
            .toFlow()
            .bindSuccess {
                val selectedDeck = it.firstOrNull { d -> d.type == "deck" }
                val hand = it.firstOrNull { d -> d.type == "hand" }

                selectedDeckLiveData.update(selectedDeck)
                handLiveData.update(hand)

                if (it != null) (it as MutableList<DeckSimulate>).remove(selectedDeck)

                // A null result publishes an empty list instead.
                decksLiveData.update(it ?: mutableListOf())
            }
            .bindError { dismiss() }
            .bindScope(lifecycleScope)
            .autoCancel(this)
            .bindMessage()
    }

    override fun readArguments(args: Bundle?) {
        args ?: return

        // A missing key yields the empty default.
        deckUuid = args.getString(Constants.DIALOG_DECK_UUID, "")
    }

    /**
     * Setting the layout's firstStepDialog variable lets its bindings reach the fields above.
     */
    override fun createBinding(container: ViewGroup?): ViewDataBinding {
        return DialogFirstStepBinding.inflate(layoutInflater).apply {
            firstStepDialog = this@DeckSimulateDialog
        }
    }

    override fun getThemeRes(): Int = R.style.animate_dialog_empty

    override fun setupView() {
        loadDecks()
    }

    companion object Factory {
        /**
         * The uuid travels in the arguments and is read back in readArguments. The deck service
         * comes from the host page, whose view model is one.
         */
        fun newInstance(uuid: String): DeckSimulateDialog {
            val dialog = DeckSimulateDialog()
            val bundle = Bundle()
            bundle.putString(Constants.DIALOG_DECK_UUID, uuid)
            dialog.arguments = bundle

            return dialog
        }
    }
}
