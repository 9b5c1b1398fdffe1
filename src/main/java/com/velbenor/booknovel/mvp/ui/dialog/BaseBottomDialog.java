/*
 * Runs subclass hooks in a fixed order: getLayoutId and initViews while the view is created,
 * getContentHeight every time the dialog starts, and unbinding when the view is destroyed.
 */
package com.velbenor.booknovel.mvp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet of a fixed height: inflates getLayoutId, binds the subclass's views, runs
 * initViews, and opens the sheet at getContentHeight pixels.
 */
public abstract class BaseBottomDialog extends BottomSheetDialogFragment {

    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract int getContentHeight();

    /**
     * Fills the views with the dialog's data.
     */
    protected abstract void refreshData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before initViews so the subclass's bound fields are already set when it
        // uses them.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The sheet around the content takes the height and opens fully.
        View sheet = (View) requireView().getParent();
        sheet.getLayoutParams().height = getContentHeight();
        // With getContentHeight returning 600, the sheet is 600 px tall and peeks 600 px, so all
        // of it shows.
        BottomSheetBehavior.from(sheet).setPeekHeight(getContentHeight());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset keep a second onDestroyView from unbinding twice, which would
        // throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
