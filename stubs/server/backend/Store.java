package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * The backend stand-in's data: the seed (books, categories, config, ...) and the users made since
 * start, each a JSON object begun as a copy of the seed's "user_template".
 */
public class Store {

    public final JsonObject seed;
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, String> devices = new HashMap<>();
    private int nextUserId = 10001;

    private Store(JsonObject seed) {
        this.seed = seed;
    }

    static Store load() {
        try {
            String text = new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8);
            return new Store(JsonParser.parseString(text).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The user with this id, made on first sight; a new id when none is given. */
    public JsonObject user(String id) {
        String key = id == null || id.isEmpty() ? String.valueOf(nextUserId++) : id;
        return users.computeIfAbsent(key, k -> {
            JsonObject user = seed.getAsJsonObject("user_template").deepCopy();
            user.addProperty("id", k);
            return user;
        });
    }

    /** The user first registered from this device; a device registers once. */
    public JsonObject userForDevice(String deviceId) {
        JsonObject user = user(devices.get(deviceId));
        devices.put(deviceId, user.get("id").getAsString());
        return user;
    }

    public JsonArray books() {
        return seed.getAsJsonArray("books");
    }

    /** The seed book with this id, or null. */
    public JsonObject book(String id) {
        return find(books(), "id", id);
    }

    /** The first object in the list whose key holds this value, or null. */
    public static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement item : list) {
            JsonElement field = item.getAsJsonObject().get(key);
            if (field != null && field.getAsString().equals(value)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }
}
