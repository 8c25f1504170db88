package app.binding.view.callback;

/**
 * Loads the category list, and one page of a category's comics for the chosen filters.
 */
public interface CategoryContract {
    /**
     * Six ints in a row: categoryId, chargeType, statusType, sortType, page, limit. A swapped pair
     * still compiles.
     */
    void loadCategoryComics(int categoryId, int chargeType, int statusType, int sortType, int page, int limit);
    void loadCategories();
}
