/*
 * Binds a ShareActivity2 to a screen with a web view and several clickable views wired to the
 * activity's commands. The web view gets the activity's share interface and web client and loads
 * the activity's screenshot URL. setActivity and invalidateAll set bits and request a rebind, and
 * the screenshot URL is a LiveData in slot 0 whose changes come back through onFieldChange.
 * executeBindings takes the bits under the lock and reloads the URL on every pass.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.livedata.ObservableString;

import com.talronex.binding.WebViewBindings;
import com.talronex.ui.ShareActivity2;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

/**
 * Binds ShareActivity2 to the share layout. Dirty bits: 0x1 activity.screenshotUrl, 0x2 activity and
 * 0x4 full rebind. Bits 0x8 and 0x10 are set only on the local copy inside executeBindings.
 */
public class ShareActivityBinding extends ActivityShare2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // shareLayout and titleTv are found by id at indexes 8 and 9 and get no bindings here.
        sViewsWithIds.put(com.talronex.R.id.shareLayout, 8);
        sViewsWithIds.put(com.talronex.R.id.titleTv, 9);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // currentPendingBindings; 0x4 requests a full rebind
    private long mDirtyFlags = -1L;

    public ShareActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 the root, 1 the web view, 2 to 6 LinearLayouts, 7 a TextView, and 8 and 9
        // the views looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ShareActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 observable slot. Slot 0 holds activity.getScreenshotUrl().
        super(bindingComponent, root, 1
                , (TextView) bindings[7]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[6]
                , (ConstraintLayout) bindings[8]
                , (TextView) bindings[9]
                , (WebView) bindings[1]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[4]
        );
        this.shareTitle.setTag(null);
        this.shareWechat.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shareMoments.setTag(null);
        this.shareQq.setTag(null);
        this.webView.setTag(null);
        this.bottomBar.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit, so the first pass binds everything and
        // registers slot 0.
        invalidateAll();
    }

    /**
     * A new screenshot URL sets 0x1, which reloads the web view without rebinding the click
     * commands.
     */
    private boolean onChangeShareInfo(ObservableString ObservableString, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The activity is the only variable. It drives every command and the observed screenshotUrl.
     */
    @Override
    public void setActivity(@Nullable ShareActivity2 Activity) {
        this.shareActivity = Activity;
        synchronized (this) {
            // ORing keeps a pending 0x1 URL change or 0x4 full rebind.
            mDirtyFlags |= 0x2L;
        }
        // 16 is the id that setVariable routes here.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Pending bits are replaced, and since 0x4 is in both the 0x7 and 0x6 masks every
            // block still runs.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id is rejected with false.
        switch (variableId) {
            case 16:
                setActivity((ShareActivity2) variable);
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field.
        switch (localFieldId) {
            case 0:
                return onChangeShareInfo((ObservableString) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps changes made during this pass pending
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareActivity2 activity = this.shareActivity;
        // These two get initial values because the final else below does not assign them; they
        // reach the views only in the 0x6 block, where every path sets them.
        int activityMomentsVisibility = 0;
        BindingCommand activityOnCloseClick = null;
        WebViewClient activityWebClient;
        String shareInfoGet;
        BindingCommand activityOnContentClick;
        BindingCommand activityOnWeChatShareClick;
        BindingCommand activityOnQqShareClick;
        BindingCommand activityOnPicSaveClick;
        ShareActivity2.ShareInterface activityShareInterface;
        BindingCommand activityOnLeftBackClick;
        BindingCommand activityOnBottomShareClick;
        // 0x7 is any bit. Example: only the URL changed (0x1), so 0x6 is clear, the command locals
        // stay null and are not applied, and the LiveData is re-registered and the new URL loaded.
        if ((dirtyFlags & 0x7L) != 0) {
            long activityDirtyFlags = dirtyFlags & 0x6L;
            if (activityDirtyFlags != 0) {
                boolean activityMomentsHidden;
                if (activity != null) {
                    // read activity.webViewClient
                    activityWebClient = activity.getWebViewClient();
                    // getHideSavePic decides whether bottomBar is GONE, and bottomBar also carries
                    // the saveAlbumClick command below.
                    activityMomentsHidden = activity.getHideSavePic();
                    activityOnContentClick = activity.getCopyLinkClick();
                    // read activity.friendShareClick
                    activityOnWeChatShareClick = activity.getFriendShareClick();
                    // read activity.qqShareClick
                    activityOnQqShareClick = activity.getQqShareClick();
                    // read activity.saveAlbumClick
                    activityOnPicSaveClick = activity.getSaveAlbumClick();
                    // read activity.shareInterface
                    activityShareInterface = activity.getShareInterface();
                    // read activity.momentsShareClick
                    activityOnLeftBackClick = activity.getMomentsShareClick();
                    // read activity.backClick
                    activityOnCloseClick = activity.getBackClick();
                    // read activity.finishClick
                    activityOnBottomShareClick = activity.getFinishClick();
                } else {
                    activityWebClient = null;
                    activityOnContentClick = null;
                    activityOnWeChatShareClick = null;
                    activityOnQqShareClick = null;
                    activityOnPicSaveClick = null;
                    activityShareInterface = null;
                    activityOnLeftBackClick = null;
                    activityOnCloseClick = null;
                    activityOnBottomShareClick = null;
                    // With no activity, saving the picture is not hidden, so the entry stays VISIBLE.
                    activityMomentsHidden = false;
                }
                if (activityDirtyFlags != 0) {
                    dirtyFlags |= activityMomentsHidden ? 0x10L : 0x8L;
                }
                if (activityMomentsHidden) {
                    activityMomentsVisibility = View.GONE;
                } else {
                    activityMomentsVisibility = View.VISIBLE;
                }
            } else {
                activityWebClient = null;
                activityOnContentClick = null;
                activityOnWeChatShareClick = null;
                activityOnQqShareClick = null;
                activityOnPicSaveClick = null;
                activityShareInterface = null;
                activityOnLeftBackClick = null;
                activityOnCloseClick = null;
                activityOnBottomShareClick = null;
                // Not applied on this path, since 0x6 is clear.
                activityMomentsVisibility = 0;
            }
            LiveData activityShareInfo;
            if (activity != null) {
                // read activity.screenshotUrl
                activityShareInfo = activity.getScreenshotUrl();
            } else {
                activityShareInfo = null;
            }
            // Re-registration follows a new or null activity; with a null activity slot 0 observes
            // nothing and loadOpenUrl gets a null URL.
            updateLiveDataRegistration(0, activityShareInfo);
            // read activity.screenshotUrl.getValue()
            shareInfoGet = activityShareInfo != null ? (String) activityShareInfo.getValue() : null;
        } else {
            activityOnLeftBackClick = null;
            activityWebClient = null;
            activityOnQqShareClick = null;
            activityOnBottomShareClick = null;
            activityOnPicSaveClick = null;
            activityOnWeChatShareClick = null;
            activityShareInterface = null;
            activityOnContentClick = null;
            shareInfoGet = null;
        }
        // batch finished
        if ((0x6L & dirtyFlags) != 0) {
            // Commands, the save entry's visibility, the web client and the JS interface are rebound only
            // on a full rebind or a new activity.
            ViewBindingAdapters.onClickCommand(this.shareTitle, activityOnCloseClick);
            ViewBindingAdapters.onClickCommand(this.shareWechat, activityOnWeChatShareClick);
            // The root view gets the command read from getFinishClick.
            ViewBindingAdapters.onClickCommand(this.mboundView0, activityOnBottomShareClick);
            // shareMoments gets the command read from getMomentsShareClick, held in the local
            // named activityOnLeftBackClick.
            ViewBindingAdapters.onClickCommand(this.shareMoments, activityOnLeftBackClick);
            this.bottomBar.setVisibility(activityMomentsVisibility);
            ViewBindingAdapters.onClickCommand(this.shareQq, activityOnQqShareClick);
            WebViewBindings.bindInterfaceAndClient(this.webView, activityShareInterface, activityWebClient);
            ViewBindingAdapters.onClickCommand(this.bottomBar, activityOnPicSaveClick);
            // contentLayout gets the command read from getCopyLinkClick.
            ViewBindingAdapters.onClickCommand(this.contentLayout, activityOnContentClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Reached for any bit, so a new activity, a full rebind or a URL change each reload
            // the current URL value.
            WebViewBindings.loadOpenUrl(this.webView, shareInfoGet);
        }
    }


}
