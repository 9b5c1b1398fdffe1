package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.UUID;

/**
 * Backend stand-in, recharge centre, coupons, month cards, phone binding and campaigns. Seed data under "pay"
 * (recharge tiers with amounts in fen, month cards on sale, campaigns); the user's "coupons"
 * (amount and min_amount in yuan), "month_cards" bought (with the day a reward was last received),
 * "orders" (made unpaid; no payment ever reaches this server), "phone" and "coins".
 */
class PayRoutes {

    static final int COUPON_PAGE_SIZE = 5;

    static void register(NovelServer server) {
        server.route("api/pay/recharge_list", request -> {
            JsonObject data = new JsonObject();
            data.add("recharge_list", pay(request).get("recharge_list"));
            return NovelServer.ok(data);
        });
        server.route("api/pay/coupon_select", request -> {
            JsonObject tier = Store.find(pay(request).getAsJsonArray("recharge_list"), "id", request.param("file_id"));
            if (tier == null) {
                return NovelServer.fail("充值档位不存在");
            }
            JsonArray useable = new JsonArray();
            JsonArray unuseable = new JsonArray();
            for (JsonElement coupon : request.user().getAsJsonArray("coupons")) {
                (usable(coupon.getAsJsonObject(), tier) ? useable : unuseable).add(coupon);
            }
            JsonObject data = new JsonObject();
            data.add("useable", useable);
            data.add("unuseable", unuseable);
            return NovelServer.ok(data);
        });
        // A guest must bind a phone before recharging.
        server.route("api/pay/recharge_login", request -> {
            JsonObject data = new JsonObject();
            data.addProperty("is_recharge_login", request.user().get("phone").getAsString().isEmpty() ? 1 : 0);
            return NovelServer.ok(data);
        });
        server.route("api/pay/order", PayRoutes::order);
        server.route("api/month_card/index", request -> {
            JsonObject pay = pay(request);
            JsonObject data = new JsonObject();
            data.add("month_card_background_image", pay.get("month_card_background_image"));
            data.add("month_card_list", pay.get("month_cards"));
            data.add("already_buy_list", request.user().get("month_cards"));
            data.add("arch_expire_date", pay.get("arch_expire_date"));
            return NovelServer.ok(data);
        });
        // A bought card's daily reward, once a day, credited to the user's coins.
        server.route("api/month_card/receive", request -> {
            JsonObject user = request.user();
            JsonObject bought = Store.find(user.getAsJsonArray("month_cards"), "id", request.param("id"));
            if (bought == null) {
                return NovelServer.fail("月卡不存在");
            }
            String today = LocalDate.now().toString();
            if (today.equals(bought.get("received").getAsString())) {
                return NovelServer.fail("今日奖励已领取");
            }
            JsonObject card = Store.find(pay(request).getAsJsonArray("month_cards"), "id", bought.get("card_id").getAsString());
            int coins = card.get("daily_coins").getAsInt();
            bought.addProperty("received", today);
            user.addProperty("coins", user.get("coins").getAsInt() + coins);
            return NovelServer.ok("领取成功，获得" + coins + "书券", null);
        });
        server.route("api/coupon/list", request -> {
            JsonArray coupons = request.user().getAsJsonArray("coupons");
            int page = request.intParam("page", 1);
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * COUPON_PAGE_SIZE; i < Math.min(coupons.size(), page * COUPON_PAGE_SIZE); i++) {
                list.add(coupons.get(i));
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("current_page", page);
            data.addProperty("last_page", (coupons.size() + COUPON_PAGE_SIZE - 1) / COUPON_PAGE_SIZE);
            return NovelServer.ok(data);
        });
        // The sign-in service, plainly: any well-formed phone gets a one-time code for binding.
        server.route("api/user/login", request -> {
            String phone = request.param("phone");
            if (!phone.matches("1\\d{10}")) {
                return NovelServer.fail("请输入正确的手机号");
            }
            JsonObject user = request.user();
            String code = UUID.randomUUID().toString();
            user.addProperty("login_phone", phone);
            user.addProperty("login_code", code);
            JsonObject data = new JsonObject();
            data.addProperty("phone", phone);
            data.addProperty("code", code);
            return NovelServer.ok(data);
        });
        server.route("api/user/bind_phone", request -> {
            JsonObject user = request.user();
            JsonElement code = user.remove("login_code");
            if (code == null || !code.getAsString().equals(request.param("code"))) {
                return NovelServer.fail("登录已失效，请重新登录");
            }
            user.add("phone", user.remove("login_phone"));
            return NovelServer.ok("绑定成功", null);
        });
        server.route("api/active/info", request -> {
            JsonObject active = Store.find(pay(request).getAsJsonArray("actives"), "id", request.param("id"));
            return active == null ? NovelServer.fail("活动不存在") : NovelServer.ok(active);
        });
    }

