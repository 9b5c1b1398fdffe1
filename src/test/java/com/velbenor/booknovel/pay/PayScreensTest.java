/*
 * Drives the month card, coupon list, login, web page, campaign and WeChat result screens through
 * Robolectric, borrowing RechargeTest's click, row, text and toast helpers so that each click also
 * drains the main looper. Each test builds its screen with setup(), which creates, starts and
 * resumes it, so the data from TestApplication's server is already on screen when the assertions
 * run. Payment paths end in toasts, which are read with ShadowToast. A toast posted from the
 * Alipay worker thread is polled for through toast(). WeChat results are fed in by starting
 * WXPayEntryActivity with an error code.
 */
package com.velbenor.booknovel.pay;

import static com.velbenor.booknovel.pay.RechargeTest.click;
import static com.velbenor.booknovel.pay.RechargeTest.row;
import static com.velbenor.booknovel.pay.RechargeTest.text;
import static com.velbenor.booknovel.pay.RechargeTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.TestApplication;
import com.velbenor.booknovel.mvp.ui.activity.ActionsActivity;
import com.velbenor.booknovel.mvp.ui.activity.CouponActivity;
import com.velbenor.booknovel.mvp.ui.activity.LoginActivity;
import com.velbenor.booknovel.mvp.ui.activity.MonthCardActivity;
import com.velbenor.booknovel.mvp.ui.activity.WebViewActivity;
import com.velbenor.booknovel.utils.CacheUtils;
import com.velbenor.booknovel.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Month card, coupons, login, web page, campaign and the WeChat result screen against the backend
 * stand-in. A new user owns one month card (100 书券 a day) and six coupons.
 */
@RunWith(RobolectricTestRunner.class)
public class PayScreensTest {

    @Test
    public void monthCardReceivesOnceADayAndPays() throws InterruptedException {
        // Because setup() has resumed the screen, both card lists are filled. The test user owns
        // one card, so the bought list has one row and its empty view is gone.
        MonthCardActivity activity = Robolectric.buildActivity(MonthCardActivity.class).setup().get();
        RecyclerView onSale = activity.findViewById(R.id.activity_mouth_card_rv_one);
        RecyclerView bought = activity.findViewById(R.id.activity_mouth_card_rv_two);
        assertEquals(2, onSale.getAdapter().getItemCount());
        assertEquals(1, bought.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.activity_mouth_card_two_empty).getVisibility());
        assertTrue(text(activity, R.id.activity_mouth_card_gztext).contains("书券有效期为7天"));

        // The first receive on the owned card credits the day's 100 coins. The second click on the
        // same row meets the once-a-day rule and gets the already-received toast instead.
        click(row(bought, 0).itemView.findViewById(R.id.item_already_buy_receive_tv));
        assertEquals("领取成功，获得100书券", ShadowToast.getTextOfLatestToast());
        click(row(bought, 0).itemView.findViewById(R.id.item_already_buy_receive_tv));
        assertEquals("今日奖励已领取", ShadowToast.getTextOfLatestToast());

        // Clicking an on-sale card opens a pay dialog. Choosing the second option swaps its check
        // image, which the shadow drawable reports by the resource id it was created from.
        click(row(onSale, 0).itemView);
        Dialog payDialog = ShadowDialog.getLatestDialog();
        assertTrue(payDialog.isShowing());
        click(payDialog.findViewById(R.id.dialog_pay_select_two_layout));
        ImageView alipay = payDialog.findViewById(R.id.dialog_pay_select_two);
        assertEquals(R.mipmap.shop_checked_s, shadowOf(alipay.getDrawable()).getCreatedFromResId());
        // This payment goes through Alipay on a worker thread, so the toast is polled for rather
        // than read at once. PayTask.resultStatusForTest is unset here, and the payment ends in
        // the failure toast.
        click(payDialog.findViewById(R.id.dialog_pay_button));
        assertEquals("支付失败", toast("支付失败"));

