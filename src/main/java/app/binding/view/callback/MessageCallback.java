/*
 * Receives pages of system and interaction messages, each a MessageList wrapped in a Bean, with
 * one onError for every failure.
 */
package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.message.InteractMessage;
import com.taltario.comic.mvvm.model.bean.message.MessageList;
import com.taltario.comic.mvvm.model.bean.message.SystemMessage;

public interface MessageCallback {
    void onSystemMessagesLoaded(Bean<MessageList<SystemMessage>> result);
    /**
     * The mark-read result is untyped, carried as Bean of Object.
     */
    void onMessageMarkedRead(Bean<Object> bean);
    void onInteractMessagesLoaded(Bean<MessageList<InteractMessage>> result);
    void onError(Throwable e);
}
