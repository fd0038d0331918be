/*
 * Page that only shows the empty-page layout, inflated with the fragment's own layout inflater,
 * and uses the base view model type with no logic of its own.
 */
package com.talronex.ui.page;

import androidx.databinding.ViewDataBinding;

import com.talronex.databinding.FragmentEmptyBinding;
import com.talronex.ui.BaseFragment;
import app.state.BaseViewModel;

import androidx.annotation.NonNull;
import inject.annotation.creator.Creator;

@Creator
public final class EmptyFragment extends BaseFragment<BaseViewModel> {
    @Override
    @NonNull
    public ViewDataBinding createBinding() {
        return FragmentEmptyBinding.inflate(getLayoutInflater());
    }
}