        // WeChat hands its result to WXPayEntryActivity, which reports it to the started screen.
        assertEquals("支付成功", wechatResult(0));
        assertEquals("支付已取消", wechatResult(-2));
        assertEquals("支付失败", wechatResult(-1));
    }

    /**
     * Starts WXPayEntryActivity with the given code in the SDK's error-code extra, checks that it
     * finishes itself straight away, and returns the latest toast. The test expects 0 to give
     * success, -2 cancelled and -1 failed.
     */
    private static String wechatResult(int errCode) {
        Intent result = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class)
                .putExtra(WXAPIFactory.EXTRA_ERR_CODE, errCode);
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, result).setup().get().isFinishing());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void couponsArePagedWithLoadMore() {
        // The first page shows five of the user's six coupons. Scrolling far past the end triggers
        // load-more, and idling the looper lets the second page of one coupon land: 5 + 1 = 6.
        CouponActivity activity = Robolectric.buildActivity(CouponActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.activity_coupon_rv);
        assertEquals(5, list.getAdapter().getItemCount());
        list.scrollBy(0, 5000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, list.getAdapter().getItemCount());
        // After the last page is in, a further scroll adds nothing, so the count stays at 6.
        list.scrollBy(0, 5000);
        assertEquals(6, list.getAdapter().getItemCount());
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void aPullUpAtTheEndLoadsMoreWhenThePageDoesNotFillTheList() {
        // Two copied coupons take the user from six to eight, so the second page holds three: 5 +
        // 3 = 8.
        JsonArray coupons = TestApplication.server.store.user(CacheUtils.getString("user_id")).getAsJsonArray("coupons");
        coupons.add(coupons.get(0).deepCopy());
        coupons.add(coupons.get(1).deepCopy());
        CouponActivity activity = Robolectric.buildActivity(CouponActivity.class).setup().get();
        View refresh = activity.findViewById(R.id.activity_coupon_srl);
        RecyclerView list = activity.findViewById(R.id.activity_coupon_rv);
        assertEquals(5, list.getAdapter().getItemCount());
        // A false canScrollVertically(1) proves that the first page leaves nothing to scroll down
        // to.
        assertFalse(list.canScrollVertically(1));
        pullUp(refresh);
        assertEquals(8, list.getAdapter().getItemCount());
        // The last page is in: no more data, however the list is pulled.
        list.scrollBy(0, 5000);
        pullUp(refresh);
        assertEquals(8, list.getAdapter().getItemCount());
    }

    /**
     * Sends a down near the bottom, a move to the middle and an up near the top, spread over 100
     * ms, which is an upward drag. It then drains the main looper so the load the drag triggers
     * has finished before the caller checks counts.
     */
    private static void pullUp(View view) {
        long now = SystemClock.uptimeMillis();
        int x = view.getWidth() / 2;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, view.getHeight() - 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loginShowsServerMessageForBadPhone() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.activity_login_phone_et)).setText("12345");
        click(activity.findViewById(R.id.activity_login_bind_tv));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void webPageAndCampaign() throws InterruptedException {
        // WebViewActivity loads the url passed in this extra. The shadow WebView records the last
        // url it was asked to load.
        Intent web = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", "https://example.com/help");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        WebView webView = page.findViewById(R.id.activity_web_view_wv);
        assertEquals("https://example.com/help", shadowOf(webView).getLastLoadedUrl());

        // The campaign is fetched by its id extra, and the title and price come from the server's
        // answer.
        Intent campaign = new Intent(RuntimeEnvironment.getApplication(), ActionsActivity.class).putExtra("id", "7");
        ActionsActivity activity = Robolectric.buildActivity(ActionsActivity.class, campaign).setup().get();
        assertEquals("新人充值礼", text(activity, R.id.toolbar_title));
        assertEquals("活动价：￥18.00", text(activity, R.id.activity_actions_price_tv));
        // WeChat reports that it is not installed, so its button only shows the install toast. The
        // Alipay button goes on to a payment attempt, which fails because no result status is set.
        click(activity.findViewById(R.id.activity_actions_wx_tv));
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.activity_actions_ali_tv));
        assertEquals("支付失败", toast("支付失败"));
    }
}
