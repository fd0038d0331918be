package com.talronex.model.auction;

import n2.c_2;

public enum AuctionStatus {
	@c_2("pending")
	PENDING(0),
	@c_2("ongoing")
	ONGOING(1),
	@c_2("trading")
	TRADING(2),
	@c_2("unsold")
	UNSOLD(3),
	@c_2("completed")
	COMPLETE(4),
	@c_2("closed")
	CLOSE(5);
	/**
	 * Compared by after() and behind(); setValue changes it for every user of this constant.
	 */
	private int value;
	AuctionStatus(int status) {
		this.value = status;
	}
	public final int getValue() {
		return this.value;
	}
	public final void setValue(int value) {
		this.value = value;
	}
}
