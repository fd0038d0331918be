package com.talronex.model.auction;

import e9.e_2;

public final class BidingInfoKt {
	public static final boolean equal(@e_2 BidingStatus status, @e_2 BidingStatus status2) {
		// A null first status is never equal, even when the second is null.
		return status == null ? false : status == status2;
	}
}
