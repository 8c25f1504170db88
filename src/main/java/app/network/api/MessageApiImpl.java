/*
 * Creates a MessageApi proxy from BaseApplication.retrofit and forwards clearMessage to it
 * unchanged. The Observable it returns is the proxy's own, so nothing is sent until it is
 * subscribed.
 */
package app.network.api;

import app.base.BaseApplication;
import ui.base.BaseModel;
import app.comic.main.mvvm.contract.MessageApiContract;

import com.melvitix.tool.bean.Bean;

import io.reactivex.Observable;

public class MessageApiImpl extends BaseModel implements MessageApiContract {
    public final MessageApi api= BaseApplication.retrofit.create(MessageApi.class);
    @Override
    public Observable<Bean<Object>> clearMessage(String messageId) {
        return api.clearMessage(messageId);
    }
}
