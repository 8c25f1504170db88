/*
 * Describes one entry of a chapter list: the comic and chapter ids, a title, a thumbnail, and int
 * fields for status, price, is_buy and is_read. String getters give "" for null. The ints start at
 * 0, so an unset is_read reads as 0.
 */
package com.taltario.comic.mvvm.model.bean;

/**
 * One chapter of a comic's chapter list; is_read is filled on the client.
 */
public class ChapterList {

    public String work_id;
    public String chapter_id;
    public String title;
    public int status;
    public int price;
    public int is_buy;
    public int is_read;
    public String chapter_thumb;

    public String getWork_id() {
        return work_id == null ? "" : work_id;
    }

    public void setWork_id(String work_id) {
        this.work_id = work_id;
    }

    public String getChapter_id() {
        return chapter_id == null ? "" : chapter_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public String getChapter_thumb() {
        return chapter_thumb == null ? "" : chapter_thumb;
    }

    public void setChapter_thumb(String chapter_thumb) {
        this.chapter_thumb = chapter_thumb;
    }
    /**
     * Same value as getChapter_thumb.
     */
    public String getThumb() {
        // Repeats the null check instead of calling getChapter_thumb. If the null rule changes in
        // one getter, copy the change to the other so both keep returning the same value.
        return chapter_thumb == null ? "" : chapter_thumb;
    }
}
