/*
 * Runs a recharge screen where the user picks a recharge tier, a payment method (WeChat or Alipay)
 * and optionally a coupon, then pays through the matching payment SDK. initData fills the contact
 * rows from cached config, sets up a two-column tier grid and asks the presenter for tiers, which
 * come back through showPayShow and preselect the default tier. The payment chain goes: button
 * click, presenter.checkRechargeLogin, showRechargeLogin, showPayDone, presenter.createPayOrder,
 * showPayResult, then startWxPay or startAliPay. Alipay results return through payHandler, while
 * WeChat results arrive through the PayCallback registered in onStart. The selected tier, the
 * selected coupon and isWxPay are shared by the price display and the order parameters.
 */
package com.velbenor.booknovel.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.app.BaseActivity;
import com.velbenor.booknovel.di.component.DaggerRechargeComponent;
import com.velbenor.booknovel.di.component.RechargeComponent;
import com.velbenor.booknovel.di.RechargeModule;
import com.velbenor.booknovel.contract.PayView;
import com.velbenor.booknovel.core.ui.adapter.PayShowAdapter;
import com.velbenor.booknovel.utils.BigDecimalUtil;
import com.velbenor.booknovel.util.ClipboardUtil;
import com.velbenor.booknovel.utils.CacheUtils;
import com.velbenor.booknovel.utils.StringUtils;
import com.velbenor.booknovel.utils.ToastUtils;
import com.velbenor.booknovel.mvp.model.entity.BeanConfig;
import com.velbenor.booknovel.mvp.model.entity.MessageCouponSelect;
import com.velbenor.booknovel.mvp.model.entity.PayResult;
import com.velbenor.booknovel.mvp.model.entity.PayWxInfoBean;
import com.velbenor.booknovel.mvp.model.entity.ResponseCouponBean;
import com.velbenor.booknovel.mvp.model.entity.ResponseCouponSelect;
import com.velbenor.booknovel.mvp.model.entity.ResponsePay;
import com.velbenor.booknovel.mvp.model.entity.ResponsePayShow;
import com.velbenor.booknovel.mvp.model.entity.ResponsePayShowList;
import com.velbenor.booknovel.mvp.model.entity.ResponseRechargeLogin;
import com.velbenor.booknovel.mvp.presenter.RechargePresenter;
import com.velbenor.booknovel.mvp.ui.dialog.CouponSelectBottomDialog;
import com.velbenor.booknovel.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充值中心
 */
public class RechargeActivity extends BaseActivity<RechargePresenter> implements PayView, WXPayEntryActivity.PayCallback {

    /**
     * Views bound by ButterKnife after the layout is set; the four contact rows are only made
     * visible by showContactInfo, and only when a config entry has non-empty content.
     */
    @BindView(R.id.activity_recharge_id_tv)
    TextView activity_recharge_id_tv;
    @BindView(R.id.activity_recharge_qq_ll)
    LinearLayout activity_recharge_qq_ll;
    @BindView(R.id.activity_recharge_qq_tv)
    TextView activity_recharge_qq_tv;
    @BindView(R.id.activity_recharge_qqt_ll)
    LinearLayout activity_recharge_qqt_ll;
    @BindView(R.id.activity_recharge_qqt_tv)
    TextView activity_recharge_qqt_tv;
    @BindView(R.id.activity_recharge_wxt_ll)
    LinearLayout activity_recharge_wxt_ll;
    @BindView(R.id.activity_recharge_wxt_tv)
    TextView activity_recharge_wxt_tv;
    @BindView(R.id.activity_recharge_phone_ll)
    LinearLayout activity_recharge_phone_ll;
    @BindView(R.id.activity_recharge_phone_tv)
    TextView activity_recharge_phone_tv;
    @BindView(R.id.activity_recharge_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.activity_recharge_ali_ll)
    LinearLayout activity_recharge_ali_ll;
    @BindView(R.id.activity_wallet_recharge_pay_all)
    TextView activity_wallet_recharge_pay_all;
    @BindView(R.id.activity_recharge_pb)
    ProgressBar activity_recharge_pb;
    @BindView(R.id.activity_recharge_wx_ll)
    LinearLayout activity_recharge_wx_ll;
    @BindView(R.id.activity_recharge_coupon_tv)
    TextView activity_recharge_coupon_tv;

    /**
     * Holds the selected tier's id as a string, or "-1" before any tier is chosen; the pay button
     * click passes it through Integer.parseInt, so it must stay numeric.
     */
    private String selectedPayId = "-1";

