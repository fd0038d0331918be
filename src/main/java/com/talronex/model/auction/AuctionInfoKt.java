package com.talronex.model.auction;

import e9.d_2;
import e9.e_2;

public final class AuctionInfoKt {
	/**
	 * A null status counts as 0, the same value as PENDING, so after(null, PENDING) is false.
	 */
	public static final boolean after(@e_2 AuctionStatus status, @d_2 AuctionStatus status2) {
		int i = status == null ? 0 : status.getValue();
		return i > status2.getValue();
	}
	public static final boolean behind(@e_2 AuctionStatus status, @d_2 AuctionStatus status2) {
		int i = status == null ? 0 : status.getValue();
		return i < status2.getValue();
	}
	public static final boolean equal(@e_2 AuctionStatus status, @e_2 AuctionStatus status2) {
		return status == null ? false : status == status2;
	}
}
