package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

/**
 * The welfare tab: the user's daily and new-user tasks, the 7-day sign-in, task rewards, the red
 * dot and the ad rewards. Rules and amounts come from the seed's "welfare"; each user's progress
 * lives in the user's "welfare" object, and rewards are credited to the user's "coins".
 */
class TaskRoutes {

    static void register(NovelServer server) {
        server.route("api/task/list", request -> {
            JsonObject rules = rules(request);
            JsonObject user = request.user();
            JsonObject state = state(user);
            JsonObject data = new JsonObject();
            JsonObject userInfo = new JsonObject();
            userInfo.addProperty("is_vip", user.has("is_vip") ? user.get("is_vip").getAsInt() : 0);
            data.add("user_info", userInfo);
            data.add("job_multiple_off_on", rules.get("job_multiple_off_on"));
            data.add("sign_file", rules.get("sign_file"));
            data.addProperty("continue_sign_days", signDays(state));
            data.addProperty("sign_status", signStatus(rules, state));
            data.add("daily_task_list", taskList(rules, user, "daily_tasks"));
            data.add("once_task_list", taskList(rules, user, "once_tasks"));
            return NovelServer.ok(data);
        });
        server.route("api/task/sign", request -> {
            JsonObject rules = rules(request);
            JsonObject user = request.user();
            JsonObject state = state(user);
            if (today().equals(state.get("sign_last").getAsString())) {
                return NovelServer.fail("今日已签到");
            }
            int days = signDays(state) + 1;
            if (days > 7) {
                days = 1;
            }
            int reward = rules.getAsJsonArray("sign_file").get(days - 1).getAsInt();
            state.addProperty("sign_days", days);
            state.addProperty("sign_last", today());
            state.addProperty("sign_doubled", false);
            credit(user, reward);
            // The app shows the last seven characters as the reward, so the text is padded to seven.
            return NovelServer.ok("签到成功，获得" + String.format("%7s", " " + reward + " 书券"), null);
        });
        server.route("api/task/receive", request -> {
            JsonObject rules = rules(request);
            JsonObject user = request.user();
            String id = request.param("task_id");
            boolean daily = Store.find(rules.getAsJsonArray("daily_tasks"), "id", id) != null;
            JsonObject task = daily ? Store.find(rules.getAsJsonArray("daily_tasks"), "id", id)
                    : Store.find(rules.getAsJsonArray("once_tasks"), "id", id);
            if (task == null || status(rules, user, task, daily) != 2) {
                return NovelServer.fail("任务未完成或奖励已领取");
            }
            JsonObject record = new JsonObject();
            record.addProperty("day", today());
            record.addProperty("doubled", false);
            state(user).getAsJsonObject("tasks").add(id, record);
            credit(user, task.get("arch").getAsInt());
            return NovelServer.ok("领取成功", null);
        });
        server.route("api/task/red_dot", request -> {
            JsonObject rules = rules(request);
            JsonObject user = request.user();
            boolean waiting = signStatus(rules, state(user)) == 1;
            for (String list : new String[]{"daily_tasks", "once_tasks"}) {
                for (JsonElement task : taskList(rules, user, list)) {
                    waiting |= task.getAsJsonObject().get("status").getAsInt() == 2;
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("week_task_status", waiting ? 1 : 0);
            return NovelServer.ok(data);
        });
        server.route("api/task/ad_reward", request -> {
            JsonObject rules = rules(request);
            JsonObject data = new JsonObject();
            data.add("sj_ad_off_on", rules.get("sj_ad_off_on"));
            data.addProperty("sj_ad_reward", rules.get("sj_ad_reward").getAsString());
            data.addProperty("remain", String.valueOf(adRemain(rules, state(request.user()))));
            return NovelServer.ok(data);
        });
        server.route("api/task/ad_reward_status", request -> {
            JsonObject rules = rules(request);
            JsonObject user = request.user();
            JsonObject state = state(user);
            int reward;
            if (request.intParam("opt_type", 0) == 2) {
                // The banner: one of the day's views.
                int remain = adRemain(rules, state);
                if (remain <= 0) {
                    return NovelServer.fail("今日次数已用完");
                }
                state.addProperty("ad_day", today());
                state.addProperty("ad_count", rules.get("sj_ad_times").getAsInt() - remain + 1);
                reward = rules.get("sj_ad_reward").getAsInt();
            } else if (request.intParam("task_id", 0) == 0) {
                // Doubling today's sign-in reward.
                if (signStatus(rules, state) != 2) {
                    return NovelServer.fail("暂无可翻倍的奖励");
                }
                state.addProperty("sign_doubled", true);
                reward = rules.getAsJsonArray("sign_file").get(signDays(state) - 1).getAsInt();
            } else {
                // Doubling a daily task's reward already received today.
                JsonObject task = Store.find(rules.getAsJsonArray("daily_tasks"), "id", request.param("task_id"));
                if (task == null || status(rules, user, task, true) != 4) {
                    return NovelServer.fail("暂无可翻倍的奖励");
                }
                state.getAsJsonObject("tasks").getAsJsonObject(request.param("task_id")).addProperty("doubled", true);
                reward = task.get("arch").getAsInt();
            }
            credit(user, reward);
            JsonObject data = new JsonObject();
            data.addProperty("arch", String.valueOf(reward));
            return NovelServer.ok(data);
        });
        server.route("api/task/ad_event", request -> {
            JsonObject event = new JsonObject();
            for (String key : new String[]{"task_id", "adid", "point_type", "num", "ecpm"}) {
                event.addProperty(key, request.param(key));
            }
            event.addProperty("time", System.currentTimeMillis());
            state(request.user()).getAsJsonArray("ad_events").add(event);
            return NovelServer.ok(null);
        });
    }

    private static JsonObject rules(NovelServer.Request request) {
        return request.store.seed.getAsJsonObject("welfare");
    }

    private static JsonObject state(JsonObject user) {
        return user.getAsJsonObject("welfare");
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    private static void credit(JsonObject user, int coins) {
        user.addProperty("coins", user.get("coins").getAsInt() + coins);
    }

    /**
     * Days signed in a row, counting today or yesterday; a full week starts over once it is past.
     */
    private static int signDays(JsonObject state) {
        String last = state.get("sign_last").getAsString();
        int days = state.get("sign_days").getAsInt();
        if (today().equals(last)) {
            return days;
        }
        return LocalDate.now().minusDays(1).toString().equals(last) && days < 7 ? days : 0;
    }

    /**
     * 1 not signed today, 2 signed and the reward may still be doubled, 0 signed.
     */
    private static int signStatus(JsonObject rules, JsonObject state) {
        if (!today().equals(state.get("sign_last").getAsString())) {
            return 1;
        }
        return "1".equals(rules.get("job_multiple_off_on").getAsString()) && !state.get("sign_doubled").getAsBoolean() ? 2 : 0;
    }

    private static int adRemain(JsonObject rules, JsonObject state) {
        int used = today().equals(state.get("ad_day").getAsString()) ? state.get("ad_count").getAsInt() : 0;
        return rules.get("sj_ad_times").getAsInt() - used;
    }

    private static JsonArray taskList(JsonObject rules, JsonObject user, String list) {
        JsonArray tasks = new JsonArray();
        for (JsonElement element : rules.getAsJsonArray(list)) {
            JsonObject task = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("id", task.get("id"));
            item.add("title", task.get("title"));
            item.add("type", task.get("type"));
            item.add("arch", task.get("arch"));
            item.addProperty("task_now", String.valueOf(progress(user, task, list.equals("daily_tasks"))));
            item.addProperty("status", status(rules, user, task, list.equals("daily_tasks")));
            tasks.add(item);
        }
        return tasks;
    }

    /**
     * 1 to do, 2 done and waiting to be received, 3 received, 4 received and may be doubled
     * (daily tasks, while doubling is on). A daily task counts only what happened today.
     */
    private static int status(JsonObject rules, JsonObject user, JsonObject task, boolean daily) {
        JsonObject record = state(user).getAsJsonObject("tasks").getAsJsonObject(task.get("id").getAsString());
        if (record != null && (!daily || today().equals(record.get("day").getAsString()))) {
            boolean doubling = daily && "1".equals(rules.get("job_multiple_off_on").getAsString());
            return doubling && !record.get("doubled").getAsBoolean() ? 4 : 3;
        }
        return progress(user, task, daily) >= task.get("num").getAsInt() ? 2 : 1;
    }

    /**
     * What the task counts on the user: the entries of a list ("time" today for a daily task; with
     * the task's "status", only entries of that status), a filled-in text as one, or a number as it is.
     */
    private static int progress(JsonObject user, JsonObject task, boolean daily) {
        JsonElement value = user.get(task.get("count").getAsString());
        if (value == null || value.isJsonNull()) {
            return 0;
        }
        if (value.isJsonArray()) {
            int count = 0;
            for (JsonElement entry : value.getAsJsonArray()) {
                JsonElement time = entry.isJsonObject() ? entry.getAsJsonObject().get("time") : null;
                if (task.has("status") && !task.get("status").equals(entry.getAsJsonObject().get("status"))) {
                    continue;
                }
                if (!daily || (time != null && LocalDate.ofInstant(Instant.ofEpochMilli(time.getAsLong()),
                        ZoneId.systemDefault()).toString().equals(today()))) {
                    count++;
                }
            }
            return count;
        }
        if (value.getAsJsonPrimitive().isNumber()) {
            return value.getAsInt();
        }
        return value.getAsString().isEmpty() ? 0 : 1;
    }
}
