/*
 * Pages sticker groups into view_sticker_list pages and binds each group with the adapter as
 * owner. It also builds a four-column grid decoration and layout manager lazily.
 */
package com.talronex.adapter

import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.model.StickerGroup
import com.talronex.ui.page.crop.EditPhotoActivity
import com.vector.design.ui.adapter.pager.PagerAdapterEx
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import app.decoration.GridDividerDecoration

class StickerPagerAdapter(val activity: EditPhotoActivity) : PagerAdapterEx<StickerGroup>() {

    /**
     * A missing data list counts as zero pages.
     */
    override fun getCount(): Int = data?.size ?: 0

    override fun onBindBinding(position: Int, data: StickerGroup, binding: ViewDataBinding) {
        binding.setVariable(BR.owner, this)
        binding.setVariable(4, data)
    }

    override fun getLayoutId(position: Int): Int = R.layout.view_sticker_list

    /**
     * Built on first access, then reused; spacing and gap are one unit each through toPx, and the
     * 4 spans match the layout manager.
     */
    val decoration by lazy { GridDividerDecoration.create { setRowSpacing(FitterFactory.obtain().toPx(1)); setTotalGap(FitterFactory.obtain().toPx(1)); setSpanCount(4) } }
    val layoutManager by lazy { LayoutManagers.create(4) }


}