    /**
     * true selects WeChat and false selects Alipay; showPayDone sends it as pay_type 1 or 2, and
     * showPayResult uses it to choose which SDK to launch.
     */
    private boolean isWxPay = true;

    /**
     * 配置信息列表
     */
    private List<BeanConfig> beanConfigs;
    /**
     * 弹出框优惠券金额选择
     */
    private CouponSelectBottomDialog couponDialog;
    /**
     * Last coupon response handed to the coupon dialog.
     */
    private ResponseCouponSelect couponSelect;

    /**
     * 充值额度数据
     */
    private List<ResponsePayShowList> payShowList;
    private PayShowAdapter payShowAdapter;
    private ResponsePayShowList selectedPayShow;
    /**
     * Kept in step with the index passed to payShowAdapter.setSelectedPosition.
     */
    private int selectedPosition;//当前选择的位置

    private IWXAPI wxApi;
    private String userId;
    /**
     * Taken from intent extras in initData, defaulting to 0, and sent unchanged as the bid and num
     * order parameters.
     */
    private int bid;
    private int lastNum;

    /**
     * Shared by the pay button and the instructions button, so a click on either one blocks both
     * for 2 seconds.
     */
    private long lastClickTime; // 上次点击时间
    /**
     * Cleared whenever the tier changes or the tier list reloads; its amount is subtracted in
     * updateTotalPrice, and its id is sent as user_coupon_id, or "0" when no coupon is selected.
     */
    private ResponseCouponBean selectedCoupon;

