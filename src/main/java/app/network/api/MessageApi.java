/*
 * Declares paged lists of system and interaction messages, each a MessageList typed by its message
 * kind, plus a call that clears one message by id.
 */
package app.network.api;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.message.InteractMessage;
import com.taltario.comic.mvvm.model.bean.message.MessageList;
import com.taltario.comic.mvvm.model.bean.message.SystemMessage;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MessageApi {
    @POST("message/system_list") @FormUrlEncoded
    Observable<Bean<MessageList<SystemMessage>>> getSystemMessages(@Field("page") int page, @Field("limit") int limit);
    @POST("message/interact_list") @FormUrlEncoded
    Observable<Bean<MessageList<InteractMessage>>> getInteractMessages(@Field("page") int page, @Field("limit") int limit);
    /**
     * Returns Bean<Object>, which is the same type the clearMessage override in MessageApiImpl
     * passes back.
     */
    @POST("message/clear") @FormUrlEncoded
    Observable<Bean<Object>> clearMessage(@Field("messageId") String messageId);
}
