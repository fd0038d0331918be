/*
 * Empty final class with no fields, methods or state.
 */
package com.talronex.model.auction;

public final class AuctionHolder {
}
