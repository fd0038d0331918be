/*
 * Fills a nearby-store list row from a store object and its adapter. The store supplies the texts,
 * business status, player count, rank, function labels and logo. The adapter supplies the map and
 * call commands and the logo's circle shaper. setStore sets dirty bit 1, setAdapter sets bit 2 and
 * invalidateAll sets bit 4, which every mask that writes views includes. executeBindings takes and
 * clears the bits under the lock, derives values for the changed inputs and writes only the views
 * whose masks match.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image.CircleShaper;

import com.donkingliang.labels.LabelsView;
import com.talronex.R;
import com.talronex.adapter.NearbyStoreAdapter;
import com.talronex.binding.CardNameBindings;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.binding.RankImageViewBindings;
import com.talronex.model.BrickStoreInfo;
import com.talronex.ui.widget.RankImageView;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.network.image.NImageView;

import java.util.List;

public class BrickStoreItemBinding extends ItemNearbyStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIntArray = null;
    @NonNull
    private final ConstraintLayout root;
    /**
     * -1 marks everything pending until the constructor's invalidateAll sets 4. Bits 8 and 16
     * appear only on executeBindings' local copy.
     */
    private long dirtyFlags = -1L;

    public BrickStoreItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, sparseIntArray));
    }

    @Override
    public void setAdapter(@Nullable NearbyStoreAdapter nearbyStoreAdapter) {
        this.mAdapter = nearbyStoreAdapter;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setStore(@Nullable BrickStoreInfo brickStoreInfo) {
        this.mStore = brickStoreInfo;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * 4 is the only bit that also triggers setRankFlag, so the rank flag is reset only on a full
     * pass, such as the first one after construction.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Reading and clearing happen in one locked step. A setter running meanwhile sets a new
        // bit and requests another pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BrickStoreInfo store = this.mStore;
        NearbyStoreAdapter adapter = this.mAdapter;
        int businessVisibility = 0;
        List<String> functions = null;
        String address;
        BindingCommand callClick;
        String playersText;
        String logo;
        CircleShaper shaper;
        BindingCommand mapClick;
        String business;
        String distance;
        String level;
        String name;
        String businessTime;
        if ((dirty & 7L) != 0L) {
            // Store values are read only when the store changed or on a full invalidate (mask 5).
            // With a null store, every text is null and players is 0.
            long storeChanged = dirty & 5L;
            if (storeChanged != 0L) {
                int players;
                if (store != null) {
                    players = store.getPlayers();
                    address = store.getAddress();
                    business = store.businessStr();
                    distance = store.distanceStr();
                    level = store.getLevel();
                    name = store.getName();
                    functions = store.getFunctions();
                    businessTime = store.businessTimeStr();
                } else {
                    address = null;
                    business = null;
                    distance = null;
                    level = null;
                    name = null;
                    functions = null;
                    businessTime = null;
                    players = 0;
                }
                // The count is formatted through the nearby_players_count string resource, so a
                // null store still shows a count of 0.
                playersText = this.subtitle.getResources()
                        .getString(R.string.nearby_players_count, Integer.valueOf(players));
                // Only a non-null empty business string hides its view (8, GONE). A null string
                // keeps the view visible.
                boolean empty;
                if (business != null) {
                    empty = business.isEmpty();
                } else {
                    empty = false;
                }
                if (storeChanged != 0L) {
                    dirty |= empty ? 16L : 8L;
                }
                if (empty) {
                    businessVisibility = 8;
                }
            } else {
                playersText = null;
                address = null;
                business = null;
                distance = null;
                level = null;
                name = null;
                functions = null;
                businessTime = null;
            }
            // Logo and shaper are read for any change, because the image load below runs whenever
            // any of bits 1, 2 or 4 is set.
            if (store != null) {
                logo = store.getLogo();
            } else {
                logo = null;
            }
            if (adapter != null) {
                shaper = adapter.getGridSpacing();
            } else {
                shaper = null;
            }
            // The commands come from the adapter and are fetched only on an adapter change or a
            // full invalidate. With no adapter, both are null.
            if ((dirty & 6L) != 0L && adapter != null) {
                mapClick = adapter.getMapClick();
                callClick = adapter.getCallClick();
            } else {
                mapClick = null;
                callClick = null;
            }
        } else {
            business = null;
            distance = null;
            name = null;
            address = null;
            businessTime = null;
            mapClick = null;
            playersText = null;
            level = null;
            callClick = null;
            logo = null;
            shaper = null;
            businessVisibility = 0;
        }
        // Values go to the base-class views as the constructor wired them. Business and its
        // visibility go to distance, distance to hours, name to rating and businessTime to name.
        // bindStore receives the whole store for both the address and badge views.
        if ((dirty & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.address, address);
            ListBindingAdapter.bindStore(this.address, store);
            TextViewBindingAdapter.setText(this.distance, business);
            this.distance.setVisibility(businessVisibility);
            TextViewBindingAdapter.setText(this.hours, distance);
            TextViewBindingAdapter.setText(this.rating, name);
            ListBindingAdapter.bindStore(this.badgeIcon, store);
            TextViewBindingAdapter.setText(this.subtitle, playersText);
            RankImageViewBindings.setRankLevel(this.rankImage, level);
            CardNameBindings.setLabels(this.labels, functions, null, null, null, null, 1, null);
            TextViewBindingAdapter.setText(this.name, businessTime);
        }
        // The map command is attached to the address view, and the call command to the badge icon.
        if ((6L & dirty) != 0L) {
            ViewBindingAdapters.setOnClick(this.address, mapClick);
            ViewBindingAdapters.setOnClick(this.badgeIcon, callClick);
        }
        // Loads the logo URL with the adapter's shaper, and passes null for every other option.
        if ((7L & dirty) != 0L) {
            ImageBindingAdapter.loadImage(this.image, logo, null, null, null, null, null, null, null, null, null, shaper, null,
                    null, null, null, null);
        }
        if ((dirty & 4L) != 0L) {
            RankImageViewBindings.setRankFlag(this.rankImage, Boolean.FALSE);
        }
    }

    /**
     * Id 12 sets the store and id 2 the adapter. Any other id returns false. A value of the wrong
     * type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        int matchedId = 12;
        if (matchedId == variableId) {
            object = (BrickStoreInfo)object;
            this.setStore((BrickStoreInfo)object);
        } else {
            matchedId = 2;
            if (matchedId == variableId) {
                object = (NearbyStoreAdapter)object;
                this.setAdapter((NearbyStoreAdapter)object);
            } else {
                matchedId = 0;
            }
        }
        return matchedId != 0;
    }

    /**
     * Index 0 of bindings is the root layout, kept in this class. Indexes 1 to 10 go to the base
     * constructor in its order. The tags are then cleared, and invalidateAll schedules the first
     * full pass.
     */
    private BrickStoreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[8], (NImageView) bindings[1], (TextView) bindings[5],
                (TextView) bindings[9], (TextView) bindings[2], (ImageView) bindings[10], (TextView) bindings[6],
                (RankImageView) bindings[3], (LabelsView) bindings[7], (TextView) bindings[4]);
        this.address.setTag(null);
        this.rankImage.setTag(null);
        this.distance.setTag(null);
        this.hours.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.rating.setTag(null);
        this.image.setTag(null);
        this.subtitle.setTag(null);
        this.labels.setTag(null);
        this.badgeIcon.setTag(null);
        this.name.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
