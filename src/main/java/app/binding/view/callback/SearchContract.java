package app.binding.view.callback;

/**
 * Searches by keyword a page at a time, and loads the search recommendations.
 */
public interface SearchContract {
    /**
     * Only search is paged; loadSearchRecommend takes no arguments.
     */
    void search(String keyword, int page, int limit);

    void loadSearchRecommend();
}
