/*
 * Holds one interaction message between two users, linked by ids to a comment and a reply, with
 * sender and receiver names, avatar, text, time, level, read flag and type. Its String getters
 * turn null into an empty string, so views can bind fields without null checks. The int and long
 * getters return raw values, which stay 0 when never set. Every field is also public, so code that
 * reads a field directly still sees the null that the getter hides.
 */
package com.taltario.comic.mvvm.model.bean.message;

public class InteractMessage {

    public String id;

    public String fromId;
    public String toId;
    public String commentId;
    public String replyId;
    public String fromName;
    public String fromAvatar;
    public String toName;
    public String content;
    public long time;
    public int level;
    public int isRead;
    public String fromContent;

    /**
     * Returns commentId, or an empty string when it was never set.
     */
    public String getCommentId() {
        return commentId == null ? "" : commentId;
    }

    /**
     * Unlike the String fields, type, level, isRead and time have no fallback, so a missing value
     * reads as 0.
     */
    public int type;

    public String getContent() {
        return content == null ? "" : content;
    }


    public String getFromAvatar() {
        return fromAvatar == null ? "" : fromAvatar;
    }


    public String getFromContent() {
        return fromContent == null ? "" : fromContent;
    }


    public String getFromId() {
        return fromId == null ? "" : fromId;
    }


    public String getFromName() {
        return fromName == null ? "" : fromName;
    }


    public String getId() {
        return id == null ? "" : id;
    }
    public int getIsRead() {
        return isRead;
    }


    public int getLevel() {
        return level;
    }


    public String getReplyId() {
        return replyId == null ? "" : replyId;
    }


    public long getTime() {
        return time;
    }

    public String getToId() {
        return toId == null ? "" : toId;
    }

    public String getToName() {
        return toName == null ? "" : toName;
    }

    public int getType() {
        return type;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setContent(String content) {
        this.content = content;
    }




    public void setFromAvatar(String fromAvatar) {
        this.fromAvatar = fromAvatar;
    }


    public void setFromContent(String fromContent) {
        this.fromContent = fromContent;
    }


    public void setFromId(String fromId) {
        this.fromId = fromId;
    }


    public void setFromName(String fromName) {
        this.fromName = fromName;
    }


    public void setId(String id) {
        this.id = id;
    }


    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }


    public void setLevel(int level) {
        this.level = level;
    }


    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }


    public void setTime(long time) {
        this.time = time;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
