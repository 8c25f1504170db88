/*
 * Carries one banner or recommended entry for display: text fields, a categories list, a type, a
 * url and a rank. Every String getter maps null to "", so a missing title or thumb shows as empty
 * text. The int fields start at 0, and the list getter does no null mapping.
 */
package com.taltario.comic.mvvm.model.bean;

import java.util.List;

/**
 * Banner or recommended item; bookId opens the comic. position is the client-side rank.
 */
public class BannerInfo {

    public String thumb;
    public String title;
    public String desc;
    public String author;
    public List<String> categories;
    public String bookId;
    public int position;
    public int type;
    public String url;

    public String getThumb() {
        return thumb == null ? "" : thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getAuthor() {
        return author == null ? "" : author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    /**
     * Returns the stored list itself, not a copy, and null when none was set, so callers must
     * check for null before iterating.
     */
    public List<String> getCategories() {
        return categories;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    /**
     * An absent id comes back as "", so code that decides whether a comic can be opened has to
     * test isEmpty rather than null.
     */
    public String getBookId() {
        return bookId == null ? "" : bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
