/*
 * Records the reading position for one comic: name, cover, user id, current chapter id and name,
 * page index, chapter count and last read time. getId returns the raw id, which may be null, while
 * the other String getters return "" for null.
 */
package com.taltario.comic.mvvm.model.bean.dto;

/**
 * Reading-history row, one per comic (id is the comic id). Stored by data.dao.HistoryDao;
 * chapterPosition is the page index to resume at and updateTime the last read time in ms.
 */
public class DtoComicHistory {

    public String id;
    public String name;
    public String cover;
    public String uid;
    public String chapterId;
    public String chapterName;
    public int chapterPosition;
    public int chapterCount;
    public long updateTime;

    /**
     * Leaves every field at its default (null strings, zero numbers) for code that fills the row
     * through setters or fields.
     */
    public DtoComicHistory() {
    }

    /**
     * Each argument goes straight into its field in the order listed; chapterPosition and
     * chapterCount are both int, so swapping them still compiles.
     */
    public DtoComicHistory(String id, String name, String cover, String uid, String chapterId, String chapterName,
            int chapterPosition, int chapterCount, long updateTime) {
        this.id = id;
        this.name = name;
        this.cover = cover;
        this.uid = uid;
        this.chapterId = chapterId;
        this.chapterName = chapterName;
        this.chapterPosition = chapterPosition;
        this.chapterCount = chapterCount;
        this.updateTime = updateTime;
    }

    /**
     * Unlike the other String getters, this has no "" fallback, so a row with no comic id yields
     * null here.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover == null ? "" : cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getUid() {
        return uid == null ? "" : uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getChapterId() {
        return chapterId == null ? "" : chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterName() {
        return chapterName == null ? "" : chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public int getChapterPosition() {
        return chapterPosition;
    }

    public void setChapterPosition(int chapterPosition) {
        this.chapterPosition = chapterPosition;
    }

    public int getChapterCount() {
        return chapterCount;
    }

    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
