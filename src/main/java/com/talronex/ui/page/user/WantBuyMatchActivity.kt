/*
 * Loads match results for a wid or a deck through the view model and lets the user narrow them
 * with an owned-only switch in an optional header. Each change of viewModel.ownedOnly starts a new
 * getData call whose result is bound to the screen. onRetry loads without that binding and then
 * tries the one-time filter guide. The header and the list's first divider both depend on
 * canMatchIgnoreVersion of GameBar's current title, so the header exists only when that value is
 * 1.
 */
package com.talronex.ui.page.user

import android.view.View
import android.widget.CompoundButton
import androidx.databinding.ViewDataBinding
import com.braritor.binder.onError
import com.braritor.binder.onSuccess
import com.google.android.material.switchmaterial.SwitchMaterial
import com.hyy.highlightpro.b
import com.talronex.R
import com.talronex.adapter.MatchResultAdapter
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.setupBackNav
import com.talronex.databinding.ActivityWantBuyMatchBinding
import com.talronex.databinding.ViewHeaderMatchBinding
import com.talronex.mmkv.AppSettings
import com.talronex.model.Constants
import com.talronex.model.Deck
import com.talronex.ui.BaseActivity
import com.talronex.ui.popupwindow.TipPopupWindow
import com.talronex.ui.widget.GameBar
import com.talronex.viewmodel.user.WantBuyMatchViewModel
import com.vector.databinding.onBind.BindCallback
import com.vector.databinding.onBind.OnBindHelper
import com.vector.ext.bind.bind
import com.vector.ext.isNotNull
import com.vector.ext.isNull
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import com.vector.util.Res
import com.vector.view.scrollable.ListView
import app.decoration.ListDividerDecoration
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra
import app.livedata.listen

@Creator
class WantBuyMatchActivity : BaseActivity<WantBuyMatchViewModel>() {
    @InjectExtra
    var wid: Int? = null

    @InjectExtra
    var deck: Deck? = null

    val adapter by lazy { MatchResultAdapter(this) }

    override fun initAppBar() {
        appBar.setBackgroundResource(R.color.white)
        appBar.setupBackNav(this)

        appBar.mid.update { it.setText(Res.string(R.string.common_smart_match)) }
    }

    override fun initData() {
        super.initData()

        // With a deck, the filter is switched on through the same callback the switch uses,
        // instead of loading directly.
        if (deck.isNotNull) switchBinder.block.invoke(SwitchMaterial(this), true)
        else onRetry()

        viewModel.ownedOnly.listen {
            // Nothing is loaded when neither a wid nor a deck was passed in.
            if (wid.isNull && deck.isNull) return@listen
            bindMessage(viewModel.getData(wid, deck).bind(this@WantBuyMatchActivity))
        }
    }

    override fun createBinding(): ViewDataBinding =
        ActivityWantBuyMatchBinding.inflate(layoutInflater).apply {
            activity = this@WantBuyMatchActivity
            viewModel = this@WantBuyMatchActivity.viewModel
        }

    override fun onRetry() {
        if (wid.isNull && deck.isNull) return

        // The guide is tried after either outcome, so a failed load still leads to it.
        viewModel.getData(wid, deck)
            .onSuccess { showFilterGuide() }
            .onError { showFilterGuide() }
            .bind(this)
    }

    val listView by bind<ListView>(R.id.listView)

    val layoutManager by lazy { LayoutManagers.linear() }

    val titleBarConfig: ListDividerDecoration by lazy {
        ListDividerDecoration.create {
            lineWidth = FitterFactory.get().adj(1)
            colorRes = R.color.transparent
            // The first edge line is drawn only when no filter header sits above the list.
            isIncludeFirstEdge = GameBar.title.value?.canMatchIgnoreVersion != 1
        }
    }

    val matchFilterView: View? by lazy {
        if (GameBar.title.value?.canMatchIgnoreVersion == 1) {
            ViewHeaderMatchBinding.inflate(layoutInflater).also {
                it.activity = this
                if (deck.isNotNull) it.switchMatch.isChecked = true
            }.root
        } else null
    }

    val switchBinder: BindCallback<CompoundButton, Boolean> = OnBindHelper.TwoArgs { _, checked ->
        viewModel.ownedOnly.value = checked
    }

    fun showFilterGuide() {
        // The guide is marked as shown before the header check, so when there is no header it is
        // not tried again on later loads.
        if (AppSettings.hasShownGuide(Constants.GUIDE_TYPE_MATCH_FILTER)) return
        AppSettings.markGuideShown(Constants.GUIDE_TYPE_MATCH_FILTER)

        val view = matchFilterView ?: return
        val highlight = b.a(this)
        val tip = TipPopupWindow(this, Res.string(R.string.match_filter_guide), true, true)

        tip.setOnDismissListener { highlight.dismiss() }

        // The highlight's auto-advance flag is not exposed, so it is switched off via reflection
        runCatching {
            // Any exception from these field lookups is printed and ignored, and the highlight is
            // still shown.
            val implField = b::class.java.getDeclaredField("a")
            implField.isAccessible = true
            val impl = implField.get(highlight)
            val autoNextField = Class.forName("com.hyy.highlightpro.c").getDeclaredField("autoNext")
            autoNextField.isAccessible = true
            autoNextField.set(impl, false)
        }.exceptionOrNull()?.printStackTrace()

        // One callback in this chain shows the tip below the header, shifted right by adj(20) and
        // up by adj(18), and another dismisses it.
        highlight
            .e { n3.b.a().h(view).a() }
            .d(Res.color(R.color.black_25))
            .i { tip.showAsDropDown(view, FitterFactory.get().adj(20), -FitterFactory.get().adj(18)) }
            .g { tip.dismiss() }
            .b(true)
            .show()
    }
}
