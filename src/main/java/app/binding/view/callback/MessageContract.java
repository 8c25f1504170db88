package app.binding.view.callback;

/**
 * Loads pages of system and interaction messages, and clears messages.
 */
public interface MessageContract {
    /**
     * Both loaders page by page and limit; clearing takes one message id.
     */
    void loadSystemMessages(int page, int limit);
    void clearMessage(String messageId);
    void loadInteractMessages(int page, int limit);
}
