package app.binding.view.callback;

/**
 * Requests of a comment thread: its details, a page of replies, posting a reply and liking.
 */
public interface CommentContract {
    void loadReplies(String commentId, String anchor, int page, int limit);
    /**
     * Three ids in a row, then the content, all strings. The compiler does not check their order.
     */
    void postReply(String commentId, String replyId, String toId, String content);
    /**
     * Sends the comment id together with the new liked state.
     */
    void likeComment(String commentId, boolean like);
    void loadCommentDetails(String commentId);
}
