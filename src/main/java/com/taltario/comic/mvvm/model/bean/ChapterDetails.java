/*
 * Holds one chapter: its id, its title and an ordered list of page entries in Content. String
 * getters on both classes map null to "", while ints default to 0. Per the class comments, a
 * locked chapter holds only a preview of its pages, and the client fills extra fields on each
 * page, so the list can mix server images with client entries such as ad pages.
 */
package com.taltario.comic.mvvm.model.bean;

import java.util.List;

/**
 * A chapter's pages; a locked chapter comes with code 301 and only a preview of its pages.
 */
public class ChapterDetails {

    public String chapter_id;
    public String title;
    public List<Content> content;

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

    /**
     * Gives back the stored list itself, so adding or removing entries changes this chapter's
     * pages; it is null if the list was never set.
     */
    public List<Content> getContent() {
        return content;
    }

    public void setContent(List<Content> content) {
        this.content = content;
    }

    /**
     * One page image; type, id, title, position and count are filled on the client (type 1 = ad page).
     */
    public static class Content {

        public String url;
        /**
         * Width and height stay 0 when no size was set, so a height/width ratio needs a check for
         * 0 first.
         */
        public int width;
        public int height;
        public int type;
        public String id;
        public String title;
        public int position;
        public int count;

        public String getUrl() {
            return url == null ? "" : url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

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

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
