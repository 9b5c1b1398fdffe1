package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stands in for the app server's book city endpoints: the two home pages (the module layout in
 * the seed's "home_modules", the books from the store), a module's books page by page, the
 * rankings of the seed's "ranking_kinds", the search by category (paged) or keyword (every
 * match), and the hot words. The lists answer bare, as
 * {code, list, paginate: {totalnumber: pages}}.
 */
class CityRoutes {

    static final int PAGE_SIZE = 4;

    static void register(NovelServer server) {
        server.route("cdn/home_man", request -> home(request.store, "1"));
        server.route("cdn/home_woman", request -> home(request.store, "2"));
        server.route("api/book/module", request -> {
            JsonObject module = Store.find(request.store.seed.getAsJsonArray("home_modules"), "id", request.param("mid"));
            return page(moduleBooks(request.store, module, text(module, "is_end")), request.intParam("page", 1));
        });
        server.route("api/book/search", request -> {
            List<JsonObject> found = new ArrayList<>();
            String keyword = request.param("keyword");
            for (JsonObject book : sorted(request.store.books(), "hot")) {
                boolean match = "keyword".equals(request.param("type"))
                        ? text(book, "name").contains(keyword) || text(book, "author").contains(keyword)
                        : text(book, "sex").equals(request.param("sex"))
                                && (request.param("category_id").isEmpty() || text(book, "category_id").equals(request.param("category_id")))
                                && (request.param("is_end").isEmpty() || text(book, "is_end").equals(request.param("is_end")));
                if (match) {
                    found.add(book);
                }
            }
            return "keyword".equals(request.param("type")) ? answer(toArray(found)) : page(found, request.intParam("page", 1));
        });
        server.route("api/search/hot", request -> {
            JsonArray words = new JsonArray();
            for (JsonObject book : first(sorted(request.store.books(), "hot"), 8)) {
                words.add(book.get("name"));
            }
            return answer(words);
        });
        server.route("api/ranking/kinds", request -> {
            JsonArray kinds = new JsonArray();
            for (JsonElement kind : request.store.seed.getAsJsonArray("ranking_kinds")) {
                if (text(kind.getAsJsonObject(), "sex").equals(request.param("sex"))) {
                    kinds.add(kind);
                }
            }
            return answer(kinds);
        });
        server.route("api/ranking/books", request -> {
            JsonObject kind = Store.find(request.store.seed.getAsJsonArray("ranking_kinds"), "id", request.param("rid"));
            return answer(toArray(first(moduleBooks(request.store, kind, text(kind, "is_end")), 10)));
        });
    }

    /**
     * A channel's home: the first banner module (style 3) is the head; the other modules are the
     * body, in seed order. A tab module (style 6) carries its books per group title instead of a
     * list.
     */
    static JsonObject home(Store store, String sex) {
        JsonObject head = null;
        JsonArray body = new JsonArray();
        for (JsonElement element : store.seed.getAsJsonArray("home_modules")) {
            JsonObject seedModule = element.getAsJsonObject();
            if (!text(seedModule, "sex").equals(sex)) {
                continue;
            }
            int size = seedModule.get("size").getAsInt();
            JsonObject module = seedModule.deepCopy();
            JsonObject row = new JsonObject();
            row.add("module", module);
            if (module.has("group_title")) {
                for (JsonElement group : module.getAsJsonArray("group_title")) {
                    JsonObject tab = group.getAsJsonObject();
                    tab.add("list", toArray(first(moduleBooks(store, seedModule, text(tab, "is_end")), size)));
                }
            } else {
                row.add("list", toArray(first(moduleBooks(store, seedModule, text(seedModule, "is_end")), size)));
            }
            if (head == null && "3".equals(text(seedModule, "style"))) {
                head = row;
            } else {
                body.add(row);
            }
        }
        JsonObject home = new JsonObject();
        home.add("head", head);
        home.add("body", body);
        JsonObject answer = new JsonObject();
        answer.add("home", home);
        return answer;
    }

    /**
     * The books of the rule's sex ("is_end" empty for both states), sorted by the rule's "sort"
     * field, largest first.
     */
    static List<JsonObject> moduleBooks(Store store, JsonObject rule, String isEnd) {
        List<JsonObject> books = new ArrayList<>();
        for (JsonObject book : sorted(store.books(), text(rule, "sort"))) {
            if (text(book, "sex").equals(text(rule, "sex")) && (isEnd.isEmpty() || text(book, "is_end").equals(isEnd))) {
                books.add(book);
            }
        }
        return books;
    }

    static List<JsonObject> sorted(JsonArray books, String field) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement book : books) {
            list.add(book.getAsJsonObject());
        }
        list.sort(Comparator.comparingDouble((JsonObject book) -> book.get(field).getAsDouble()).reversed());
        return list;
    }

    /**
     * Page "page" (from 1) of PAGE_SIZE books; totalnumber is the number of pages.
     */
    static JsonObject page(List<JsonObject> books, int page) {
        int from = Math.min(Math.max(page - 1, 0) * PAGE_SIZE, books.size());
        JsonObject answer = answer(toArray(books.subList(from, Math.min(from + PAGE_SIZE, books.size()))));
        JsonObject paginate = new JsonObject();
        paginate.addProperty("totalnumber", (books.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        answer.add("paginate", paginate);
        return answer;
    }

    static JsonObject answer(JsonArray list) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 10000);
        answer.add("list", list);
        return answer;
    }

    static List<JsonObject> first(List<JsonObject> books, int count) {
        return books.subList(0, Math.min(count, books.size()));
    }

    static JsonArray toArray(List<JsonObject> books) {
        JsonArray array = new JsonArray();
        books.forEach(array::add);
        return array;
    }

    static String text(JsonObject object, String key) {
        return object.has(key) ? object.get(key).getAsString() : "";
    }
}
