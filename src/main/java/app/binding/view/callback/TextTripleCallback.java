package app.binding.view.callback;

/**
 * Posts a comment on a comic's chapter.
 */
public interface TextTripleCallback {

    void postComment(String comicId, String chapterId, String content);
}
