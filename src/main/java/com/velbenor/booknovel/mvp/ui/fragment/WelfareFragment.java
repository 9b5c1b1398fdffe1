/*
 * Runs the welfare screen: a seven-day sign-in strip, daily and one-time task lists, and a
 * rewarded-video banner, all filled from presenter results. onResume asks the presenter for the
 * task list. showTaskList stores the result as taskInfo, paints the strip and both lists, then
 * asks for red-dot and ad-reward data. Taps on sign-in, a task row, the banner or a reward dialog
 * all go through requestReward, which stores the reward type and task id in fields and loads a
 * rewarded ad. The ad listeners read those same fields to report ad events and claim the reward,
 * and every click guard shares lastClickTime.
 */
package com.velbenor.booknovel.mvp.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.app.BaseFragment;
import com.velbenor.booknovel.di.component.DaggerFragmentComponent;
import com.velbenor.booknovel.di.WelfareModule;
import com.velbenor.booknovel.contract.RewardView;
import com.velbenor.booknovel.feature.ui.adapter.TaskListAdapter;
import com.velbenor.booknovel.utils.RewardAdManager;
import com.velbenor.booknovel.utils.ToastUtils;
import com.velbenor.booknovel.utils.EcpmUtils;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseAdRewardGet;
import com.velbenor.booknovel.mvp.model.entity.ResponseAdrewardStatus;
import com.velbenor.booknovel.mvp.model.entity.ResponseOnceTask;
import com.velbenor.booknovel.mvp.model.entity.ResponseRedHaveDot;
import com.velbenor.booknovel.mvp.model.entity.ResponseTask;
import com.velbenor.booknovel.mvp.presenter.WelfarePresenter;
import com.velbenor.booknovel.mvp.ui.activity.LoginActivity;
import com.velbenor.booknovel.mvp.ui.activity.MainActivity;
import com.velbenor.booknovel.mvp.ui.activity.RechargeActivity;
import com.velbenor.booknovel.widget.ListDividerDecoration;
import com.velbenor.booknovel.widget.dialog.BaseDialog;
import com.velbenor.booknovel.widget.dialog.TipDialog;
import com.velbenor.booknovel.widget.dialog.DismissListener;
import com.velbenor.booknovel.widget.dialog.RewardDialog;
import com.velbenor.booknovel.widget.dialog.RewardConfirmListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements RewardView so that the presenter, injected in setupFragmentComponent, can push task,
 * sign-in, ad-reward and error results back through the show* callbacks.
 */
public class WelfareFragment extends BaseFragment<WelfarePresenter> implements RewardView {

    @BindView(R.id.fragment_welfare_ad_banner_rl)
    RelativeLayout fragment_welfare_ad_banner_rl;

    @BindView(R.id.fragment_welfare_ad_bg_img)
    ImageView fragment_welfare_ad_bg_img;

    @BindView(R.id.fragment_welfare_ad_get_num)
    TextView fragment_welfare_ad_get_num;

    @BindView(R.id.fragment_welfare_ad_get_times)
    TextView fragment_welfare_ad_get_times;

    /**
     * The seven day containers of the sign-in strip; each day also has a label (_tv) and an icon
     * (_iv) below.
     */
    @BindView(R.id.fragment_welfare_day_one_ll)
    LinearLayout fragment_welfare_day_one_ll;

    @BindView(R.id.fragment_welfare_day_two_ll)
    LinearLayout fragment_welfare_day_two_ll;

    @BindView(R.id.fragment_welfare_day_three_ll)
    LinearLayout fragment_welfare_day_three_ll;

    @BindView(R.id.fragment_welfare_day_four_ll)
    LinearLayout fragment_welfare_day_four_ll;

    @BindView(R.id.fragment_welfare_day_five_ll)
    LinearLayout fragment_welfare_day_five_ll;

    @BindView(R.id.fragment_welfare_day_six_ll)
    LinearLayout fragment_welfare_day_six_ll;

    @BindView(R.id.fragment_welfare_day_seven_ll)
    LinearLayout fragment_welfare_day_seven_ll;

    /**
     * Day labels whose text updateSignDays fills by position and whose colour highlightSignDays
     * changes.
     */
    @BindView(R.id.fragment_welfare_day_one_tv)
    TextView fragment_welfare_day_one_tv;

    @BindView(R.id.fragment_welfare_day_two_tv)
    TextView fragment_welfare_day_two_tv;

