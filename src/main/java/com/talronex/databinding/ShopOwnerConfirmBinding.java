/*
 * Binds a shop-owner confirmation screen's views to two variables. The activity supplies click
 * commands, the agreement text, its movement method and an image corner shaper. The view model
 * exposes eight LiveData values: five image URLs, a store address, a user and a business text.
 * Setters and LiveData callbacks record what changed as bits in a shared dirtyFlags mask, under a
 * lock, and request a rebind. executeBindings then takes and clears that mask, reads only the
 * sources whose bits are set, re-registers each LiveData under its local id, and writes text,
 * click handlers, images and visibilities to the views those bits cover.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.method.MovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.image.CornerShaper;
import app.livedata.ObservableString;
import app.livedata.ObservableValue;
import com.talronex.model.User;
import com.talronex.ui.page.mapview.PoiInfo;
import com.talronex.ui.page.user.ShopOwnerConfirmActivity;
import com.talronex.viewmodel.user.BusinessInfoViewModel;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.databinding.adapter.TextColorBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.network.image.NImageView;

/**
 * Holds the views its parent binding class does not keep: the root frame, the scroll view, two
 * clear icons, the notice text, two sections and three previews. It also holds the dirty-bit
 * bookkeeping that decides which views each binding pass touches.
 */
