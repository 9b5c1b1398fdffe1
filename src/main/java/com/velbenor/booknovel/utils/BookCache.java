/*
 * Stores shelf books as one JSON map under a single cache key and reads them back by id. Every
 * find or save parses the whole map from CacheUtils again, and saveBook writes the whole map back,
 * so the stored text is the only state.
 */
package com.velbenor.booknovel.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velbenor.booknovel.mvp.model.entity.ResponseShelfBook;

import java.util.HashMap;
import java.util.Map;

/**
 * The copy of each shelf book as last seen or opened, by book id, kept as JSON in CacheUtils;
 * the shelf counts unread chapters against it.
 */
public class BookCache {

    private static final String KEY = "shelf_book_cache";
    /**
     * Created eagerly; the instance holds only the Gson parser.
     */
    private static final BookCache INSTANCE = new BookCache();

    private final Gson gson = new Gson();

    public static BookCache getInstance() {
        return INSTANCE;
    }

    /**
     * The cached copy, or null when the book was never saved.
     */
    public ResponseShelfBook findBook(String bid) {
        return load().get(bid);
    }

    public void saveBook(ResponseShelfBook book) {
        Map<String, ResponseShelfBook> books = load();
        // A book whose bid is already present replaces the earlier copy.
        books.put(book.getBid(), book);
        CacheUtils.putString(KEY, gson.toJson(books));
    }

    private Map<String, ResponseShelfBook> load() {
        Map<String, ResponseShelfBook> books = gson.fromJson(CacheUtils.getString(KEY),
                new TypeToken<Map<String, ResponseShelfBook>>() {
                }.getType());
        // A null parse result becomes an empty map, so findBook and saveBook never work on null.
        return books == null ? new HashMap<>() : books;
    }
}
