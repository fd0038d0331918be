/*
 * Binds the apply-for screen's views to an ApplyForActivity and an ApplyForViewModel, and records
 * what needs rebinding in a bit mask. Setting either variable, or a change in the activity's
 * checked LiveData or the view model's items LiveData, sets a bit and asks for a rebind.
 * executeBindings later takes and clears the mask, then refreshes only the views whose inputs are
 * marked. The activity supplies the list styling, listeners, commands, adapter and checked flag,
 * and the view model supplies the item list. Bit 0x10 forces everything; invalidateAll sets it,
 * and the constructor calls invalidateAll so the first pass binds all views.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.decoration.ListDividerDecoration;
import app.livedata.ObservableBoolean2;
import com.braritor.model.NLive;
import com.talronex.R;
import com.talronex.adapter.ApplyForAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.model.ApplyForItem;
import com.talronex.ui.page.entrepot.ApplyForActivity;
import com.talronex.viewmodel.entrepot.ApplyForViewModel;
import com.vector.databinding.adapter.CompoundViewAdapters;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindCallback;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

public class ApplyForActivityBinding extends ApplyForBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the title and tips view ids to binding slots 6 and 7, filled in the static block, so
     * mapBindings can place views that have an id but no binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final CheckBox checkBox;

    @NonNull
    private final TextView firstTextView;

    @NonNull
    private final TextView secondTextView;

    /**
     * Pending-change mask, guarded by synchronizing on this: 0x1 checked data changed, 0x2 item
     * data changed, 0x4 activity set, 0x8 view model set, 0x10 full rebind. 0x20 and 0x40 are set
     * only on the local copy during a pass.
     */
    private long dirtyFlags;

    public ApplyForActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 8 views from the tree: slots 0 to 5 by their binding tags, and
        // slots 6 and 7 through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ApplyForActivityBinding(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // Declares 2 observable local fields (the checked data is id 0 and the items are id 1) and
        // hands the list, the image and the two id-only text views up to the base type.
        super(bindingComponent, root, 2, (ListView) bindings[3], (ImageView) bindings[1], (TextView) bindings[7], (TextView) bindings[6]);
        // -1 sets every bit only briefly; invalidateAll at the end replaces it with the
        // full-rebind bit.
        this.dirtyFlags = -1L;

        // Clears the tag used to locate the view, now that the view is held in a field.
        this.listView.setTag(null);

        this.imageView.setTag(null);

        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);

        CheckBox checkBox = (CheckBox) bindings[2];
        this.checkBox = checkBox;
        checkBox.setTag(null);

        TextView textView = (TextView) bindings[4];
        this.firstTextView = textView;
        textView.setTag(null);

        TextView textView1 = (TextView) bindings[5];
        this.secondTextView = textView1;
        textView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for local field 0, which executeBindings registers to the
     * activity's checked LiveData. Only field id 0 marks bit 0x1; any other id returns false and
     * schedules nothing.
     */
    private boolean onChangeTitleData(ObservableBoolean2 checked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1 is registered to the view model's items; a change marks 0x2, which rebinds the
     * list adapter and its data.
     */
    private boolean onChangeApplyForList(NLive<List<ApplyForItem>> items, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable ApplyForActivity activity) {
        // The field is stored before bit 0x4 is set, so the next executeBindings reads the new
        // activity. notifyPropertyChanged(16) reports the variable change, and requestRebind
        // schedules the pass.
        this.mActivity = activity;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ApplyForViewModel viewModel) {
        // Same order as setActivity, using bit 0x8 and variable id 29.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: every guard in executeBindings includes 0x10, so the other
            // bits need not be kept.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the mask under the lock. A change that arrives while views are updating
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ApplyForActivity activity = this.mActivity;
        ApplyForViewModel viewModel = this.mViewModel;

        BindingCommand moreBindingCommand = null;
        BindingCommand submitBindingCommand = null;
        BindCallback checkedBindCallback = null;
        ViewPositionListener itemClickBinding = null;
        ListDividerDecoration refresh = null;
        LayoutManagers.LayoutManagerType layoutManagerType = null;
        LoadMoreStateListener loadMoreStateListener = null;
        Drawable drawable = null;
        ApplyForAdapter applyForAdapter = null;
        List<ApplyForItem> itemList = null;
        View contentView2 = null;

        if ((0x1FL & dirtyFlags) != 0L) {
            // 0x14 means the activity was set or a full rebind is due. The listeners and commands
            // come only from the activity, so they are reread just then; with a null activity they
            // stay null and are bound as null.
            if ((0x14L & dirtyFlags) != 0L && activity != null) {
                refresh = activity.getListStyle();
                checkedBindCallback = activity.getCheckedListener();
                loadMoreStateListener = activity.getLoadMoreBinding();
                moreBindingCommand = activity.getAddCardBinding();
                submitBindingCommand = activity.getSubmitBinding();
                itemClickBinding = activity.getItemClickBinding();
                layoutManagerType = activity.getDefaultLayoutManager();
            }

            // 0x1E also covers item changes and a new view model. setAdapter below receives the
            // adapter and content view together with the list, so all of them must be current
            // whenever the list is rebound.
            if ((0x1EL & dirtyFlags) != 0L && activity != null) {
                applyForAdapter = activity.getCardAdapter();
                contentView2 = activity.getContentView2();
            }

            // 0x15 means the checked data changed, the activity was set, or a full rebind is due.
            long checkedDirty = 0x15L & dirtyFlags;
            if (checkedDirty != 0L) {
                LiveData<Boolean> checkedData;
                if (activity != null) {
                    checkedData = activity.getChecked();
                } else {
                    checkedData = null;
                }

                // Registers the current checked LiveData as local field 0 and replaces any earlier
                // one, so its changes return through onFieldChange; a null source leaves nothing
                // observed.
                updateLiveDataRegistration(0, checkedData);

                // safeUnbox turns a missing LiveData or a null value into false; for example, with
                // no activity isChecked is false and the slow icon is chosen.
                boolean isChecked = ViewDataBinding.safeUnbox(checkedData != null ? checkedData.getValue() : null);

                if (checkedDirty != 0L) {
                    if (isChecked) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                if (isChecked) {
                    drawable = AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.svg_ic_apply_for_fast);
                } else {
                    drawable = AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.svg_ic_apply_for_slow);
                }
            }
        }

        // 0x1E means the item data changed, the activity or the view model was set, or a full
        // rebind is due.
        long items = 0x1EL & dirtyFlags;
        if (items != 0L) {
            LiveData<List<ApplyForItem>> itemsData;
            if (viewModel != null) {
                itemsData = viewModel.getItems();
            } else {
                itemsData = null;
            }

            // Registers the items LiveData as local field 1, so later list changes mark bit 0x2.
            updateLiveDataRegistration(1, itemsData);
            if (itemsData != null) {
                itemList = itemsData.getValue();
            }
        }

        if ((dirtyFlags & 0x14L) != 0L) {
            ListViewBindingAdapter.setItemDecoration(this.listView, refresh);
            ListViewBindingAdapter.setOnLoadMore(this.listView, loadMoreStateListener);
            ListViewBindingAdapter.setOnItemClick(this.listView, itemClickBinding, null, null);
            ListViewBindingAdapter.setLayoutManager(this.listView, layoutManagerType, false);
            CompoundViewAdapters.setOnCheckedChanged(this.checkBox, checkedBindCallback);
            ViewBindingAdapters.bindTextClick(this.firstTextView, moreBindingCommand);
            ViewBindingAdapters.bindTextClick(this.secondTextView, submitBindingCommand);
        }

        // Constant settings, applied only on a full rebind (including the first pass): the no-more
        // text from resources, load-more switched on, and item spacing 12.
        if ((dirtyFlags & 0x10L) != 0L) {
            ListView listView = this.listView;
            ListViewBindingAdapter.setNoMoreText(listView, listView.getResources().getString(R.string.common_no_more));
            ListViewBindingAdapter.setLoadMoreEnabled(this.listView, true);
            ListBindingAdapter.setItemSpacing(this.listView, 12, null, null, null);
        }

        if (items != 0L) {
            // itemList is null when the view model or its current value is absent. The common
            // empty layout is passed alongside contentView2.
            ListViewBindingAdapter.setAdapter(this.listView, applyForAdapter, null, itemList, contentView2, null, R.layout.view_common_empty, null);
        }

        // Uses the same 0x15 mask that computed drawable, so a drawable left null by skipped work
        // is never applied.
        if ((dirtyFlags & 0x15L) != 0L)
            ImageViewBindingAdapter.setImageDrawable(this.imageView, drawable);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (16 == variableId) {
            setActivity((ApplyForActivity) value);
        } else if (29 == variableId) {
            setViewModel((ApplyForViewModel) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 1:
                return onChangeApplyForList((NLive<List<ApplyForItem>>) object, fieldId);
            case 0:
                return onChangeTitleData((ObservableBoolean2) object, fieldId);
        }
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.tips, 7);
    }
}
