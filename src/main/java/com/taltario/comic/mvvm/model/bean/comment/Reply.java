/*
 * Represents one reply in a thread: its id, the parent comment id, the sender and optional
 * recipient, text, level, time and like state. Every String getter swaps null for "", so a reply
 * aimed at nobody reads as toId "" rather than null.
 */
package com.taltario.comic.mvvm.model.bean.comment;

/**
 * A reply to a comment; toId is "" when it replies to the comment itself.
 */
public class Reply {

    public String id;
    /**
     * Links the reply to the comment it sits under; getCommentId yields "" if the value is absent.
     */
    public String commentId;
    public String fromId;
    public String fromName;
    public String fromAvatar;
    /**
     * toId and toName are separate fields, and nothing here keeps them consistent; each turns null
     * into "" on its own.
     */
    public String toId;
    public String toName;
    public String content;
    public int level;
    /**
     * A long kept as received; nothing here formats it.
     */
    public long replyTime;
    /**
     * isLike and likeCount are not kept in step here, so a local like toggle must change both.
     */
    public int isLike;
    public int likeCount;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCommentId() {
        return commentId == null ? "" : commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getFromId() {
        return fromId == null ? "" : fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public String getFromName() {
        return fromName == null ? "" : fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getFromAvatar() {
        return fromAvatar == null ? "" : fromAvatar;
    }

    public void setFromAvatar(String fromAvatar) {
        this.fromAvatar = fromAvatar;
    }

    public String getToId() {
        return toId == null ? "" : toId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public String getToName() {
        return toName == null ? "" : toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public long getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(long replyTime) {
        this.replyTime = replyTime;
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
}
