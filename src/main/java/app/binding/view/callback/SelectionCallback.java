/*
 * Reports an index, a tag or an item action; one action variant adds a position.
 */
package app.binding.view.callback;

public interface SelectionCallback {
    void onIndexChanged(int position);

    void onTagSelected(String selectedTag);

    void onItemAction(int location, String meaning, String name);

    void onItemActionDetailed(int location, String meaning, int position, String name);
}
