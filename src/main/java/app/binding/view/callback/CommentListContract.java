package app.binding.view.callback;

/**
 * Loads a page of a comic's comments and posts a comment.
 */
public interface CommentListContract {
    /**
     * type, page and limit are all ints, so the compiler does not check their order.
     */
    void loadComments(String comicId, int type, int page, int limit);
    void postComment(String comicId, String chapterId, String content);
}
