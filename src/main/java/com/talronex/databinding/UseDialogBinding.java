/*
 * Binds a UseDialog's seven LiveData values to four TextViews: content, title text and visibility,
 * and text and visibility for the left and right buttons; the left and right click commands also
 * come from the dialog. Each LiveData occupies a local field slot from 0 to 6 and has its own
 * dirty bit. A new dialog or a full invalidation dirties everything. executeBindings reads only
 * the values whose bits are set, re-registers their LiveData, and updates only the affected views.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.talronex.ui.dialog.UseDialog;

import app.livedata.ObservableBoolean2;
import app.livedata.ObservableString;

public class UseDialogBinding extends DialogCommonTipsBinding {
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The bits are 0x1 content, 0x2 left visible, 0x4 right visible, 0x8 title, 0x10 title
     * visible, 0x20 left text, 0x40 right text, 0x80 dialog and 0x100 invalidateAll.
     */
    private long dirtyFlags = -1L;

    public UseDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private UseDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields match the seven LiveData slots handled in onFieldChange. The views
        // come from slots 2, 3, 4 and 1 of the array, with the root at 0.
        super(bindingComponent, root, 7, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1]);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        ConstraintLayout constraintLayout =(ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setDialog(@Nullable UseDialog dialog) {
        this.mDialog = dialog;
        synchronized(this) {
            // 0x80 is part of every group mask below, so a new dialog re-reads and re-registers
            // all seven LiveData and both commands.
            dirtyFlags |= 0x80;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x100 discards pending single bits safely, since every group mask also
            // contains 0x100.
            this.dirtyFlags = 0x100;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean handled;
        if (16 == variableId) {
            this.setDialog((UseDialog) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number decides which bit is set: slot n sets bit 1<<n, from 0x1 for content up
        // to 0x40 for the right button text.
        switch (localFieldId) {
        case 0: {
            return this.onChangeContent((ObservableString) object, fieldId);
        }
        case 1: {
            return this.onChangeLeftButtonVisible((ObservableBoolean2) object, fieldId);
        }
        case 2: {
            return this.onChangeRightButtonVisible((ObservableBoolean2) object, fieldId);
        }
        case 3: {
            return this.onChangeTitle((ObservableString) object, fieldId);
        }
        case 4: {
            return this.onChangeTitleVisible((ObservableBoolean2) object, fieldId);
        }
        case 5: {
            return this.onChangeLeftButtonText((ObservableString) object, fieldId);
        }
        case 6: {
            return this.onChangeRightButtonText((ObservableString) object, fieldId);
        }
        }
        return false;
    }

    private boolean onChangeContent(ObservableString object, int fieldId) {
        boolean changed;
        // Only field id 0, a change of the whole value, marks the bit. Other ids return false and
        // cause no rebind. The six handlers below follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1;
            }
            changed = true;
        } else {
            changed = false;
        }
        return changed;
    }

    private boolean onChangeLeftButtonVisible(ObservableBoolean2 object, int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2;
            }
            changed = true;
        } else {
            changed = false;
        }
        return changed;
    }

    private boolean onChangeRightButtonVisible(ObservableBoolean2 object, int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x4;
            }
            changed = true;
        } else {
            changed = false;
        }
        return changed;
    }

    private boolean onChangeTitle(ObservableString object, int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x8;
            }
            changed = true;
        } else {
            changed = false;
        }
        return changed;
    }

    private boolean onChangeTitleVisible(ObservableBoolean2 object, int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x10;
            }
            changed = true;
        } else {
            changed = false;
        }
        return changed;
    }

    private boolean onChangeLeftButtonText(ObservableString object, int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x20;
            }
            changed = true;
        } else {
            changed = false;
        }
        return changed;
    }

    private boolean onChangeRightButtonText(ObservableString object, int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x40;
            }
            changed = true;
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public void executeBindings()  {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UseDialog dialog = this.mDialog;
        String contentText;
        BindingCommand leftClick;
        int leftVisibility;
        int rightVisibility;
        String leftText;
        String titleText;
        BindingCommand rightClick;
        String rightText;
        int titleVisibility;
        // 0x1ff covers every input bit. When none is set, all outputs stay at their defaults and
        // no view is touched.
        if ((flags & 0x1ff) != 0) {
            // Each group mask is its own bit plus 0x180. For example, 0x181 reloads content when
            // content posts, the dialog changes, or all is invalidated.
            if ((flags & 0x181) != 0) {
                LiveData content;
                if (dialog != null) {
                    content = dialog.getContent();
                } else {
                    content = null;
                }
                // Registering here, even with null, keeps slot 0 observing whichever LiveData the
                // current dialog returns, so later posts raise 0x1.
                this.updateLiveDataRegistration(0, content);
                if (content != null) {
                    contentText = (String) content.getValue();
                } else {
                    contentText = null;
                }
            } else {
                contentText = null;
            }
            // The commands are plain getters with no LiveData, so they refresh only on 0x80 or
            // 0x100.
            if ((flags & 0x180) != 0 && dialog != null) {
                leftClick = dialog.getLeftClick();
                rightClick = dialog.getRightClick();
            } else {
                leftClick = null;
                rightClick = null;
            }
            long leftVisibleFlags = flags & 0x182;
            if (leftVisibleFlags != 0) {
                LiveData leftButtonVisible;
                if (dialog != null) {
                    leftButtonVisible = dialog.getLeftButtonVisible();
                } else {
                    leftButtonVisible = null;
                }
                this.updateLiveDataRegistration(1, leftButtonVisible);
                // safeUnbox turns a null LiveData or a null value into false, so a missing value
                // hides the left button.
                boolean visible = ViewDataBinding.safeUnbox(leftButtonVisible != null ? (Boolean) leftButtonVisible.getValue() : null);
                if (leftVisibleFlags != 0) {
                    // These higher bits land only in the local copy, never in dirtyFlags, and lie
                    // outside every mask tested below.
                    flags |= visible ? 0x1000 : 0x800;
                }
                if (!visible) {
                    // 8 is View.GONE and 0 is View.VISIBLE.
                    leftVisibility = 8;
                } else {
                    leftVisibility = 0;
                }
            } else {
                leftVisibility = 0;
            }
            long rightVisibleFlags = flags & 0x184;
            if (rightVisibleFlags != 0) {
                LiveData rightButtonVisible;
                if (dialog != null) {
                    rightButtonVisible = dialog.getRightButtonVisible();
                } else {
                    rightButtonVisible = null;
                }
                this.updateLiveDataRegistration(2, rightButtonVisible);
                boolean visible = ViewDataBinding.safeUnbox(rightButtonVisible != null ? (Boolean) rightButtonVisible.getValue() : null);
                if (rightVisibleFlags != 0) {
                    flags |= visible ? 0x4000 : 0x2000;
                }
                if (!visible) {
                    rightVisibility = 8;
                } else {
                    rightVisibility = 0;
                }
            } else {
                rightVisibility = 0;
            }
            // Same pattern for the title, with mask 0x188 and slot 3.
            if ((flags & 0x188) != 0) {
                LiveData title;
                if (dialog != null) {
                    title = dialog.getTitle();
                } else {
                    title = null;
                }
                this.updateLiveDataRegistration(3, title);
                if (title != null) {
                    titleText = (String) title.getValue();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            long titleVisibleFlags = flags & 0x190;
            if (titleVisibleFlags != 0) {
                LiveData titleVisible;
                if (dialog != null) {
                    titleVisible = dialog.getTitleVisible();
                } else {
                    titleVisible = null;
                }
                this.updateLiveDataRegistration(4, titleVisible);
                // A null title visibility likewise hides the title view, since it unboxes to
                // false.
                boolean visible = ViewDataBinding.safeUnbox(titleVisible != null ? (Boolean) titleVisible.getValue() : null);
                if (titleVisibleFlags != 0) {
                    flags |= visible ? 0x400 : 0x200;
                }
                if (!visible) {
                    titleVisibility = 8;
                } else {
                    titleVisibility = 0;
                }
            } else {
                titleVisibility = 0;
            }
            if ((flags & 0x1a0) != 0) {
                LiveData leftButtonText;
                if (dialog != null) {
                    leftButtonText = dialog.getLeftButtonText();
                } else {
                    leftButtonText = null;
                }
                this.updateLiveDataRegistration(5, leftButtonText);
                if (leftButtonText != null) {
                    leftText = (String) leftButtonText.getValue();
                } else {
                    leftText = null;
                }
            } else {
                leftText = null;
            }
            if ((flags & 0x1c0) != 0) {
                LiveData rightButtonText;
                if (dialog != null) {
                    rightButtonText = dialog.getRightButtonText();
                } else {
                    rightButtonText = null;
                }
                this.updateLiveDataRegistration(6, rightButtonText);
                if (rightButtonText != null) {
                    rightText = (String) rightButtonText.getValue();
                } else {
                    rightText = null;
                }
            } else {
                rightText = null;
            }
        } else {
            titleVisibility = 0;
            contentText = null;
            leftClick = null;
            leftText = null;
            rightClick = null;
            leftVisibility = 0;
            rightVisibility = 0;
            rightText = null;
            titleText = null;
        }
        // For example, a title-only change gives flags 0x8: of the tests below, only 0x188 passes,
        // so only the fourth text's text is reset.
        if ((flags & 0x181) != 0) {
            TextViewBindingAdapter.setText(this.firstText, contentText);
        }
        if ((flags & 0x1a0) != 0) {
            TextViewBindingAdapter.setText(this.secondText, leftText);
        }
        // Both buttons' commands are set together, since both were read under the same 0x180 test.
        if ((flags & 0x180) != 0) {
            ViewBindingAdapters.setOnClick(this.secondText, leftClick);
            ViewBindingAdapters.setOnClick(this.thirdText, rightClick);
        }
        if ((flags & 0x182) != 0) {
            // The left button's visibility is applied separately from its text, so a
            // visibility-only change (0x2) leaves the text alone.
            this.secondText.setVisibility(leftVisibility);
        }
        if ((flags & 0x1c0) != 0) {
            TextViewBindingAdapter.setText(this.thirdText, rightText);
        }
        if ((flags & 0x184) != 0) {
            this.thirdText.setVisibility(rightVisibility);
        }
        if ((flags & 0x188) != 0) {
            TextViewBindingAdapter.setText(this.fourthText, titleText);
        }
        if ((flags & 0x190) != 0) {
            this.fourthText.setVisibility(titleVisibility);
        }
    }

}
