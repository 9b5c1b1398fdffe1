/*
 * Exercises the recharge centre through Robolectric and supplies the static helpers that
 * PayScreensTest imports. click, text, background and row poke or read views, and click drains the
 * main looper so posted work settles. toast polls for a toast posted from a worker thread. The
 * tests share state through the server's data and through the static PayTask.resultStatusForTest,
 * which the @After method clears so one test's Alipay outcome cannot carry into the next.
 */
package com.velbenor.booknovel.pay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alipay.sdk.app.PayTask;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.mvp.ui.activity.LoginActivity;
import com.velbenor.booknovel.mvp.ui.activity.RechargeActivity;
import com.velbenor.booknovel.mvp.ui.activity.WebViewActivity;
import com.velbenor.booknovel.mvp.ui.dialog.CouponSelectBottomDialog;
import com.velbenor.booknovel.utils.CacheUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The recharge centre against the backend stand-in: tiers 6/30(default)/50/100 yuan, six coupons
 * of which four reach the 30 yuan tier, and a guest who must bind a phone before paying.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    /**
     * Clears the static Alipay result after each test. The pay test sets it to "9000", and other
     * tests expect the failure that an unset status gives.
     */
    @After
    public void unpaid() {
        PayTask.resultStatusForTest = null;
    }

    /**
     * Builds a new, fully resumed recharge screen. Each call is a fresh instance that loads the
     * tiers from the server again.
     */
    static RechargeActivity open() {
        return Robolectric.buildActivity(RechargeActivity.class).setup().get();
    }

    /**
     * performClick runs the listener synchronously, but work it posts to the main thread only runs
     * when Robolectric's paused looper is idled. That is why the idle must come before any
     * assertion.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the resource id the background drawable was created from, which is how the selected
     * and normal states are told apart. It only works when the background comes from a resource.
     */
    static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, so
     * callers ask only for rows that are on screen.
     */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Waits for a toast that a worker thread (Alipay) posts back to the main thread. */
    static String toast(String expected) throws InterruptedException {
        // Polls up to 300 times at 10 ms, about three seconds, idling the looper each round so the
        // posted toast can run. It returns the latest toast whether or not the expected one
        // arrived, so a timeout shows up as a failed equality in the caller.
        for (int i = 0; i < 300 && !expected.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void showsUserContactsAndDefaultTier() {
        RechargeActivity activity = open();
        // The id line is built from the user_id cached at start-up.
        assertEquals("用户ID：" + CacheUtils.getString("user_id"), text(activity, R.id.activity_recharge_id_tv));
        assertEquals("800067890", text(activity, R.id.activity_recharge_qqt_tv));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.activity_recharge_wxt_ll).getVisibility());

        // Copy puts the WeChat contact on the clipboard. The phone row then starts an ACTION_DIAL
        // intent carrying a tel: uri.
        click(activity.findViewById(R.id.activity_recharge_wxt_copy));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("novel_service", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(activity.findViewById(R.id.activity_recharge_phone_ll));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000123456", dial.getDataString());

        RecyclerView tiers = activity.findViewById(R.id.activity_recharge_recycler_view);
        assertEquals(4, tiers.getAdapter().getItemCount());
        // Index 1 is the 30 yuan default tier, so it starts selected and the total reads 30.00.
        // Picking index 0 moves both the selection and the total, to 6.00.
        assertEquals(R.drawable.bg_pay_item_select, background(row(tiers, 1).itemView));
        assertEquals("30元", ((TextView) row(tiers, 1).itemView.findViewById(R.id.item_pay_show_amount_tv)).getText().toString());
        assertEquals("合计：￥30.00", text(activity, R.id.activity_wallet_recharge_pay_all));
        click(row(tiers, 0).itemView);
        assertEquals(R.drawable.bg_pay_item_select, background(row(tiers, 0).itemView));
        assertEquals("合计：￥6.00", text(activity, R.id.activity_wallet_recharge_pay_all));

        View wx = activity.findViewById(R.id.activity_recharge_wx_ll);
        View ali = activity.findViewById(R.id.activity_recharge_ali_ll);
        // WeChat starts as the selected payment way. Choosing Alipay swaps the two backgrounds, so
        // only one way is selected at a time.
        assertEquals(R.drawable.bg_pay_item_select, background(wx));
        click(ali);
        assertEquals(R.drawable.bg_pay_item_select, background(ali));
        assertEquals(R.drawable.bg_pay_item_normal, background(wx));

        click(activity.findViewById(R.id.activity_wallet_recharge_qq_copy));
        // The help page opens in WebViewActivity. The start is read from the application shadow,
        // which records activity starts made from any context.
        Intent help = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("https://api.novelsite.example/note/change?package=qqa", help.getStringExtra("url"));
    }

    @Test
    public void choosesCouponForTierAndDropsItOnTierChange() {
        // A rotation recreates the open dialog's pages with their coupons.
        ActivityController<RechargeActivity> rotated = Robolectric.buildActivity(RechargeActivity.class).setup();
        // With no coupon chosen, the pay button opens the coupon dialog. recreate() destroys and
        // rebuilds the activity, and the rebuilt dialog's first page must still hold its four
        // coupons and its save button.
        click(rotated.get().findViewById(R.id.activity_recharge_pay_tv));
        rotated.recreate();
        View restored = couponDialog(rotated.get()).getChildFragmentManager().getFragments().get(0).requireView();
        assertEquals(View.VISIBLE, restored.findViewById(R.id.fragment_coupon_select_save).getVisibility());
        assertEquals(4, ((RecyclerView) restored.findViewById(R.id.couponRecyclerViewSelect)).getAdapter().getItemCount());
        rotated.pause().stop().destroy();

        RechargeActivity activity = open();
        click(activity.findViewById(R.id.activity_recharge_pay_tv));
        CouponSelectBottomDialog dialog = couponDialog(activity);
        ViewPager pager = dialog.requireView().findViewById(R.id.mViewPager);
        // Four of the six coupons reach the 30 yuan tier, so the page titles count 4 usable and 2
        // unusable.
        assertEquals("可用优惠券（4)", pager.getAdapter().getPageTitle(0));
        assertEquals("不可用优惠券（2)", pager.getAdapter().getPageTitle(1));

        View usable = dialog.getChildFragmentManager().getFragments().get(0).requireView();
        // Saving with nothing chosen only prompts. After the first coupon is chosen, saving
        // applies its 5 yuan off: 30 - 5 = 25.
        click(usable.findViewById(R.id.fragment_coupon_select_save));
        assertEquals("请选择可用优惠券", ShadowToast.getTextOfLatestToast());
        RecyclerView coupons = usable.findViewById(R.id.couponRecyclerViewSelect);
        click(row(coupons, 0).itemView);
        click(usable.findViewById(R.id.fragment_coupon_select_save));
        assertEquals("-￥5", text(activity, R.id.activity_recharge_coupon_tv));
        assertEquals("合计：￥25.00", text(activity, R.id.activity_wallet_recharge_pay_all));

        RecyclerView tiers = activity.findViewById(R.id.activity_recharge_recycler_view);
        // Moving to the 50 yuan tier drops the chosen coupon. The label resets and the full 50.00
        // is charged.
        click(row(tiers, 2).itemView);
        assertEquals("请选择优惠券", text(activity, R.id.activity_recharge_coupon_tv));
        assertEquals("合计：￥50.00", text(activity, R.id.activity_wallet_recharge_pay_all));
    }

    /**
     * Walks the activity's fragments and returns the last CouponSelectBottomDialog it finds, or
     * null when none is open. Callers use the result directly, so a missing dialog surfaces as a
     * NullPointerException.
     */
    static CouponSelectBottomDialog couponDialog(RechargeActivity activity) {
        CouponSelectBottomDialog dialog = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CouponSelectBottomDialog) {
                dialog = (CouponSelectBottomDialog) fragment;
            }
        }
        return dialog;
    }

    @Test
    public void payAsksGuestToLoginThenOrdersThroughWeChatAndAlipay() throws InterruptedException {
        // For a guest, the pay tap opens LoginActivity instead of paying. The recorded intent is
        // replayed into a real LoginActivity to bind a phone.
        click(open().findViewById(R.id.activity_wallet_recharge_instructions));
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        LoginActivity loginActivity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        ((EditText) loginActivity.findViewById(R.id.activity_login_phone_et)).setText("13800138000");
        // A valid eleven-digit number binds successfully, and after that the later screens go on
        // to the payment step.
        click(loginActivity.findViewById(R.id.activity_login_bind_tv));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

        // WeChat is the default way, and the stand-in reports it is not installed.
        click(open().findViewById(R.id.activity_wallet_recharge_instructions));
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());

        // Alipay with no result status set ends in failure. The toast is polled for because the
        // result comes back from a worker thread.
        RechargeActivity alipay = open();
        click(alipay.findViewById(R.id.activity_recharge_ali_ll));
        click(alipay.findViewById(R.id.activity_wallet_recharge_instructions));
        assertEquals("支付失败", toast("支付失败"));

        // With the status set to "9000", the assertion below expects the success toast. The 100
        // yuan tier at index 3 is chosen before paying.
        PayTask.resultStatusForTest = "9000";
        RechargeActivity paid = open();
        click(paid.findViewById(R.id.activity_recharge_ali_ll));
        RecyclerView tiers = paid.findViewById(R.id.activity_recharge_recycler_view);
        click(row(tiers, 3).itemView);
        click(paid.findViewById(R.id.activity_wallet_recharge_instructions));
        assertEquals("支付成功", toast("支付成功"));
        // The tiers are reloaded, which selects the default tier again.
        assertEquals("合计：￥30.00", text(paid, R.id.activity_wallet_recharge_pay_all));
    }
}
