/*
 * Binds the login screen's views to a LoginActivity and a LoginViewModel through a bit set of
 * dirty flags. Setting either variable, or a change in one of six registered view-model LiveData
 * values, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the bits under a lock and updates only the views whose masks intersect them. Activity getters
 * supply click commands, listeners and the agreement text, while the view model supplies the
 * message, checkbox state, resend-button text and enabled state, avatar Uri and a page type that
 * is compared with LoginActivity's type constants to choose which section layouts are visible.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.image.CircleShaper;
import app.livedata.ObservableBoolean2;
import app.livedata.ObservableInt2;
import app.livedata.ObservableString;
import app.livedata.ObservableValue;

import com.talronex.binding.CustomBindingAdapters;
import com.talronex.ui.page.login.LoginActivity;
import com.talronex.ui.widget.VerifyView;
import com.talronex.viewmodel.login.LoginViewModel;
import com.jyn.vcview.VerificationCodeView;
import com.vector.databinding.adapter.CompoundViewAdapters;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.databinding.adapter.TextColorBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindCallback;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.network.image.NImageView;

public class LoginActivityBindingImpl
extends LoginBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to slots 17 to 31 of the array built by
     * mapBindings, so those views can still be handed to the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Views updated by executeBindings but kept private here; each is cast from a fixed slot of
     * the mapBindings array, so the slot numbers must stay in step with the layout.
     */
    @NonNull
    private final FrameLayout frameRoot;
    @NonNull
    private final ConstraintLayout countryLayout;
    @NonNull
    private final ConstraintLayout phoneLayout;
    @NonNull
    private final TextView inputTv;
    @NonNull
    private final ConstraintLayout bindCountryLayout;
    @NonNull
    private final ConstraintLayout bindSucLayout;
    @NonNull
    private final CheckBox agreeCheckBox;
    @NonNull
    private final ConstraintLayout bindPhoneLayout;
    @NonNull
    private final TextView bindPhoneSubTv;
    /**
     * Bit meanings: 0x1 message, 0x2 agree state, 0x4 code-button text, 0x8 code-button enabled,
     * 0x10 avatar Uri and 0x20 page type (set through local field ids 0 to 5), 0x40 activity, 0x80
     * view model, 0x100 full invalidation. Higher bits are only ever set on the local copy inside
     * executeBindings. The initial -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public LoginActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 32 views into one array; slots 17 to 31 come from the ids in
        // sViewsWithIds.
        this(bindingComponent, root, LoginActivityBindingImpl.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private LoginActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 6 is the count of local observable field ids (0 to 5) used by
        // updateLiveDataRegistration and onFieldChange; the remaining arguments are views passed
        // to the base class by slot.
        super(bindingComponent, root, 6, (NImageView) objects[11], (LinearLayout) objects[27], (ImageView) objects[24], (EditText) objects[28], (TextView) objects[26], (TextView) objects[25], (TextView) objects[16], (ImageView) objects[29], (TextView) objects[30], (TextView) objects[31], (TextView) objects[14], (VerifyView) objects[8], (LinearLayout) objects[17], (TextView) objects[21], (ImageView) objects[20], (EditText) objects[23], (EditText) objects[18], (TextView) objects[7], (LinearLayout) objects[2], (TextView) objects[19], (TextView) objects[4], (TextView) objects[22], (ImageView) objects[5]);
        // Clearing the tags removes the markers mapBindings used to find these views, leaving each
        // view's tag free.
        this.avatarImage.setTag(null);
        this.loginButtonText.setTag(null);
        this.registerText.setTag(null);
        this.verifyView.setTag(null);
        this.frameRoot = (FrameLayout) objects[0];
        this.frameRoot.setTag(null);
        this.countryLayout = (ConstraintLayout) objects[1];
        this.countryLayout.setTag(null);
        this.phoneLayout = (ConstraintLayout) objects[10];
        this.phoneLayout.setTag(null);
        this.inputTv = (TextView) objects[12];
        this.inputTv.setTag(null);
        this.bindCountryLayout = (ConstraintLayout) objects[13];
        this.bindCountryLayout.setTag(null);
        this.bindSucLayout = (ConstraintLayout) objects[15];
        this.bindSucLayout.setTag(null);
        this.agreeCheckBox = (CheckBox) objects[3];
        this.agreeCheckBox.setTag(null);
        this.bindPhoneLayout = (ConstraintLayout) objects[6];
        this.bindPhoneLayout.setTag(null);
        this.bindPhoneSubTv = (TextView) objects[9];
        this.bindPhoneSubTv.setTag(null);
        this.qqText.setTag(null);
        this.thirdPartyLayout.setTag(null);
        this.hintText.setTag(null);
        this.closeIcon.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Field id 4 handler: marks bit 0x10, which executeBindings reads as the avatar Uri. Like the
     * other handlers, it reacts only to change id 0 and returns true to ask for a rebind; any
     * other id marks nothing and returns false.
     */
    private boolean onChangeAvatarUri(ObservableValue<Uri> observableValue, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10;
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 1 handler: marks bit 0x2, the agree-checkbox state.
     */
    private boolean onChangeVmCountry(ObservableBoolean2 observableBoolean2, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 0 handler: marks bit 0x1, the message text shown in qqText.
     */
    private boolean onChangeVmName(ObservableString observableString, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 3 handler: marks bit 0x8, the enabled state of bindPhoneSubTv.
     */
    private boolean onChangeVmBind(ObservableBoolean2 observableBoolean2, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 2 handler: marks bit 0x4, the text of bindPhoneSubTv.
     */
    private boolean onChangeVmPhone(ObservableString observableString, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 5 handler: marks bit 0x20, the page type that drives layout visibility.
     */
    private boolean onChangeVmAvatarType(ObservableInt2 observableInt2, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable LoginActivity loginActivity) {
        // Only the flag update is synchronized. Bit 0x40 makes the next pass re-read every
        // activity getter, and 16 is the same id setVariable dispatches on.
        this.mActivity = loginActivity;
        synchronized (this) {
            this.mDirtyFlags |= 0x40;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel loginViewModel) {
        // Bit 0x80 is part of every view-model mask, so a new view model re-registers and re-reads
        // all six LiveData values.
        this.mViewModel = loginViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x80;
        }
        this.notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (this.mDirtyFlags == 0L) return false;
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough because 0x100 lies in every mask tested in
            // executeBindings, so the next pass updates every view.
            this.mDirtyFlags = 256L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: a change arriving during the pass sets fresh bits and
        // schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LoginActivity loginActivity = this.mActivity;
        LoginViewModel loginViewModel = this.mViewModel;
        // 0x1A0 combines page type 0x20, view model 0x80 and full invalidation 0x100; the type
        // constants are read only when one of these is set.
        long typeDirty = dirtyFlags & 0x1A0L;
        int typeBindPhone;
        int typeUpdateInfo;
        int typeLogin;
        int typeBindSuccess;
        int typeVerifyCode;
        if (typeDirty != 0L) {
            typeBindPhone = LoginActivity.getTypeBindPhone();
            typeUpdateInfo = LoginActivity.getTypeUpdateInfo();
            typeLogin = LoginActivity.getTypeLogin();
            typeBindSuccess = LoginActivity.getTypeBindSuccess();
            typeVerifyCode = LoginActivity.getTypeVerifyCode();
        } else {
            typeBindPhone = 0;
            typeUpdateInfo = 0;
            typeLogin = 0;
            typeBindSuccess = 0;
            typeVerifyCode = 0;
        }
        // 0x1D0 combines avatar Uri, activity, view model and full invalidation. Within it the
        // activity getters are read only for 0x40 or 0x100, while avatarShaper is read whenever
        // the mask matches, so a change to the avatar Uri alone (0x10) also re-reads the shaper.
        long avatarDirty = dirtyFlags & 0x1D0L;
        CircleShaper avatarShaper;
        LinkMovementMethod movementMethod;
        BindCallback checkedCallback;
        BindingCommand avatarCommand;
        BindingCommand resendCommand;
        BindingCommand areaCodeCommand;
        BindingCommand loginIvCommand;
        BindingCommand bindSucCommand;
        SpannableStringBuilder agreementText;
        VerificationCodeView.OnCodeFinishListener codeListener;
        BindingCommand updateCommand;
        BindingCommand nextCommand;
        if (avatarDirty != 0L) {
            // With a null activity every command, listener and text stays null, and those nulls
            // are what the adapters below receive.
            if ((dirtyFlags & 0x140L) != 0L && loginActivity != null) {
                movementMethod = loginActivity.getMovementMethod();
                checkedCallback = loginActivity.getOnCheckedChange();
                nextCommand = loginActivity.getNextCommand();
                avatarCommand = loginActivity.getAvatarCommand();
                resendCommand = loginActivity.getResendCommand();
                areaCodeCommand = loginActivity.getAreaCodeCommand();
                loginIvCommand = loginActivity.getLoginIvCommand();
                bindSucCommand = loginActivity.getBindSucCommand();
                agreementText = loginActivity.getAgreementText();
                codeListener = loginActivity.getCodeListener();
                updateCommand = loginActivity.getUpdateCommand();
            } else {
                movementMethod = null;
                checkedCallback = null;
                nextCommand = null;
                avatarCommand = null;
                resendCommand = null;
                areaCodeCommand = null;
                loginIvCommand = null;
                bindSucCommand = null;
                agreementText = null;
                codeListener = null;
                updateCommand = null;
            }
            avatarShaper = loginActivity != null ? loginActivity.getAvatarShaper() : null;
        } else {
            movementMethod = null;
            avatarShaper = null;
            checkedCallback = null;
            nextCommand = null;
            avatarCommand = null;
            resendCommand = null;
            areaCodeCommand = null;
            loginIvCommand = null;
            bindSucCommand = null;
            agreementText = null;
            codeListener = null;
            updateCommand = null;
        }
        String message;
        boolean agreeChecked;
        boolean codeButtonEnabled;
        int type;
        boolean isVerifyCode;
        int bindSucVisibility;
        int updateInfoVisibility;
        int bindPhoneVisibility;
        int loginVisibility;
        Uri avatarUri;
        String codeButtonText;
        // 0x1FF covers every source bit. Each LiveData block below uses 0x180 (view model or full
        // invalidation) plus its own field bit, for example 0x181 for the message.
        if ((dirtyFlags & 0x1FFL) != 0L) {
            if ((dirtyFlags & 0x181L) != 0L) {
                LiveData<?> messageData = loginViewModel != null ? loginViewModel.getMessageData() : null;
                // Registering under field id 0 routes later changes of this LiveData to
                // onFieldChange case 0, which sets bit 0x1.
                this.updateLiveDataRegistration(0, messageData);
                message = messageData != null ? (String) messageData.getValue() : null;
            } else {
                message = null;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                LiveData<?> agreeData = loginViewModel != null ? loginViewModel.getAgreeChecked() : null;
                this.updateLiveDataRegistration(1, agreeData);
                // safeUnbox turns a null Boolean into false, so a missing view model or unset
                // value leaves the box unchecked.
                agreeChecked = ViewDataBinding.safeUnbox(agreeData != null ? (Boolean) agreeData.getValue() : null);
            } else {
                agreeChecked = false;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                LiveData<?> codeTextData = loginViewModel != null ? loginViewModel.getCodeButtonText() : null;
                this.updateLiveDataRegistration(2, codeTextData);
                codeButtonText = codeTextData != null ? (String) codeTextData.getValue() : null;
            } else {
                codeButtonText = null;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                LiveData<?> codeEnabledData = loginViewModel != null ? loginViewModel.getCodeButtonEnabled() : null;
                this.updateLiveDataRegistration(3, codeEnabledData);
                codeButtonEnabled = ViewDataBinding.safeUnbox(codeEnabledData != null ? (Boolean) codeEnabledData.getValue() : null);
            } else {
                codeButtonEnabled = false;
            }
            if (avatarDirty != 0L) {
                LiveData<?> avatarData = loginViewModel != null ? loginViewModel.getAvatarUri() : null;
                this.updateLiveDataRegistration(4, avatarData);
                avatarUri = avatarData != null ? (Uri) avatarData.getValue() : null;
            } else {
                avatarUri = null;
            }
            if (typeDirty != 0L) {
                LiveData<?> typeData = loginViewModel != null ? loginViewModel.getType() : null;
                this.updateLiveDataRegistration(5, typeData);
                // A null Integer unboxes to 0, which is then compared with each type constant.
                type = ViewDataBinding.safeUnbox(typeData != null ? (Integer) typeData.getValue() : null);
                // Only the layout matching the current page type is shown.
                boolean isBindSuccess = type == typeBindSuccess;
                isVerifyCode = type == typeVerifyCode;
                boolean isUpdateInfo = type == typeUpdateInfo;
                boolean isBindPhone = type == typeBindPhone;
                boolean isLogin = type == typeLogin;
                if (typeDirty != 0L) {
                    // Of these branch bits, only 0x80000 (set when the type is not the plain
                    // verify-code type) is read later, in deciding the code layout's visibility.
                    dirtyFlags |= isBindSuccess ? 262144L : 131072L;
                }
                if ((dirtyFlags & 0x1A0L) != 0L) {
                    dirtyFlags |= isVerifyCode ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x1A0L) != 0L) {
                    dirtyFlags |= isUpdateInfo ? 65536L : 32768L;
                }
                if ((dirtyFlags & 0x1A0L) != 0L) {
                    dirtyFlags |= isBindPhone ? 1024L : 512L;
                }
                if ((dirtyFlags & 0x1A0L) != 0L) {
                    dirtyFlags |= isLogin ? 4096L : 2048L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE; for example, a type equal to typeLogin
                // gives loginVisibility 0 and the other three 8.
                bindSucVisibility = isBindSuccess ? 0 : 8;
                updateInfoVisibility = isUpdateInfo ? 0 : 8;
                bindPhoneVisibility = isBindPhone ? 0 : 8;
                loginVisibility = isLogin ? 0 : 8;
            } else {
                // These zero defaults never reach the views, since the visibility updates are
                // gated by the same 0x1A0 mask.
                type = 0;
                bindSucVisibility = 0;
                bindPhoneVisibility = 0;
                updateInfoVisibility = 0;
                loginVisibility = 0;
                isVerifyCode = false;
            }
        } else {
            codeButtonText = null;
            message = null;
            avatarUri = null;
            codeButtonEnabled = false;
            type = 0;
            bindSucVisibility = 0;
            bindPhoneVisibility = 0;
            updateInfoVisibility = 0;
            agreeChecked = false;
            loginVisibility = 0;
            isVerifyCode = false;
        }
        // The code layout is shown for both verify-code page types.
        boolean showCodeLayout = (dirtyFlags & 0x80000L) != 0L && type == LoginActivity.getTypeBindVerifyCode();
        long codeDirty = dirtyFlags & 0x1A0L;
        int codeVisibility;
        if (codeDirty != 0L) {
            if (isVerifyCode) {
                showCodeLayout = true;
            }
            if (codeDirty != 0L) {
                dirtyFlags |= showCodeLayout ? 16384L : 8192L;
            }
            codeVisibility = showCodeLayout ? 0 : 8;
        } else {
            codeVisibility = 0;
        }
        // Runs on a new activity or full invalidation and rewires every click command and
        // listener; nextCommand is attached to both registerText and hintText.
        if ((dirtyFlags & 0x140L) != 0L) {
            ViewBindingAdapters.onClickCommand(this.avatarImage, avatarCommand);
            ViewBindingAdapters.onClickCommand(this.loginButtonText, bindSucCommand);
            ViewBindingAdapters.onClickCommand(this.registerText, nextCommand);
            CustomBindingAdapters.setCodeListener(this.verifyView, codeListener);
            ViewBindingAdapters.onClickCommand(this.inputTv, updateCommand);
            CompoundViewAdapters.onCheckedChanged(this.agreeCheckBox, checkedCallback);
            // The agreement text is set before LinkMovementMethod is applied, which lets clickable
            // spans in it respond to taps.
            TextViewBindingAdapter.setText(this.agreeCheckBox, agreementText);
            TextColorBindingAdapter.setMovementMethod(this.agreeCheckBox, movementMethod);
            ViewBindingAdapters.onClickCommand(this.bindPhoneSubTv, resendCommand);
            ViewBindingAdapters.onClickCommand(this.thirdPartyLayout, areaCodeCommand);
            ViewBindingAdapters.onClickCommand(this.hintText, nextCommand);
            ViewBindingAdapters.onClickCommand(this.closeIcon, loginIvCommand);
        }
        if ((dirtyFlags & 0x1D0L) != 0L) {
            NImageView avatarView = this.avatarImage;
            // The placeholder drawable is fetched on each pass that matches the avatar mask and
            // passed to loadImage along with the Uri and the shaper.
            Drawable placeholder = AppCompatResources.getDrawable(avatarView.getContext(), com.talronex.R.drawable.svg_update_avatar);
            ImageBindingAdapter.loadImage(avatarView, null, avatarUri, null, null, null, placeholder, null, null, null, null, avatarShaper, null, null, null, null, null);
        }
        // Applies the four page-type visibilities and codeVisibility to the five section layouts;
        // codeVisibility goes to bindPhoneLayout.
        if ((dirtyFlags & 0x1A0L) != 0L) {
            this.countryLayout.setVisibility(loginVisibility);
            this.phoneLayout.setVisibility(updateInfoVisibility);
            this.bindCountryLayout.setVisibility(bindPhoneVisibility);
            this.bindSucLayout.setVisibility(bindSucVisibility);
            this.bindPhoneLayout.setVisibility(codeVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            // Runs on bit 0x2 or on a view-model change or full invalidation.
            CompoundViewAdapters.setChecked(this.agreeCheckBox, agreeChecked);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            // This text and the enabled state below both target bindPhoneSubTv, which also gets
            // resendCommand as its click handler.
            TextViewBindingAdapter.setText(this.bindPhoneSubTv, codeButtonText);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            ViewBindingAdapters.setEnabled(this.bindPhoneSubTv, codeButtonEnabled);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            // The message LiveData value is written into qqText.
            TextViewBindingAdapter.setText(this.qqText, message);
        }
    }

    @Override
    public boolean setVariable(int n, @Nullable Object object) {
        // Returns true only for ids 16 (activity) and 29 (view model); any other id changes
        // nothing and returns false.
        boolean bl = true;
        if (16 == n) {
            this.setActivity((LoginActivity)object);
            return bl;
        }
        if (29 == n) {
            this.setViewModel((LoginViewModel)object);
            return bl;
        }
        bl = false;
        return bl;
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        // Dispatches on the local field id. Case 0 falls out of the switch to the message handler,
        // unknown ids return false, and n2 is the change id each handler checks.
        switch (n) {
            default: {
                return false;
            }
            case 5: {
                return this.onChangeVmAvatarType((ObservableInt2)object, n2);
            }
            case 4: {
                return this.onChangeAvatarUri((ObservableValue)object, n2);
            }
            case 3: {
                return this.onChangeVmBind((ObservableBoolean2)object, n2);
            }
            case 2: {
                return this.onChangeVmPhone((ObservableString)object, n2);
            }
            case 1: {
                return this.onChangeVmCountry((ObservableBoolean2)object, n2);
            }
            case 0: 
        }
        return this.onChangeVmName((ObservableString)object, n2);
    }

    static {
        // Slots 17 to 31 are only passed on to the base-class constructor; none of them is updated
        // in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talronex.R.id.countryLayout, 17);
        sViewsWithIds.put(com.talronex.R.id.phoneLayout, 18);
        sViewsWithIds.put(com.talronex.R.id.tv_tip, 19);
        sViewsWithIds.put(com.talronex.R.id.iv, 20);
        sViewsWithIds.put(com.talronex.R.id.inputTv, 21);
        sViewsWithIds.put(com.talronex.R.id.updateTitle, 22);
        sViewsWithIds.put(com.talronex.R.id.nameEt, 23);
        sViewsWithIds.put(com.talronex.R.id.bindIv, 24);
        sViewsWithIds.put(com.talronex.R.id.bindPhoneTv, 25);
        sViewsWithIds.put(com.talronex.R.id.bindPhoneSubTv, 26);
        sViewsWithIds.put(com.talronex.R.id.bindCountryLayout, 27);
        sViewsWithIds.put(com.talronex.R.id.bindPhoneEt, 28);
        sViewsWithIds.put(com.talronex.R.id.bindSucIv, 29);
        sViewsWithIds.put(com.talronex.R.id.bindSucTv, 30);
        sViewsWithIds.put(com.talronex.R.id.bindSucTv2, 31);
    }
}