    @BindView(R.id.fragment_welfare_day_three_tv)
    TextView fragment_welfare_day_three_tv;

    @BindView(R.id.fragment_welfare_day_four_tv)
    TextView fragment_welfare_day_four_tv;

    @BindView(R.id.fragment_welfare_day_five_tv)
    TextView fragment_welfare_day_five_tv;

    @BindView(R.id.fragment_welfare_day_six_tv)
    TextView fragment_welfare_day_six_tv;

    @BindView(R.id.fragment_welfare_day_seven_tv)
    TextView fragment_welfare_day_seven_tv;

    /**
     * Day icons that highlightSignDays swaps to the signed drawable.
     */
    @BindView(R.id.fragment_welfare_day_one_iv)
    ImageView fragment_welfare_day_one_iv;

    @BindView(R.id.fragment_welfare_day_two_iv)
    ImageView fragment_welfare_day_two_iv;

    @BindView(R.id.fragment_welfare_day_three_iv)
    ImageView fragment_welfare_day_three_iv;

    @BindView(R.id.fragment_welfare_day_four_iv)
    ImageView fragment_welfare_day_four_iv;

    @BindView(R.id.fragment_welfare_day_five_iv)
    ImageView fragment_welfare_day_five_iv;

    @BindView(R.id.fragment_welfare_day_six_iv)
    ImageView fragment_welfare_day_six_iv;

    @BindView(R.id.fragment_welfare_day_seven_iv)
    ImageView fragment_welfare_day_seven_iv;

    /**
     * Its text is read back as state: toSign starts a doubling ad only when the label is "去翻倍".
     */
    @BindView(R.id.fragment_welfare_day_sign_bt)
    TextView fragment_welfare_day_sign_bt;

    @BindView(R.id.fragment_welfare_day_sign_iv)
    ImageView fragment_welfare_day_sign_iv;

    @BindView(R.id.fragment_welfare_day_sign_ll)
    LinearLayout fragment_welfare_day_sign_ll;

    @BindView(R.id.fragment_welfare_title_fl)
    FrameLayout fragment_welfare_title_fl;

    @BindView(R.id.fragment_welfare_nsv)
    NestedScrollView nestedScrollView;

    /**
     * Holds the daily task list; recyclerViewNew below holds the one-time task list.
     */
    @BindView(R.id.fragment_welfare_rv_day)
    RecyclerView recyclerViewDay;

    @BindView(R.id.fragment_welfare_rv_new)
    RecyclerView recyclerViewNew;

    /**
     * Click handlers read rows by adapter position from these lists, and showTaskList replaces
     * them with the server lists it also hands to the adapters, so the positions match.
     */
    private List<ResponseOnceTask> dailyTasks; // 每日任务数据
    private List<ResponseOnceTask> onceTasks; // 新人任务数据
    private TaskListAdapter dailyAdapter; // 每日任务适配器
    private TaskListAdapter onceAdapter; // 新人任务适配器
    /**
     * Null until the first showTaskList; the reward paths check it before reading the multiplier
     * switch or the VIP flag.
     */
    private ResponseTask taskInfo;

    // 广告奖励相关变量
    private RewardAdManager rewardAdManager;
    /**
     * Set true by the load and cache callbacks and cleared when a new load starts and after a
     * show, so each load plays at most one ad.
     */
    private boolean rewardAdLoaded = false;
    /**
     * Set by requestReward; onRewardVideoCached plays the ad only while this is true.
     */
    private boolean waitingForAd = false;
    /**
     * Zeroed each time an ad is shown; the first click sets it, so the click event is reported
     * once per shown ad.
     */
    private long lastRewardTime;
    /**
     * Sent to reportAdEvent and requestAdReward; requestReward sets it, and handleTaskAction also
     * sets it to 2.
     */
    private int rewardType = 1; // 1-每日签到, 2-日常任务, 3-广告奖励
    /**
     * Filled from showAdReward; adTools starts the banner ad only while it is above zero.
     */
    private int remainAdTimes = 0; // 剩余广告观看次数
    /**
     * Sent with requestAdReward when the ad verifies; an empty string for sign-in and banner
     * rewards.
     */
    private String pendingTaskId = ""; // 待处理的任务ID
    /**
     * A non-empty value when an ad closes means the reward was granted (shown in a tip dialog); an
     * empty value means a failure toast. Cleared by showError and by dismissing the tip dialog.
     */
    private String rewardTip = ""; // 奖励提示
    /**
     * Ad price info captured at show time and sent with each ad event; if a show returns none, the
     * previous value is kept.
     */
    private GMAdEcpmInfo showEcpm; // 广告价格信息

