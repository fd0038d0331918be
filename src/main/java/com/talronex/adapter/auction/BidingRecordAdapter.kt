package com.talronex.adapter.auction

/** The rows of the bid record page: every bid of an auction, as the auction's page shows its latest. */
class BidingRecordAdapter : AuctionBidingAdapter()
