package app.binding.view.callback;

/**
 * Loads the ads of one ad slot.
 */
public interface AdContract {
    /**
     * void, so the loaded ads are not returned by this call.
     */
    void loadAds(String slotId);
}
