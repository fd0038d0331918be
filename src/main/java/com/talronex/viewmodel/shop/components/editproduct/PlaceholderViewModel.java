package com.talronex.viewmodel.shop.components.editproduct;

import state.BaseViewModel;

/**
 * Holds no state. It only extends BaseViewModel.
 */
public final class PlaceholderViewModel extends BaseViewModel {
}
