package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Backend stand-in, start-up: the system config the app caches, and guest registration.
 */
class AppRoutes {

    static void register(NovelServer server) {
        server.route("api/system/config", request -> {
            JsonObject seed = request.store.seed;
            JsonObject config = new JsonObject();
            config.add("config_data", seed.get("config_data"));
            config.addProperty("home_cdn_man", request.server.url() + "cdn/home_man");
            config.addProperty("home_cdn_woman", request.server.url() + "cdn/home_woman");
            config.add("category_man", seed.get("category_man"));
            config.add("category_woman", seed.get("category_woman"));
            config.add("shelf_top_slide", seed.get("shelf_top_slide"));
            JsonArray recommend = new JsonArray();
            for (JsonElement id : seed.getAsJsonArray("shelf_recommend")) {
                recommend.add(request.store.book(id.getAsString()));
            }
            config.add("shelf_recommend", recommend);
            config.add("ad_popup", seed.get("ad_popup"));
            return NovelServer.ok(config);
        });
        server.route("api/user/guest", request -> {
            JsonObject user = request.store.userForDevice(request.param("device_id"));
            JsonObject data = new JsonObject();
            data.add("user_id", user.get("id"));
            return NovelServer.ok(data);
        });
    }
}
