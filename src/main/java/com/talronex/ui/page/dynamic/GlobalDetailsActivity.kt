/*
 * Shows a popup for either a card pack or a single card, choosing the layout from the injected
 * info's type, and sends button taps on to detail or rank screens. Each layout binds its click
 * handlers to properties of this activity. A rank button does nothing while its ranking is null.
 * Otherwise it records a tracking event and opens the rank screen with the game keys from info.
 * The window is locked to portrait except on API 26, gets a black navigation bar, and has no enter
 * or exit transitions.
 */
package com.talronex.ui.page.dynamic

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import androidx.databinding.ViewDataBinding
import com.talronex.adapter.StarAdapter
import com.talronex.base.ui.activity.TransparentActivity
import com.talronex.databinding.ActivityGlobalDetailsBinding
import com.talronex.databinding.ActivityGlobalDetailsCardBinding
import com.talronex.ext.findGameByKeyAndSubKey
import com.talronex.model.CardBaseInfo
import com.talronex.model.CardDetailInfo
import com.talronex.model.Constants
import com.talronex.model.DynamicClickInfo
import com.talronex.model.PackDetailResult
import com.talronex.ui.page.detail.CardDetailActivityCreator
import com.talronex.ui.page.detail.CardPackDetailActivityCreator
import com.talronex.ui.page.rank.RankActivityCreator
import com.talronex.utils.ShareTracker
import com.talronex.viewmodel.dynamic.GlobalDetailsViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.ext.setNavBarStyleByColor
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

@Creator
class GlobalDetailsActivity : TransparentActivity<GlobalDetailsViewModel>() {
    @InjectExtra
    var info: DynamicClickInfo? = null

    @InjectExtra
    var packInfo: PackDetailResult? = null

    @InjectExtra
    var cardInfo: CardDetailInfo? = null

    @InjectExtra
    var cardBaseInfo: CardBaseInfo? = null

    val adapter by lazy { StarAdapter() }


    val closeButton = OnBindHelper.create { finish() }

    val emptyClick = OnBindHelper.create { }

    /**
     * Pack items open the pack detail screen and every other type opens the card detail screen; a
     * null info passes null id and keys on to either creator.
     */
    val detailButton = OnBindHelper.create {
        if (info?.type == Constants.TYPE_PACK) {
            CardPackDetailActivityCreator.create(info?.id, info?.gameKey, info?.subKey).start(this)
        } else {
            CardDetailActivityCreator.create(info?.id, info?.gameKey, info?.subKey).start(this)
        }
    }

    /**
     * The game is looked up from info's key and subKey, but the name and number come from
     * packInfo, so they are null whenever packInfo was not supplied, even for the card rank
     * button.
     */
    fun trackRankClick(trackPageType: String) {
        val game = findGameByKeyAndSubKey(info?.gameKey, info?.subKey)
        ShareTracker.trackEvent(
            game?.shortName, packInfo?.nameCN, packInfo?.number, null, null, null, null, trackPageType
        )
    }

    val cardDetailButton = OnBindHelper.create {
        CardDetailActivityCreator.create(info?.id, info?.gameKey, info?.subKey).start(this)
    }

    val cardRankButton = OnBindHelper.create {
        // With no ranking there is no rank type to open, so the tap is dropped before any tracking
        // happens.
        cardInfo?.ranking ?: return@create
        trackRankClick("点击榜单")
        // The rank screen gets the card type, the card ranking's type id and allGame flag, the
        // game keys from info, and a source label for the card popup.
        RankActivityCreator.create()
            .fromType(Constants.TYPE_CARD).rankTypeId(cardInfo?.ranking?.rankTypeID)
            .allGame(cardInfo?.ranking?.allGame).gameKey(info?.gameKey)
            .gameSubKey(info?.subKey)
            .from("卡详情弹窗")
            .start(this)
    }
    val packRankButton = OnBindHelper.create {
        // Same guard as the card rank button, but it checks the pack's ranking instead.
        packInfo?.ranking ?: return@create
        trackRankClick("点击榜单")
        RankActivityCreator.create()
            .fromType(Constants.TYPE_PACK).rankTypeId(packInfo?.ranking?.rankTypeID)
            .allGame(packInfo?.ranking?.allGame).gameKey(info?.gameKey)
            .gameSubKey(info?.subKey)
            .from("卡包详情弹窗")
            .start(this)
    }

    override fun configureWindow() {
        super.configureWindow()
        // Portrait is requested on every SDK level except exactly O (API 26), which keeps the base
        // window setup.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        window.setNavBarStyleByColor(Color.BLACK)

    }

    /**
     * This uses the same test as detailButton. TYPE_PACK inflates the pack layout and sets it as
     * globalDetailsActivity. Any other type, including a null info, gets the card layout through
     * its activity variable.
     */
    override fun createBinding(): ViewDataBinding {
        return if (info?.type == Constants.TYPE_PACK) {
            val binding = ActivityGlobalDetailsBinding.inflate(layoutInflater)
            binding.globalDetailsActivity = this
            binding
        } else {
            val binding = ActivityGlobalDetailsCardBinding.inflate(layoutInflater)
            binding.activity = this
            binding
        }
    }

    /**
     * Both hooks are overridden with empty bodies, so no transition is applied when the popup
     * opens or closes.
     */
    override fun applyEnterTransition() {}
    override fun applyExitTransition() {}
}
