package com.velbenor.booknovel.mvp.model.entity;

import com.google.gson.JsonElement;

import java.util.HashMap;

/**
 * Models the system config JSON: one entry per cache key the screens read (config_data,
 * home_cdn_man, home_cdn_woman, category_man, category_woman, shelf_top_slide, shelf_recommend,
 * ad_popup), each stored under its own key at start-up.
 */
public class ResponseSystemConfig extends HashMap<String, JsonElement> {
}
