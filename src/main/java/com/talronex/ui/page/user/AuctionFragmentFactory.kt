/*
 * Builds a fresh auction list fragment with pager type 3 through AuctionListFragmentCreator each
 * time the object is invoked.
 */
package com.talronex.ui.page.user

import com.talronex.ui.page.auction.AuctionListFragment
import com.talronex.ui.page.auction.AuctionListFragmentCreator

/** 获取拍卖列表Fragment */
internal object AuctionFragmentFactory :
    () -> AuctionListFragment by {
        AuctionListFragmentCreator.create().pagerType(3)
            .get()
    }
