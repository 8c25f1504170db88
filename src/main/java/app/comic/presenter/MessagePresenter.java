/*
 * Backs a message center with three requests through MessageApiImpl: a paged list of system
 * messages, a paged list of interaction messages, and clearing one message by id. createModel
 * creates one live-data field per request and binds each to its own view callback, systemMessages
 * to onSystemMessagesLoaded, interactMessages to onInteractMessagesLoaded and clearResult to
 * onMessageMarkedRead, so it must run before any request. Each success posts unchecked into its
 * own field, and every failure goes to view.onError.
 */
package app.comic.presenter;

import ui.base.BaseModel;
import ui.base.BaseViewModel;
import ui.base.ResultCallback;
import app.base.mvvm.core.ResultLiveData;
import app.comic.main.mvvm.contract.MessageApiContract;
import app.binding.view.callback.MessageCallback;
import app.binding.view.callback.MessageContract;
import app.network.api.MessageApiImpl;
import app.util.core.helper.AppHelper;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.message.InteractMessage;
import com.taltario.comic.mvvm.model.bean.message.MessageList;
import com.taltario.comic.mvvm.model.bean.message.SystemMessage;

public class MessagePresenter extends BaseViewModel<MessageCallback, MessageApiContract> implements MessageContract {
    public ResultLiveData<Bean<MessageList<SystemMessage>>> systemMessages;
    /**
     * Kept separate from systemMessages so the two lists page independently; a response for one
     * never lands in the other.
     */
    public ResultLiveData<Bean<MessageList<InteractMessage>>> interactMessages;
    /**
     * Untyped payload; nothing here reloads either list after a clear, so any refresh is left to
     * the view.
     */
    public ResultLiveData<Bean<Object>> clearResult;

    @Override
    public BaseModel createModel() {
        systemMessages = new ResultLiveData<>();
        systemMessages.observe(owner, resp -> {
            runSafely(() -> {
                view.onSystemMessagesLoaded(resp);
            });
        });

        interactMessages = new ResultLiveData<>();
        interactMessages.observe(owner, resp -> {
            runSafely(() -> {
                view.onInteractMessagesLoaded(resp);
            });
        });

        clearResult = new ResultLiveData<>();
        clearResult.observe(owner, resp -> {
            runSafely(() -> {
                view.onMessageMarkedRead(resp);
            });
        });

        // All three request methods cast model to MessageApiImpl, so this return type must match.
        return new MessageApiImpl();
    }

    @Override
    public void loadSystemMessages(int page, int limit) {
        // Both arguments go straight to getSystemMessages as page and limit; they are not
        // checked here.
        AppHelper.request(context, ((MessageApiImpl) model).api.getSystemMessages(page, limit), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean response = (Bean) result;
                systemMessages.postValue(response);
            }

            @Override
            public void onError(Throwable e) {
                // Errors from all three requests reach the same view.onError with no marker of
                // which request failed.
                view.onError(e);
            }
        });
    }

    @Override
    public void clearMessage(String messageId) {
        // The message id is the only key sent to clearMessage; its result is delivered through
        // onMessageMarkedRead.
        AppHelper.request(context, ((MessageApiImpl) model).api.clearMessage(messageId), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean response = (Bean) result;
                clearResult.postValue(response);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }

    @Override
    public void loadInteractMessages(int page, int limit) {
        // Interaction messages are paged by page and limit, separately from the system
        // list.
        AppHelper.request(context, ((MessageApiImpl) model).api.getInteractMessages(page, limit), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean response = (Bean) result;
                interactMessages.postValue(response);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }
}
