/*
 * Background span that passes 0 to its base class and keeps the requested color in its own public
 * field.
 */
package com.talronex.ui.widget.textview;

import android.os.Parcel;
import android.text.style.BackgroundColorSpan;

import androidx.annotation.NonNull;

public class BgColorSpan extends BackgroundColorSpan {
    public int color;
    public BgColorSpan(int color) {
        super(0);
        this.color = color;
    }

    /**
     * Restores only the base class state from the parcel, so color stays 0.
     */
    public BgColorSpan(@NonNull Parcel src) {
        super(src);
    }
}
