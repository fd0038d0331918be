/*
 * Binds the seller confirmation screen to two variables: a SellerConfirmActivity that supplies
 * click commands, agreement text and a movement method, and a BankCardViewModel whose eleven
 * LiveData values drive texts, images and visibilities. Setting either variable, or a change in
 * any observed LiveData, ORs a bit into dirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the lock. It re-reads only the sources whose bits are set,
 * re-registers each LiveData it reads, and writes only the views that depend on them. Bits 0–10
 * are the LiveData slots, 2048 is the activity, 4096 the view model, and 8192 a full refresh.
 */
package com.talronex.databinding;

import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.text.method.MovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.livedata.ObservableBoolean2;
import app.livedata.ObservableString;
import app.livedata.ObservableValue;

import com.braritor.model.NLive;
import com.talronex.R;
import com.talronex.model.BankDetail;
import com.talronex.model.ConfirmState;
import com.talronex.model.UseBank;
import com.talronex.ui.page.shop.SellerConfirmActivity;
import com.talronex.viewmodel.shop.BankCardViewModel;
import com.vector.databinding.adapter.DrawableBindingAdapter;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.databinding.adapter.RadioGroupBindingAdapter;
import com.vector.databinding.adapter.TextBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapter;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.OnCheckedChangeCommand;
import com.vector.network.image.NImageView;
import com.vector.network.image.ScaleType;

/**
 * Concrete binding for SellerConfirmBinding. The superclass holds the views passed to its
 * constructor and the activity and viewModel fields that the setters here write; this class adds
 * the views it alone updates.
 */
public class SellerConfirmBinding2 extends SellerConfirmBinding {

    /**
     * No layouts are included here, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the ids of views that carry no binding expression to fixed slots 35–57 of the array
     * that mapBindings fills, so the constructor can pass them to the superclass by index.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // Each bit marks a variable or an observed LiveData whose views need rebinding.
    private long dirtyFlags;
    /**
     * Each view field below comes from a fixed slot of the mapBindings array in the constructor
     * and is written only in executeBindings. rootLayout is slot 0.
     */
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final NImageView backImage;
    @NonNull
    private final TextView submitTv;
    @NonNull
    private final LinearLayout auditingLayout;
    @NonNull
    private final LinearLayout finishLayout;
    @NonNull
    private final LinearLayout useBankLayout;
    @NonNull
    private final LinearLayout useBankChangingLayout;
    @NonNull
    private final TextView useBankChangingTv;
    @NonNull
    private final LinearLayout useBankInfoLayout;
    @NonNull
    private final TextView useBankNameTv;
    @NonNull
    private final TextView useBankAccountTv;
    @NonNull
    private final TextView useBankErrTv;
    @NonNull
    private final ConstraintLayout newBankLayout;
    @NonNull
    private final TextView changeBankTv;
    @NonNull
    private final TextView confirmBankTv;
    @NonNull
    private final LinearLayout signingLayout;
    @NonNull
    private final ImageView signingImage;
    @NonNull
    private final TextView frontImageHint;
    @NonNull
    private final NImageView frontImage;
    @NonNull
    private final TextView backImageHint;

    static {
        // The static block must fill the array before any constructor runs, because mapBindings
        // reads it to place id-only views.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tipsTv, 35);
        sparseIntArray.put(R.id.userInfoTitle, 36);
        sparseIntArray.put(R.id.nameTitle, 37);
        sparseIntArray.put(R.id.phoneTitle, 38);
        sparseIntArray.put(R.id.codeTitle, 39);
        sparseIntArray.put(R.id.dateStartTitle, 40);
        sparseIntArray.put(R.id.dateTitle, 41);
        sparseIntArray.put(R.id.nameEt, 42);
        sparseIntArray.put(R.id.phoneEt, 43);
        sparseIntArray.put(R.id.codeEt, 44);
        sparseIntArray.put(R.id.rb1, 45);
        sparseIntArray.put(R.id.rb2, 46);
        sparseIntArray.put(R.id.foreImgTv, 47);
        sparseIntArray.put(R.id.bankTitle, 48);
        sparseIntArray.put(R.id.useBankTitle, 49);
        sparseIntArray.put(R.id.useBankLocationTitle, 50);
        sparseIntArray.put(R.id.useBankAccountTitle, 51);
        sparseIntArray.put(R.id.useBankAccountEt, 52);
        sparseIntArray.put(R.id.bankTitle2, 53);
        sparseIntArray.put(R.id.useBankTitle2, 54);
        sparseIntArray.put(R.id.useBankLocationTitle2, 55);
        sparseIntArray.put(R.id.useBankAccountTitle2, 56);
        sparseIntArray.put(R.id.useBankAccountEt2, 57);
    }

