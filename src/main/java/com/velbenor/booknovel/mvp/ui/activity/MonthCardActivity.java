/*
 * Shows a month-card purchase page. initData builds the pay-method bottom sheet and two lists,
 * then asks the presenter for the page data, which comes back through showMonthCard and fills the
 * header image, the cards for sale, the bought cards and the rules text. Tapping a card opens the
 * sheet, and its pay button calls requestPay. requestPay records the chosen method in orderPayType
 * and sends the order through the presenter, and the reply in showPay starts either the WeChat
 * request or the Alipay task. Alipay results return on payHandler, and WeChat results reach this
 * activity only while it is registered with WXPayEntryActivity, between onStart and onStop.
 */
package com.velbenor.booknovel.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.app.AppConfig;
import com.velbenor.booknovel.app.BaseActivity;
import com.velbenor.booknovel.di.component.DaggerMonthCardComponent;
import com.velbenor.booknovel.di.MonthCardModule;
import com.velbenor.booknovel.contract.MonthCardView;
import com.velbenor.booknovel.page.ui.adapter.AlreadyBuyAdapter;
import com.velbenor.booknovel.page.ui.adapter.MonthCardAdapter;
import com.velbenor.booknovel.utils.ToastUtils;
import com.velbenor.booknovel.mvp.model.entity.AlreadyBuyListBean;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.MonthCardListBean;
import com.velbenor.booknovel.mvp.model.entity.PayResult;
import com.velbenor.booknovel.mvp.model.entity.PayWxInfoBean;
import com.velbenor.booknovel.mvp.model.entity.ResponseMouthCard;
import com.velbenor.booknovel.mvp.model.entity.ResponsePay;
import com.velbenor.booknovel.mvp.presenter.MouthCardPresenter;
import com.velbenor.booknovel.widget.SpaceItemDecoration;
import com.velbenor.booknovel.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts both as the view its presenter reports to and as the PayCallback that WXPayEntryActivity is
 * given in onStart.
 */
public class MonthCardActivity extends BaseActivity<MouthCardPresenter> implements MonthCardView, WXPayEntryActivity.PayCallback {

    @BindView(R.id.tool_bar)
    LinearLayout tool_bar;

    @BindView(R.id.activity_mouth_card_top_bg)
    ImageView activity_mouth_card_top_bg;

    @BindView(R.id.activity_mouth_card_one_empty)
    TextView activity_mouth_card_one_empty;

    @BindView(R.id.activity_mouth_card_two_empty)
    TextView activity_mouth_card_two_empty;

    @BindView(R.id.activity_mouth_card_rv_one)
    RecyclerView activity_mouth_card_rv_one;

    @BindView(R.id.activity_mouth_card_rv_two)
    RecyclerView activity_mouth_card_rv_two;

    @BindView(R.id.activity_mouth_card_gztext)
    TextView activity_mouth_card_gztext;

    /**
     * Item clicks look cards up by position in this list, so showMonthCard reassigns it to the
     * same list it hands the adapter, keeping positions and data in step.
     */
    private List<MonthCardListBean> monthCardList;
    private List<AlreadyBuyListBean> alreadyBuyList;

    private MonthCardAdapter monthCardAdapter;
    private AlreadyBuyAdapter alreadyBuyAdapter;

    private BottomSheetDialog payDialog;
    private RelativeLayout payOneLayout;
    private RelativeLayout payTwoLayout;
    private ImageView payOneIcon;
    private ImageView payTwoIcon;
    private Button payButton;
    private IWXAPI wxApi;
    /**
     * Read when the pay button is pressed, not when a card is tapped, so a method picked after the
     * sheet opens still applies to that order.
     */
    private int payType = 1; //1 wx,2 zfb
    private int orderPayType = 1; // payType of the order last requested
    /**
     * Shared by every card's pay listener, so the two-second gap holds across cards, not just for
     * repeated presses on one card.
     */
    private long lastClickTime;

