package app.binding.view.callback;

/**
 * Showing and dismissing a notice both pass the notice content.
 */
public interface NoticeCallback {
    void onNoticeShown(String content);
    void onNoticeDismissed(String content);
}