    // 签到状态
    private boolean signEnabled = false;

    // 广告监听器
    private GMRewardedAdListener rewardListener;
    /**
     * Has the same logic as rewardListener and is registered for the ad's play-again round.
     */
    private GMRewardedAdListener playAgainListener;

    /**
     * signEnabled is false only for "not yet signed", where a tap signs in. When it is true
     * (signed, or waiting for doubling), only the "去翻倍" label starts an ad (type 1, no task id),
     * and "已签到" does nothing.
     */
    @OnClick(R.id.fragment_welfare_day_sign_ll)
    void toSign() {
        if (!signEnabled) {
            mPresenter.sign();
        } else {
            String signLabel = fragment_welfare_day_sign_bt.getText().toString().trim();
            if ("去翻倍".equals(signLabel)) {
                long currentTime = System.currentTimeMillis();
                // Two-second debounce; lastClickTime is shared with the other controls, so a
                // recent tap anywhere also blocks this one.
                if (currentTime - lastClickTime < 2000) {
                    return;
                }
                lastClickTime = currentTime;
                requestReward(1, ""); // 请求广告奖励
            }
        }
    }

    /**
     * Result of claiming a task reward. With a non-empty arch, e.g. "50", it shows a dialog
     * reading "获得 50 书券". Doubling is offered only when isMultiple is true and the multiplier
     * switch is "1". The dialog gets type 2 and String.valueOf(type) as its id, so confirming
     * calls requestReward(2, that id). The list refresh runs whenever the message is non-null,
     * even with no amount.
     */
    @Override
    public void showSubmitResult(BaseResponse baseResponse, String arch, boolean isMultiple, int type) {
        if (baseResponse != null) {
            if (baseResponse.getMsg() != null) {
                if (!TextUtils.isEmpty(arch)) {
                    String tip = "获得 " + arch + " 书券";
                    boolean isVip = false;
                    boolean isMulti = false;
                    if (taskInfo != null) {
                        isVip = (taskInfo.getUser_info().getIs_vip() == 1);
                        if (isMultiple) {
                            isMulti = "1".equals(taskInfo.getJob_multiple_off_on());
                        }
                    }
                    // 显示奖励弹窗
                    showRewardDialog(tip, 2, isVip, isMulti, String.valueOf(type));
                }
                // Refreshes the rows so the claimed task shows its new status.
                mPresenter.getTaskList(); // 刷新任务列表
            }
        }
    }

    // 上次点击时间，用于防止重复点击
    private long lastClickTime = 0;

