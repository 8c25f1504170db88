package app.network.api;

import app.base.BaseApplication;
import ui.base.BaseModel;
import app.network.contract.MessageModel;

import com.melvitix.tool.bean.Bean;

import d.a.e_2;

/**
 * Only clearMessage is forwarded here; other calls go through the public api field.
 */
public class MessageApiImpl extends BaseModel implements MessageModel {
    public final MessageApi api= BaseApplication.retrofit.create(MessageApi.class);
    /**
     * The return type must match MessageApi.clearMessage exactly.
     */
    @Override
    public e_2<Bean<Object>> clearMessage(String messageId) {
        return api.clearMessage(messageId);
    }
}