    /**
     * mapBindings walks the inflated tree once and returns 58 slots: tagged views at 0–34 and
     * id-mapped views at 35–57. The private constructor then casts each slot to its view type.
     */
    public SellerConfirmBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 58, includedLayouts, viewsWithIds));
    }

    /**
     * The 11 passed to the superclass is the number of local observable slots, matching ids 0–10
     * used by updateLiveDataRegistration and onFieldChange. A slot whose view type does not match
     * its cast throws ClassCastException during inflation.
     */
    private SellerConfirmBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 11, (TextView) objArr[48], (TextView) objArr[53], (CheckBox) objArr[15], (EditText) objArr[44], (TextView) objArr[39], (TextView) objArr[4], (TextView) objArr[2], (TextView) objArr[40], (TextView) objArr[41], (TextView) objArr[47], (FrameLayout) objArr[5], (FrameLayout) objArr[8], (EditText) objArr[42], (TextView) objArr[37], (FrameLayout) objArr[1], (EditText) objArr[43], (TextView) objArr[38], (RadioButton) objArr[45], (RadioButton) objArr[46], (TextView) objArr[35], (RadioGroup) objArr[3], (EditText) objArr[52], (EditText) objArr[57], (TextView) objArr[51], (TextView) objArr[56], (TextView) objArr[14], (TextView) objArr[30], (TextView) objArr[50], (TextView) objArr[55], (TextView) objArr[13], (TextView) objArr[29], (TextView) objArr[11], (TextView) objArr[27], (TextView) objArr[49], (TextView) objArr[54], (TextView) objArr[12], (TextView) objArr[28], (TextView) objArr[36]);
        this.dirtyFlags = -1L;
        // The tags that mapBindings used to locate views are cleared, so each view is afterwards
        // reached only through its field.
        this.agreeCheckBox.setTag((Object) null);
        this.textView20.setTag((Object) null);
        this.textView21.setTag((Object) null);
        this.radioGroup.setTag((Object) null);
        this.frameLayout1.setTag((Object) null);
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag((Object) null);
        NImageView nImageView = (NImageView) objArr[10];
        this.backImage = nImageView;
        nImageView.setTag((Object) null);
        TextView textView = (TextView) objArr[16];
        this.submitTv = textView;
        textView.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) objArr[17];
        this.auditingLayout = linearLayout;
        linearLayout.setTag((Object) null);
        LinearLayout linearLayout2 = (LinearLayout) objArr[18];
        this.finishLayout = linearLayout2;
        linearLayout2.setTag((Object) null);
        LinearLayout linearLayout3 = (LinearLayout) objArr[19];
        this.useBankLayout = linearLayout3;
        linearLayout3.setTag((Object) null);
        LinearLayout linearLayout4 = (LinearLayout) objArr[20];
        this.useBankChangingLayout = linearLayout4;
        linearLayout4.setTag((Object) null);
        TextView textView2 = (TextView) objArr[21];
        this.useBankChangingTv = textView2;
        textView2.setTag((Object) null);
        LinearLayout linearLayout5 = (LinearLayout) objArr[22];
        this.useBankInfoLayout = linearLayout5;
        linearLayout5.setTag((Object) null);
        TextView textView3 = (TextView) objArr[23];
        this.useBankNameTv = textView3;
        textView3.setTag((Object) null);
        TextView textView4 = (TextView) objArr[24];
        this.useBankAccountTv = textView4;
        textView4.setTag((Object) null);
        TextView textView5 = (TextView) objArr[25];
        this.useBankErrTv = textView5;
        textView5.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[26];
        this.newBankLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        TextView textView6 = (TextView) objArr[31];
        this.changeBankTv = textView6;
        textView6.setTag((Object) null);
        TextView textView7 = (TextView) objArr[32];
        this.confirmBankTv = textView7;
        textView7.setTag((Object) null);
        LinearLayout linearLayout6 = (LinearLayout) objArr[33];
        this.signingLayout = linearLayout6;
        linearLayout6.setTag((Object) null);
        ImageView imageView = (ImageView) objArr[34];
        this.signingImage = imageView;
        imageView.setTag((Object) null);
        TextView textView8 = (TextView) objArr[6];
        this.frontImageHint = textView8;
        textView8.setTag((Object) null);
        NImageView nImageView2 = (NImageView) objArr[7];
        this.frontImage = nImageView2;
        nImageView2.setTag((Object) null);
        TextView textView9 = (TextView) objArr[9];
        this.backImageHint = textView9;
        textView9.setTag((Object) null);
        this.frameLayout3.setTag((Object) null);
        this.frameLayout2.setTag((Object) null);
        this.textView18.setTag((Object) null);
        this.textView19.setTag((Object) null);
        this.textView4.setTag((Object) null);
        this.textView5.setTag((Object) null);
        this.textView14.setTag((Object) null);
        this.textView15.setTag((Object) null);
        this.textView24.setTag((Object) null);
        this.textView25.setTag((Object) null);
        // setRootTag ties the root view to this binding. invalidateAll comes last so that the
        // first pass sees every field assigned.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8192;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including a bit left by a LiveData change that has not
        // yet been executed.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (16 == i) {
            setActivity((SellerConfirmActivity) obj);
        } else if (29 != i) {
            return false;
        } else {
            setViewModel((BankCardViewModel) obj);
        }
        return true;
    }

    @Override
    public void setActivity(@Nullable SellerConfirmActivity sellerConfirmActivity) {
        this.activity = sellerConfirmActivity;
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable BankCardViewModel bankCardViewModel) {
        this.viewModel = bankCardViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeConfirmStateLiveData((NLive<ConfirmState>) (NLive) object, fieldId);
            case 1:
                return onChangeBankDetailLiveData((ObservableValue) object, fieldId);
            case 2:
                return onChangeFlagLiveData((ObservableBoolean2) object, fieldId);
            case 3:
                return onChangeStringLiveData((ObservableValue) object, fieldId);
            case 4:
                return onChangeBoolLiveData((ObservableString) object, fieldId);
            case 5:
                return onChangeTitleLiveData((ObservableBoolean2) object, fieldId);
            case 6:
                return onChangeNameLiveData((ObservableValue) object, fieldId);
            case 7:
                return onChangeUseBankLiveData((NLive<UseBank>) (NLive) object, fieldId);
            case 8:
                return onChangeHintLiveData((ObservableString) object, fieldId);
            case 9:
                return onChangeBitmapLiveData((ObservableValue) object, fieldId);
            case 10:
                return onChangeCountLiveData((ObservableValue) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, a change of the whole value, marks the slot dirty. Any other property id
     * returns false, so the base class schedules no rebind. Every handler below follows the same
     * rule.
     */
    private boolean onChangeConfirmStateLiveData(NLive<ConfirmState> nLive, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1 holds the bank-detail LiveData. Its bit 2 guards the name text on textView4 and
     * textView5.
     */
    private boolean onChangeBankDetailLiveData(ObservableValue<BankDetail> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2 is the hide-end-date flag. Its bit 4 guards textView20's visibility.
     */
    private boolean onChangeFlagLiveData(ObservableBoolean2 observableBoolean2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 3 is the front image URL. Its bit 8 guards frontImage and frontImageHint.
     */
    private boolean onChangeStringLiveData(ObservableValue<String> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 4 is the selected bank text. Its bit 16 guards textView24 and textView25.
     */
    private boolean onChangeBoolLiveData(ObservableString observableString, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 5 is the show-bank-detail flag. Its bit 32 guards the visibility of textView4,
     * textView5, textView14 and textView15.
     */
    private boolean onChangeTitleLiveData(ObservableBoolean2 observableBoolean2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 6 is the back image URL. Its bit 64 guards backImage and backImageHint.
     */
    private boolean onChangeNameLiveData(ObservableValue<String> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Slot 7 is the UseBank value. Its bit 128 guards the four bank texts.
     */
    private boolean onChangeUseBankLiveData(NLive<UseBank> nLive, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Slot 8 is the bank location. Its bit 256 guards textView18 and textView19.
     */
    private boolean onChangeHintLiveData(ObservableString observableString, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Slot 9 is the signing bitmap. Its bit 512 guards signingImage.
     */
    private boolean onChangeBitmapLiveData(ObservableValue<Bitmap> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Slot 10 is the use-bank state number. Its bit 1024 guards the seven bank-section
     * visibilities.
     */
    private boolean onChangeCountLiveData(ObservableValue<Integer> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Flags are snapshotted and cleared under the lock before any source is read. A setter or
        // LiveData change arriving during the pass ORs new bits that the next pass handles,
        // instead of having them wiped afterward.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Each variable is read once, so the whole pass uses one activity and one view model.
        SellerConfirmActivity activity = this.activity;
        BankCardViewModel viewModel = this.viewModel;
        BindingCommand backImageClick;
        BindingCommand frontImageClick;
        BindingCommand dateStartClick;
        BindingCommand bankDetailNameClick;
        BindingCommand dateEndClick;
        SpannableStringBuilder agreementText;
        BindingCommand bankLocationClick;
        MovementMethod movementMethod;
        BindingCommand changeBankClick;
        OnCheckedChangeCommand dateTypeChanged;
        BindingCommand confirmBankClick;
        BindingCommand submitClick;
        BindingCommand selectedBankClick;
        // 0x2800 is the activity bit 2048 plus the full-refresh bit 8192. The values read here
        // feed only the click and agreement block near the end. A null activity leaves all
        // thirteen of them null.
        if ((dirty & 0x2800L) != 0L && activity != null) {
            backImageClick = activity.getOnBackImageClick();
            frontImageClick = activity.getOnFrontImageClick();
            dateStartClick = activity.getOnDateStartClick();
            bankDetailNameClick = activity.getOnBankDetailNameClick();
            dateEndClick = activity.getOnDateEndClick();
            agreementText = activity.getAgreementText();
            movementMethod = activity.getMovementMethod();
            changeBankClick = activity.getOnChangeBankClick();
            dateTypeChanged = activity.getOnDateTypeChanged();
            confirmBankClick = activity.getOnConfirmBankClick();
            submitClick = activity.getOnSubmitClick();
            selectedBankClick = activity.getOnSelectedBankClick();
            bankLocationClick = activity.getOnBankLocationClick();
        } else {
            bankLocationClick = null;
            backImageClick = null;
            frontImageClick = null;
            movementMethod = null;
            dateStartClick = null;
            bankDetailNameClick = null;
            dateEndClick = null;
            agreementText = null;
            changeBankClick = null;
            dateTypeChanged = null;
            confirmBankClick = null;
            submitClick = null;
            selectedBankClick = null;
        }
        String frontImageUrl;
        int backImageHintVisibility;
        boolean confirmStateNull;
        int frontImageHintVisibility;
        String bankAccount;
        String errMsg;
        Bitmap signingBitmap;
        ConfirmState confirmState;
        int finishVisibility;
        String backImageUrl;
        String changingStr;
        int auditingVisibility;
        String bankName;
        int state2Visibility;
        int dateEndVisibility;
        int signingVisibility;
        int state0Visibility;
        int state1Visibility;
        String bankLocation;
        String bankDetailName;
        int bankDetailVisibility;
        String selectedBank;
        // 0x37ff covers LiveData bits 0–10, the view-model bit 4096 and the full-refresh bit 8192,
        // but not the activity bit 2048. An activity change alone therefore skips every LiveData
        // read. Each block below tests its own mask: its LiveData bit plus 0x3000.
        if ((dirty & 0x37ffL) != 0L) {
            long confirmStateDirty = dirty & 0x3001L;
            if (confirmStateDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getConfirmState();
                } else {
                    data = null;
                }
                // Points slot 0 at the current LiveData so that its later changes reach
                // onFieldChange(0, ...). A null view model passes null here and observation stops.
                updateLiveDataRegistration(0, data);
                if (data != null) {
                    confirmState = (ConfirmState) data.getValue();
                } else {
                    confirmState = null;
                }
                boolean signing;
                boolean auditing;
                boolean finish;
                // A null state leaves all three flags false, so the auditing, finish and signing
                // layouts all become GONE (8). VISIBLE is 0.
                if (confirmState != null) {
                    signing = confirmState.isSigning();
                    auditing = confirmState.isAuditing();
                    finish = confirmState.isFinish();
                } else {
                    signing = false;
                    auditing = false;
                    finish = false;
                }
                if (confirmStateDirty != 0L) {
                    // The high bits ORed in by these steps record which branch each condition
                    // took. Of them, only 0x1000000000 is tested again, at the edit-visibility
                    // step.
                    dirty |= signing ? 536870912L : 268435456L;
                }
                if ((dirty & 0x3001L) != 0L) {
                    dirty |= auditing ? 34359738368L : 17179869184L;
                }
                if ((dirty & 0x3001L) != 0L) {
                    dirty |= finish ? 134217728L : 67108864L;
                }
                // This is the only place confirmStateNull can become true. When the block is
                // skipped it stays false, and the edit step then leaves frameLayout3 untouched
                // anyway.
                confirmStateNull = confirmState == null;
                if ((dirty & 0x3001L) != 0L) {
                    if (confirmStateNull) {
                        // Bit 0x1000000000 marks that a state object exists. The edit step checks
                        // it before calling isRejected, so that call never runs on null.
                        dirty |= 0x2000000000L;
                    } else {
                        dirty |= 0x1000000000L;
                    }
                }
                signingVisibility = signing ? 0 : 8;
                auditingVisibility = auditing ? 0 : 8;
                finishVisibility = finish ? 0 : 8;
            } else {
                // Defaults in these else branches never reach the views. Each apply block below
                // tests the same mask that skipped the read.
                confirmState = null;
                signingVisibility = 0;
                confirmStateNull = false;
                auditingVisibility = 0;
                finishVisibility = 0;
            }
            if ((dirty & 0x3002L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getBankDetail();
                } else {
                    data = null;
                }
                // A missing view model, LiveData value or BankDetail all end in a null name for
                // textView4 and textView5.
                updateLiveDataRegistration(1, data);
                BankDetail bankDetail;
                if (data != null) {
                    bankDetail = (BankDetail) data.getValue();
                } else {
                    bankDetail = null;
                }
                if (bankDetail != null) {
                    bankDetailName = bankDetail.getName();
                } else {
                    bankDetailName = null;
                }
            } else {
                bankDetailName = null;
            }
            long hideDateEndDirty = dirty & 0x3004L;
            if (hideDateEndDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getHideDateEnd();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                // safeUnbox turns a null Boolean into false. With no value, the end-date field
                // stays visible (0); true hides it (8).
                boolean hideDateEnd = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (hideDateEndDirty != 0L) {
                    dirty |= hideDateEnd ? 33554432L : 16777216L;
                }
                dateEndVisibility = hideDateEnd ? 8 : 0;
            } else {
                dateEndVisibility = 0;
            }
            long frontImageDirty = dirty & 0x3008L;
            if (frontImageDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getFrontImageUrl();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                if (data != null) {
                    frontImageUrl = (String) data.getValue();
                } else {
                    frontImageUrl = null;
                }
                // Only a null URL shows the front hint. Any non-null string hides it (8) and goes
                // to loadImage. Example: null gives frontImageHintVisibility 0 and loadImage
                // receives null.
                boolean frontImageMissing = frontImageUrl == null;
                if (frontImageDirty != 0L) {
                    dirty |= frontImageMissing ? 8589934592L : 4294967296L;
                }
                frontImageHintVisibility = frontImageMissing ? 0 : 8;
            } else {
                frontImageUrl = null;
                frontImageHintVisibility = 0;
            }
            if ((dirty & 0x3010L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getSelectedBank();
                } else {
                    data = null;
                }
                // Registration uses slot 4, which onFieldChange routes to bit 16.
                updateLiveDataRegistration(4, data);
                if (data != null) {
                    selectedBank = (String) data.getValue();
                } else {
                    selectedBank = null;
                }
            } else {
                selectedBank = null;
            }
            long showBankDetailDirty = dirty & 0x3020L;
            if (showBankDetailDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getShowBankDetail();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                // A missing value unboxes to false, which makes the four bank-detail views GONE
                // until the LiveData holds true.
                boolean showBankDetail = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (showBankDetailDirty != 0L) {
                    dirty |= showBankDetail ? 32768L : 16384L;
                }
                bankDetailVisibility = showBankDetail ? 0 : 8;
            } else {
                bankDetailVisibility = 0;
            }
            long backImageDirty = dirty & 0x3040L;
            if (backImageDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getBackImageUrl();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(6, data);
                if (data != null) {
                    backImageUrl = (String) data.getValue();
                } else {
                    backImageUrl = null;
                }
                // Same rule as the front image: only null shows backImageHint.
                boolean backImageMissing = backImageUrl == null;
                if (backImageDirty != 0L) {
                    dirty |= backImageMissing ? 2097152L : 1048576L;
                }
                backImageHintVisibility = backImageMissing ? 0 : 8;
            } else {
                backImageUrl = null;
                backImageHintVisibility = 0;
            }
            // The labelled block lets a present UseBank keep its four strings through the break.
            // Every other path falls through and nulls all four, including a clean slot, a null
            // view model and a null value.
            useBankBlock:
            {
                if ((dirty & 0x3080L) != 0L) {
                    LiveData data;
                    if (viewModel != null) {
                        data = viewModel.getUseBank();
                    } else {
                        data = null;
                    }
                    updateLiveDataRegistration(7, data);
                    UseBank useBank;
                    if (data != null) {
                        useBank = (UseBank) data.getValue();
                    } else {
                        useBank = null;
                    }
                    if (useBank != null) {
                        changingStr = useBank.getChangingStr();
                        bankAccount = useBank.getBankAccount();
                        errMsg = useBank.getErrMsg();
                        bankName = useBank.getBankName();
                        break useBankBlock;
                    }
                }
                bankName = null;
                changingStr = null;
                bankAccount = null;
                errMsg = null;
            }
            if ((dirty & 0x3100L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getBankLocation();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(8, data);
                if (data != null) {
                    bankLocation = (String) data.getValue();
                } else {
                    bankLocation = null;
                }
            } else {
                bankLocation = null;
            }
            if ((dirty & 0x3200L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getSigningBitmap();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(9, data);
                if (data != null) {
                    signingBitmap = (Bitmap) data.getValue();
                } else {
                    signingBitmap = null;
                }
            } else {
                signingBitmap = null;
            }
            long useBankStateDirty = dirty & 0x3400L;
            // safeUnbox maps a missing Integer to 0, so with no value the state-0 views show. At
            // most one flag can be true. State 1, for example, gives state1Visibility 0 and the
            // other two 8, showing newBankLayout and confirmBankTv. A value outside 0–2 hides all
            // seven views.
            if (useBankStateDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getUseBankState();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(10, data);
                int useBankState = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
                boolean isState2 = useBankState == 2;
                boolean isState1 = useBankState == 1;
                boolean isState0 = useBankState == 0;
                if (useBankStateDirty != 0L) {
                    dirty |= isState2 ? 8388608L : 4194304L;
                }
                if ((dirty & 0x3400L) != 0L) {
                    dirty |= isState1 ? 2147483648L : 1073741824L;
                }
                if ((dirty & 0x3400L) != 0L) {
                    dirty |= isState0 ? 131072L : 65536L;
                }
                state2Visibility = isState2 ? 0 : 8;
                state0Visibility = isState0 ? 0 : 8;
                state1Visibility = isState1 ? 0 : 8;
            } else {
                state1Visibility = 0;
                state2Visibility = 0;
                state0Visibility = 0;
            }
        } else {
            // Reached when only the activity bit is set. None of these values is applied, because
            // every apply block that uses them needs a LiveData, view-model or full-refresh bit.
            finishVisibility = 0;
            dateEndVisibility = 0;
            backImageHintVisibility = 0;
            signingVisibility = 0;
            auditingVisibility = 0;
            bankLocation = null;
            signingBitmap = null;
            confirmState = null;
            bankName = null;
            changingStr = null;
            state1Visibility = 0;
            confirmStateNull = false;
            state2Visibility = 0;
            frontImageUrl = null;
            state0Visibility = 0;
            backImageUrl = null;
            bankDetailName = null;
            bankDetailVisibility = 0;
            selectedBank = null;
            frontImageHintVisibility = 0;
            bankAccount = null;
            errMsg = null;
        }
        // The edit form shows while there is no state yet or the last one was rejected.
        boolean showEdit = (dirty & 0x1000000000L) != 0L && confirmState != null ? confirmState.isRejected() : false;
        // && binds tighter than ?:, so without a state showEdit first becomes false, and the null
        // check below then forces it true. Present and rejected gives 0, present and not rejected
        // gives 8, and null gives 0.
        long editDirty = dirty & 0x3001L;
        int editVisibility;
        if (editDirty != 0L) {
            if (confirmStateNull) {
                showEdit = true;
            }
            if (editDirty != 0L) {
                dirty |= showEdit ? 524288L : 262144L;
            }
            editVisibility = showEdit ? 0 : 8;
        } else {
            editVisibility = 0;
        }
        // Rewires every click command and the agreement text. The pairs textView18/19, textView4/5
        // and textView24/25 each share one command. The radio group's adapter receives null as its
        // second argument.
        if ((dirty & 0x2800L) != 0L) {
            TextViewBindingAdapter.setText(this.agreeCheckBox, agreementText);
            TextBindingAdapter.setMovementMethod(this.agreeCheckBox, movementMethod);
            ViewBindingAdapter.setOnClickCommand(this.textView20, dateEndClick);
            ViewBindingAdapter.setOnClickCommand(this.textView21, dateStartClick);
            ViewBindingAdapter.setOnClickCommand(this.frameLayout1, frontImageClick);
            ViewBindingAdapter.setOnClickCommand(this.frameLayout2, backImageClick);
            ViewBindingAdapter.setOnClickCommand(this.submitTv, submitClick);
            ViewBindingAdapter.setOnClickCommand(this.changeBankTv, changeBankClick);
            ViewBindingAdapter.setOnClickCommand(this.confirmBankTv, confirmBankClick);
            RadioGroupBindingAdapter.setOnCheckedChangeCommand(this.radioGroup, dateTypeChanged, null);
            ViewBindingAdapter.setOnClickCommand(this.textView18, bankLocationClick);
            ViewBindingAdapter.setOnClickCommand(this.textView19, bankLocationClick);
            ViewBindingAdapter.setOnClickCommand(this.textView4, bankDetailNameClick);
            ViewBindingAdapter.setOnClickCommand(this.textView5, bankDetailNameClick);
            ViewBindingAdapter.setOnClickCommand(this.textView24, selectedBankClick);
            ViewBindingAdapter.setOnClickCommand(this.textView25, selectedBankClick);
        }
        // textView20 is the view that both gets the end-date click and hides with the
        // hide-end-date flag.
        if ((dirty & 0x3004L) != 0L) {
            this.textView20.setVisibility(dateEndVisibility);
        }
        if ((dirty & 0x3040L) != 0L) {
            // Both image loads pass only the URL and FIT_CENTER, leaving every other option null.
            // A null URL still reaches the adapter.
            ImageBindingAdapter.loadImage(this.backImage, backImageUrl, null, null, null, null, null, null, null,
                    ScaleType.FIT_CENTER, null, null, null, null, null, null, null);
            this.backImageHint.setVisibility(backImageHintVisibility);
        }
        if ((dirty & 0x3001L) != 0L) {
            // frameLayout3 is the edit form; its visibility comes from the null-or-rejected check
            // above. The other three layouts each follow one state flag.
            this.auditingLayout.setVisibility(auditingVisibility);
            this.finishLayout.setVisibility(finishVisibility);
            this.signingLayout.setVisibility(signingVisibility);
            this.frameLayout3.setVisibility(editVisibility);
        }
        if ((dirty & 0x3400L) != 0L) {
            // State 0 drives four views (useBankLayout, useBankInfoLayout, useBankErrTv and
            // changeBankTv), state 1 drives two, and state 2 drives useBankChangingLayout.
            this.useBankLayout.setVisibility(state0Visibility);
            this.useBankChangingLayout.setVisibility(state2Visibility);
            this.useBankInfoLayout.setVisibility(state0Visibility);
            this.useBankErrTv.setVisibility(state0Visibility);
            this.newBankLayout.setVisibility(state1Visibility);
            this.changeBankTv.setVisibility(state0Visibility);
            this.confirmBankTv.setVisibility(state1Visibility);
        }
        if ((dirty & 0x3080L) != 0L) {
            // All four texts come from one UseBank value. When it is missing, each is set to null
            // together.
            TextViewBindingAdapter.setText(this.useBankChangingTv, changingStr);
            TextViewBindingAdapter.setText(this.useBankNameTv, bankName);
            TextViewBindingAdapter.setText(this.useBankAccountTv, bankAccount);
            TextViewBindingAdapter.setText(this.useBankErrTv, errMsg);
        }
        if ((dirty & 0x3200L) != 0L) {
            // A missing bitmap passes null to the adapter, as does a null view model.
            DrawableBindingAdapter.setImageBitmap(this.signingImage, signingBitmap);
        }
        if ((dirty & 0x3008L) != 0L) {
            this.frontImageHint.setVisibility(frontImageHintVisibility);
            ImageBindingAdapter.loadImage(this.frontImage, frontImageUrl, null, null, null, null, null, null, null,
                    ScaleType.FIT_CENTER, null, null, null, null, null, null, null);
        }
        if ((dirty & 0x3100L) != 0L) {
            // The location text and its click command go to both textView18 and textView19, so the
            // two always show the same value.
            TextViewBindingAdapter.setText(this.textView18, bankLocation);
            TextViewBindingAdapter.setText(this.textView19, bankLocation);
        }
        if ((dirty & 0x3002L) != 0L) {
            TextViewBindingAdapter.setText(this.textView4, bankDetailName);
            TextViewBindingAdapter.setText(this.textView5, bankDetailName);
        }
        if ((dirty & 0x3020L) != 0L) {
            // textView14 and textView15 share the bank-detail flag's visibility with the two name
            // views, although they take no text from this class.
            this.textView4.setVisibility(bankDetailVisibility);
            this.textView5.setVisibility(bankDetailVisibility);
            this.textView14.setVisibility(bankDetailVisibility);
            this.textView15.setVisibility(bankDetailVisibility);
        }
        if ((dirty & 0x3010L) != 0L) {
            // Both views receive the same selected-bank string, and the same command from the
            // activity.
            TextViewBindingAdapter.setText(this.textView24, selectedBank);
            TextViewBindingAdapter.setText(this.textView25, selectedBank);
        }
    }
}
