package app.binding.view.callback;

/**
 * Sends feedback text with the contact the user gave.
 */
public interface FeedbackContract {
    /**
     * content comes before contact; both are strings, so swapping them still compiles.
     */
    void submitFeedback(String content, String contact);
}
