/*
 * Declares the account endpoints as a Retrofit service. Each method maps to a POST path relative
 * to the Retrofit base URL and returns an RxJava Observable of a Bean, typed with its payload
 * where one is read. Form-encoded methods send each @Field parameter as a form field, and the
 * others send no fields. No request goes out until a caller subscribes to the returned Observable.
 */
package app.network.api;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.SafeInfo;
import com.taltario.comic.mvvm.model.bean.UserInfo;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AccountApi {
    @POST("login_config") @FormUrlEncoded
    Observable<Bean<String>> getLoginConfig(@Field("str") String str);
    /**
     * The int type is sent as its decimal text, so 2 is posted as type=2. The raw Bean means no
     * typed payload is read.
     */
    @POST("sms_code") @FormUrlEncoded
    Observable<Bean> sendSmsCode(@Field("mobile") String mobile, @Field("type") int type);
    @POST("my/edit_info") @FormUrlEncoded
    Observable<Bean> editInfo(@Field("nickname") String nickname, @Field("sex") int sex, @Field("sign") String sign);
    /**
     * login, loginBySms, loginFast and loginSso all yield the same Bean<UserInfo> result, as does
     * refreshUser.
     */
    @POST("login") @FormUrlEncoded
    Observable<Bean<UserInfo>> login(@Field("mobile") String mobile, @Field("password") String password);
    @POST("forget_password") @FormUrlEncoded
    Observable<Bean> forgetPassword(@Field("mobile") String mobile, @Field("password") String password, @Field("verify") String verify);
    @POST("login_sms") @FormUrlEncoded
    Observable<Bean<UserInfo>> loginBySms(@Field("mobile") String mobile, @Field("verify") String verify);
    @POST("my/replay_mobile") @FormUrlEncoded
    Observable<Bean> replayMobile(@Field("mobile") String mobile, @Field("password") String password, @Field("verify") String verify);
    @POST("my/logout")
    Observable<Bean> cancel();
    @POST("login_fast") @FormUrlEncoded
    Observable<Bean<UserInfo>> loginFast(@Field("token") String token);
    @POST("my/bind_third_login") @FormUrlEncoded
    Observable<Bean> bindThirdLogin(@Field("weixin_id") String weixin_id, @Field("qq_id") String qq_id);
    @POST("my/safe")
    Observable<Bean<SafeInfo>> getSafeInfo();
    @POST("my/edit_password") @FormUrlEncoded
    Observable<Bean> editPassword(@Field("password") String password, @Field("verify") String verify);
    @POST("my/unbind") @FormUrlEncoded
    Observable<Bean> unbindThird(@Field("type") String type);
    @POST("login_sso") @FormUrlEncoded
    Observable<Bean<UserInfo>> loginSso(@Field("weixin_id") String weixin_id, @Field("qq_id") String qq_id);
    @POST("my/set_password") @FormUrlEncoded
    Observable<Bean> setPassword(@Field("password") String password);
    @POST("my/ref_user")
    Observable<Bean<UserInfo>> refreshUser();
    @POST("refresh_token") @FormUrlEncoded
    Observable<Bean<String>> refreshToken(@Field("token") String token);
    @POST("my/upload_headpic") @FormUrlEncoded
    Observable<Bean> uploadHeadpic(@Field("url") String url);
}
