/*
 * Adds no members to BaseViewModel and only gives it a separate type.
 */
package com.talronex.viewmodel.entrepot;

import app.state.BaseViewModel;

public final class EntrepotEmptyViewModel extends BaseViewModel {
}
