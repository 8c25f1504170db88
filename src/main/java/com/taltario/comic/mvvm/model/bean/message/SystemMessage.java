/*
 * Holds one system notice: id, title, body, icon and avatar strings, a timestamp, a read flag and
 * a list of highlight strings. The String getters return an empty string for null, while the other
 * getters return stored values unchanged.
 */
package com.taltario.comic.mvvm.model.bean.message;

import java.util.List;

public class SystemMessage {

    public String id;
    public String title;
    public String content;
    public String icon;
    public String avatar;
    public long time;
    public List<String> highlights;

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public String getContent() {
        return content == null ? "" : content;
    }


    /**
     * Unlike the String getters, this returns highlights as stored, so callers must handle null
     * when no list was set.
     */
    public List<String> getHighlights() {
        return highlights;
    }

    public void setHighlights(List<String> highlights) {
        this.highlights = highlights;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public int getIsRead() {
        return isRead;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }


    public void setId(String id) {
        this.id = id;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }


    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Declared below the accessors that use it; as an int it reads 0 until setIsRead runs.
     */
    public int isRead;

}
