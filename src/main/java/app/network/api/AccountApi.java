package app.network.api;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.SafeInfo;
import com.taltario.comic.mvvm.model.bean.UserInfo;

import d.a.e_2;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AccountApi {
    @POST("login_config") @FormUrlEncoded
    e_2<Bean<String>> getLoginConfig(@Field("str") String str);
    /**
     * type is an int sent next to the mobile number.
     */
    @POST("sms_code") @FormUrlEncoded
    e_2<Bean> sendSmsCode(@Field("mobile") String mobile, @Field("type") int type);
    @POST("my/edit_info") @FormUrlEncoded
    e_2<Bean> editInfo(@Field("nickname") String nickname, @Field("sex") int sex, @Field("sign") String sign);
    @POST("login") @FormUrlEncoded
    e_2<Bean<UserInfo>> login(@Field("mobile") String mobile, @Field("password") String password);
    /**
     * Sends the new password with the verify code in one request.
     */
    @POST("forget_password") @FormUrlEncoded
    e_2<Bean> forgetPassword(@Field("mobile") String mobile, @Field("password") String password, @Field("verify") String verify);
    @POST("login_sms") @FormUrlEncoded
    e_2<Bean<UserInfo>> loginBySms(@Field("mobile") String mobile, @Field("verify") String verify);
    @POST("my/replay_mobile") @FormUrlEncoded
    e_2<Bean> replayMobile(@Field("mobile") String mobile, @Field("password") String password, @Field("verify") String verify);
    /**
     * Posts to my/logout, which is a different path from MyApi's logout.
     */
    @POST("my/logout")
    e_2<Bean> cancel();
    /**
     * The token is sent as a form field and returns a UserInfo.
     */
    @POST("login_fast") @FormUrlEncoded
    e_2<Bean<UserInfo>> loginFast(@Field("token") String token);
    /**
     * weixin_id and qq_id are both fields; a null value leaves that field out.
     */
    @POST("my/bind_third_login") @FormUrlEncoded
    e_2<Bean> bindThirdLogin(@Field("weixin_id") String weixin_id, @Field("qq_id") String qq_id);
    @POST("my/safe")
    e_2<Bean<SafeInfo>> getSafeInfo();
    @POST("my/edit_password") @FormUrlEncoded
    e_2<Bean> editPassword(@Field("password") String password, @Field("verify") String verify);
    @POST("my/unbind") @FormUrlEncoded
    e_2<Bean> unbindThird(@Field("type") String type);
    /**
     * Takes the same two id fields as bindThirdLogin but returns a UserInfo.
     */
    @POST("login_sso") @FormUrlEncoded
    e_2<Bean<UserInfo>> loginSso(@Field("weixin_id") String weixin_id, @Field("qq_id") String qq_id);
    @POST("my/set_password") @FormUrlEncoded
    e_2<Bean> setPassword(@Field("password") String password);
    /**
     * No parameters, and it returns the current UserInfo.
     */
    @POST("my/ref_user")
    e_2<Bean<UserInfo>> refreshUser();
    /**
     * The old token is sent and a new token comes back as a String.
     */
    @POST("refresh_token") @FormUrlEncoded
    e_2<Bean<String>> refreshToken(@Field("token") String token);
    /**
     * Only a url string is posted, not the image data.
     */
    @POST("my/upload_headpic") @FormUrlEncoded
    e_2<Bean> uploadHeadpic(@Field("url") String url);
}
