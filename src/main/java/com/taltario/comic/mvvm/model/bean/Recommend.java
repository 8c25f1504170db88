/*
 * Describes one home section: id, title and icon strings whose getters give "" for null, an int
 * styleType, and the section's BannerInfo items.
 */
package com.taltario.comic.mvvm.model.bean;

import java.util.List;

/**
 * Home section with its style and items.
 */
public class Recommend {

    public String id;
    public String title;
    public String icon;
    public int styleType;
    public List<BannerInfo> list;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getStyleType() {
        return styleType;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    /**
     * Returns the stored list itself, or null when none was set, so a section with no items needs
     * a null check before use.
     */
    public List<BannerInfo> getList() {
        return list;
    }

    public void setList(List<BannerInfo> list) {
        this.list = list;
    }
}
