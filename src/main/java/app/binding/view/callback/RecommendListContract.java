package app.binding.view.callback;

/**
 * Loads a page of the recommendations for a comic.
 */
public interface RecommendListContract {
    void loadRecommendList(String comicId, int page, int limit);
}
