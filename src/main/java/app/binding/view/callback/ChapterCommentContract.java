package app.binding.view.callback;

/**
 * Posts a comment on a comic's chapter.
 */
public interface ChapterCommentContract {

    /**
     * Same arguments as CommentListContract.postComment: comic id, chapter id, then content.
     */
    void postComment(String comicId, String chapterId, String content);
}
