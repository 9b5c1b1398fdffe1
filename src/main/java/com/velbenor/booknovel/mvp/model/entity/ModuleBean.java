/*
 * Describes a home row. id and name are read-only, while style and sex have setters, so they can
 * be changed after parsing. group_title holds the row's tabs, each a GroupTitleBean, and every
 * scalar value is a string.
 */
package com.velbenor.booknovel.mvp.model.entity;

import java.util.List;

/**
 * Models the module object of a home row: id, name, style, sex and tab titles.
 */
public class ModuleBean {

    private String id;
    private String name;
    private String style;
    private String sex;
    private List<GroupTitleBean> group_title;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public List<GroupTitleBean> getGroup_title() {
        return group_title;
    }

}
