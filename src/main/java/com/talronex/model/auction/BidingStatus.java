package com.talronex.model.auction;

import n2.c_2;

public enum BidingStatus {
	@c_2("lead")
	LEAD,
	@c_2("behind")
	BEHIND,
	/**
	 * The annotated string for NONE is "not_bid", not its constant name.
	 */
	@c_2("not_bid")
	NONE;
}
