/*
 * Built through newInstance, which stores the card id, version id and game key as arguments; on
 * creation readArguments copies them into the fields, and once the view exists setupView requests
 * the card's base info for that game and card, putting the result into cardInfo for the layout.
 * The preview and error links act on that info and on the stored version id and game key.
 */
package com.talronex.ui.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import api.CardApi
import app.livedata.ObservableValue
import com.braritor.ext.asBinder
import com.talronex.adapter.StarAdapter
import com.talronex.base.ext.bindMessage
import com.talronex.databinding.CardDetailDialogBinding
import com.talronex.ext.ensureLoggedIn
import com.talronex.ext.findGameByKey
import com.talronex.model.CardBaseInfo
import com.talronex.model.Game
import com.talronex.net.ApiClient
import com.talronex.repo.ReportReasonRepo
import com.talronex.ui.page.preview.PhotoPreviewDialog
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import kotlinx.coroutines.flow.map

/**
 * A card's text from the bottom: names, type, attribute, level, pack, and a link to report an
 * error in it.
 */
class CardDetailDialog : BaseBindingDialog() {
    var cardId: Int = 0
    var versionId: Int = 0
    var gameKey: String? = null

    /**
     * Lazy, so it must not be read before readArguments has set gameKey; an earlier read would
     * keep the result for a null key.
     */
    val game: Game? by lazy { findGameByKey(gameKey) }

    val starAdapter: StarAdapter by lazy { StarAdapter() }

    val cardInfo = ObservableValue<CardBaseInfo>()

    val onClickClose: BindingCommand = OnBindHelper.click { dismiss() }

    /**
     * Opens the picture preview from the tapped image view; until the info arrives the image
     * passed is null.
     */
    val onClickPreview: BindingCommand = OnBindHelper.click { view ->
        PhotoPreviewDialog(requireActivity(), cardInfo.value?.image, view as ImageView).show()
    }

    val onClickError: BindingCommand = OnBindHelper.click {
        ensureLoggedIn {
            // Without a game key nothing opens, even after login.
            val key = gameKey ?: return@ensureLoggedIn
            ImageErrorReportDialog.newInstance(versionId, key).show(childFragmentManager, "correct")
            // The report dialog reads its reasons from the repo; they arrive while it is open.
            ReportReasonRepo.fetchReasons(lifecycleScope)
        }
    }

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override fun createBinding(container: ViewGroup?): ViewDataBinding =
        CardDetailDialogBinding.inflate(layoutInflater, container, false).also { it.setDialog(this) }

    override fun readArguments(bundle: Bundle?) {
        // With no arguments the dialog closes at once and the ids stay 0.
        if (bundle == null) {
            dismiss()
            return
        }
        cardId = bundle.getInt("card_id")
        versionId = bundle.getInt("version_id")
        gameKey = bundle.getString("game_key")
    }

    override fun setupView() {
        ApiClient.create(CardApi::class.java, true, false, false, true, 60L, true)
            .getCardBaseInfo(gameKey, cardId)
            .map { it.data }
            .asBinder()
            .onSuccess {
                cardInfo.value = it
                // The window wraps its content by default, so the layout is measured again once
                // the text arrives.
                view?.requestLayout()
            }
            .launchIn(lifecycleScope)
            .bindMessage()
    }

    companion object {
        /**
         * The keys written here must match the ones readArguments reads.
         */
        fun newInstance(cardId: Int, versionId: Int, gameKey: String): CardDetailDialog =
            CardDetailDialog().apply {
                arguments = Bundle().apply {
                    putInt("card_id", cardId)
                    putInt("version_id", versionId)
                    putString("game_key", gameKey)
                }
            }
    }
}
