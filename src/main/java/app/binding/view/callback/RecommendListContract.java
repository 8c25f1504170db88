package app.binding.view.callback;

/**
 * Loads a page of a recommendation list (its id is the list's, Recommend.id).
 */
public interface RecommendListContract {
    void loadRecommendList(String recommendId, int page, int limit);
}
