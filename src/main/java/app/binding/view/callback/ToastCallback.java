package app.binding.view.callback;

/**
 * Loads the ads of one ad slot.
 */
public interface ToastCallback {
    void loadAds(String slotId);
}
