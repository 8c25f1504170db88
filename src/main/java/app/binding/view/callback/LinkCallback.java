package app.binding.view.callback;

/**
 * Opening and copying a link are reported as separate events.
 */
public interface LinkCallback {
    void onLinkOpened(String link);

    void onLinkCopied(String link);
}
