/*
 * Holds one comic: its text fields, a categories list, int counters and flags, and two thumbnails.
 * Every String getter maps null to "", so views can show a missing author or description as empty
 * text. categories and the ints are returned as stored.
 */
package com.taltario.comic.mvvm.model.bean;

import java.util.List;

/**
 * Comic summary or detail, bound from JSON by field name; string getters return "" for null.
 */
public class Comic {

    public String id;
    public String title;
    public String author;
    public String describe;
    /**
     * Has no default, so getCategories returns null when the source left it out; iterate only
     * after a null check.
     */
    public List<String> categories;
    public int heat;
    /**
     * isEnd and isFollow are ints, not booleans; each is 0 when unset.
     */
    public int isEnd;
    public int isFollow;
    public String vThumb;
    public String hThumb;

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

    public String getAuthor() {
        return author == null ? "" : author;
    }

    public void setAuthor(String author) {
        this.author = author;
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

    public int getHeat() {
        return heat;
    }

    public void setHeat(int heat) {
        this.heat = heat;
    }

    public int getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    /**
     * This getter keeps the field's lowercase letter after "get", as gethThumb does; renaming
     * either one changes the accessor names that callers use.
     */
    public String getvThumb() {
        return vThumb == null ? "" : vThumb;
    }

    public void setvThumb(String vThumb) {
        this.vThumb = vThumb;
    }

    public String gethThumb() {
        return hThumb == null ? "" : hThumb;
    }

    public void sethThumb(String hThumb) {
        this.hThumb = hThumb;
    }
}
