package app.binding.view.callback;

/**
 * Filter events; a range passes int bounds, and details pass strings.
 */
public interface FilterCallback {
    void onRangeSelected(String group, String prefix, int min, int max);
    void onDetailsSelected(String group, String prefix, String filter, String custom);
    /**
     * Toggling reports the prefix together with its new enabled state.
     */
    void onToggled(String prefix, boolean enabled);
    void onCleared(String details);
}
