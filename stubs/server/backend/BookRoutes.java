package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Stands in for the app server's book detail, directory, reader and feedback routes: the detail
 * with the user's shelf status and reading position, the book info and chapters behind its links,
 * the shelf toggle, chapter text made from the seed's "paragraphs" (the same for a book and
 * chapter every time), the reading position (the user's "history" and the "shelf" entry's
 * last_read_num), and the user's "feedback".
 */
class BookRoutes {

    static void register(NovelServer server) {
        server.route("api/book/detail", request -> {
            JsonObject book = request.store.book(request.param("bid"));
            if (book == null) {
                return NovelServer.fail("该书籍不存在或已下架");
            }
            String bid = book.get("id").getAsString();
            JsonObject user = request.user();
            JsonObject data = new JsonObject();
            data.addProperty("shelf_status", Store.find(user.getAsJsonArray("shelf"), "bid", bid) != null ? 1 : 0);
            data.addProperty("last_read_num", lastRead(user, bid));
            data.addProperty("book_info_link", request.server.url() + "api/book/info?bid=" + bid);
            data.addProperty("first_chapter_link", request.server.url() + "api/book/chapter_info?bid=" + bid + "&num=1");
            data.add("book_recommend", recommend(request, book));
            return NovelServer.ok(data);
        });
        server.route("api/book/info", request -> {
            JsonObject answer = new JsonObject();
            answer.add("book_info", request.store.book(request.param("bid")));
            return answer;
        });
        server.route("api/book/chapter_info", request -> {
            JsonObject chapter = chapter(request);
            JsonObject info = new JsonObject();
            info.add("name", chapter.get("name"));
            info.add("body", chapter.get("content"));
            JsonObject answer = new JsonObject();
            answer.add("chapter_info", info);
            return answer;
        });
        server.route("api/book/shelf", request -> {
            String bid = request.param("bid");
            JsonObject user = request.user();
            JsonArray shelf = user.getAsJsonArray("shelf");
            JsonObject entry = Store.find(shelf, "bid", bid);
            if (entry != null) {
                shelf.remove(entry);
                return NovelServer.ok("已移出书架", null);
            }
            entry = new JsonObject();
            entry.addProperty("bid", bid);
            entry.addProperty("last_read_num", lastRead(user, bid));
            entry.addProperty("time", System.currentTimeMillis());
            shelf.add(entry);
            return NovelServer.ok("加入书架成功", null);
        });
        server.route("api/book/chapter_url", request -> {
            JsonObject data = new JsonObject();
            data.addProperty("chapter_list_link", request.server.url() + "api/book/chapters?bid=" + request.param("bid"));
            return NovelServer.ok(data);
        });
        server.route("api/book/chapters", request -> {
            JsonObject book = request.store.book(request.param("bid"));
            JsonArray list = new JsonArray();
            for (int num = 1; num <= book.get("chapter_num").getAsInt(); num++) {
                JsonObject item = new JsonObject();
                item.addProperty("num", String.valueOf(num));
                item.addProperty("name", "第" + num + "章");
                list.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.add("chapter_list", list);
            return answer;
        });
        server.route("api/book/chapter", request -> {
            JsonObject chapter = chapter(request);
            return chapter == null ? NovelServer.fail("章节不存在") : NovelServer.ok(chapter);
        });
        server.route("api/book/read_record", request -> {
            String bid = request.param("bid");
            int num = request.intParam("num", 0);
            JsonObject user = request.user();
            JsonArray history = user.getAsJsonArray("history");
            JsonObject read = Store.find(history, "bid", bid);
            if (read == null) {
                read = new JsonObject();
                read.addProperty("bid", bid);
                history.add(read);
            }
            read.addProperty("last_read_num", num);
            read.addProperty("time", System.currentTimeMillis());
            JsonObject onShelf = Store.find(user.getAsJsonArray("shelf"), "bid", bid);
            if (onShelf != null) {
                onShelf.addProperty("last_read_num", num);
            }
            return NovelServer.ok(null);
        });
        server.route("api/feedback", request -> {
            String phone = request.param("phone");
            if (!phone.matches("\\d{11}")) {
                return NovelServer.fail("请输入正确的手机号码");
            }
            JsonObject feedback = new JsonObject();
            feedback.addProperty("type", request.intParam("type", 0));
            feedback.addProperty("content", request.param("content"));
            feedback.addProperty("phone", phone);
            feedback.addProperty("time", System.currentTimeMillis());
            request.user().getAsJsonArray("feedback").add(feedback);
            return NovelServer.ok("提交成功，感谢您的反馈", null);
        });
    }

    /**
     * The chapter read last: from the history, else the shelf entry, else 0 (not begun).
     */
    private static int lastRead(JsonObject user, String bid) {
        JsonObject read = Store.find(user.getAsJsonArray("history"), "bid", bid);
        if (read == null) {
            read = Store.find(user.getAsJsonArray("shelf"), "bid", bid);
        }
        return read == null ? 0 : read.get("last_read_num").getAsInt();
    }

    /**
     * The most read other books for the same readers (sex), at most 6.
     */
    private static JsonArray recommend(NovelServer.Request request, JsonObject book) {
        List<JsonObject> others = new ArrayList<>();
        for (JsonElement element : request.store.books()) {
            JsonObject other = element.getAsJsonObject();
            if (other.get("sex").equals(book.get("sex")) && !other.get("id").equals(book.get("id"))) {
                others.add(other);
            }
        }
        others.sort((a, b) -> Integer.compare(b.get("hot").getAsInt(), a.get("hot").getAsInt()));
        JsonArray list = new JsonArray();
        others.stream().limit(6).forEach(list::add);
        return list;
    }

    /**
     * Chapter num of book bid, its text drawn from the seed paragraphs with a random generator
     * seeded by book and chapter; null when there is no such chapter.
     */
    private static JsonObject chapter(NovelServer.Request request) {
        JsonObject book = request.store.book(request.param("bid"));
        int num = request.intParam("num", 0);
        if (book == null || num < 1 || num > book.get("chapter_num").getAsInt()) {
            return null;
        }
        JsonArray paragraphs = request.store.seed.getAsJsonArray("paragraphs");
        Random random = new Random(book.get("id").getAsLong() * 100000 + num);
        StringBuilder content = new StringBuilder();
        for (int i = 8 + random.nextInt(8); i > 0; i--) {
            content.append(paragraphs.get(random.nextInt(paragraphs.size())).getAsString())
                    .append(paragraphs.get(random.nextInt(paragraphs.size())).getAsString())
                    .append(i > 1 ? "\n" : "");
        }
        JsonObject chapter = new JsonObject();
        chapter.addProperty("num", num);
        chapter.addProperty("name", "第" + num + "章");
        chapter.addProperty("content", content.toString());
        return chapter;
    }
}
