/*
 * relate_id keeps the JSON key's spelling in both the field and the getter; any absent key leaves
 * its field null.
 */
package com.velbenor.booknovel.mvp.model.entity;

/**
 * Models the cached ad_popup JSON: picture, type and the related id.
 */
public class BeanAdOpen {

    private String spic;
    private String type;
    private String relate_id;

    public String getSpic() {
        return spic;
    }

    public String getType() {
        return type;
    }

    public String getRelate_id() {
        return relate_id;
    }

}