    /**
     * Builds both adapters over empty lists, with the second constructor argument telling the
     * one-time list apart, then sets up vertical layouts with dividers and the button handlers. It
     * must run before showTaskList, which calls the adapters; initData does this first.
     */
    private void initTaskLists() {
        dailyTasks = new ArrayList<>();
        onceTasks = new ArrayList<>();
        dailyAdapter = new TaskListAdapter(dailyTasks, false);
        onceAdapter = new TaskListAdapter(onceTasks, true);
        recyclerViewDay.setLayoutManager(new LinearLayoutManager(this.mActivity));
        recyclerViewNew.setLayoutManager(new LinearLayoutManager(this.mActivity));
        recyclerViewDay.addItemDecoration(new ListDividerDecoration(this.mActivity, LinearLayoutManager.VERTICAL));
        recyclerViewNew.addItemDecoration(new ListDividerDecoration(this.mActivity, LinearLayoutManager.VERTICAL));
        recyclerViewDay.setHasFixedSize(true);
        recyclerViewNew.setHasFixedSize(true);
        recyclerViewDay.setAdapter(dailyAdapter);
        recyclerViewNew.setAdapter(onceAdapter);

        dailyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only the row's action button reacts; the status code picks go-do, claim, or
                // double.
                if (view.getId() == R.id.item_task_normal_new_turn_tv) {
                    // Status 1 opens the task's target only when task_now parses to 0; a
                    // non-numeric task_now makes parseInt throw NumberFormatException.
                    if (dailyTasks.get(position).getStatus() == 1) {
                        if (Integer.parseInt(dailyTasks.get(position).getTask_now()) == 0) {
                            handleTaskAction(dailyTasks.get(position).getType());
                        }
                    } else if (dailyTasks.get(position).getStatus() == 2) {
                        int taskId = 0;
                        if (!TextUtils.isEmpty(dailyTasks.get(position).getId())) {
                            taskId = Integer.parseInt(dailyTasks.get(position).getId());
                        }
                        mPresenter.receiveTaskReward(taskId, dailyTasks.get(position).getArch(), true); // 领取日常任务奖励
                    } else if (dailyTasks.get(position).getStatus() == 4) { // 去翻倍
                        long currentTime = System.currentTimeMillis();
                        if (currentTime - lastClickTime < 2000) {
                            return;
                        }
                        lastClickTime = currentTime;
                        if (taskInfo != null) {
                            if ("1".equals(taskInfo.getJob_multiple_off_on())) {
                                String id = "";
                                if (!TextUtils.isEmpty(dailyTasks.get(position).getId())) {
                                    id = dailyTasks.get(position).getId();
                                }
                                requestReward(2, id);
                            }
                        }
                    }
                }
            }
        });

        onceAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.item_task_normal_new_turn_tv) {
                    // Unlike the daily list, status 1 here does not check task_now.
                    if (onceTasks.get(position).getStatus() == 1) {
                        handleTaskAction(onceTasks.get(position).getType());
                    } else if (onceTasks.get(position).getStatus() == 2) {
                        // A row with an empty id is skipped entirely here, whereas the daily list
                        // sends 0.
                        if (!TextUtils.isEmpty(onceTasks.get(position).getId())) {
                            int taskId = Integer.parseInt(onceTasks.get(position).getId());
                            mPresenter.receiveTaskReward(taskId, onceTasks.get(position).getArch(), false); // 领取新人任务奖励
                        }
                    } else if (onceTasks.get(position).getStatus() == 4) { // 去翻倍
                        long currentTime = System.currentTimeMillis();
                        if (currentTime - lastClickTime < 2000) {
                            return;
                        }
                        lastClickTime = currentTime;
                        if (taskInfo != null) {
                            if ("1".equals(taskInfo.getJob_multiple_off_on())) {
                                String id = onceTasks.get(position).getId();
                                if(TextUtils.isEmpty(id)) id = "";
                                // Same doubling path as the daily list, with a null or empty id
                                // sent as "".
                                requestReward(2, id);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 处理任务跳转
     */
    private void handleTaskAction(String type) {
        // Sets rewardType to 2, then routes by type: "2" opens login, "3" opens recharge, "4"
        // switches to tab 1 and "5" to tab 0; any other value only sets rewardType. The tab cases
        // assume the host is MainActivity, and another host would throw ClassCastException.
        rewardType = 2; // 日常任务奖励
        if ("2".equals(type)) {
            ArmsUtils.startActivity(LoginActivity.class);
        } else if ("3".equals(type)) {
            ArmsUtils.startActivity(RechargeActivity.class);
        } else if ("4".equals(type)) {
            ((MainActivity) getActivity()).switchTab(1);
        } else if ("5".equals(type)) {
            ((MainActivity) getActivity()).switchTab(0);
        }
    }

    /**
     * Highlighting adds up: a value of 3 colours days one to three, and values above 7 act like 7.
     * Zero or less changes nothing.
     */
    private void highlightSignDays(int signedDays) {
        Drawable selectBgDrawable = getResources().getDrawable(R.drawable.icon_task_signed_bt);
        int highLightColor = getResources().getColor(R.color.color_xml_D35A00);

        if (signedDays >= 1) {
            fragment_welfare_day_one_tv.setTextColor(highLightColor);
            fragment_welfare_day_one_iv.setImageDrawable(selectBgDrawable);
        }

        if (signedDays >= 2) {
            fragment_welfare_day_two_tv.setTextColor(highLightColor);
            fragment_welfare_day_two_iv.setImageDrawable(selectBgDrawable);
        }

        if (signedDays >= 3) {
            fragment_welfare_day_three_tv.setTextColor(highLightColor);
            fragment_welfare_day_three_iv.setImageDrawable(selectBgDrawable);
        }

        if (signedDays >= 4) {
            fragment_welfare_day_four_tv.setTextColor(highLightColor);
            fragment_welfare_day_four_iv.setImageDrawable(selectBgDrawable);
        }

        if (signedDays >= 5) {
            fragment_welfare_day_five_tv.setTextColor(highLightColor);
            fragment_welfare_day_five_iv.setImageDrawable(selectBgDrawable);
        }

        if (signedDays >= 6) {
            fragment_welfare_day_six_tv.setTextColor(highLightColor);
            fragment_welfare_day_six_iv.setImageDrawable(selectBgDrawable);
        }

        if (signedDays >= 7) {
            fragment_welfare_day_seven_tv.setTextColor(highLightColor);
            fragment_welfare_day_seven_iv.setImageDrawable(selectBgDrawable);
        }
    }

    /**
     * Writes entries by position into the seven labels, e.g. [10, 20, 30] sets the first three to
     * "10", "20", "30" and leaves the rest as they were; entries past the seventh are ignored.
     */
    private void updateSignDays(List<Integer> signDays) {
        for (int i = 0; i < signDays.size(); i++) {
            if (i == 0) {
                fragment_welfare_day_one_tv.setText("" + String.valueOf(signDays.get(i)));
            } else if (i == 1) {
                fragment_welfare_day_two_tv.setText("" + String.valueOf(signDays.get(i)));
            } else if (i == 2) {
                fragment_welfare_day_three_tv.setText("" + String.valueOf(signDays.get(i)));
            } else if (i == 3) {
                fragment_welfare_day_four_tv.setText("" + String.valueOf(signDays.get(i)));
            } else if (i == 4) {
                fragment_welfare_day_five_tv.setText("" + String.valueOf(signDays.get(i)));
            } else if (i == 5) {
                fragment_welfare_day_six_tv.setText("" + String.valueOf(signDays.get(i)));
            } else if (i == 6) {
                fragment_welfare_day_seven_tv.setText("" + String.valueOf(signDays.get(i)));
            }
        }
    }

    public static WelfareFragment newInstance() {
        return new WelfareFragment();
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_welfare, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTaskLists();
        initRewardListeners();
        initRewardAd();

        Glide.with(this)
                .load(R.drawable.ic_task_ad_banner)
                .into(fragment_welfare_ad_bg_img);
    }

    @Override
    public void showTaskList(ResponseTask info) {
        if (info != null) {
            taskInfo = info;
            if (taskInfo.getSign_file() != null && taskInfo.getSign_file().size() > 0) {
                updateSignDays(taskInfo.getSign_file());
            }
            // A negative streak skips highlighting; zero passes the check but highlights nothing.
            if (taskInfo.getContinue_sign_days() >= 0) {
                highlightSignDays(taskInfo.getContinue_sign_days());
            }

            // Maps sign_status to button state: 0 greys the button as signed, 1 invites sign-in,
            // and 2 offers doubling only when the multiplier switch is "1"; otherwise the button
            // keeps its previous state.
            if (taskInfo.getSign_status() == 0) { // 0-已签到
                signEnabled = true;
                fragment_welfare_day_sign_bt.setText("已签到");
                fragment_welfare_day_sign_iv.setVisibility(View.GONE);
                fragment_welfare_day_sign_ll.setBackground(getResources().getDrawable(R.drawable.bg_checkin_receive));
            } else if (taskInfo.getSign_status() == 1) { // 1-未签到
                signEnabled = false;
                fragment_welfare_day_sign_bt.setText("立即签到");
                fragment_welfare_day_sign_iv.setVisibility(View.GONE);
                fragment_welfare_day_sign_ll.setBackground(getResources().getDrawable(R.drawable.bg_checkin_bg));
            } else if (taskInfo.getSign_status() == 2) { // 2-待翻倍
                if ("1".equals(taskInfo.getJob_multiple_off_on())) {
                    signEnabled = true;
                    fragment_welfare_day_sign_bt.setText("去翻倍");
                    fragment_welfare_day_sign_iv.setVisibility(View.VISIBLE);
                    fragment_welfare_day_sign_ll.setBackground(getResources().getDrawable(R.drawable.bg_checkin_bg));
                }
            }

            // Lists are replaced only when the server list is non-empty, so an empty response
            // leaves the previous rows on screen.
            if (taskInfo.getDaily_task_list() != null && taskInfo.getDaily_task_list().size() > 0) {
                dailyTasks = taskInfo.getDaily_task_list();
                dailyAdapter.setMultipleOn("1".equals(taskInfo.getJob_multiple_off_on()));
                dailyAdapter.setList(dailyTasks);
            }

            if (taskInfo.getOnce_task_list() != null && taskInfo.getOnce_task_list().size() > 0) {
                onceTasks = taskInfo.getOnce_task_list();
                onceAdapter.setMultipleOn("1".equals(taskInfo.getJob_multiple_off_on()));
                onceAdapter.setList(onceTasks);
            }

            // Requested only after a non-null list; the result is forwarded in showRedDot.
            mPresenter.getRedDot(); // 获取红点信息
        }

        mPresenter.getAdReward(); // 获取广告奖励信息
    }

    @Override
    public void showTaskResult(BaseResponse baseResponse) {
        if (baseResponse != null && baseResponse.getMsg() != null) {
            String tip = "";
            boolean isVip = false;
            boolean isMulti = false;
            if (taskInfo != null) {
                isVip = (taskInfo.getUser_info().getIs_vip() == 1);
                // Unlike showSubmitResult, doubling here depends only on the multiplier switch.
                isMulti = "1".equals(taskInfo.getJob_multiple_off_on());
            }
            if (baseResponse.getMsg().contains("书券")) {
                // Takes the amount before "书券": "签到成功，获得 180 书券" gives the tip
                // "获得 180 书券". A message with no amount is shown as it is.
                Matcher amount = Pattern.compile("(\\d+)\\s*书券").matcher(baseResponse.getMsg());
                // For a message with "书券" but no digits before it, the tip is the whole message.
                tip = amount.find() ? "获得 " + amount.group(1) + " 书券" : baseResponse.getMsg();
                mPresenter.getTaskList(); // 刷新任务列表
                // 显示奖励弹窗
                showRewardDialog(tip, 1, isVip, isMulti, "");
            } else {
                ToastUtils.showMessage(baseResponse.getMsg());
            }
        }
    }

    @Override
    public void showError(String message) {
        rewardTip = "";
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showMessage(message);
        }
    }

    @OnClick({R.id.fragment_welfare_ad_banner_rl})
    void adTools() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 5000) {
            return;
        }
        lastClickTime = currentTime;
        if (remainAdTimes > 0) {
            requestReward(3, ""); // 请求广告奖励
        } else {
            ToastUtils.showMessage("今日次数已用完");
        }
    }

    @Override
    public void showAdReward(ResponseAdRewardGet adReward) {
        if (adReward != null) {
            if ("1".equals(adReward.getSj_ad_off_on())) {
                fragment_welfare_ad_banner_rl.setVisibility(View.VISIBLE);
            } else {
                fragment_welfare_ad_banner_rl.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(adReward.getSj_ad_reward())) {
                fragment_welfare_ad_get_num.setText("看视频领" + adReward.getSj_ad_reward() + "书券");
            }
            remainAdTimes = Integer.parseInt(adReward.getRemain());
            if (remainAdTimes > 0) {
                fragment_welfare_ad_get_times.setText("今日还可领" + remainAdTimes + "次");
            } else {
                fragment_welfare_ad_get_times.setText("今日已领完");
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (rewardAdManager != null) {
            rewardAdManager.destroy();
        }
    }

    @Override
    public void showAdRewardStatus(ResponseAdrewardStatus status) {
        if (status != null) {
            rewardTip = "恭喜获得 " + status.getArch() + " 书券";
            mPresenter.getTaskList(); // 刷新任务列表
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            ImmersionBar immersionBar = ImmersionBar.with(this);
            immersionBar.statusBarColor(R.color.color_welfare_status_bar);
            immersionBar.statusBarDarkFont(true);
            immersionBar.fitsSystemWindows(false);
            immersionBar.titleBar(fragment_welfare_title_fl);
            immersionBar.init();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each resume starts the chain getTaskList → showTaskList → getRedDot and getAdReward.
        mPresenter.getTaskList(); // 刷新任务列表
    }

    @Override
    public void showRedDot(ResponseRedHaveDot redHaveDot) {
        if (redHaveDot != null) {
            EventBus.getDefault().post(redHaveDot);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .welfareModule(new WelfareModule(this))
                .build()
                .inject(this);
    }

    /**
     * Each load callback dismisses the loading dialog opened by requestReward. Only
     * onRewardVideoCached plays the ad; a load failure clears the flag and logs, without telling
     * the user.
     */
    private void initRewardAd() {
        rewardAdManager = new RewardAdManager(mActivity, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
                dismissLoadingDialog();
                rewardAdLoaded = true;
                Log.e(TAG, "load RewardVideo ad success !");
                rewardAdManager.logLoadInfo();
                rewardAdManager.logLoadFailInfo();
            }

            @Override
            public void onRewardVideoCached() {
                dismissLoadingDialog();
                rewardAdLoaded = true;
                Log.d(TAG, "onRewardVideoCached....缓存成功");
                // Plays the ad only if a request is pending, so caching does not start an ad on
                // its own.
                if (waitingForAd) {
                    showRewardAd();
                }
            }

            @Override
            public void onRewardVideoLoadFail(AdError loadAdError) {
                dismissLoadingDialog();
                rewardAdLoaded = false;
                Log.e(TAG, "load RewardVideo ad error : " + loadAdError.code + ", " + loadAdError.message);
                rewardAdManager.logLoadFailInfo();
            }
        });
    }

    /**
     * Builds two listeners with matching logic: the main one covers the first play and the other
     * covers the play-again round. Each passes rewardType and the price info to reportAdEvent,
     * with code 5 on the first click, 4 on verify and 3 on a close without a granted reward.
     */
    private void initRewardListeners() {
        rewardListener = new GMRewardedAdListener() {
            @Override
            public void onRewardClick() {
                Log.d(TAG, "onRewardClick");
                // Reports only the first click after a show, since showRewardAd resets
                // lastRewardTime to 0.
                if (lastRewardTime == 0) {
                    lastRewardTime = System.currentTimeMillis();
                    mPresenter.reportAdEvent(rewardType, 5, EcpmUtils.getAdnName(showEcpm), EcpmUtils.getEcpm(showEcpm));
                }
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                mPresenter.reportAdEvent(rewardType, 4, EcpmUtils.getAdnName(showEcpm), EcpmUtils.getEcpm(showEcpm));
                // Maps rewardType to the claim type: 1 (sign-in) and 2 (task) both give 1, and 3
                // (banner) or any other value gives 2.
                int type = (rewardType == 1) ? 1 : (rewardType == 2) ? 1 : 2;
                // A grant comes back through showAdRewardStatus, which sets rewardTip before the
                // close callback reads it.
                mPresenter.requestAdReward(rewardType, type, pendingTaskId);
                Log.d(TAG, "onRewardVerify---play");
            }

            @Override
            public void onRewardedAdClosed() {
                Log.d(TAG, "onRewardedAdClosed");
                // A non-empty tip means the grant landed; an empty one is treated as an unfinished
                // video.
                if (!TextUtils.isEmpty(rewardTip)) {
                    showRewardTip();
                } else {
                    mPresenter.reportAdEvent(rewardType, 3, EcpmUtils.getAdnName(showEcpm), EcpmUtils.getEcpm(showEcpm));
                    ToastUtils.showTip("未观看完视频，领取失败");
                }
            }

            @Override
            public void onRewardedAdShow() {
                Log.d(TAG, "onRewardedAdShow");
            }

            @Override
            public void onRewardedAdShowFail(AdError error) {
                if (error == null) return;
                Log.d(TAG, "onRewardedAdShowFail, errCode: " + error.code + ", errMsg: " + error.message);
            }

            @Override
            public void onVideoComplete() {
                Log.d(TAG, "onVideoComplete");
            }

            @Override
            public void onVideoError() {
                Log.d(TAG, "onVideoError");
            }

            @Override
            public void onSkippedVideo() {
            }
        };

        // 初始化 PlayAgain 监听器
        playAgainListener = new GMRewardedAdListener() {
            @Override
            public void onRewardClick() {
                Log.d(TAG, "onRewardClick---play again");
                if (lastRewardTime == 0) {
                    lastRewardTime = System.currentTimeMillis();
                    mPresenter.reportAdEvent(rewardType, 5, EcpmUtils.getAdnName(showEcpm), EcpmUtils.getEcpm(showEcpm));
                }
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                mPresenter.reportAdEvent(rewardType, 4, EcpmUtils.getAdnName(showEcpm), EcpmUtils.getEcpm(showEcpm));
                // Same claim-type mapping as the main listener: 1 and 2 give 1, anything else
                // gives 2.
                int type = (rewardType == 1) ? 1 : (rewardType == 2) ? 1 : 2;
                mPresenter.requestAdReward(rewardType, type, pendingTaskId);
                Log.d(TAG, "onRewardVerify---play again");
            }

            @Override
            public void onRewardedAdClosed() {
                Log.d(TAG, "onRewardedAdClosed---play again");
                // Same outcome rule as the main listener: a tip means granted, and no tip means a
                // failure toast.
                if (!TextUtils.isEmpty(rewardTip)) {
                    showRewardTip();
                } else {
                    mPresenter.reportAdEvent(rewardType, 3, EcpmUtils.getAdnName(showEcpm), EcpmUtils.getEcpm(showEcpm));
                    ToastUtils.showTip("未观看完视频，领取失败");
                }
            }

            @Override
            public void onRewardedAdShow() {
                Log.d(TAG, "onRewardedAdShow---play again");
            }

            @Override
            public void onRewardedAdShowFail(AdError error) {
                if (error == null) return;
                Log.d(TAG, "onRewardedAdShowFail---play again, errCode: " + error.code + ", errMsg: " + error.message);
            }

            @Override
            public void onVideoComplete() {
                Log.d(TAG, "onVideoComplete---play again");
            }

            @Override
            public void onVideoError() {
                Log.d(TAG, "onVideoError---play again");
            }

            @Override
            public void onSkippedVideo() {
            }
        };
    }

    /**
     * Stores the type and task id before loading, because the ad callbacks read them later. The
     * loading dialog stays open until a load callback dismisses it, and marking waitingForAd lets
     * the cache callback play the ad.
     */
    private void requestReward(int type, String taskId) {
        rewardType = type; // 1-每日签到, 2-日常任务, 3-广告奖励
        pendingTaskId = taskId;
        rewardAdLoaded = false;
        waitingForAd = true;
        createLoadingDialog("请稍后...").show();
        rewardAdManager.loadAd("REWARD_AD_UNIT_ID", 1);
    }

    private void showRewardAd() {
        // Plays only when a load has finished and the ad reports ready; otherwise nothing happens,
        // and the loading dialog has already been closed by the callback.
        if (rewardAdLoaded && rewardAdManager != null && rewardAdManager.getRewardAd() != null && rewardAdManager.getRewardAd().isReady()) {
            // Listeners are attached before showRewardAd so that no early callback is missed.
            rewardAdManager.getRewardAd().setRewardAdListener(rewardListener);
            rewardAdManager.getRewardAd().setRewardPlayAgainListener(playAgainListener);
            rewardAdManager.getRewardAd().showRewardAd(mActivity);
            rewardAdManager.logShowInfo();
            if (rewardAdManager.getRewardAd().getShowEcpm() != null) {
                showEcpm = rewardAdManager.getRewardAd().getShowEcpm();
            }
            // Resets the once-per-ad click report and consumes the loaded flag, so the next play
            // needs a new load.
            lastRewardTime = 0;
            rewardAdLoaded = false;
        }
    }

    private void showRewardTip() {
        // Cannot be cancelled; dismissing it clears rewardTip, so a later ad closed without a
        // grant shows the failure toast.
        TipDialog tipDialog = new TipDialog(mActivity);
        tipDialog.setCancelable(false);
        tipDialog.setMessage(rewardTip);
        tipDialog.setListener(new DismissListener() {
            @Override
            public void onDismiss(BaseDialog baseDialog) {
                rewardTip = "";
            }
        });
        tipDialog.show();
    }

    private void showRewardDialog(String tip, int type, boolean isVip, boolean isMulti, String id) {
        // The type and id are captured for the confirm button, which starts a doubling ad through
        // requestReward; the doubling option is enabled only when isMulti is true.
        RewardDialog rewardDialog = new RewardDialog(getContext());
        rewardDialog.setMessage(tip);
        rewardDialog.setDoubleEnabled(isMulti);
        rewardDialog.setCancelable(false);
        rewardDialog.setListener(new RewardConfirmListener() {
            @Override
            public void onConfirm(BaseDialog baseDialog) {
                long currentTime = System.currentTimeMillis();
                // The same two-second shared debounce as the sign-in and task buttons.
                if (currentTime - lastClickTime < 2000) {
                    return;
                }
                lastClickTime = currentTime;
                requestReward(type, id); // 调用广告请求
            }
        });
        rewardDialog.show();
    }

    @Override
    public void onRewardGranted() {
    }

    @Override
    public void onComplete() {
    }
}
