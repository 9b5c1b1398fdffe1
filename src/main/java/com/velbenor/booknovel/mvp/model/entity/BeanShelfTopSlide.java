/*
 * Holds only the slide's spic string, which is null if the key is absent.
 */
package com.velbenor.booknovel.mvp.model.entity;

/**
 * Models one slide in the cached shelf_top_slide JSON.
 */
public class BeanShelfTopSlide {

    private String spic;

    public String getSpic() {
        return spic;
    }

}
