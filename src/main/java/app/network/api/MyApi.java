package app.network.api;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.FinishTaskBean;
import com.taltario.comic.mvvm.model.bean.SignIn;
import com.taltario.comic.mvvm.model.bean.Task;
import com.taltario.comic.mvvm.model.bean.message.MyInfo;

import d.a.e_2;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MyApi {
    @POST("my/home")
    e_2<Bean<MyInfo>> getMyInfo();
    @POST("my/sign_detail")
    e_2<Bean<SignIn>> getSignDetail();
    @POST("task/list")
    e_2<Bean<Task>> getTaskList();
    @POST("task/finishTask") @FormUrlEncoded
    e_2<Bean<FinishTaskBean>> finishTask(@Field("taskId") String taskId);
    /**
     * sign and addGold both take a welfare string as it is given.
     */
    @POST("my/sign") @FormUrlEncoded
    e_2<Bean<SignIn>> sign(@Field("welfare") String welfare);
    /**
     * The payload is a boxed Integer, so it may be null.
     */
    @POST("task/addGold") @FormUrlEncoded
    e_2<Bean<Integer>> addGold(@Field("taskId") String taskId, @Field("welfare") String welfare);
    /**
     * autoBuy is a string field, not a boolean, and the value is passed through unchanged.
     */
    @POST("my/auto_buy") @FormUrlEncoded
    e_2<Bean> setAutoBuy(@Field("autoBuy") String auto_buy);
    @POST("about/feedback") @FormUrlEncoded
    e_2<Bean> submitFeedback(@Field("content") String content, @Field("email") String email);
    /**
     * This posts to logout, a different path from the account cancel call, which uses my/logout.
     */
    @POST("logout")
    e_2<Bean> logout();
}
