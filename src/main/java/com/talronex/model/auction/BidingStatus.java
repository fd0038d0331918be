/*
 * Three bid positions that Gson maps from "lead", "behind" and "not_bid".
 */
package com.talronex.model.auction;

import com.google.gson.annotations.SerializedName;

public enum BidingStatus {
	@SerializedName("lead")
	LEAD,
	@SerializedName("behind")
	BEHIND,
	@SerializedName("not_bid")
	NONE;
}
