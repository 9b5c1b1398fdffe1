/*
 * Shows a full-width dialog anchored to the bottom of the screen, whose single row opens
 * FeedbackActivity from the host activity and then closes the dialog. onCreate inflates the
 * layout, binds views with ButterKnife, sizes the window, and then reads the cached "dayNight"
 * flag to color the label and row. onStart reads that flag again each time the dialog is shown, so
 * a theme change made elsewhere is picked up. The views must be bound before any theme method
 * runs, because each of them touches the views.
 */
package com.velbenor.booknovel.mvp.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbenor.booknovel.R;
import com.velbenor.booknovel.utils.CacheUtils;
import com.velbenor.booknovel.mvp.ui.activity.FeedbackActivity;

public class BottomMoreDialog extends AppCompatDialog {

    /**
     * The host activity is the dialog's context and is also used to launch the feedback screen, so
     * the row click starts that screen from the activity rather than from the dialog.
     */
    private Activity activity;

    @BindView(R.id.user_bookcoupon)
    TextView user_bookcoupon;
    @BindView(R.id.dialog_bottoms_ll)
    LinearLayout dialog_bottoms_ll;

    private boolean isDayNight = true;

    public BottomMoreDialog(@NonNull Activity activity) {
        super(activity, R.style.MBottomSheetDialog);
        this.activity = activity;
    }

    private void bindClickListeners() {

        dialog_bottoms_ll.setOnClickListener(v -> {

            Intent intent = new Intent(activity, FeedbackActivity.class);
            activity.startActivity(intent);
            dismiss();
        });
    }

    private void initThemeSettings() {
        loadDayNight();
    }

    private void refreshTheme() {
        applyTheme();
    }

    private void loadDayNight() {
        // Any nonzero cached value selects the h_session text on h_main_white in applyTheme. A
        // missing key reads as 0 and selects h_main_t_color on h_main_black.
        isDayNight = CacheUtils.getInt("dayNight", 0) != 0;
        applyTheme();
    }

    private void setWindowLayout() {
        // 设置Dialog宽高及底部位置
        Window dialogWindow = getWindow();
        // Width MATCH_PARENT and BOTTOM gravity make the window span the screen along its lower
        // edge, and WRAP_CONTENT keeps it only as tall as the inflated layout.
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(params);
    }

    private void applyTheme() {
        if (isDayNight) {
            user_bookcoupon.setTextColor(getContext().getResources().getColor(R.color.h_session));
            dialog_bottoms_ll.setBackgroundColor(getContext().getResources().getColor(R.color.h_main_white));
        } else {
            user_bookcoupon.setTextColor(getContext().getResources().getColor(R.color.h_main_t_color));
            dialog_bottoms_ll.setBackgroundColor(getContext().getResources().getColor(R.color.h_main_black));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_bottom_cash_layout);
        ButterKnife.bind(this);
        setWindowLayout();
        initThemeSettings();
        refreshTheme();
        bindClickListeners();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onStart() {
        super.onStart();
        loadDayNight();
    }
}
