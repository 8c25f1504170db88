/*
 * Holds one comment as shown in a list: author name, avatar and level, time, chapter link, text
 * and like state. String getters turn null into "", which is how a comment with no chapter ends up
 * reporting chapterId "".
 */
package com.taltario.comic.mvvm.model.bean.comment;

/**
 * A comment on a comic; chapterId is "" when the comment is not on a chapter.
 */
public class Comment {

    public String id;
    public String userName;
    public String userAvatar;
    /**
     * Stored as received, with no range check.
     */
    public int level;
    /**
     * A long kept as received; its unit and any formatting are left to the caller.
     */
    public long commentTime;
    public String chapterId;
    public String chapterTitle;
    public String content;
    /**
     * isLike and likeCount are separate fields that nothing here keeps in step, so toggling a like
     * locally means updating both.
     */
    public int isLike;
    public int likeCount;
    /**
     * Kept apart from likeCount and, like every int here, 0 when never set.
     */
    public int count;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar == null ? "" : userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public long getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(long commentTime) {
        this.commentTime = commentTime;
    }

    public String getChapterId() {
        return chapterId == null ? "" : chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterTitle() {
        return chapterTitle == null ? "" : chapterTitle;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
