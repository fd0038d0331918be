/*
 * A bottom-anchored dialog that loads and shows one card's base info. readArguments takes the ids
 * from the arguments, setupView fetches the card through CardApi with gameKey and versionId, and
 * the result goes into cardInfo for the layout to observe. The bound commands close the dialog,
 * open a photo preview of the loaded image, or, once the user is logged in, open an image
 * correction report.
 */
package com.talronex.ui.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import api.CardApi
import app.livedata.ObservableValue
import com.braritor.ext.toFlow
import com.talronex.adapter.StarAdapter
import com.talronex.base.ext.bindMessage
import com.talronex.databinding.CardBaseInfoDetailBinding
import com.talronex.ext.ensureLoggedIn
import com.talronex.ext.findGameByKey
import com.talronex.model.CardBaseInfo
import com.talronex.model.Game
import com.talronex.net.ApiClient
import com.talronex.repo.ReportReasonRepo
import com.talronex.ui.page.preview.PhotoPreviewDialog
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.network.image.NImageView

class CardImageDialog : BaseBindingDialog() {
    var cardId: Int? = null
    var versionId: Int? = null
    var gameKey: String? = null

    /**
     * Lazy caches its first result, so reading game before readArguments has set gameKey would
     * keep null for the dialog's lifetime.
     */
    val game: Game? by lazy { gameKey.findGameByKey() }

    val adapter by lazy { StarAdapter() }
    val cardInfo = ObservableValue<CardBaseInfo?>()

    val closeClick: BindingCommand = OnBindHelper.create { dismiss() }
    val correctionClick: BindingCommand = OnBindHelper.create {
        ensureLoggedIn {
            // With no version or game key the correction action does nothing, since the report
            // dialog needs both.
            val verId = versionId ?: return@ensureLoggedIn
            val gk = gameKey ?: return@ensureLoggedIn
            ImageErrorReportDialog.newInstance(verId, gk)
                .show(childFragmentManager, "correct")
            // Fetches the reasons after the report dialog is shown; that dialog reads them from
            // ReportReasonRepo, so its list fills in when this fetch completes.
            ReportReasonRepo.fetchReasons(lifecycleScope)
        }
    }

    /**
     * Reads cardInfo when clicked, so before the fetch has finished the preview gets a null image.
     */
    fun createPreviewClick(image: NImageView): BindingCommand = OnBindHelper.create {
        PhotoPreviewDialog(
            context as Activity, cardInfo.value?.image,
            image
        )
            .show()
    }

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override fun createBinding(container: ViewGroup?): ViewDataBinding {
        return CardBaseInfoDetailBinding.inflate(layoutInflater).apply { dialog = this@CardImageDialog }
    }

    override fun setupView() {
        // A missing versionId is sent as 0.
        ApiClient.create(CardApi::class.java, true, true, true, true, 60L, true)
            .fetchCardInfo(gameKey, versionId ?: 0)
            .toFlow()
            .onSuccess { result ->
                cardInfo.value = result.data
                // Asks for a new layout pass so the dialog re-measures once the loaded content is
                // bound.
                view?.requestLayout()
            }
            .bind(lifecycleScope)
            .bindMessage()
    }

    override fun readArguments(bundle: Bundle?) {
        if (bundle == null) {
            dismiss()
            return
        }
        // getInt returns 0 for an absent key, so after a non-null bundle cardId and versionId are
        // never null.
        cardId = bundle.getInt("card_id")
        versionId = bundle.getInt("version_id")
        gameKey = bundle.getString("game_key")
    }

    companion object Factory {
        /**
         * Stores the values under the same keys that readArguments reads back.
         */
        fun newInstance(cardId: Int, versionId: Int, gameKey: String): CardImageDialog {
            return CardImageDialog().apply {
                arguments = Bundle().apply {
                    putInt("card_id", cardId)
                    putInt("version_id", versionId)
                    putString("game_key", gameKey)
                }
            }
        }
    }
}
