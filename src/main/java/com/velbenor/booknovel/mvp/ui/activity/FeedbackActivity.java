/*
 * Collects a feedback report and sends it through the presenter: a problem type picked from a row
 * of chips, a free-text description and a phone number. initData wires the text watcher and submit
 * button, then builds the chips. Submitting shows a loading dialog, which onComplete dismisses.
 * showExchangeResult shows the server's message and closes the screen when the result code is
 * 10000.
 */
package com.velbenor.booknovel.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.jess.arms.di.component.AppComponent;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.app.BaseActivity;
import com.velbenor.booknovel.di.component.DaggerFeedbackComponent;
import com.velbenor.booknovel.di.FeedbackModule;
import com.velbenor.booknovel.contract.ExchangeView;
import com.velbenor.booknovel.utils.StringUtils;
import com.velbenor.booknovel.utils.ToastUtils;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.presenter.FeedbackPresenter;

public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements ExchangeView {

    @BindView(R.id.activity_feedback_flow_cg)
    ChipGroup activity_feedback_flow_cg;
    @BindView(R.id.activity_feedback_et)
    EditText activity_feedback_et;
    @BindView(R.id.activity_feedback_phone_et)
    EditText activity_feedback_phone_et;
    @BindView(R.id.activity_feedback_et_length)
    TextView activity_feedback_et_length;
    @BindView(R.id.activity_feedback_post)
    TextView activity_feedback_post;

    /**
     * Labels and codes are matched by index, so both arrays must keep the same length and order.
     */
    private String[] feedbackTypes = {"更新慢", "不流畅", "耗流量", "书籍少", "价格高", "界面少", "提示少"};
    private int[] feedbackTypeCodes = {1,2,3,4,5,6,7};
    /**
     * Starts at the first code because the first chip is created already checked.
     */
    private int selectedType = 1;

    private void initFeedbackTypes() {
        for (String type : feedbackTypes) {
            // Inflated without attaching so the chip can be set up before addView puts it in the
            // group.
            Chip chip = (Chip) getLayoutInflater().inflate(R.layout.item_share_find, activity_feedback_flow_cg, false);
            chip.setText(type);
            // Only the first label matches, so exactly one chip starts checked.
            if (type.equals(feedbackTypes[0])) {
                chip.setChecked(true);
            }
            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the group first leaves only the tapped chip checked.
                    activity_feedback_flow_cg.clearCheck();
                    chip.setChecked(true);
                    for (int i = 0; i < feedbackTypes.length; i++) {
                        // The tapped chip's text is looked up in feedbackTypes to find its code.
                        // If no label matches, selectedType keeps its previous value.
                        if (feedbackTypes[i].equals(((TextView)v).getText().toString())) {
                            selectedType = feedbackTypeCodes[i];
                            break;
                        }
                    }
                }
            });
            activity_feedback_flow_cg.addView(chip);
        }
    }

    private void initListeners() {
        activity_feedback_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 200 after every edit.
                activity_feedback_et_length.setText(s.length() + "/200");
            }
        });
        activity_feedback_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String describe = activity_feedback_et.getText().toString().trim();
                String phone = activity_feedback_phone_et.getText().toString().trim();

                if (selectedType == -1) {
                    ToastUtils.show("请选择问题类型");
                    return;
                }

                // The phone number must be non-empty and exactly 11 characters. The description is
                // sent as entered, even when empty.
                if (StringUtils.isEmpty(phone) || phone.length() != 11) {
                    ToastUtils.show("请输入正确的手机号码");
                    return;
                }

                // The dialog stays up until onComplete dismisses it.
                createLoadingDialog(null).show();
                mPresenter.submitFeedback(selectedType, describe, phone);
            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFeedbackComponent.builder().appComponent(appComponent)
                .feedbackModule(new FeedbackModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public void onComplete() {
        dismissLoadingDialog();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("意见反馈");

        initListeners();
        initFeedbackTypes();
    }

    @Override
    public void showExchangeResult(BaseResponse data) {
        if (data != null) {
            if (data.getMsg() != null) {
                ToastUtils.show(data.getMsg());
            }

            // Only code 10000 closes the screen; any other code leaves the form open.
            if (data.getCode() == 10000) {
                finish();
            }
        }
    }
}
