/*
 * Declares the profile and rewards endpoints: profile info, sign-in detail and signing in, the
 * task list and task completion, gold rewards, the auto-buy setting, feedback and logout.
 * Parameterless calls are plain POSTs, and the rest are form-encoded.
 */
package app.network.api;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.FinishTaskBean;
import com.taltario.comic.mvvm.model.bean.SignIn;
import com.taltario.comic.mvvm.model.bean.Task;
import com.taltario.comic.mvvm.model.bean.message.MyInfo;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MyApi {
    @POST("my/home")
    Observable<Bean<MyInfo>> getMyInfo();
    @POST("my/sign_detail")
    Observable<Bean<SignIn>> getSignDetail();
    @POST("task/list")
    Observable<Bean<Task>> getTaskList();
    @POST("task/finishTask") @FormUrlEncoded
    Observable<Bean<FinishTaskBean>> finishTask(@Field("taskId") String taskId);
    @POST("my/sign") @FormUrlEncoded
    Observable<Bean<SignIn>> sign(@Field("welfare") String welfare);
    /**
     * Both taskId and welfare are sent as strings, and the payload is read as an Integer from the
     * Bean.
     */
    @POST("task/addGold") @FormUrlEncoded
    Observable<Bean<Integer>> addGold(@Field("taskId") String taskId, @Field("welfare") String welfare);
    @POST("my/auto_buy") @FormUrlEncoded
    Observable<Bean> setAutoBuy(@Field("autoBuy") String auto_buy);
    @POST("about/feedback") @FormUrlEncoded
    Observable<Bean> submitFeedback(@Field("content") String content, @Field("email") String email);
    @POST("logout")
    Observable<Bean> logout();
}
