/*
 * Builds the app bar of the screen bound to SellingBinding, and initData does nothing. The bar is
 * white and has back navigation. It holds a search button at the start, a single-line title in the
 * middle and a GameBarView at the end. The search button opens the search screen through
 * SearchActivityCreator.
 */
package com.talronex.ui.page.user.selling

import android.content.res.ColorStateList
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.base.ext.setupBackNav
import com.talronex.databinding.SellingBinding
import com.talronex.ext.dpToPx
import com.talronex.ui.BaseActivity
import com.talronex.ui.page.search.SearchActivityCreator
import com.talronex.ui.widget.GameBarView
import com.vector.fitter.FitterFactory
import com.vector.util.Res
import com.vector.util.Screen
import inject.annotation.creator.Creator
import app.state.BaseViewModel

@Creator
class SellingActivity : BaseActivity<BaseViewModel>() {

    override fun createBinding(): ViewDataBinding = SellingBinding.inflate(layoutInflater).apply {
        activity = this@SellingActivity
    }

    /**
     * initView carries this annotation, so callers must only reach it on API 23 (M) or later.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView() {
        appBar.setBackgroundResource(R.color.white)
        // The bar gets 12dp of left padding.
        appBar.setPadding(12.dpToPx, 0, 0, 0)
        appBar.setupBackNav(this)
        appBar.start.addImage {
            // Width and height both go through the same fitter call with 36, so the button stays
            // square.
            width = FitterFactory.fitterForMode().fit(36)
            height = FitterFactory.fitterForMode().fit(36)
            isAutoMirrored = true
            imageRes = R.drawable.svg_search
            imageTint = ColorStateList.valueOf(Res.color(R.color.jhs_lv_1))
            contentBackgroundRes = R.drawable.jhs_button_bg_18
            click {
                // Starts the search screen from this activity, passing 7 to the creator.
                SearchActivityCreator.create(7)
                    .start(this@SellingActivity)
            }
        }
        // Title width leaves room for the search button and the game bar
        appBar.mid.addText {
            singleLine = true
            // Caps the title at the screen width minus the fitted 96.
            maxWidth = Screen.width() - FitterFactory.fitterForMode().fit(96)
            textRes = R.string.common_my_selling
        }.setTextAppearance(R.style.title_big_b)
        appBar.end.addLinear {
            view = GameBarView(this@SellingActivity).apply {
                setBackgroundResource(R.drawable.jhs_button_bg_18)
            }
        }
    }

    override fun initData() {
    }
}
