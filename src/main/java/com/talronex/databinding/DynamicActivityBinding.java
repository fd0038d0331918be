/*
 * Binds a screen whose views take handlers and adapters from a DynamicActivity variable and data
 * from seven LiveData values of a DynamicViewModel. Observer callbacks and the two setters add
 * bits to mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits,
 * re-reads only the values whose bits are set, registers again the LiveData slots it reads, and
 * pushes results into the views. Bits 0x1 to 0x40 are observed slots 0 to 6 (items, loading more,
 * count, tags, photos, keyword, refreshing), 0x80 the activity, 0x100 the view model and 0x200 a
 * full invalidation; each hex mask below is the set of bits one view depends on.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.ListDividerDecoration;
import app.livedata.ObservableBoolean2;
import app.livedata.ObservableInt2;
import app.livedata.ObservableString;
import app.livedata.ObservableValue;
import com.talronex.R;
import com.talronex.model.AlbumPhoto;
import com.talronex.ui.page.dynamic.DynamicActivity;
import com.talronex.ui.widget.tagedittext.TagEditText;
import com.talronex.viewmodel.dynamic.DynamicViewModel;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.TextChangedCommand;
import com.vector.databinding.onBind.ViewCheckedListener;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

public class DynamicActivityBinding extends ActivityDynamicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * After construction only bits 0x1 to 0x200 are ever stored here; the higher bits such as
     * 0x2000 exist only in the local copy during a pass.
     */
    private long mDirtyFlags;
    // views
    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final TextView mTipView;
    @NonNull
    private final AppCompatButton mButton;
    // end fields

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids for slots 12 to 23, which mapBindings finds by id; the constructor clears the tags
        // of the lower slots it keeps.
        sViewsWithIds.put(R.id.clTitle,12);
        sViewsWithIds.put(R.id.line1,13);
        sViewsWithIds.put(R.id.clContent,14);
        sViewsWithIds.put(R.id.flTag,15);
        sViewsWithIds.put(R.id.clImage,16);
        sViewsWithIds.put(R.id.tvAddress,17);
        sViewsWithIds.put(R.id.tvAddressTip,18);
        sViewsWithIds.put(R.id.ivAddress,19);
        sViewsWithIds.put(R.id.iv,20);
        sViewsWithIds.put(R.id.tvStar,21);
        sViewsWithIds.put(R.id.tvGame,22);
        sViewsWithIds.put(R.id.ivGame,23);
    }


    public DynamicActivityBinding(@Nullable DataBindingComponent bindComponent, @NonNull View rootView) {
        // mapBindings returns 24 entries, one per slot 0 to 23, which the private constructor
        // casts by position, so each index must match its view type.
        this(bindComponent,rootView,ViewDataBinding.mapBindings(bindComponent,rootView,24,sIncludes,sViewsWithIds));
    }


    private DynamicActivityBinding(DataBindingComponent bindComponent, View rootView, Object[] bindings){
        // 7 is the number of observable slots and matches the seven cases of onFieldChange; the
        // views follow in the order of the parent's constructor parameters.
        super(bindComponent,rootView,7,(ConstraintLayout)bindings[6],(ConstraintLayout)bindings[14],(ConstraintLayout)bindings[7],(ConstraintLayout)bindings[16],(ConstraintLayout)bindings[12],(TagEditText)bindings[3],(EditText)bindings[1],(FrameLayout)bindings[15],(ImageView)bindings[20],(ImageView)bindings[19],(ImageView)bindings[23],(LinearLayout)bindings[13],(ListView)bindings[11],(LinearLayout)bindings[9],(RecyclerView)bindings[5],(RecyclerView)bindings[4],(TextView)bindings[17],(TextView)bindings[18],(TextView)bindings[22],(TextView)bindings[21],(TextView)bindings[2]);
        // Overwritten by invalidateAll below, which sets 0x200.
        mDirtyFlags = -1;
        headerLayout.setTag(null);
        tagLayout.setTag(null);
        tagInput.setTag(null);
        contentEdit.setTag(null);
        listView.setTag(null);
        optionLayout.setTag(null);
        mRoot =(ConstraintLayout)bindings[0];
        mRoot.setTag(null);
        mTipView =(TextView)bindings[10];
        mTipView.setTag(null);
        mButton =(AppCompatButton)bindings[8];
        mButton.setTag(null);
        topicList.setTag(null);
        userList.setTag(null);
        submitText.setTag(null);
        setRootTag(rootView);
        // invalidate ui
        invalidateAll();

    }


    /**
     * Slot 2 callback: field id 0 adds 0x4, which passes only the count mask 0x304, so only the
     * count text is rebound.
     */
    private boolean onCountChanged(ObservableInt2 value,int id){
        switch(id){
            case 0:
                    synchronized (this) {
                        mDirtyFlags |= 4;
                    }
                    return true;
        }
        return false;
    }
    /**
     * Slot 3 callback: 0x8 passes 0x388, re-reading the tag names, the tag adapter and its layout
     * manager for userList.
     */
    private boolean onTagListChanged(ObservableValue<List<String>> value,int id){
        switch(id){
            case 0:
                    synchronized (this) {
                        mDirtyFlags |= 8;
                    }
                    return true;
        }
        return false;
    }
    /**
     * Slot 4 callback: 0x10 passes 0x390, rebinding the photo list on topicList.
     */
    private boolean onPhotoListChanged(ObservableValue<List<AlbumPhoto>> value,int id){
        switch(id){
            case 0:
                    synchronized (this) {
                        mDirtyFlags |= 16;
                    }
                    return true;
        }
        return false;
    }
    /**
     * Slot 5 holds the keyword LiveData: 0x20 passes 0x322, so loading-more is re-read and tip
     * visibility recomputed.
     */
    private boolean onTitleChanged(ObservableString value,int id){
        switch(id){
            case 0:
                    synchronized (this) {
                        mDirtyFlags |= 32;
                    }
                    return true;
        }
        return false;
    }
    /**
     * Slot 0 callback: 0x1 passes 0x381, rebinding the items and their adapter on listView.
     */
    private boolean onObjectListChanged(ObservableValue<List<Object>> value,int id){
        switch(id){
            case 0:
                    synchronized (this) {
                        mDirtyFlags |= 1;
                    }
                    return true;
        }
        return false;
    }
    /**
     * Slot 1 holds loading-more: 0x2 passes 0x322, the tip visibility mask.
     */
    private boolean onFirstFlagChanged(ObservableBoolean2 value,int id){
        switch(id){
            case 0:
                    synchronized (this) {
                        mDirtyFlags |= 2;
                    }
                    return true;
        }
        return false;
    }
    /**
     * Slot 6 holds refreshing: 0x40 passes 0x340, which sets only optionLayout visibility.
     */
    private boolean onSecondFlagChanged(ObservableBoolean2 value,int id){
        switch(id){
            case 0:
                    synchronized (this) {
                        mDirtyFlags |= 64;
                    }
                    return true;
        }
        return false;
    }

    /**
     * Works in stages: read activity values, read and register view-model LiveData, derive the tip
     * condition, then apply to the views, touching each view only when its mask meets the
     * snapshot.
     */
    @Override
    public void executeBindings() {
        long localMask;
        synchronized (this){
            // Snapshot and clear in one locked step; bits set during the pass trigger another
            // rebind instead of being lost.
            localMask = mDirtyFlags;
            mDirtyFlags=0;
        }
        /* ============= info ===============*/
        DynamicActivity activity = this.activity;
        DynamicViewModel viewModel = this.viewModel;
        ListDividerDecoration listDividerDecorationObj;
        BindingCommand gameClickHandler;
        ViewPositionListener atUserClick;
        LayoutManagers.LayoutManagerType photoLayoutManagerValue;
        LayoutManagers.LayoutManagerType layoutManagerValue;
        ViewCheckedListener keyboardAdjuster;
        ViewPositionListener photoActionValue;
        BindingCommand submitClickHandler;
        BindingCommand watchHandler;
        LoadMoreStateListener loadMoreObj;
        TextChangedCommand contentCounterValue;
        BindingCommand addressClickHandlerObj;
        LayoutManagers.LayoutManagerType tagLayoutManagerValue;
        com.talronex.adapter.DynamicTagAdapter tagAdapterValue;
        com.talronex.adapter.DynamicTopicAdapter atUserAdapterValue;
        com.talronex.adapter.DynamicImageAdapter photoAdapterValue;
        // 0x399 is the union of the activity masks 0x280, 0x388, 0x381 and 0x390; outside it no
        // activity getter is called and every local is null.
        if ((localMask & 0x399L)!=0){
            // Example: only setViewModel ran, mask 0x100; this test fails and every handler is
            // null, but they are applied only under the same 0x280 test, so the views keep their
            // handlers while 0x388, 0x381 and 0x390 still fetch adapters.
            if ((localMask & 0x280L)!=0 && activity != null){
                listDividerDecorationObj = activity.getListDivider();
                gameClickHandler = activity.getGameClickHandler();
                atUserClick = activity.getSuggestionClickHandler();
                layoutManagerValue = activity.getLayoutManagerConfig();
                keyboardAdjuster = activity.getKeyboardAdjuster();
                photoActionValue = activity.getPhotoActionHandler();
                submitClickHandler = activity.getSubmitClickHandler();
                watchHandler = activity.getWatchHandler();
                loadMoreObj = activity.getLoadMoreHandler();
                contentCounterValue = activity.getContentCounter();
                addressClickHandlerObj = activity.getAddressClickHandler();
            } else {
                listDividerDecorationObj = null;
                gameClickHandler = null;
                atUserClick = null;
                layoutManagerValue = null;
                keyboardAdjuster = null;
                photoActionValue = null;
                submitClickHandler = null;
                watchHandler = null;
                loadMoreObj = null;
                contentCounterValue = null;
                addressClickHandlerObj = null;
            }
            // The tag adapter and its layout manager are fetched under the same mask as the tag
            // list, so setAdapter below always receives a matching set.
            if ((localMask & 0x388L)!=0 && activity != null){
                tagLayoutManagerValue = activity.getTagLayoutManager();
                tagAdapterValue = activity.getTagAdapter();
            } else {
                tagLayoutManagerValue = null;
                tagAdapterValue = null;
            }
            if ((localMask & 0x381L)!=0 && activity != null){
                atUserAdapterValue = activity.getMentionAdapter();
            } else {
                atUserAdapterValue = null;
            }
            if ((localMask & 0x390L)!=0 && activity != null){
                photoAdapterValue = activity.getPhotoAdapter();
                photoLayoutManagerValue = activity.getPhotoLayoutManager();
            } else {
                photoAdapterValue = null;
                photoLayoutManagerValue = null;
            }
        } else {
            layoutManagerValue = null;
            listDividerDecorationObj = null;
            gameClickHandler = null;
            keyboardAdjuster = null;
            atUserClick = null;
            tagAdapterValue = null;
            tagLayoutManagerValue = null;
            atUserAdapterValue = null;
            photoAdapterValue = null;
            photoLayoutManagerValue = null;
            photoActionValue = null;
            submitClickHandler = null;
            watchHandler = null;
            loadMoreObj = null;
            contentCounterValue = null;
            addressClickHandlerObj = null;
        }

        List<Object> itemsValue;
        boolean loadingMoreValue;
        String countText;
        List<String> tagsValue;
        int optionVisibility;
        List<AlbumPhoto> photosValue;
        // 0x3ff covers every stored bit, so this block runs on any pass with a pending change.
        if ((localMask & 0x3ffL)!=0){
            if ((localMask & 0x381L)!=0){
                LiveData items;
                if (viewModel != null) {
                    items = viewModel.getItems();
                } else {
                    items = null;
                }
                // The slot follows whatever LiveData the view model returns now; with a null view
                // model nothing is read and the items are null.
                updateLiveDataRegistration(0,items);
                if (items!=null){
                    itemsValue = (List<Object>) items.getValue();
                } else {
                    itemsValue = null;
                }
            } else {
                itemsValue = null;
            }
            // 0x322 means full invalidation, view model, keyword or loading changed; tip
            // visibility depends on both loading and keyword, so a keyword change re-reads loading
            // too.
            long loadingMoreMask = localMask & 0x322L;
            if (loadingMoreMask!=0){
                LiveData loadingMore;
                if (viewModel != null) {
                    loadingMore = viewModel.getLoadingMore();
                } else {
                    loadingMore = null;
                }
                updateLiveDataRegistration(1,loadingMore);
                // safeUnbox turns a null Boolean into false, so a missing LiveData or unset value
                // counts as not loading.
                loadingMoreValue = ViewDataBinding.safeUnbox(loadingMore != null ? (Boolean) loadingMore.getValue() : null);
                if (loadingMoreMask!=0){
                    if (loadingMoreValue) {
                        // 0x2000 is the bit tested below to enable the keyword read; 0x1000
                        // records the false branch and is not read in this method.
                        localMask |= 0x2000L;
                    } else {
                        localMask |= 0x1000L;
                    }
                }
            } else {
                loadingMoreValue = false;
            }
            if ((localMask & 0x304L)!=0){
                LiveData count;
                if (viewModel != null) {
                    count = viewModel.getPageSize();
                } else {
                    count = null;
                }
                updateLiveDataRegistration(2,count);
                // A null count unboxes to 0, so the text becomes "0"; countText is null only when
                // the mask misses, and then setText is not called.
                countText = String.valueOf(ViewDataBinding.safeUnbox(count != null ? (Integer) count.getValue() : null));
            } else {
                countText = null;
            }
            if ((localMask & 0x388L)!=0){
                LiveData tags;
                if (viewModel != null) {
                    tags = viewModel.getTagNames();
                } else {
                    tags = null;
                }
                updateLiveDataRegistration(3,tags);
                if (tags!=null){
                    tagsValue = (List<String>) tags.getValue();
                } else {
                    tagsValue = null;
                }
            } else {
                tagsValue = null;
            }
            if ((localMask & 0x390L)!=0){
                LiveData photos;
                if (viewModel != null) {
                    photos = viewModel.getPhotos();
                } else {
                    photos = null;
                }
                updateLiveDataRegistration(4,photos);
                if (photos!=null){
                    photosValue = (List<AlbumPhoto>) photos.getValue();
                } else {
                    photosValue = null;
                }
            } else {
                photosValue = null;
            }
            long refreshingMask = localMask & 0x340L;
            if (refreshingMask!=0){
                LiveData refreshing;
                if (viewModel != null) {
                    refreshing = viewModel.getRefreshing();
                } else {
                    refreshing = null;
                }
                updateLiveDataRegistration(6,refreshing);
                boolean refreshingValue = ViewDataBinding.safeUnbox(refreshing != null ? (Boolean) refreshing.getValue() : null);
                if (refreshingMask!=0){
                    // The two bits record which branch was taken; neither is tested later in this
                    // method.
                    localMask |= refreshingValue ? 32768L : 16384L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE: the option layout shows only while
                // refreshing is true.
                optionVisibility = refreshingValue ? 0 : 8;
            } else {
                optionVisibility = 0;
            }
        } else {
            countText = null;
            tagsValue = null;
            loadingMoreValue = false;
            optionVisibility = 0;
            itemsValue = null;
            photosValue = null;
        }
        /* ============= end info ===============*/

        /* ============= cond ===============*/
        // the keyword is only observed while the loading flag is set
        boolean keywordEmpty;
        // When this test fails, slot 5 is not registered again in this pass and keeps whatever
        // registration it had.
        if ((localMask & 0x2000L)!=0){
            LiveData keyword;
            if (viewModel != null) {
                keyword = viewModel.getKeyword();
            } else {
                keyword = null;
            }
            updateLiveDataRegistration(5,keyword);
            String keywordValue;
            if (keyword!=null){
                keywordValue = (String) keyword.getValue();
            } else {
                keywordValue = null;
            }
            // A null keyword counts as not empty, which hides the tip.
            if (keywordValue != null) {
                keywordEmpty = keywordValue.isEmpty();
            } else {
                keywordEmpty = false;
            }
        } else {
            keywordEmpty = false;
        }
        long tipMask = localMask & 0x322L;
        int tipVisibility;
        if (tipMask!=0){
            // The tip shows (0) only when loading more is true and the keyword is a non-null empty
            // string; for example loading true with "" gives 0, while loading true with "a", or
            // loading false, gives 8.
            if (!loadingMoreValue) {
                keywordEmpty = false;
            }
            if (tipMask!=0){
                localMask |= keywordEmpty ? 2048L : 1024L;
            }
            tipVisibility = keywordEmpty ? 0 : 8;
        } else {
            tipVisibility = 0;
        }
        /* ============= end cond ===============*/

        /* ============= call ===============*/
        if ((localMask & 0x280L)!=0){
            // Handlers are applied only when the activity changed or on full invalidation;
            // keyboardAdjuster is bound to both tagInput and contentEdit.
            com.vector.databinding.adapter.ViewBindingAdapters.setOnClick(this.headerLayout, addressClickHandlerObj);
            com.vector.databinding.adapter.ViewBindingAdapters.setOnClick(this.tagLayout, gameClickHandler);
            com.vector.databinding.adapter.ViewBindingAdapters.setOnCheckedListener(this.tagInput, keyboardAdjuster);
            com.vector.databinding.adapter.ViewBindingAdapters.setOnCheckedListener(this.contentEdit, keyboardAdjuster);
            // Only the third watcher argument is set, the content counter; the first two are null.
            com.vector.databinding.adapter.ColorBindingAdapter.setTextWatcher(this.contentEdit, null, null, contentCounterValue);
            com.vector.databinding.adapter.ListViewBindingAdapter.setOnLoadMore(this.listView, loadMoreObj);
            com.vector.databinding.adapter.ListViewBindingAdapter.setOnItemClick(this.listView, atUserClick, null, null);
            com.vector.databinding.adapter.ListViewBindingAdapter.setLayoutManager(this.listView, layoutManagerValue, false);
            com.vector.databinding.adapter.ViewBindingAdapters.setOnClick(this.mTipView, watchHandler);
            com.vector.databinding.adapter.ViewBindingAdapters.setOnClick(this.mButton, submitClickHandler);
            com.talronex.binding.RecyclerBindingAdapters.setItemDecoration(this.topicList, listDividerDecorationObj);
            com.talronex.binding.RecyclerBindingAdapters.setOnItemClick(this.userList, photoActionValue, null, null);
        }
        if ((localMask & 0x200L)!=0){
            // Fixed list settings applied only on full invalidation: no divider, load-more on at
            // threshold 0.5, refresh off; no other bit changes them.
            com.vector.databinding.adapter.ListViewBindingAdapter.setDivider(this.listView, null);
            com.vector.databinding.adapter.ListViewBindingAdapter.setLoadMoreEnabled(this.listView, true);
            com.vector.databinding.adapter.ListViewBindingAdapter.setLoadMoreThreshold(this.listView, 0.5f);
            com.vector.databinding.adapter.ListViewBindingAdapter.setRefreshEnabled(this.listView, false);
        }
        if ((localMask & 0x381L)!=0){
            // listView shows the items with the mention adapter; both were read under the same
            // 0x381 mask.
            com.vector.databinding.adapter.ListViewBindingAdapter.setAdapter(this.listView, atUserAdapterValue, null, itemsValue, null, null, null, null);
        }
        if ((localMask & 0x340L)!=0){
            this.optionLayout.setVisibility(optionVisibility);
        }
        if ((localMask & 0x322L)!=0){
            this.mTipView.setVisibility(tipVisibility);
        }
        if ((localMask & 0x390L)!=0){
            // photosValue goes to topicList and tagsValue to userList, each with the adapter and
            // layout manager fetched under its mask.
            com.talronex.binding.RecyclerBindingAdapters.setAdapter(this.topicList, photoAdapterValue, photosValue, photoLayoutManagerValue, null, null, null);
        }
        if ((localMask & 0x388L)!=0){
            com.talronex.binding.RecyclerBindingAdapters.setAdapter(this.userList, tagAdapterValue, tagsValue, tagLayoutManagerValue, null, null, null);
        }
        if ((localMask & 0x304L)!=0){
            // Count text is rebound only under 0x304, so other changes leave it as it was.
            TextViewBindingAdapter.setText(this.submitText, countText);
        }
        /* ============= end script ===============*/

    }

    // setters

    @Override
    public void setActivity(@Nullable DynamicActivity activity){
        // The field is written before the bit is set, so the rebind reads the new activity.
        this.activity=activity;
        synchronized(this){
            mDirtyFlags|=128L;
        }
        // 16 is the activity variable id and 29 below the view model id, the same ids setVariable
        // accepts.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    
    @Override
    public void setViewModel(@Nullable DynamicViewModel viewModel){
        this.viewModel=viewModel;
        synchronized(this){
            mDirtyFlags|=256L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
            synchronized(this){
            if (mDirtyFlags!=0){
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
            synchronized(this){
            // Every view mask used in executeBindings contains 0x200, so assigning it alone
            // reapplies all views on the next pass.
            mDirtyFlags=512;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange( int localFieldId,Object object,int fieldId) {
        // Maps each observable slot to its callback; an unknown slot returns false and schedules
        // no rebind.
        switch (localFieldId) {
            case 0:
                return onObjectListChanged((ObservableValue)object,fieldId);
            case 1:
                return onFirstFlagChanged((ObservableBoolean2)object,fieldId);
            case 2:
                return onCountChanged((ObservableInt2)object,fieldId);
            case 3:
                return onTagListChanged((ObservableValue)object,fieldId);
            case 4:
                return onPhotoListChanged((ObservableValue)object,fieldId);
            case 5:
                return onTitleChanged((ObservableString)object,fieldId);
            case 6:
                return onSecondFlagChanged((ObservableBoolean2)object,fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable( int variableId,@Nullable Object variable){
        boolean variableSet = true;
        // Ids other than 16 and 29 return false, telling the caller this layout has no such
        // variable.
        if (16==variableId){
            setActivity((DynamicActivity)variable);
        }
        else if (29==variableId){
            setViewModel((DynamicViewModel)variable);
        }
        else{
            variableSet=false;
        }
        return variableSet;
    }

}
