/*
 * Adds no members of its own to BaseViewModel; all behaviour is inherited.
 */
package com.talronex.viewmodel.auction;

import app.state.BaseViewModel;

public final class AuctionBaseViewModel extends BaseViewModel {}
