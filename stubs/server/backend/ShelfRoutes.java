package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Backend stand-in, the shelf tab: the user's shelf and reading history (pages of books joined with the seed, last
 * first), deleting from either, putting history books on the shelf, the ad route, the update
 * check, the reading time reported and its rewards. Seed data under "shelf"; the user's "shelf",
 * "history", "read_minutes" (today's, with "read_seconds" short of a minute) and
 * "read_time_received" (the minutes of the rewards received).
 */
class ShelfRoutes {

    static final int SHELF_PAGE_SIZE = 9;
    static final int HISTORY_PAGE_SIZE = 20;

    static void register(NovelServer server) {
        server.route("api/shelf/list", request -> page(request, "shelf", SHELF_PAGE_SIZE));
        server.route("api/history/list", request -> page(request, "history", HISTORY_PAGE_SIZE));
        server.route("api/shelf/delete", request -> remove(request.user().getAsJsonArray("shelf"), request.param("bid")));
        server.route("api/history/delete", request -> remove(request.user().getAsJsonArray("history"), request.param("bid")));
        server.route("api/shelf/sync", request -> {
            JsonObject user = request.user();
            JsonArray shelf = user.getAsJsonArray("shelf");
            int added = 0;
            for (String bid : request.param("bids").split(",")) {
                if (request.store.book(bid) == null || Store.find(shelf, "bid", bid) != null) {
                    continue;
                }
                JsonObject read = Store.find(user.getAsJsonArray("history"), "bid", bid);
                JsonObject entry = new JsonObject();
                entry.addProperty("bid", bid);
                entry.addProperty("last_read_num", read == null ? 0 : read.get("last_read_num").getAsInt());
                entry.addProperty("time", System.currentTimeMillis());
                shelf.add(entry);
                added++;
            }
            return added > 0 ? NovelServer.ok("已加入书架", null) : NovelServer.fail("已在书架");
        });
        server.route("api/ad/route", request -> {
            JsonObject route = Store.find(shelfSeed(request).getAsJsonArray("ad_routes"), "relate_id", request.param("relate_id"));
            if (route == null) {
                return NovelServer.fail("广告不存在");
            }
            JsonObject data = route.deepCopy();
            if (data.has("bid")) {
                data.add("name", request.store.book(data.get("bid").getAsString()).get("name"));
            }
            return NovelServer.ok(data);
        });
        server.route("api/app/update", request -> {
            JsonObject latest = shelfSeed(request).getAsJsonObject("app_update");
            int code = request.intParam("version_code", 0);
            String status = code >= latest.get("latest_version_code").getAsInt() ? "0"
                    : code < latest.get("min_version_code").getAsInt() ? "2" : "1";
            JsonObject data = new JsonObject();
            data.addProperty("update_status", status);
            data.addProperty("latest_version_name", latest.get("latest_version_name").getAsString());
            data.addProperty("latest_dl_link", request.server.url() + latest.get("latest_dl_link").getAsString());
            data.addProperty("version_desc", latest.get("version_desc").getAsString());
            return NovelServer.ok(data);
        });
        server.route("api/read_time/today", request -> {
            JsonObject user = request.user();
            int receivable = 0;
            for (JsonElement reward : rewards(request, user)) {
                receivable += reward.getAsJsonObject().get("status").getAsInt() == 1 ? 1 : 0;
            }
            JsonObject data = new JsonObject();
            data.add("read_minutes", user.get("read_minutes"));
            data.addProperty("receivable", receivable);
            return NovelServer.ok(data);
        });
        server.route("api/read_time/rewards", request -> {
            JsonObject user = request.user();
            JsonObject data = new JsonObject();
            data.add("read_minutes", user.get("read_minutes"));
            data.add("list", rewards(request, user));
            return NovelServer.ok(data);
        });
        server.route("api/read_time/submit", request -> {
            JsonObject user = request.user();
            // Seconds short of a whole minute wait for the next report.
            int seconds = user.get("read_seconds").getAsInt() + request.intParam("time", 0);
            user.addProperty("read_minutes", user.get("read_minutes").getAsInt() + seconds / 60);
            user.addProperty("read_seconds", seconds % 60);
            return NovelServer.ok(null);
        });
        server.route("api/read_time/receive", request -> {
            JsonObject user = request.user();
            for (JsonElement element : rewards(request, user)) {
                JsonObject reward = element.getAsJsonObject();
                if (reward.get("status").getAsInt() == 1) {
                    user.getAsJsonArray("read_time_received").add(reward.get("minutes"));
                    user.addProperty("coins", user.get("coins").getAsInt() + reward.get("coins").getAsInt());
                    return NovelServer.ok("领取成功，获得" + reward.get("coins").getAsInt() + "书券", null);
                }
            }
            return NovelServer.fail("暂无可领取的奖励");
        });
    }

    private static JsonObject shelfSeed(NovelServer.Request request) {
        return request.store.seed.getAsJsonObject("shelf");
    }

    /**
     * One page (1-based) of the user's list, last added or read first, each entry joined with its
     * seed book; totalnumber is the number of pages.
     */
    private static JsonObject page(NovelServer.Request request, String key, int size) {
        JsonObject user = request.user();
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonElement entry : user.getAsJsonArray(key)) {
            sorted.add(entry.getAsJsonObject());
        }
        sorted.sort((a, b) -> Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong()));
        JsonArray shelf = user.getAsJsonArray("shelf");
        int page = request.intParam("page", 1);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(page * size, sorted.size()); i++) {
            JsonObject item = sorted.get(i).deepCopy();
            String bid = item.get("bid").getAsString();
            for (String field : new String[]{"name", "author", "spic", "chapter_num"}) {
                item.add(field, request.store.book(bid).get(field));
            }
            item.addProperty("is_shelf", Store.find(shelf, "bid", bid) != null ? "1" : "0");
            list.add(item);
        }
        JsonObject paginate = new JsonObject();
        paginate.addProperty("totalnumber", (sorted.size() + size - 1) / size);
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        answer.add("paginate", paginate);
        return answer;
    }

    private static JsonObject remove(JsonArray entries, String bid) {
        JsonObject entry = Store.find(entries, "bid", bid);
        if (entry == null) {
            return NovelServer.fail("书籍不存在");
        }
        entries.remove(entry);
        return NovelServer.ok("删除成功", null);
    }

    /**
     * The seed's rewards with the user's status: 2 received, 1 reached today, 0 not yet.
     */
    static JsonArray rewards(NovelServer.Request request, JsonObject user) {
        JsonArray rewards = new JsonArray();
        for (JsonElement element : shelfSeed(request).getAsJsonArray("read_time_rewards")) {
            JsonObject reward = element.getAsJsonObject().deepCopy();
            int minutes = reward.get("minutes").getAsInt();
            reward.addProperty("status", user.getAsJsonArray("read_time_received").contains(reward.get("minutes")) ? 2
                    : user.get("read_minutes").getAsInt() >= minutes ? 1 : 0);
            rewards.add(reward);
        }
        return rewards;
    }
}
