/*
 * Shows today's reading minutes and the list of reading-time rewards, and lets the user claim one.
 * initData builds the list and requests the data, and showTimeReceive fills the label and rows. A
 * tap on a row with status 1 shows a loading dialog and calls receiveTime; showReceiveResult shows
 * the answer and reloads on code 10000, showRedDot forwards red-dot data on the EventBus, and
 * onComplete dismisses the dialog.
 */
package com.velbenor.booknovel.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.app.BaseActivity;
import com.velbenor.booknovel.contract.TimeRewardView;
import com.velbenor.booknovel.di.component.DaggerReadTimeComponent;
import com.velbenor.booknovel.di.module.ReadTimeModule;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseRedHaveDot;
import com.velbenor.booknovel.mvp.model.entity.ResponseTimeReceive;
import com.velbenor.booknovel.mvp.presenter.ReadTimePresenter;
import com.velbenor.booknovel.mvp.ui.holder.ReadTimeVH;
import com.velbenor.booknovel.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * Reading-time rewards: today's reading minutes and one row per reward. Tapping a row that can be
 * received receives the next reward due, then the list reloads.
 */
public class ReadTimeActivity extends BaseActivity<ReadTimePresenter> implements TimeRewardView {

    /**
     * Indexed by reward status, so a status outside 0 to 2 throws when its row is drawn.
     */
    private static final String[] STATUS = {"未达成", "点击领取", "已领取"};

    @BindView(R.id.activity_read_time_minutes)
    TextView activity_read_time_minutes;
    @BindView(R.id.activity_read_time_rv)
    RecyclerView activity_read_time_rv;

    private BaseQuickAdapter<ResponseTimeReceive.Reward, ReadTimeVH> adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerReadTimeComponent.builder().appComponent(appComponent)
                .readTimeModule(new ReadTimeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_read_time;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("阅读奖励");
        adapter = new BaseQuickAdapter<ResponseTimeReceive.Reward, ReadTimeVH>(R.layout.item_read_time, new ArrayList<>()) {
            @Override
            protected void convert(@NonNull ReadTimeVH holder, ResponseTimeReceive.Reward reward) {
                // The icon shows only for status 2; minutes 30, coins 50 and status 1 give "阅读30分钟
                // 奖励50书券  点击领取".
                holder.setVisible(R.id.item_read_time_iv, reward.getStatus() == 2)
                        .setText(R.id.item_read_time_tv, "阅读" + reward.getMinutes() + "分钟  奖励" + reward.getCoins()
                                + "书券  " + STATUS[reward.getStatus()]);
            }
        };
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // Only status 1 rows respond; receiveTime takes no row argument, so the row tapped is
            // not passed on.
            if (adapter.getItem(position).getStatus() == 1) {
                createLoadingDialog(null).show();
                mPresenter.receiveTime();
            }
        });
        activity_read_time_rv.setLayoutManager(new LinearLayoutManager(this));
        activity_read_time_rv.setAdapter(adapter);
        mPresenter.requestTimeReceive();
    }

    @Override
    public void showTimeReceive(ResponseTimeReceive data) {
        activity_read_time_minutes.setText("今日已读" + data.getRead_minutes() + "分钟");
        adapter.setList(data.getList());
    }

    @Override
    public void showReceiveResult(BaseResponse data) {
        ToastUtils.show(data.getMsg());
        // On code 10000 the list is fetched again, so statuses and minutes come from the server;
        // any other code leaves the rows as they were.
        if (data.getCode() == 10000) {
            mPresenter.requestTimeReceive();
        }
    }

    /**
     * Passed on to the shelf, whose dot follows it.
     */
    @Override
    public void showRedDot(ResponseRedHaveDot data) {
        // Posted unchanged, so any subscriber to ResponseRedHaveDot receives it.
        EventBus.getDefault().post(data);
    }

    @Override
    public void onComplete() {
        dismissLoadingDialog();
    }
}
