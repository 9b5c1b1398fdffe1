/*
 * Spreads setup across the fragment lifecycle. The presenter is injected in onCreate, once per
 * fragment instance. View binding and EventBus registration happen each time a view is created and
 * are undone in onDestroyView. The presenter is released only in onDestroy. A view rebuilt from
 * the back stack is therefore re-bound and re-registered while keeping the same presenter. Loading
 * dialogs belong to the host activity.
 */
package com.velbenor.booknovel.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * Base of the app's fragments: injects the presenter through setupFragmentComponent, inflates
 * createView, binds the views, then runs initView and initData.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements IView {

    /**
     * Holds the runtime subclass's simple name, not "BaseFragment".
     */
    protected final String TAG = getClass().getSimpleName();

    @Inject
    protected P mPresenter;
    protected Context mContext;
    protected Activity mActivity;

    private Unbinder mUnbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Both are set on attach and never cleared here, so after detach they still hold the old
        // host.
        mContext = context;
        mActivity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after onAttach, so requireActivity has a host; the host's application must be a
        // NovelApplication.
        setupFragmentComponent(((NovelApplication) requireActivity().getApplication()).getAppComponent());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = createView(inflater, container, savedInstanceState);
        // A new Unbinder is created for each view, so the one from a previous view is replaced
        // after onDestroyView has unbound it.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration happens per view, paired with the unregister in onDestroyView, so a
        // recreated view never registers twice.
        if (BaseActivity.hasSubscriber(getClass())) {
            EventBus.getDefault().register(this);
        }
        // initView runs before initData, so data loading can assume the views are set up.
        initView(savedInstanceState);
        initData(savedInstanceState);
    }

    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    public abstract View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public void initView(@Nullable Bundle savedInstanceState) {
    }

    public void initData(@Nullable Bundle savedInstanceState) {
    }

    /**
     * The host activity's loading dialog; every host is a BaseActivity.
     */
    public Dialog createLoadingDialog(String message) {
        // requireActivity throws IllegalStateException when the fragment is detached, and a host
        // that is not a BaseActivity throws ClassCastException. The dialog is the host's single
        // dialog, so this replaces any dialog the host is showing.
        return ((BaseActivity<?>) requireActivity()).createLoadingDialog(message);
    }

    public void dismissLoadingDialog() {
        ((BaseActivity<?>) requireActivity()).dismissLoadingDialog();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // mUnbinder was set in onCreateView for this same view.
        mUnbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending requests are dropped only here, when the fragment itself ends, not on each view
        // teardown.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }
}
