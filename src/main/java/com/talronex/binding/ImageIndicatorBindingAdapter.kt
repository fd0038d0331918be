package com.talronex.binding

import com.talronex.ui.widget.ImageIndicatorView
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceGroup
import com.vector.view.pager.ViewPager

/** The photo editor's sticker groups: one icon a group, each opening its page of the pager. */
object ImageIndicatorBindingAdapter {

    /** Shows [groups] and follows the pager with the id [pagerId] in the same layout. */
    @JvmStatic
    fun setGroups(view: ImageIndicatorView, groups: List<FaceGroup>?, pagerId: Int) {
        view.data = groups
        val pager = view.rootView.findViewById<ViewPager>(pagerId)
        if (pager != null && view.viewPager !== pager) view.viewPager = pager
    }
}
