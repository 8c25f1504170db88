/*
 * Bundles one comment with the replies shown under it; getReplies returns the list unchanged, so
 * it can be null and needs a check before use.
 */
package com.taltario.comic.mvvm.model.bean.comment;

import java.util.List;

/**
 * A comment with its preview replies.
 */
public class CommentList {

    public Comment comment;
    public List<Reply> replies;

    public Comment getComment() {
        return comment;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }

    public List<Reply> getReplies() {
        return replies;
    }

    public void setReplies(List<Reply> replies) {
        this.replies = replies;
    }
}