    @OnClick(R.id.toolbar_back)
    void back() {
        finish();
    }

    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // msg.obj is the map that PayTask.payV2 returned on the pay thread; PayResult
                    // wraps it so its status can be read.
                    @SuppressWarnings("unchecked") PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showPaySuccess();
                    } else {
                        showPayFail();
                    }
                    break;
            }
        }
    };

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mouth_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initImmersionBar();

        initPayDialog();

        initRecyclerViews();

        mPresenter.requestMonthCard();
    }

    /**
     * Sets up a horizontal list of cards for sale and a vertical list of bought cards, each backed
     * by a list field that showMonthCard later replaces.
     */
    private void initRecyclerViews() {
        monthCardList = new ArrayList<>();
        monthCardAdapter = new MonthCardAdapter(monthCardList);
        LinearLayoutManager layoutManagerOne = new LinearLayoutManager(this);
        layoutManagerOne.setOrientation(RecyclerView.HORIZONTAL);
        activity_mouth_card_rv_one.setLayoutManager(layoutManagerOne);
        activity_mouth_card_rv_one.addItemDecoration(new SpaceItemDecoration(30, 0, 30, 0));
        activity_mouth_card_rv_one.setHasFixedSize(true);
        activity_mouth_card_rv_one.setAdapter(monthCardAdapter);
        
        monthCardAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, final int position) {
                // The bounds check skips a click whose position no longer exists because a reload
                // shortened the list.
                if (payDialog != null && position < monthCardList.size()) {
                    final MonthCardListBean card = monthCardList.get(position);
                    payDialog.show();
                    // Each card tap replaces the button's listener, so the button always orders
                    // the card tapped most recently.
                    payButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            long currentTime = System.currentTimeMillis();
                            // Drops presses within 2000 ms of the last accepted one. For example,
                            // after an accepted press at t=0, a press at t=1500 is ignored, and
                            // one at t=2000 is sent and becomes the new reference time.
                            if ((currentTime - lastClickTime) >= (2 * 1000)) {
                                lastClickTime = currentTime;
                                // The card tapped is ordered, even if the list was refreshed since.
                                // parseInt throws NumberFormatException if file_id is not a
                                // decimal integer.
                                requestPay(6, Integer.parseInt(card.getFile_id()), payType, card.getId());
                            }
                        }
                    });

                }
            }
        });

        alreadyBuyList = new ArrayList<>();
        // The adapter reports a claim with the item and its row position, and the position is sent
        // to the presenter as a decimal string next to the item's id.
        alreadyBuyAdapter = new AlreadyBuyAdapter(alreadyBuyList, new AlreadyBuyAdapter.OnReceiveListener() {
            @Override
            public void onReceive(AlreadyBuyListBean alreadyBuyListBean, int position) {
                mPresenter.receiveReward(alreadyBuyListBean.getId(), String.valueOf(position));
            }
        });

        LinearLayoutManager layoutManagerTwo = new LinearLayoutManager(this);
        layoutManagerTwo.setOrientation(RecyclerView.VERTICAL);
        activity_mouth_card_rv_two.setLayoutManager(layoutManagerTwo);
        activity_mouth_card_rv_two.addItemDecoration(new SpaceItemDecoration(0, 58, 0, 0));
        activity_mouth_card_rv_two.setHasFixedSize(true);
        activity_mouth_card_rv_two.setAdapter(alreadyBuyAdapter);
    }

    private void initPayDialog() {
        // The IWXAPI is created once here and reused later by checkWxAvailable and startWxPay.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        wxApi.registerApp("YOUR_WX_APP_ID");

        payDialog = new BottomSheetDialog(this, R.style.Dialog);
        payDialog.setContentView(R.layout.dialog_select_pay_type);

        // These lookups run only after setContentView, so the dialog's views exist, and the rest
        // of the activity touches them only through these fields.
        payOneLayout = payDialog.findViewById(R.id.dialog_pay_select_one_layout);
        payTwoLayout = payDialog.findViewById(R.id.dialog_pay_select_two_layout);

        payOneIcon = payDialog.findViewById(R.id.dialog_pay_select_one);
        payTwoIcon = payDialog.findViewById(R.id.dialog_pay_select_two);

        payButton = payDialog.findViewById(R.id.dialog_pay_button);

        // Changing the method only updates payType and the icons. showPay hands the order to the
        // method it was requested with, even if the method is switched while it is in flight.
        payOneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 1;
                updatePayTypeSelection();
            }
        });
        payTwoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 2;
                updatePayTypeSelection();
            }
        });
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its result map is
     * passed back to the main thread through payHandler with what set to 1.
     */
    private void startAliPay(String payInfo) {
        Runnable aliRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(MonthCardActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(payInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(aliRunnable);
        payThread.start();
    }

    /**
     * Builds the WeChat request from the server's order fields on a new thread. Any exception,
     * such as a null wxInfo, shows the failure toast. The result arrives later through
     * PayCallback.
     */
    private void startWxPay(PayWxInfoBean wxInfo) {
        // Any exception in building or sending the request, including a null wxInfo, lands in the
        // catch below; showPayFail is moved onto the UI thread so its toast is shown there.
        Runnable wxRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    PayReq request = new PayReq();
                    request.appId = wxInfo.getAppid();
                    request.partnerId = wxInfo.getPartnerid();
                    request.prepayId = wxInfo.getPrepayid();
                    request.nonceStr = wxInfo.getNoncestr();
                    request.timeStamp = String.valueOf(wxInfo.getTimestamp());
                    request.packageValue = wxInfo.getPackageValue();
                    request.sign = wxInfo.getSign();
                    wxApi.sendReq(request);
                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(() -> showPayFail());
                }
            }
        };

        Thread wxThread = new Thread(wxRunnable);
        wxThread.start();
    }

    /**
     * Any value other than 1 marks the second row as checked.
     */
    private void updatePayTypeSelection() {
        if (payType == 1) {
            payOneIcon.setImageResource(R.mipmap.shop_checked_s);
            payTwoIcon.setImageResource(R.mipmap.shop_unchecked_s);
        } else {
            payOneIcon.setImageResource(R.mipmap.shop_unchecked_s);
            payTwoIcon.setImageResource(R.mipmap.shop_checked_s);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMonthCardComponent
                .builder()
                .appComponent(appComponent)
                .monthCardModule(new MonthCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.show(errorMsg);
    }

    @Override
    public void showResult(BaseResponse model) {
        // A null response is ignored. Otherwise the server message is toasted and the page data is
        // requested again so both lists reflect the change.
        if (model != null) {
            ToastUtils.show(model.getMsg());
            mPresenter.requestMonthCard();
        }
    }

    @Override
    public void showMonthCard(ResponseMouthCard model) {
        if (model != null) {
            String bg = model.getMonth_card_background_image();
            // The image path from the server is appended to AppConfig.IMAGE_BASE_URL.
            // skipMemoryCache makes each reload decode the image again instead of reusing a bitmap
            // from memory.
            Glide.with(this)
                    .load(AppConfig.IMAGE_BASE_URL + bg)
                    .skipMemoryCache(true)
                    .placeholder(R.mipmap.place_holder)
                    .centerCrop()
                    .into(activity_mouth_card_top_bg);

            // For a null or empty list, the adapter is emptied and the empty label is shown.
            if (model.getMonth_card_list() != null && model.getMonth_card_list().size() > 0) {
                // A non-empty list replaces the field and the adapter's data together and hides
                // the empty label.
                monthCardList = model.getMonth_card_list();
                monthCardAdapter.setList(monthCardList);
                activity_mouth_card_one_empty.setVisibility(View.GONE);
            } else {
                monthCardAdapter.setList(null);
                activity_mouth_card_one_empty.setVisibility(View.VISIBLE);
            }

            // The bought list follows the same rule: if the server list is null or empty, the
            // adapter is emptied and the second empty label is shown.
            if (model.getAlready_buy_list() != null && model.getAlready_buy_list().size() > 0) {
                alreadyBuyList = model.getAlready_buy_list();
                alreadyBuyAdapter.setList(alreadyBuyList);
                activity_mouth_card_two_empty.setVisibility(View.GONE);
            } else {
                alreadyBuyAdapter.setList(null);
                activity_mouth_card_two_empty.setVisibility(View.VISIBLE);
            }

            // The third rule puts getArch_expire_date in as the number of days the vouchers stay
            // valid, so a value of 7 reads as seven days.
            activity_mouth_card_gztext.setText("1.购买礼包后，在活动时间内每日可在活动页内领取书券" + "\n"
                    + "2.每日奖励限当天领取，当日未领过期作废，请及时领取。" + "\n"
                    + "3.书券有效期为" + model.getArch_expire_date() + "天，请在有效期内尽快使用。" + "\n"
                    + "'4.虚拟商品购买后不可退换，青少年请在家长陪同下充值。" + "\n"
            );
        }
    }

    @Override
    public void showPay(ResponsePay model) {
        if (model != null) {
            if (orderPayType == 1) {
                if (checkWxAvailable()) {
                    startWxPay(model.getData().getWx_info());
                }
            } else {
                startAliPay(model.getData().getAli_info());
            }
        }
    }

    /**
     * Returns true only when WeChat is installed and its supported API level is at least
     * Build.PAY_SUPPORTED_SDK_INT. Each false path shows its own toast, and an exception from the
     * SDK counts as unavailable.
     */
    private boolean checkWxAvailable() {
        boolean wxAvailable;
        try {
            wxAvailable = wxApi.isWXAppInstalled();
            if (!wxAvailable) {
                ToastUtils.show("请安装微信客户端");
                return false;
            } else {
                wxAvailable = wxApi.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
                if (!wxAvailable) {
                    ToastUtils.show("当前微信版本不支持支付");
                    return false;
                } else {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("请安装最新微信客户端");
        }

        return false;
    }

    /**
     * Sets a white status bar with dark icons and lays tool_bar out below it. A failure is only
     * logged, so the page still opens with the default bar.
     */
    private void initImmersionBar() {
        try {
            ImmersionBar immersionBar = ImmersionBar.with(this);
            immersionBar.statusBarColor(R.color.white);
            immersionBar.fitsSystemWindows(false);
            immersionBar.statusBarDarkFont(true);
            immersionBar.titleBar(tool_bar);
            immersionBar.init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showPayFail() {
        ToastUtils.show("支付失败");
    }

    @Override
    public void showPaySuccess() {
        ToastUtils.show("支付成功");
    }

    @Override
    public void showPayCancel() {
        ToastUtils.show("支付已取消");
    }

    /**
     * Sends every field as a string. orderPayType is set before the presenter call so that showPay
     * starts the SDK matching this order; requestPay(6, 12, 2, "5") sends type=6, file_id=12,
     * pay_type=2 and month_card_id=5.
     */
    public void requestPay(int type, int file_id, int pay_type, String month_card_id) {
        Map<String, String> options = new HashMap<>();
        options.put("type", String.valueOf(type));
        options.put("file_id", String.valueOf(file_id));
        options.put("pay_type", String.valueOf(pay_type));
        orderPayType = pay_type;
        options.put("month_card_id", String.valueOf(month_card_id));
        mPresenter.requestPayOrder(options);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the page returns to the foreground, for example after the payment app
        // closes, so a newly bought card shows up.
        mPresenter.requestMonthCard();
    }

    @Override
    protected void onStart() {
        super.onStart();
        WXPayEntryActivity.setPayCallback(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clearing the callback on stop keeps WXPayEntryActivity from reporting to an activity
        // that is no longer visible; onStart registers it again.
        WXPayEntryActivity.setPayCallback(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (payHandler != null) {
            // Removes any Alipay result still queued, so handleMessage does not run after the
            // activity is destroyed.
            payHandler.removeCallbacksAndMessages(null);
        }

        // Both lists are cleared and released after the adapters have stopped being used by a
        // visible page.
        if (monthCardList != null) {
            monthCardList.clear();
            monthCardList = null;
        }

        if (alreadyBuyList != null) {
            alreadyBuyList.clear();
            alreadyBuyList = null;
        }
    }
}
