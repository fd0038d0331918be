/*
 * Adds no state or behaviour beyond BaseViewModel.
 */
package com.talronex.viewmodel.shop.components.editproduct;

import app.state.BaseViewModel;

public final class PlaceholderViewModel extends BaseViewModel {
}
