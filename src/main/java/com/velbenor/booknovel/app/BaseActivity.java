/*
 * Fixes the start-up and tear-down order that every screen relies on. onCreate injects the
 * presenter before any view exists, so initData can use both the presenter and the bound views.
 * onDestroy releases things in a set order: the dialog, then the EventBus registration, then the
 * view bindings, then the presenter. Each screen owns at most one loading dialog at a time.
 * hasSubscriber is shared with BaseFragment, so activities and fragments use the same rule for
 * EventBus registration.
 */
package com.velbenor.booknovel.app;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.velbenor.booknovel.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import javax.inject.Inject;

/**
 * Base of the app's screens: injects the presenter through setupActivityComponent, inflates
 * getLayoutId, binds the views, registers EventBus subscribers, then runs initData.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements IView {

    /**
     * Filled only when a subclass's setupActivityComponent injects it; otherwise it stays null,
     * which onDestroy allows for.
     */
    @Inject
    protected P mPresenter;

    private Unbinder mUnbinder;
    private Dialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application must be a NovelApplication or this cast throws ClassCastException. It
        // runs before setContentView, so the presenter exists before any view or initData code
        // runs.
        setupActivityComponent(((NovelApplication) getApplication()).getAppComponent());
        setContentView(getLayoutId(savedInstanceState));
        // Looked up only after setContentView has inflated the layout; a layout without
        // toolbar_back simply gets no back handler, and a tap on it finishes the screen.
        View back = findViewById(R.id.toolbar_back);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
        // Binding must follow setContentView because ButterKnife resolves the bound views in the
        // inflated content.
        mUnbinder = ButterKnife.bind(this);
        if (hasSubscriber(getClass())) {
            EventBus.getDefault().register(this);
        }
        initData(savedInstanceState);
    }

    /**
     * Does nothing by default; screens that need a presenter override it and inject themselves
     * here.
     */
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    public abstract int getLayoutId(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * Shows the title in the layout's toolbar when it has one.
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        TextView titleView = findViewById(R.id.toolbar_title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * Dismisses any earlier dialog first, so the screen owns at most one. The dialog is returned
     * unshown, so the caller must call show(). A null message gives a spinner only. Padding is in
     * pixels. The dialog cannot be cancelled, so only dismissLoadingDialog closes it.
     */
    public Dialog createLoadingDialog(String message) {
        dismissLoadingDialog();
        mLoadingDialog = new Dialog(this);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(48, 48, 48, 48);
        content.addView(new ProgressBar(this));
        if (message != null) {
            TextView text = new TextView(this);
            text.setText(message);
            content.addView(text);
        }
        mLoadingDialog.setContentView(content);
        mLoadingDialog.setCancelable(false);
        return mLoadingDialog;
    }

    /**
     * Can be called repeatedly or when no dialog was created; the reference is always cleared, so
     * the next createLoadingDialog starts fresh.
     */
    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed here so that no dialog window outlives the destroyed screen.
        dismissLoadingDialog();
        // This check mirrors the conditional register in onCreate; screens without @Subscribe
        // methods were never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        mUnbinder.unbind();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

    /**
     * EventBus throws on register for a class without @Subscribe methods, so only those are
     * registered.
     */
    static boolean hasSubscriber(Class<?> type) {
        // Walks from the runtime class up through its superclasses and stops at the first class
        // whose name starts with "android", which also covers androidx. Example: a screen class,
        // then BaseActivity, then AppCompatActivity, where the walk stops. getDeclaredMethods
        // includes private methods, so a private @Subscribe method also counts.
        for (Class<?> c = type; c != null && !c.getName().startsWith("android"); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
