package com.talronex.viewmodel.auction;

import base.BaseViewModel;

/**
 * Adds no members; all behaviour comes from BaseViewModel.
 */
public final class AuctionBaseViewModel extends BaseViewModel {}
