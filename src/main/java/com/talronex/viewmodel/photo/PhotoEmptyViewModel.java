/*
 * Adds no members to BaseViewModel and only gives it a separate type.
 */
package com.talronex.viewmodel.photo;

import app.state.BaseViewModel;

public final class PhotoEmptyViewModel extends BaseViewModel {
}
