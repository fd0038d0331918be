package com.talronex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.MainViewModel;

import com.talronex.BR;
import com.talronex.ui.page.web.CommonWebViewActivity;
import com.vector.view.WebViewEx;

/**
 * Binds activity_common_webview. Its two variables carry no expressions: the page drives its
 * views itself.
 */
public class CommonWebViewBindingImpl extends CommonWebViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private long mDirtyFlags = -1L;

    public CommonWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, null));
    }

    private CommonWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ImageView) bindings[2],
                (ProgressBar) bindings[11], (WebViewEx) bindings[10]);
        for (Object view : bindings) {
            if (view instanceof View) ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
        } else if (BR.activity == variableId) {
            setActivity((CommonWebViewActivity) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public void setActivity(@Nullable CommonWebViewActivity activity) {
        this.mActivity = activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
