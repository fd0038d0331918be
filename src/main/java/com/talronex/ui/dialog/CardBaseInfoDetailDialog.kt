/*
 * Shows a bottom-anchored sheet with one card's base info. readArguments takes the card id,
 * version id and game key from the bundle that newInstance builds. setupView then requests the
 * card info by game key and version id and stores the result in cardInfo, which the data-bound
 * layout reads. The error button checks login first, then opens the correction dialog as a child
 * and starts fetching report reasons in this dialog's lifecycle scope. The preview click reads the
 * image from whatever cardInfo holds at click time.
 */
package com.talronex.ui.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.braritor.ext.toFlow
import com.talronex.base.ext.runRequest
import com.talronex.model.CardBaseInfo
import com.talronex.model.Game
import com.talronex.repo.ReportRepo
import com.vector.databinding.onBind.Bind
import com.vector.network.image.NImageView
import core.app.adapter.StarAdapter
import com.talronex.net.ApiClient as ApiFactory
import api.CardApi
import com.talronex.databinding.CardBaseInfoDetailBinding as DialogCardBaseInfoDetailBinding
import core.app.game.GameHelper
import core.app.ui.common.preview.ImagePreviewAction
import app.livedata.ObservableValue as LiveState

/**
 * 卡牌基础信息详情弹窗
 */
class CardBaseInfoDetailDialog : BaseBindingDialog() {
    var cardId: Int? = null
    var versionId: Int? = null
    var gameKey: String? = null
    /**
     * Lazy, so the game is looked up once on first read; a read before readArguments caches the
     * lookup for a null key.
     */
    val game: Game? by lazy { GameHelper.findGame(gameKey) }
    val starAdapter: StarAdapter by lazy { StarAdapter() }
    val cardInfo = LiveState<CardBaseInfo>()

    val closeClickBinder = Bind.click { dismiss() }
    val errorClickBinder = Bind.click {
        GameHelper.checkLogin {
            // Both guards return only from the checkLogin lambda, so nothing opens when either
            // value is missing; the `!!` below depends on them.
            versionId ?: return@checkLogin
            gameKey ?: return@checkLogin
            CardErrorCorrectionDialogFragment.newInstance(
                versionId = versionId!!,
                gameKey = gameKey!!
            ).show(childFragmentManager, "correct")
            ReportRepo.fetchReasons(lifecycleScope)
        }
    }

    override fun createBinding(containerView: ViewGroup?): ViewDataBinding = DialogCardBaseInfoDetailBinding.inflate(layoutInflater).also {
        it.dialog = this
    }

    override fun readArguments(arguments: Bundle?) {
        // With no bundle the dialog dismisses and all three fields stay null.
        arguments ?: let { dismiss(); return }
        this.cardId = arguments.getInt("card_id")
        // getInt gives 0 for an absent key, so once a bundle exists versionId is never null.
        this.versionId = arguments.getInt("version_id")
        this.gameKey = arguments.getString("game_key")
    }

    override fun setupView() {
        // versionId falls back to 0 when it is unset. On success the view is asked to lay out
        // again so the sheet is measured with the loaded content.
        ApiFactory.create(CardApi::class.java, true, true, true, true, 60L, true)
            .fetchCardInfo(gameKey, versionId ?: 0)
            .toFlow()
            .withSuccess(onSuccess = {
                cardInfo.value = it?.data
                view?.requestLayout()
            })
            .bindScope(lifecycleScope)
            .runRequest()
    }

    /**
     * The image is read when the click happens, so a click before the request returns passes a
     * null image.
     */
    fun bindPreviewClick(imageView: NImageView) = Bind.click {
        ImagePreviewAction(
            context = context as Activity,
            imageRes = cardInfo.value?.image,
            originView = imageView
        ).show()
    }

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    companion object {
        fun newInstance(
            cardId: Int,
            versionId: Int,
            gameKey: String
        ) = CardBaseInfoDetailDialog().also {
            // These keys must match the ones readArguments reads.
            Bundle().also { bundle ->
                bundle.putInt("card_id", cardId)
                bundle.putInt("version_id", versionId)
                bundle.putString("game_key", gameKey)
                it.arguments = bundle
            }
        }
    }
}
