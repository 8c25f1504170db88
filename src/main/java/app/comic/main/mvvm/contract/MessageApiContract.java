package app.comic.main.mvvm.contract;

import com.melvitix.tool.bean.Bean;

import io.reactivex.Observable;

/**
 * Model of the message endpoints (MessageApi), filled by MessageApiImpl.
 */
public interface MessageApiContract {

    /**
     * Clears the message with this id; the reply carries no typed data.
     */
    Observable<Bean<Object>> clearMessage(String messageId);
}
