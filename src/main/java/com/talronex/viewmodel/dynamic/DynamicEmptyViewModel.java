/*
 * Adds no members to BaseViewModel and only gives it a separate type.
 */
package com.talronex.viewmodel.dynamic;

import app.state.BaseViewModel;

public final class DynamicEmptyViewModel extends BaseViewModel {
}
