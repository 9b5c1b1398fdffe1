package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

/**
 * Backend stand-in, the welfare tab: the user's daily and new-user tasks, the 7-day sign-in, task rewards, the red
 * dot (a sign-in, task or reading reward waiting) and the ad rewards. Rules and amounts come from the seed's "welfare"; each user's progress
 * lives in the user's "welfare" object, and rewards are credited to the user's "coins".
 */
class TaskRoutes {

    static void register(NovelServer server) {
        server.route("api/task/list", request -> {
            JsonObject rules = rules(request);
            JsonObject user = request.user();
            JsonObject data = new JsonObject();
            data.add("user_info", new JsonObject());
            data.add("job_multiple_off_on", rules.get("job_multiple_off_on"));
            data.add("sign_file", rules.get("sign_file"));
            data.addProperty("continue_sign_days", signDays(state(user)));
            data.addProperty("sign_status", signStatus(rules, state(user)));
            data.add("daily_task_list", taskList(rules, user, true));
            data.add("once_task_list", taskList(rules, user, false));
            return NovelServer.ok(data);
        });
        server.route("api/task/sign", request -> {
            JsonObject user = request.user();
            JsonObject state = state(user);
            if (today().equals(state.get("sign_last").getAsString())) {
                return NovelServer.fail("今日已签到");
            }
            int days = signDays(state) + 1;
            int reward = rules(request).getAsJsonArray("sign_file").get(days - 1).getAsInt();
            state.addProperty("sign_days", days);
            state.addProperty("sign_last", today());
            state.addProperty("sign_doubled", false);
            credit(user, reward);
            return NovelServer.ok("签到成功，获得 " + reward + " 书券", null);
        });
        server.route("api/task/receive", request -> {
            JsonObject rules = rules(request);
            JsonObject user = request.user();
            String id = request.param("task_id");
            JsonObject task = Store.find(rules.getAsJsonArray("daily_tasks"), "id", id);
            boolean daily = task != null;
            if (!daily) {
                task = Store.find(rules.getAsJsonArray("once_tasks"), "id", id);
            }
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
            for (boolean daily : new boolean[]{true, false}) {
                for (JsonElement task : taskList(rules, user, daily)) {
                    waiting |= task.getAsJsonObject().get("status").getAsInt() == 2;
                }
            }
            for (JsonElement reward : ShelfRoutes.rewards(request, user)) {
                waiting |= reward.getAsJsonObject().get("status").getAsInt() == 1;
            }
            JsonObject data = new JsonObject();
            data.addProperty("week_task_status", waiting ? 1 : 0);
            return NovelServer.ok(data);
        });
        server.route("api/task/ad_reward", request -> {
            JsonObject rules = rules(request);
            JsonObject data = new JsonObject();
            data.add("sj_ad_off_on", rules.get("sj_ad_off_on"));
            data.add("sj_ad_reward", rules.get("sj_ad_reward"));
            data.addProperty("remain", rules.get("sj_ad_times").getAsInt() - adUsed(state(request.user())));
            return NovelServer.ok(data);
        });
        server.route("api/task/ad_reward_status", request -> {
            JsonObject rules = rules(request);
            JsonObject user = request.user();
            JsonObject state = state(user);
            int reward;
            if (request.intParam("opt_type", 0) == 2) {
                // The banner: one of the day's views.
                int used = adUsed(state);
                if (used >= rules.get("sj_ad_times").getAsInt()) {
                    return NovelServer.fail("今日次数已用完");
                }
                state.addProperty("ad_day", today());
                state.addProperty("ad_count", used + 1);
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
            data.addProperty("arch", reward);
            return NovelServer.ok(data);
        });
        server.route("api/task/ad_event", request -> {
            state(request.user()).getAsJsonArray("ad_events").add(new Gson().toJsonTree(request.params));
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

    /** Banner ad views used today. */
    private static int adUsed(JsonObject state) {
        return today().equals(state.get("ad_day").getAsString()) ? state.get("ad_count").getAsInt() : 0;
    }

    private static JsonArray taskList(JsonObject rules, JsonObject user, boolean daily) {
        JsonArray tasks = new JsonArray();
        for (JsonElement element : rules.getAsJsonArray(daily ? "daily_tasks" : "once_tasks")) {
            JsonObject task = element.getAsJsonObject();
            JsonObject item = task.deepCopy();
            item.addProperty("task_now", progress(user, task, daily));
            item.addProperty("status", status(rules, user, task, daily));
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
        return progress(user, task, daily) > 0 ? 2 : 1;
    }

    /**
     * What the task counts on the user's field named by "count": a filled-in text as one, or the
     * entries of a list (a daily task: those whose "time" is today; with the task's "status",
     * those of that status).
     */
    private static int progress(JsonObject user, JsonObject task, boolean daily) {
        JsonElement value = user.get(task.get("count").getAsString());
        if (value.isJsonPrimitive()) {
            return value.getAsString().isEmpty() ? 0 : 1;
        }
        int count = 0;
        for (JsonElement element : value.getAsJsonArray()) {
            JsonObject entry = element.getAsJsonObject();
            boolean counted = daily ? today().equals(LocalDate.ofInstant(Instant.ofEpochMilli(entry.get("time").getAsLong()),
                    ZoneId.systemDefault()).toString()) : !task.has("status") || task.get("status").equals(entry.get("status"));
            count += counted ? 1 : 0;
        }
        return count;
    }
}
