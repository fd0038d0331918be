/*
 * Auction states, each holding an integer code from 0 to 5 in declaration order; Gson reads them
 * from lowercase names, such as "completed" for COMPLETE.
 */
package com.talronex.model.auction;

import com.google.gson.annotations.SerializedName;

public enum AuctionStatus {
	@SerializedName("pending")
	PENDING(0),
	@SerializedName("ongoing")
	ONGOING(1),
	@SerializedName("trading")
	TRADING(2),
	@SerializedName("unsold")
	UNSOLD(3),
	@SerializedName("completed")
	COMPLETE(4),
	@SerializedName("closed")
	CLOSE(5);
	private int value;
	AuctionStatus(int status) {
		this.value = status;
	}
	public final int getValue() {
		return this.value;
	}
	/**
	 * Changes the code on the single shared constant, visible wherever that constant is used.
	 */
	public final void setValue(int value) {
		this.value = value;
	}
}
