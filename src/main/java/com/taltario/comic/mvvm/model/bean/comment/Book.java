/*
 * Summarizes the comic a comment thread belongs to: id, title, cover, description, category names
 * and shelf state. String getters replace null with "", but getCategories returns the list as
 * stored, so it can be null.
 */
package com.taltario.comic.mvvm.model.bean.comment;

import java.util.List;

/**
 * The comic of a comment thread; isLike 1 = on the shelf.
 */
public class Book {

    public String id;
    public String title;
    public String vThumb;
    public String describe;
    public List<String> categories;
    public int isLike;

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

    /**
     * The accessors keep the lower-case v of the field name, giving getvThumb and setvThumb rather
     * than getVThumb.
     */
    public String getvThumb() {
        return vThumb == null ? "" : vThumb;
    }

    public void setvThumb(String vThumb) {
        this.vThumb = vThumb;
    }

    public String getDescribe() {
        return describe == null ? "" : describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public List<String> getCategories() {
        return categories;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }
}
