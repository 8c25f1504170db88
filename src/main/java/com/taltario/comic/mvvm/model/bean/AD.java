/*
 * Holds one ad entry. The getters for id, url, bookId and icon return "" instead of null, so
 * callers can test for empty without a null check. type is an int and comes back as stored, 0 when
 * never set.
 */
package com.taltario.comic.mvvm.model.bean;

/**
 * Ad of a slot; icon is the image URL.
 */
public class AD {

    public String id;
    public int type;
    public String url;
    public String bookId;
    public String icon;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getBookId() {
        return bookId == null ? "" : bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
