/*
 * View state that stores one extra int after the superclass data. writeToParcel writes the
 * superclass first, and the Parcel constructor reads back in that same order, so the two must
 * change together. A null parcel leaves state at 0.
 */
package com.talronex.ui.widget.bottomtab

import android.os.Parcel
import android.os.Parcelable
import android.view.View

internal class SavedState : View.BaseSavedState {

    var state = 0

    constructor(parcel: Parcel?) : super(parcel) {
        state = parcel?.readInt() ?: 0
    }

    constructor(state: Parcelable?) : super(state)

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeInt(state)
    }

    companion object CREATOR : Parcelable.Creator<SavedState> {
        override fun createFromParcel(parcel: Parcel): SavedState? {
            return SavedState(parcel)
        }

        override fun newArray(size: Int): Array<SavedState?> {
            return arrayOfNulls(size)
        }
    }

}
