/*
 * Binds a DeckCard, a row position and a DeckCardTextAdapter onto a row of three text views inside
 * a ConstraintLayout. Each setter stores its value, sets its own bit in mDirtyFlags under the
 * instance lock and asks for a rebind. executeBindings later takes and clears the flags in one
 * locked step and refreshes only the views whose inputs changed. The card drives the three texts
 * and two visibilities, the position picks the row background color, and the adapter supplies the
 * border drawable of extra.
 */
package com.talronex.databinding;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.talronex.R;
import com.talronex.adapter.deck.DeckCardTextAdapter;
import com.talronex.model.DeckCard;

public class DeckCardItemBinding2 extends ItemChildCardTextBinding {
    // Dirty bits: 1 = card, 2 = position, 4 = adapter, 8 = invalidate all
    private long mDirtyFlags;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;

    public DeckCardItemBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings gathers the 4 bound views into an array; with no includes and no id map,
        // each one is found by its binding tag.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setItem(@Nullable DeckCardTextAdapter deckCardTextAdapter) {
        this.item = deckCardTextAdapter;
        synchronized(this) {
            this.mDirtyFlags |= 4;
        }
        // 2 is the generated id of the item variable and matches the 2 branch in setVariable, so
        // observers of this binding hear about the change.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setCard(@Nullable DeckCard deckCard) {
        this.card = deckCard;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer num) {
        this.position = num;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because the constructor ends
            // by setting the flags to 8.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 8 falls inside the masks 9, 10 and 12, so the next pass
            // refreshes every view whatever bits were set before.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DeckCard deckCard = this.card;
        Integer num = this.position;
        DeckCardTextAdapter deckCardTextAdapter = this.item;
        GradientDrawable drawable = null;
        int i3 = 0;
        // 9 is the card bit 1 plus the invalidate bit 8.
        long j3 = j & 9;
        String countStr;
        String name;
        String number;
        int countVisibility;
        int numberVisibility;
        if (j3 != 0) {
            int count;
            // A null card gives null texts and a count of 0, so both label and extra end up
            // hidden.
            if (deckCard != null) {
                count = deckCard.getCount();
                countStr = deckCard.countStr();
                name = deckCard.getName();
                number = deckCard.getNumber();
            } else {
                countStr = null;
                name = null;
                number = null;
                count = 0;
            }
            boolean isEmpty = count == 0;
            boolean noNumber = number == null;
            if (j3 != 0) {
                j |= isEmpty ? 32 : 16;
            }
            if ((j & 9) != 0) {
                j |= noNumber ? 128 : 64;
            }
            // 8 is View.GONE and 0 is View.VISIBLE: a count of 0 hides label, a null number hides
            // extra, while an empty-string number stays visible.
            countVisibility = isEmpty ? 8 : 0;
            numberVisibility = noNumber ? 8 : 0;
        } else {
            countStr = null;
            name = null;
            number = null;
            countVisibility = 0;
            numberVisibility = 0;
        }
        // 10 is the position bit 2 plus 8.
        long j4 = j & 10;
        if (j4 != 0) {
            // Alternate row background by position parity
            boolean isEven = ViewDataBinding.safeUnbox(num) % 2 == 0;
            if (j4 != 0) {
                j |= isEven ? 512 : 256;
            }
            // safeUnbox turns a null position into 0, so a missing position counts as even;
            // position 3 is odd and gets black_f8f8fa, position 4 gets black_f2f2f4.
            i3 = ViewDataBinding.getColorFromResource(this.rootLayout, isEven ? R.color.black_f2f2f4 : R.color.black_f8f8fa);
        }
        long j5 = j & 12;
        // 12 is the adapter bit 4 plus 8; with a null adapter the drawable stays null and extra's
        // background is set to null.
        if (j5 != 0 && deckCardTextAdapter != null) {
            drawable = deckCardTextAdapter.getBorderDrawable();
        }
        // Each view group is written only when its mask matched, so a change of position alone
        // leaves the texts untouched.
        if ((j & 9) != 0) {
            TextViewBindingAdapter.setText(this.label, countStr);
            this.label.setVisibility(countVisibility);
            TextViewBindingAdapter.setText(this.value, name);
            TextViewBindingAdapter.setText(this.extra, number);
            this.extra.setVisibility(numberVisibility);
        }
        if ((j & 10) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(i3));
        }
        if (j5 != 0) {
            ViewBindingAdapter.setBackground(this.extra, drawable);
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // The ids match those passed to notifyPropertyChanged in the setters; an unknown id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (12 == i) {
            setCard((DeckCard) obj);
        } else if (17 == i) {
            setPosition((Integer) obj);
        } else if (2 != i) {
            return false;
        } else {
            setItem((DeckCardTextAdapter) obj);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // The superclass was given 0 observed fields, so there are no field changes to react to.
        return false;
    }

    private DeckCardItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (TextView) objArr[3], (TextView) objArr[2], (TextView) objArr[1]);
        // -1 marks every bit dirty until invalidateAll at the end of this constructor narrows it
        // to 8.
        this.mDirtyFlags = -1;
        // Clearing the tag removes the binding marker that mapBindings used to locate the view.
        this.label.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.value.setTag(null);
        this.extra.setTag(null);
        // Links this binding to the root view so it can be looked up from that view.
        setRootTag(view);
        invalidateAll();
    }
}