    /**
     * 显示联系信息 微信 和 qq
     */
    private void showContactInfo() {

        // wxApi must be created and registered before checkWxInstalled or startWxPay use it;
        // initData calls this method before any payment can start.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        wxApi.registerApp("YOUR_WX_APP_ID");

        userId = CacheUtils.getString("user_id");

        activity_recharge_id_tv.setText("用户ID：" + userId);

        // config_data is expected to be a JSON array of BeanConfig; if parsing fails, beanConfigs
        // stays null and no contact row is changed.
        String configData = CacheUtils.getString("config_data");
        try {
            java.lang.reflect.Type type = new TypeToken<List<BeanConfig>>() {
            }.getType();
            beanConfigs = new Gson().fromJson(configData, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each known id shows its row only when its content is non-empty, and unknown ids are
        // ignored; if an id repeats, the last non-empty entry sets the text.
        if (beanConfigs != null && beanConfigs.size() > 0) {
            for (BeanConfig bean : beanConfigs) {
                //充值中心 客服QQ
                if ("kf_qq".equals(bean.getId())) {
                    if (!StringUtils.isEmpty(bean.getContent())) {
                        activity_recharge_qq_ll.setVisibility(View.VISIBLE);
                        activity_recharge_qq_tv.setText(bean.getContent());
                    }
                }
                //充值中心 客服QQ
                if ("kf_qq_01".equals(bean.getId())) {
                    if (!StringUtils.isEmpty(bean.getContent())) {
                        activity_recharge_qqt_ll.setVisibility(View.VISIBLE);
                        activity_recharge_qqt_tv.setText(bean.getContent());
                    }
                }
                //充值中心 客服微信
                if ("kf_wx".equals(bean.getId())) {
                    if (!StringUtils.isEmpty(bean.getContent())) {
                        activity_recharge_wxt_ll.setVisibility(View.VISIBLE);
                        activity_recharge_wxt_tv.setText(bean.getContent());
                    }
                }
                //充值中心 电话联系
                if ("contact_phone".equals(bean.getId())) {
                    if (!StringUtils.isEmpty(bean.getContent())) {
                        activity_recharge_phone_ll.setVisibility(View.VISIBLE);
                        activity_recharge_phone_tv.setText(bean.getContent());
                    }
                }
            }
        }

    }

    /**
     * 初始化充值档位
     */
    private void initRecyclerView() {
        // The list starts empty. showPayShow later replaces the payShowList field, and the click
        // listener reads that field at click time, so it always indexes the latest list.
        payShowList = new ArrayList<>();
        payShowAdapter = new PayShowAdapter(payShowList);
        // Tiers are laid out in two columns.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(payShowAdapter);
        payShowAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Guards against a position that is outside the current list.
                if (position < payShowList.size()) {
                    selectedPayId = payShowList.get(position).getId();
                    selectedPayShow = payShowList.get(position);
                    selectedPosition = position;
                    // Picking a new tier drops any coupon: onGetMessage(null) resets the coupon
                    // label to its prompt, and updateTotalPrice then recomputes the total without
                    // a discount.
                    selectedCoupon = null;
                    payShowAdapter.setSelectedPosition(position);
                    onGetMessage(null);
                    updateTotalPrice();
                }
            }
        });

    }

    /**
     * 更新支付方式背景
     */
    private void updatePayTypeBackground() {
        // Exactly one of the two payment rows gets the selected background, matching isWxPay.
        if (isWxPay) {
            activity_recharge_wx_ll.setBackground(this.getDrawable(R.drawable.bg_pay_item_select));
            activity_recharge_ali_ll.setBackground(this.getDrawable(R.drawable.bg_pay_item_normal));
        } else {
            activity_recharge_wx_ll.setBackground(this.getDrawable(R.drawable.bg_pay_item_normal));
            activity_recharge_ali_ll.setBackground(this.getDrawable(R.drawable.bg_pay_item_select));
        }
    }

    /**
     * 支付宝支付结果回调
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showPaySuccess();
                    } else {
                        // Any status other than 9000, including a user cancel, ends up in the
                        // failure toast.
                        showPayFail();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 启动支付宝支付
     *
     * @param orderInfo
     */
    private void startAliPay(final String orderInfo) {
        // payV2 blocks until the Alipay flow finishes, so it runs on a new thread and hands its
        // result back through payHandler instead of touching views directly.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(RechargeActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        new Thread(payRunnable).start();

    }

    /**
     * 启动微信支付
     *
     * @param wxInfo
     */
    private void startWxPay(final PayWxInfoBean wxInfo) {
        // Copies the server-issued prepay fields into a PayReq, with the timestamp converted to a
        // string. Any exception is only printed, so the user sees no message.
        Runnable wxPayRunnable = new Runnable() {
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
                    // sendReq only launches WeChat; the payment outcome arrives later through the
                    // PayCallback registered in onStart, not here.
                    wxApi.sendReq(request);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(wxPayRunnable).start();

    }

    /**
     * Tier amounts are in fen and are shown in yuan after the coupon is subtracted. For example,
     * amount "3000" becomes "30.00", and a coupon of "5" makes the total 30.00 − 5 = "25.00". The
     * method does nothing until a tier is selected.
     */
    private void updateTotalPrice() {
        if (selectedPayShow != null) {
            String amount = StringUtils.isEmpty(selectedPayShow.getAmount()) ? "0" : selectedPayShow.getAmount();
            //本身金额是分   给用户展示的时候要转换成元
            try {
                // If divide throws, amount keeps the value set just above instead of the yuan
                // figure.
                amount = BigDecimalUtil.divide(selectedPayShow.getAmount(), "100", 2);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            // With no coupon, or a coupon with an empty amount, the discount is "0".
            String couponSelectAmount = selectedCoupon == null || StringUtils.isEmpty(selectedCoupon.getAmount()) ? "0" : selectedCoupon.getAmount();
            String finalAmount = BigDecimalUtil.subtract(amount, couponSelectAmount, 2);
            activity_wallet_recharge_pay_all.setText("合计：￥" + finalAmount);
        }
    }

    /**
     * 判断微信是否安装
     *
     * @return 是否
     */
    private boolean checkWxInstalled() {
        // Returns true only when neither check fails; each failure shows its own toast, and any
        // exception falls through to a generic install prompt and false.
        try {

            boolean wxInstalled = wxApi.isWXAppInstalled();
            if (!wxInstalled) {
                ToastUtils.show("请安装微信客户端");
                return false;
            }
            boolean isWXSupported = wxApi.isWXAppInstalled();
            if (!isWXSupported) {
                ToastUtils.show("当前微信版本不支持支付");
                return false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        ToastUtils.show("请安装最新微信客户端");
        return false;

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger graph with this activity as the view in RechargeModule; injection
        // fills mPresenter, so it must happen before any presenter call.
        RechargeComponent component = DaggerRechargeComponent.builder()
                .appComponent(appComponent)
                .rechargeModule(new RechargeModule(this))
                .build();
        component.inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.recharge_activity;
    }

    @Override
    public void showCouponSelect(ResponseCouponSelect couponSelect) {

        if (couponSelect != null) {
            this.couponSelect = couponSelect;
            // 弹出框
            try {
                couponDialog = new CouponSelectBottomDialog();
                couponDialog.setCouponSelect(this.couponSelect);
                couponDialog.show(getSupportFragmentManager(), couponDialog.getTag());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void showPayShow(ResponsePayShow responsePayShow) {
        // A null or empty list leaves the previous tiers and the previous selection as they are.
        if (responsePayShow != null && responsePayShow.getRecharge_list() != null && responsePayShow.getRecharge_list().size() > 0) {
            payShowList = responsePayShow.getRecharge_list();
            payShowAdapter.setList(payShowList);
            // The coupon is cleared, then the loop selects every tier marked is_default "1"
            // without breaking, so the last such tier wins. If none is marked, the old selection
            // fields remain and the total is not recomputed.
            selectedCoupon = null;
            for (int i = 0; i < payShowList.size(); i++) {
                if ("1".equals(payShowList.get(i).getIs_default())) {
                    selectedPayId = payShowList.get(i).getId();
                    selectedPayShow = payShowList.get(i);
                    selectedPosition = i;
                    payShowAdapter.setSelectedPosition(i);
                    updateTotalPrice();
                }
            }
        }
    }

    @Override
    public void showPayFail() {
        ToastUtils.show("支付失败");
    }

    @Override
    public void showPayCancel() {
        ToastUtils.show("支付已取消");
    }

    @Override
    public void showRechargeLogin(ResponseRechargeLogin responseRechargeLogin) {
        // A null response is ignored; is_recharge_login 1 opens the login screen, and any other
        // value goes straight to order creation.
        if (responseRechargeLogin != null) {
            if (1 == responseRechargeLogin.getIs_recharge_login()) {
                //1：跳转登录界面   否则：生成订单 并调起支付
                ArmsUtils.startActivity(LoginActivity.class);
            } else {
                showPayDone();
            }

        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showPayResult(ResponsePay responsePay) {
        // The WeChat path launches only when the client check passes and wx_info is present; the
        // Alipay path passes ali_info straight to startAliPay.
        if (responsePay != null) {
            if (isWxPay) {
                if (checkWxInstalled() && responsePay.getData() != null && responsePay.getData().getWx_info() != null) {
                    startWxPay(responsePay.getData().getWx_info());
                }
            } else {
                startAliPay(responsePay.getData().getAli_info());
            }
        }
    }

    @OnClick({R.id.activity_recharge_wx_ll, R.id.activity_recharge_ali_ll, R.id.activity_recharge_pay_tv,
            R.id.activity_wallet_recharge_instructions, R.id.activity_wallet_recharge_qq_copy,
            R.id.activity_recharge_phone_copy, R.id.activity_recharge_phone_ll, R.id.activity_recharge_qq_copy,
            R.id.activity_recharge_qqt_copy, R.id.activity_recharge_wxt_copy
    })
    void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.activity_recharge_wx_ll:
                isWxPay = true;
                updatePayTypeBackground();
                break;
            case R.id.activity_recharge_ali_ll:
                isWxPay = false;
                updatePayTypeBackground();
                break;
            case R.id.activity_recharge_pay_tv:
                // Two-second debounce; this button shows a loading dialog and asks the presenter
                // for coupons for the selected tier id, which come back through showCouponSelect.
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime < 2000) {
                    return;
                }
                lastClickTime = currentTime;

                createLoadingDialog(null).show();
                mPresenter.getCouponList(Integer.parseInt(selectedPayId));
                break;
            // Starts the order flow after the same debounce, but only when tiers exist and one is
            // selected; this check is what makes selectedPayShow non-null later in showPayDone.
            case R.id.activity_wallet_recharge_instructions:
                currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime < 2000) {
                    return;
                }
                lastClickTime = currentTime;
                if (payShowList == null || payShowList.size() == 0) {
                    ToastUtils.show("暂无可充值档位");
                    return;
                }

                if (selectedPayShow == null) {
                    ToastUtils.show("请选择充值档位");
                    return;
                }

                createLoadingDialog(null).show();
                mPresenter.checkRechargeLogin();
                break;
            // Opens an in-app web page at a fixed address passed as the "url" extra.
            case R.id.activity_wallet_recharge_qq_copy: // 打开网页
                Intent qqIntent = new Intent(this, WebViewActivity.class);
                qqIntent.putExtra("url", "https://api.novelsite.example/note/change?package=qqa");
                ArmsUtils.startActivity(qqIntent);
                break;
            case R.id.activity_recharge_qq_copy: // QQ
                ClipboardUtil.copy(activity_recharge_qq_tv.getText().toString());
                ToastUtils.show("复制成功");
                break;
            case R.id.activity_recharge_qqt_copy: // QQ
                ClipboardUtil.copy(activity_recharge_qqt_tv.getText().toString());
                ToastUtils.show("复制成功");
                break;
            case R.id.activity_recharge_wxt_copy: // 微信
                ClipboardUtil.copy(activity_recharge_wxt_tv.getText().toString());
                ToastUtils.show("复制成功");
                break;
            case R.id.activity_recharge_phone_copy:
                ClipboardUtil.copy(activity_recharge_phone_tv.getText().toString());
                ToastUtils.show("复制成功");
                break;
            case R.id.activity_recharge_phone_ll:
                // ACTION_DIAL only pre-fills the dialer with the shown number and does not place
                // the call.
                Intent dialer = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity_recharge_phone_tv.getText().toString()));
                dialer.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(dialer);
                break;
            default:
                break;
        }
    }

    @Override
    public void showPayDone() {
        // Builds the order parameters from the selected tier and settings; for example, WeChat
        // with no coupon gives pay_type "1" and user_coupon_id "0". selectedPayShow must be
        // non-null, and cur_channel_id goes through Integer.parseInt, so the cached value must be
        // numeric.
        String type = selectedPayShow.getType();
        String fileId = selectedPayShow.getId();
        int payType = isWxPay ? 1 : 2;
        String couponUserId = selectedCoupon != null ? selectedCoupon.getId() : "0";
        int channelId = Integer.parseInt(CacheUtils.getStringWithDefault("cur_channel_id", "0"));

        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("file_id", fileId);
        map.put("pay_type", payType + "");
        map.put("bid", bid + "");
        map.put("num", lastNum + "");
        map.put("user_coupon_id", couponUserId);
        map.put("cur_channel_id", channelId + "");
        // active_id is always sent as "0" from this screen.
        map.put("active_id", "0");
        mPresenter.createPayOrder(map);
    }

    @Override
    public void onComplete() {
        // Hides both the loading dialog and the progress bar, whichever request opened them.
        dismissLoadingDialog();
        activity_recharge_pb.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending Alipay result so that handleMessage does not run after the activity is
        // destroyed.
        if (payHandler != null) {
            payHandler.removeCallbacksAndMessages(null);
        }
        if (couponDialog != null) {
            couponDialog = null;
        }
        // Clears and releases the cached config and the tier list.
        if (beanConfigs != null) {
            beanConfigs.clear();
            beanConfigs = null;
        }
        if (payShowList != null) {
            payShowList.clear();
            payShowList = null;
        }
    }

    /**
     * Receives coupon choices on the main thread and is also called directly with null from the
     * tier click to reset the label. A non-null event dismisses the dialog, stores the coupon,
     * shows it in red as "-￥amount" and recomputes the total. The null path resets only the label;
     * callers clear selectedCoupon themselves.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageCouponSelect event) {

        if (event != null && event.getBean() != null) {       // 关闭弹窗
            if (couponDialog != null) {
                couponDialog.dismiss();
            }
            selectedCoupon = event.getBean();
            activity_recharge_coupon_tv.setText("-￥" + selectedCoupon.getAmount());
            activity_recharge_coupon_tv.setTextColor(getResources().getColor(R.color.color_ff542d));
            updateTotalPrice();
        } else {
            activity_recharge_coupon_tv.setText("请选择优惠券");
            activity_recharge_coupon_tv.setTextColor(getResources().getColor(R.color.color_text_gray2));
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The WeChat pay callback is registered only while this screen is started and is cleared
        // in onStop, so results are delivered only while it is visible.
        WXPayEntryActivity.setPayCallback(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        WXPayEntryActivity.setPayCallback(null);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        setTitle("充值中心");
        // Both extras default to 0 when absent.
        bid = getIntent().getIntExtra("bid", 0);
        lastNum = getIntent().getIntExtra("last_num", 0);
        showContactInfo();

        initRecyclerView();
        updatePayTypeBackground();
        // Tiers load asynchronously and arrive in showPayShow.
        mPresenter.getPayShow();
    }

    @Override
    public void showPaySuccess() {
        ToastUtils.show("支付成功");
        mPresenter.getPayShow();
    }
}