    /**
     * Makes an unpaid order for a month card (type 6), a campaign (active_id) or a recharge tier
     * (file_id, with a usable coupon or "0"), and answers the data WeChat or Alipay pays with.
     */
    private static Object order(NovelServer.Request request) {
        JsonObject pay = pay(request);
        JsonObject user = request.user();
        JsonObject active = Store.find(pay.getAsJsonArray("actives"), "id", request.param("active_id"));
        JsonObject tier = Store.find(pay.getAsJsonArray("recharge_list"), "id", request.param("file_id"));
        int amount;
        if ("6".equals(request.param("type"))) {
            JsonObject card = Store.find(pay.getAsJsonArray("month_cards"), "id", request.param("month_card_id"));
            if (card == null) {
                return NovelServer.fail("月卡不存在");
            }
            amount = card.get("price").getAsInt();
        } else if (active != null) {
            amount = active.get("amount").getAsInt();
        } else if (tier != null) {
            amount = tier.get("amount").getAsInt();
            String couponId = request.param("user_coupon_id");
            if (!"0".equals(couponId)) {
                JsonObject coupon = Store.find(user.getAsJsonArray("coupons"), "id", couponId);
                if (coupon == null || !usable(coupon, tier)) {
                    return NovelServer.fail("优惠券不可用");
                }
                amount -= coupon.get("amount").getAsInt() * 100;
            }
        } else {
            return NovelServer.fail("充值档位不存在");
        }
        JsonArray orders = user.getAsJsonArray("orders");
        String orderId = "NO" + user.get("id").getAsString() + (orders.size() + 1);
        JsonObject order = new JsonObject();
        request.params.forEach(order::addProperty);
        order.addProperty("order_id", orderId);
        order.addProperty("amount", amount);
        order.addProperty("status", "unpaid");
        orders.add(order);

        JsonObject data = new JsonObject();
        if ("1".equals(request.param("pay_type"))) {
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", "YOUR_WX_APP_ID");
            wx.addProperty("partnerid", "1900000000");
            wx.addProperty("prepayid", orderId);
            wx.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("package", "Sign=WXPay");
            // The sign here is the hex of Java's String hashCode over the order id and amount.
            // WeChat Pay's app payment expects a sign made by its own signing rules over these
            // fields, so WeChat would not accept this one.
            wx.addProperty("sign", Integer.toHexString((orderId + amount).hashCode()));
            data.add("wx_info", wx);
        } else {
            // Alipay's app payment takes a signed order string with more fields than these. This
            // one carries only the order id and the amount in yuan, with no signature.
            data.addProperty("ali_info", "out_trade_no=" + orderId + "&total_amount=" + amount / 100.0);
        }
        return NovelServer.ok("下单成功", data);
    }

    /** A coupon is usable for a tier whose amount (fen) reaches the coupon's minimum (yuan). */
    private static boolean usable(JsonObject coupon, JsonObject tier) {
        return tier.get("amount").getAsInt() >= coupon.get("min_amount").getAsInt() * 100;
    }

    private static JsonObject pay(NovelServer.Request request) {
        return request.store.seed.getAsJsonObject("pay");
    }
}