public class ShopOwnerConfirmBinding extends ShopOwnerConfirmActivityBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps views found by id to fixed slots 18 to 36 of the bindings array that the private
     * constructor reads.
     */
    @Nullable private static final SparseIntArray sViewIdsToIndex;
    static {
        includedLayouts = null;
        sViewIdsToIndex = new SparseIntArray();
        sViewIdsToIndex.put(com.talronex.R.id.tipsTv, 18);
        sViewIdsToIndex.put(com.talronex.R.id.ownerInfoTitle, 19);
        sViewIdsToIndex.put(com.talronex.R.id.nameTitle, 20);
        sViewIdsToIndex.put(com.talronex.R.id.phoneTitle, 21);
        sViewIdsToIndex.put(com.talronex.R.id.wxTitle, 22);
        sViewIdsToIndex.put(com.talronex.R.id.nameEt, 23);
        sViewIdsToIndex.put(com.talronex.R.id.phoneEt, 24);
        sViewIdsToIndex.put(com.talronex.R.id.wxEt, 25);
        sViewIdsToIndex.put(com.talronex.R.id.storeAddressTitle, 26);
        sViewIdsToIndex.put(com.talronex.R.id.businessTitle, 27);
        sViewIdsToIndex.put(com.talronex.R.id.businessTimeTitle, 28);
        sViewIdsToIndex.put(com.talronex.R.id.businessTimeEt, 29);
        sViewIdsToIndex.put(com.talronex.R.id.playersTitle, 30);
        sViewIdsToIndex.put(com.talronex.R.id.playersEt, 31);
        sViewIdsToIndex.put(com.talronex.R.id.storeFacadeTitle, 32);
        sViewIdsToIndex.put(com.talronex.R.id.storeInsideTitle, 33);
        sViewIdsToIndex.put(com.talronex.R.id.bankTitle, 34);
        sViewIdsToIndex.put(com.talronex.R.id.licenseImgTv, 35);
        sViewIdsToIndex.put(com.talronex.R.id.foreImgTv, 36);
    }

    /**
     * One bit per dependency: bits 0 to 7 are the view model's LiveData values in registration
     * order, bit 8 (0x100) is the activity, bit 9 (0x200) is the view model and bit 10 (0x400) is
     * a full invalidation. Starting at -1 sets every bit, so the binding counts as pending before
     * any setter runs.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final ImageView frontIconView;
    @NonNull
    private final ImageView backIconView;
    @NonNull
    private final TextView noticeText;
    @NonNull
    private final LinearLayout ownerLayout;
    @NonNull
    private final LinearLayout storeLayout;
    @NonNull
    private final ImageView licensePreview;
    @NonNull
    private final ImageView facadePreview;
    @NonNull
    private final ImageView insidePreview;

    /**
     * Public entry point. mapBindings walks the inflated tree and returns 37 slots (indices 0 to
     * 36), which the private constructor casts to concrete views. These fixed indices must stay in
     * step with sViewIdsToIndex and with the layout.
     */
    public ShopOwnerConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, includedLayouts, sViewIdsToIndex));
    }

    /**
     * Handler for local field 1, the store address. Only fieldId 0 counts as a change: it sets bit
     * 1 (0x2) and returns true so a rebind follows. Any other fieldId is ignored.
     */
    private boolean onPoiInfoChanged(ObservableValue<PoiInfo> PoiInfo, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 2l;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Handler for local field 5, the LiveData the pass reads through getIdCardBack. fieldId 0 sets
     * bit 5 (0x20), which drives imageView1 and backIconView.
     */
    private boolean onSecondaryTextChanged(ObservableValue<String> secondaryText, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 32l;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Handler for local field 7, the business text. fieldId 0 sets bit 7 (0x80), which only
     * re-sets textView11's text.
     */
    private boolean onBankTextChanged(ObservableString bankText, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 128l;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Handler for local field 6, the license image. fieldId 0 sets bit 6 (0x40), which covers
     * imageView5 and licensePreview's visibility.
     */
    private boolean onLicenseImageUrlChanged(ObservableString licenseImageUrl, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 64l;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Handler for local field 2, the LiveData read through getIdCardFront. fieldId 0 sets bit 2
     * (0x4), which covers imageView3 and frontIconView.
     */
    private boolean onPrimaryTextChanged(ObservableValue<String> primaryText, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 4l;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Handler for local field 3, the door image. fieldId 0 sets bit 3 (0x8), which covers
     * imageView2 and facadePreview.
     */
    private boolean onFacadeImageUrlChanged(ObservableString facadeImageUrl, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 8l;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Handler for local field 0, the interior image. fieldId 0 sets bit 0 (0x1), which covers
     * imageView4 and insidePreview.
     */
    private boolean onInsideImageUrlChanged(ObservableString insideImageUrl, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 1l;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Handler for local field 4, the user. fieldId 0 sets bit 4 (0x10), which drives the four
     * section visibilities.
     */
    private boolean onUserChanged(ObservableValue<User> User, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 16l;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Stores the activity and sets bit 8 (0x100), then requests a rebind. The bit is set under the
     * same lock executeBindings uses, so a pass that has already taken the mask leaves the bit for
     * the next pass.
     */
    @Override
    public void setActivity(@Nullable ShopOwnerConfirmActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            dirtyFlags |= 256;
        }
        // Variable id 16 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Same pattern for the view model, using bit 9 (0x200). That bit makes the next pass re-read
     * and re-register all eight LiveData values from the new view model.
     */
    @Override
    public void setViewModel(@Nullable BusinessInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 512;
        }
        // Variable id 29 is the id that setVariable routes to this setter.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Any remaining bit counts as pending, including the initial -1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the whole mask with bit 10 (0x400) rather than OR-ing it in. Every mask tested in
     * executeBindings includes 0x400, so the next pass rebinds every view anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1024;
        }
        requestRebind();
    }

    /**
     * Runs one binding pass: snapshot and clear the mask, compute values for the dirty sources,
     * then write only to views whose masks match. Example: a new front image URL sets 0x4. The
     * pass then reads getIdCardFront and the shaper (0x76d), rebinds imageView3 (mask 0x704) and
     * frontIconView's visibility (0x604), and leaves every other view alone.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the mask under the lock means a change that lands while views are
        // being written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShopOwnerConfirmActivity activity = this.mActivity;
        BusinessInfoViewModel viewModel = this.mViewModel;
        BindingCommand activityBackImageClick;
        BindingCommand activityFrontIconClick;
        BindingCommand activityInsideImageClick;
        BindingCommand activityInsidePreviewClick;
        BindingCommand activityFacadePreviewClick;
        BindingCommand activityFrontImageClick;
        CornerShaper activityShaper;
        BindingCommand activityFacadeImageClick;
        SpannableStringBuilder activityAgreementText;
        BindingCommand activityAddressClick;
        BindingCommand activityLicenseImageClick;
        BindingCommand activityLicensePreviewClick;
        MovementMethod activityAgreementMovementMethod;
        BindingCommand activityBankClick;
        BindingCommand activityBackIconClick;
        BindingCommand activityNoticeClick;
        // 0x76d covers the activity, the view model, a full invalidation and the five image
        // LiveData bits (0, 2, 3, 5, 6). These are the dependencies that use the shaper. Address,
        // user and business-text changes alone skip the activity reads.
        if ((dirtyFlags & 0x76dL) != 0) {
            // Click commands and agreement text are read only on an activity change or a full
            // invalidation (0x500). A view model change alone leaves them null here, but those
            // nulls are never written, because the click setters also run only under 0x500.
            if ((dirtyFlags & 0x500L) != 0 && activity != null) {
                // read the activity's click commands and agreement text
                activityBackImageClick = activity.getIdBackImageClick();
                activityFrontIconClick = activity.getClearIdFrontClick();
                activityInsideImageClick = activity.getInteriorImageClick();
                activityInsidePreviewClick = activity.getClearInteriorClick();
                activityFacadePreviewClick = activity.getClearDoorClick();
                activityFrontImageClick = activity.getIdFrontImageClick();
                activityFacadeImageClick = activity.getDoorImageClick();
                activityAgreementText = activity.getProtocolSpan();
                activityAddressClick = activity.getStoreAddressClick();
                activityLicenseImageClick = activity.getLicenseImageClick();
                activityLicensePreviewClick = activity.getClearLicenseClick();
                activityAgreementMovementMethod = activity.getMovementMethod();
                activityBankClick = activity.getChooseBusinessClick();
                activityBackIconClick = activity.getClearIdBackClick();
                activityNoticeClick = activity.getSubmitClick();
            } else {
                activityBackImageClick = null;
                activityFrontIconClick = null;
                activityInsideImageClick = null;
                activityInsidePreviewClick = null;
                activityFacadePreviewClick = null;
                activityFrontImageClick = null;
                activityFacadeImageClick = null;
                activityAgreementText = null;
                activityAddressClick = null;
                activityLicenseImageClick = null;
                activityLicensePreviewClick = null;
                activityAgreementMovementMethod = null;
                activityBankClick = null;
                activityBackIconClick = null;
                activityNoticeClick = null;
            }
            // read activity.shaper
            activityShaper = (activity != null) ? activity.getFitterWrapper() : null;
        } else {
            activityShaper = null;
            activityBackImageClick = null;
            activityFrontIconClick = null;
            activityFacadeImageClick = null;
            activityInsideImageClick = null;
            activityInsidePreviewClick = null;
            activityFacadePreviewClick = null;
            activityFrontImageClick = null;
            activityAgreementText = null;
            activityAddressClick = null;
            activityLicenseImageClick = null;
            activityLicensePreviewClick = null;
            activityAgreementMovementMethod = null;
            activityBankClick = null;
            activityBackIconClick = null;
            activityNoticeClick = null;
        }
        Drawable frontPlaceholder;
        Drawable backPlaceholder;
        String backImageUrl;
        Drawable licensePlaceholder;
        int backIconVisibility;
        int licensePreviewVisibility;
        int insidePreviewVisibility;
        String poiAddress;
        Drawable insidePlaceholder;
        int realStoreVisibility;
        int needVerifyVisibility;
        int facadePreviewVisibility;
        String insideImageUrl;
        Drawable facadePlaceholder;
        String bankText;
        String frontImageUrl;
        String facadeImageUrl;
        String licenseImageUrl;
        int verifyingVisibility;
        int frontIconVisibility;
        // 0x7ff matches any of the low eleven bits. Each sub-block below reads one LiveData only
        // when its own mask matches. Image masks (0x7..) include the activity bit because the
        // shaper feeds their bindImage; the other masks (0x6..) need only their own bit, the view
        // model bit and the invalidation bit.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Starts at View.GONE (8). The license block below switches it to VISIBLE (0) unless
            // the preview mask matches and the URL is null.
            licensePreviewVisibility = 8;
            if ((dirtyFlags & 0x701L) != 0) {
                // read viewModel.insideImageUrl
                LiveData viewModelInsideImageUrl = (viewModel != null) ? viewModel.getInteriorImage() : null;
                // Registering under local id 0 replaces any LiveData previously held at that id,
                // so after a view model swap the old one no longer triggers rebinds. A null view
                // model registers null.
                updateLiveDataRegistration(0, viewModelInsideImageUrl);
                // A null LiveData and an unset value both give a null URL.
                insideImageUrl = (viewModelInsideImageUrl != null) ? (String) viewModelInsideImageUrl.getValue() : null;
                boolean insideImageUrlNull = insideImageUrl == null;
                // These high bits record which branch was taken, on the local copy of the mask
                // only, never on the field.
                if ((dirtyFlags & 0x601L) != 0) {
                    dirtyFlags |= insideImageUrlNull ? 16384L : 8192L;
                }
                if ((dirtyFlags & 0x701L) != 0) {
                    dirtyFlags |= insideImageUrlNull ? 1073741824L : 536870912L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE. Example: with the view model just set
                // (0x200) and a null interior URL, the result is 8, so insidePreview is hidden.
                insidePreviewVisibility = ((dirtyFlags & 0x601L) != 0 && insideImageUrlNull) ? 8 : 0;
                // A null URL loads the ic_bg_add placeholder, resolved against imageView4's
                // context. A non-null URL passes a null placeholder to bindImage.
                insidePlaceholder = insideImageUrlNull ? AppCompatResources.getDrawable(this.imageView4.getContext(), com.talronex.R.drawable.ic_bg_add) : null;
            } else {
                insidePlaceholder = null;
                insideImageUrl = null;
                insidePreviewVisibility = 0;
            }
            // The address needs no shaper, so mask 0x602 omits the activity bit. A null view
            // model, LiveData, value or PoiInfo each end in a null address text.
            if ((dirtyFlags & 0x602L) != 0) {
                // read viewModel.poiInfo
                LiveData viewModelPoiInfo = (viewModel != null) ? viewModel.getStoreAddress() : null;
                updateLiveDataRegistration(1, viewModelPoiInfo);
                PoiInfo poiInfo = (viewModelPoiInfo != null) ? (PoiInfo) viewModelPoiInfo.getValue() : null;
                poiAddress = (poiInfo != null) ? poiInfo.getAddress() : null;
            } else {
                poiAddress = null;
            }
            // Same pattern as the interior image, under local id 2 and mask 0x704. A null URL
            // hides frontIconView and loads the placeholder for imageView3.
            if ((dirtyFlags & 0x704L) != 0) {
                // read viewModel.frontImageUrl
                LiveData viewModelFrontImageUrl = (viewModel != null) ? viewModel.getIdCardFront() : null;
                updateLiveDataRegistration(2, viewModelFrontImageUrl);
                frontImageUrl = (viewModelFrontImageUrl != null) ? (String) viewModelFrontImageUrl.getValue() : null;
                boolean frontImageUrlNull = frontImageUrl == null;
                if ((dirtyFlags & 0x604L) != 0) {
                    dirtyFlags |= frontImageUrlNull ? 65536L : 32768L;
                }
                if ((dirtyFlags & 0x704L) != 0) {
                    dirtyFlags |= frontImageUrlNull ? 4194304L : 2097152L;
                }
                frontIconVisibility = ((dirtyFlags & 0x604L) != 0 && frontImageUrlNull) ? 8 : 0;
                frontPlaceholder = frontImageUrlNull ? AppCompatResources.getDrawable(this.imageView3.getContext(), com.talronex.R.drawable.ic_bg_add) : null;
            } else {
                frontPlaceholder = null;
                frontImageUrl = null;
                frontIconVisibility = 0;
            }
            // Under local id 3, a null URL loads the placeholder for imageView2 and, when 0x608
            // matches, hides facadePreview.
            if ((dirtyFlags & 0x708L) != 0) {
                // read viewModel.facadeImageUrl
                LiveData viewModelFacadeImageUrl = (viewModel != null) ? viewModel.getDoorImage() : null;
                updateLiveDataRegistration(3, viewModelFacadeImageUrl);
                facadeImageUrl = (viewModelFacadeImageUrl != null) ? (String) viewModelFacadeImageUrl.getValue() : null;
                boolean facadeImageUrlNull = facadeImageUrl == null;
                if ((dirtyFlags & 0x708L) != 0) {
                    dirtyFlags |= facadeImageUrlNull ? 16777216L : 8388608L;
                }
                if ((dirtyFlags & 0x608L) != 0) {
                    dirtyFlags |= facadeImageUrlNull ? 67108864L : 33554432L;
                }
                facadePlaceholder = facadeImageUrlNull ? AppCompatResources.getDrawable(this.imageView2.getContext(), com.talronex.R.drawable.ic_bg_add) : null;
                if ((dirtyFlags & 0x608L) != 0) {
                    facadePreviewVisibility = facadeImageUrlNull ? 8 : 0;
                } else {
                    facadePreviewVisibility = 0;
                }
            } else {
                facadeImageUrl = null;
                facadePlaceholder = null;
                facadePreviewVisibility = 0;
            }
            // Each of isVerifying, isRealStore and isNeedVerify maps true to VISIBLE (0) and false
            // to GONE (8). A null user makes all three false, which hides all four target views.
            if ((dirtyFlags & 0x610L) != 0) {
                // read viewModel.user
                LiveData viewModelUser = (viewModel != null) ? viewModel.getUser() : null;
                updateLiveDataRegistration(4, viewModelUser);
                User user = (viewModelUser != null) ? (User) viewModelUser.getValue() : null;
                boolean verifying;
                boolean realStore;
                boolean needVerify;
                if (user != null) {
                    verifying = user.isVerifying();
                    realStore = user.isRealStore();
                    needVerify = user.isNeedVerify();
                } else {
                    needVerify = false;
                    verifying = false;
                    realStore = false;
                }
                if ((dirtyFlags & 0x610L) != 0) {
                    dirtyFlags |= verifying ? 262144L : 131072L;
                }
                if ((dirtyFlags & 0x610L) != 0) {
                    dirtyFlags |= realStore ? 17179869184L : 8589934592L;
                }
                if ((dirtyFlags & 0x610L) != 0) {
                    dirtyFlags |= needVerify ? 1048576L : 524288L;
                }
                verifyingVisibility = verifying ? 0 : 8;
                realStoreVisibility = realStore ? 0 : 8;
                needVerifyVisibility = needVerify ? 0 : 8;
            } else {
                // These zero defaults are never applied: the views that use them are written only
                // when 0x610 matches, which is exactly when the branch above ran.
                needVerifyVisibility = 0;
                verifyingVisibility = 0;
                realStoreVisibility = 0;
            }
            // Back image under local id 5. A null URL loads the placeholder for imageView1 and,
            // when 0x620 matches, hides backIconView.
            if ((dirtyFlags & 0x720L) != 0) {
                // read viewModel.backImageUrl
                LiveData viewModelBackImageUrl = (viewModel != null) ? viewModel.getIdCardBack() : null;
                updateLiveDataRegistration(5, viewModelBackImageUrl);
                backImageUrl = (viewModelBackImageUrl != null) ? (String) viewModelBackImageUrl.getValue() : null;
                boolean backImageUrlNull = backImageUrl == null;
                if ((dirtyFlags & 0x720L) != 0) {
                    dirtyFlags |= backImageUrlNull ? 4294967296L : 2147483648L;
                }
                if ((dirtyFlags & 0x620L) != 0) {
                    dirtyFlags |= backImageUrlNull ? 68719476736L : 34359738368L;
                }
                backPlaceholder = backImageUrlNull ? AppCompatResources.getDrawable(this.imageView1.getContext(), com.talronex.R.drawable.ic_bg_add) : null;
                if ((dirtyFlags & 0x620L) != 0) {
                    backIconVisibility = backImageUrlNull ? 8 : 0;
                } else {
                    backIconVisibility = 0;
                }
            } else {
                backImageUrl = null;
                backPlaceholder = null;
                backIconVisibility = 0;
            }
            // License image under local id 6. It is bound to imageView5, with licensePreview as
            // its preview icon.
            if ((dirtyFlags & 0x740L) != 0) {
                // read viewModel.licenseImageUrl
                LiveData viewModelLicenseImageUrl = (viewModel != null) ? viewModel.getLicenseImage() : null;
                updateLiveDataRegistration(6, viewModelLicenseImageUrl);
                licenseImageUrl = (viewModelLicenseImageUrl != null) ? (String) viewModelLicenseImageUrl.getValue() : null;
                boolean licenseImageUrlNull = licenseImageUrl == null;
                if ((dirtyFlags & 0x640L) != 0) {
                    dirtyFlags |= licenseImageUrlNull ? 4096L : 2048L;
                }
                if ((dirtyFlags & 0x740L) != 0) {
                    dirtyFlags |= licenseImageUrlNull ? 268435456L : 134217728L;
                }
                // Keeps the GONE default only when 0x640 matches and the URL is null. Example: a
                // non-null URL gives 0, so licensePreview is shown.
                if ((dirtyFlags & 0x640L) == 0 || !licenseImageUrlNull) {
                    licensePreviewVisibility = 0;
                }
                licensePlaceholder = licenseImageUrlNull ? AppCompatResources.getDrawable(this.imageView5.getContext(), com.talronex.R.drawable.ic_bg_add) : null;
            } else {
                licensePlaceholder = null;
                licenseImageUrl = null;
                licensePreviewVisibility = 0;
            }
            // The business text needs no activity data, so mask 0x680 omits bit 8.
            if ((dirtyFlags & 0x680L) != 0) {
                // read viewModel.bankText
                LiveData viewModelBankText = (viewModel != null) ? viewModel.getBusinessText() : null;
                updateLiveDataRegistration(7, viewModelBankText);
                bankText = (viewModelBankText != null) ? (String) viewModelBankText.getValue() : null;
            } else {
                bankText = null;
            }
        } else {
            // Reached only when no low bit is set. Every write below is then skipped, so these
            // values only give each local a definite assignment.
            realStoreVisibility = 0;
            verifyingVisibility = 0;
            frontIconVisibility = 0;
            needVerifyVisibility = 0;
            bankText = null;
            backIconVisibility = 0;
            frontImageUrl = null;
            facadeImageUrl = null;
            frontPlaceholder = null;
            insideImageUrl = null;
            licenseImageUrl = null;
            backImageUrl = null;
            facadePlaceholder = null;
            backPlaceholder = null;
            insidePlaceholder = null;
            licensePlaceholder = null;
            licensePreviewVisibility = 0;
            facadePreviewVisibility = 0;
            insidePreviewVisibility = 0;
            poiAddress = null;
        }
        // Each view write below is guarded by the mask of the values it uses, so views whose
        // inputs did not change keep their current state.
        if ((dirtyFlags & 0x680L) != 0) {
            TextViewBindingAdapter.setText(this.textView11, bankText);
        }
        // Click commands, the agreement text and its movement method come only from the activity,
        // hence 0x500. A null activity passes null to every one of these setters.
        if ((dirtyFlags & 0x500L) != 0) {
            ViewBindingAdapters.setOnClick(this.textView11, activityBankClick);
            TextViewBindingAdapter.setText(this.checkBox, activityAgreementText);
            TextColorBindingAdapter.setMovementMethod(this.checkBox, activityAgreementMovementMethod);
            ViewBindingAdapters.setOnClick(this.imageView3, activityFrontImageClick);
            ViewBindingAdapters.setOnClick(this.imageView1, activityBackImageClick);
            ViewBindingAdapters.setOnClick(this.imageView2, activityFacadeImageClick);
            ViewBindingAdapters.setOnClick(this.imageView4, activityInsideImageClick);
            ViewBindingAdapters.setOnClick(this.frontIconView, activityFrontIconClick);
            ViewBindingAdapters.setOnClick(this.backIconView, activityBackIconClick);
            ViewBindingAdapters.setOnClick(this.noticeText, activityNoticeClick);
            ViewBindingAdapters.setOnClick(this.licensePreview, activityLicensePreviewClick);
            ViewBindingAdapters.setOnClick(this.facadePreview, activityFacadePreviewClick);
            ViewBindingAdapters.setOnClick(this.insidePreview, activityInsidePreviewClick);
            ViewBindingAdapters.setOnClick(this.textView2, activityAddressClick);
            ViewBindingAdapters.setOnClick(this.imageView5, activityLicenseImageClick);
        }
        // Each image bind passes the URL, the placeholder and the shared shaper; every other
        // bindImage argument is null.
        if ((dirtyFlags & 0x704L) != 0) {
            ImageBindingAdapter.bindImage(this.imageView3, frontImageUrl, null, null, frontPlaceholder, null, null, null, null, null, null, activityShaper, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x720L) != 0) {
            ImageBindingAdapter.bindImage(this.imageView1, backImageUrl, null, null, backPlaceholder, null, null, null, null, null, null, activityShaper, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x708L) != 0) {
            ImageBindingAdapter.bindImage(this.imageView2, facadeImageUrl, null, null, facadePlaceholder, null, null, null, null, null, null, activityShaper, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x701L) != 0) {
            ImageBindingAdapter.bindImage(this.imageView4, insideImageUrl, null, null, insidePlaceholder, null, null, null, null, null, null, activityShaper, null, null, null, null, null);
        }
        // needVerify drives both the scroll view and noticeText, so they are always shown or
        // hidden together.
        if ((dirtyFlags & 0x610L) != 0) {
            this.scrollView.setVisibility(needVerifyVisibility);
            this.noticeText.setVisibility(needVerifyVisibility);
            this.ownerLayout.setVisibility(realStoreVisibility);
            this.storeLayout.setVisibility(verifyingVisibility);
        }
        // The clear icons and previews are each written only under their own image's 0x6.. mask.
        if ((dirtyFlags & 0x604L) != 0) {
            this.frontIconView.setVisibility(frontIconVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.backIconView.setVisibility(backIconVisibility);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.licensePreview.setVisibility(licensePreviewVisibility);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.facadePreview.setVisibility(facadePreviewVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.insidePreview.setVisibility(insidePreviewVisibility);
        }
        // textView2 shows the store address and, from the 0x500 block, also carries the address
        // click command.
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.textView2, poiAddress);
        }
        // The license image is bound with the same shaper and placeholder rule as the other four
        // images.
        if ((dirtyFlags & 0x740L) != 0) {
            ImageBindingAdapter.bindImage(this.imageView5, licenseImageUrl, null, null, licensePlaceholder, null, null, null, null, null, null, activityShaper, null, null, null, null, null);
        }
    }

    /**
     * Dispatches a LiveData change by the local id it was registered under in executeBindings (0
     * to 7). A true result marks the binding for another pass. The ids here must match both the
     * updateLiveDataRegistration calls and the bits each handler sets.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onInsideImageUrlChanged((app.livedata.ObservableString) object, fieldId);
            case 1 :
                return onPoiInfoChanged((app.livedata.ObservableValue<com.talronex.ui.page.mapview.PoiInfo>) object, fieldId);
            case 2 :
                return onPrimaryTextChanged((app.livedata.ObservableValue<java.lang.String>) object, fieldId);
            case 3 :
                return onFacadeImageUrlChanged((app.livedata.ObservableString) object, fieldId);
            case 4 :
                return onUserChanged((app.livedata.ObservableValue<com.talronex.model.User>) object, fieldId);
            case 5 :
                return onSecondaryTextChanged((app.livedata.ObservableValue<java.lang.String>) object, fieldId);
            case 6 :
                return onLicenseImageUrlChanged((app.livedata.ObservableString) object, fieldId);
            case 7 :
                return onBankTextChanged((app.livedata.ObservableString) object, fieldId);
        }
        // An unknown local id is not treated as a change.
        return false;
    }

    /**
     * Lets generic callers set variables by id: 16 routes to setActivity and 29 to setViewModel.
     * Any other id returns false and changes nothing. An object of the wrong type fails at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setActivity((ShopOwnerConfirmActivity) variable);
        }
        else if (29 == variableId) {
            setViewModel((BusinessInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Receives the 37 mapped slots. The 8 passed to super is the number of local observable slots,
     * matching ids 0 to 7 used by updateLiveDataRegistration.
     */
    private ShopOwnerConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.TextView) bindings[36]
            , (com.vector.network.image.NImageView) bindings[10]
            , (com.vector.network.image.NImageView) bindings[12]
            , (com.vector.network.image.NImageView) bindings[6]
            , (android.widget.TextView) bindings[35]
            , (com.vector.network.image.NImageView) bindings[8]
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (com.vector.network.image.NImageView) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[25]
            , (android.widget.TextView) bindings[22]
            );
        // Clearing the tags strips the markers left on bound views during mapping.
        this.textView11.setTag(null);
        this.checkBox.setTag(null);
        this.imageView3.setTag(null);
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.imageView4.setTag(null);
        // Slots 0, 1, 5, 7, 9, 11, 13, 15, 16 and 17 hold the views this class keeps itself. The
        // casts fail if the layout changes those views' types.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.frontIconView = (android.widget.ImageView) bindings[11];
        this.frontIconView.setTag(null);
        this.backIconView = (android.widget.ImageView) bindings[13];
        this.backIconView.setTag(null);
        this.noticeText = (android.widget.TextView) bindings[15];
        this.noticeText.setTag(null);
        this.ownerLayout = (android.widget.LinearLayout) bindings[16];
        this.ownerLayout.setTag(null);
        this.storeLayout = (android.widget.LinearLayout) bindings[17];
        this.storeLayout.setTag(null);
        this.licensePreview = (android.widget.ImageView) bindings[5];
        this.licensePreview.setTag(null);
        this.facadePreview = (android.widget.ImageView) bindings[7];
        this.facadePreview.setTag(null);
        this.insidePreview = (android.widget.ImageView) bindings[9];
        this.insidePreview.setTag(null);
        this.textView2.setTag(null);
        this.imageView5.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets the full-invalidation bit and requests a rebind, so the first pass writes every
        // bound view.
        invalidateAll();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.insideImageUrl
        flag 1 (0x2L): viewModel.poiInfo
        flag 2 (0x4L): viewModel.frontImageUrl
        flag 3 (0x8L): viewModel.facadeImageUrl
        flag 4 (0x10L): viewModel.user
        flag 5 (0x20L): viewModel.backImageUrl
        flag 6 (0x40L): viewModel.licenseImageUrl
        flag 7 (0x80L): viewModel.bankText
        flag 8 (0x100L): activity
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
