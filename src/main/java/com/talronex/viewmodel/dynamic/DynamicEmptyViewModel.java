package com.talronex.viewmodel.dynamic;

import base.BaseViewModel;

/**
 * Adds no state or behaviour to BaseViewModel.
 */
public final class DynamicEmptyViewModel extends BaseViewModel {
}
