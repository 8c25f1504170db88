/*
 * Declares the follow, unfollow, batch-unfollow and paged followed-comic endpoints. Each one sends
 * form fields and returns a Bean.
 */
package app.network.api;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.Page;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FollowApi {
    @POST("comic/follow") @FormUrlEncoded
    Observable<Bean<String>> follow(@Field("work_id")String work_id);
    @POST("comic/unfollow") @FormUrlEncoded
    Observable<Bean<String>> unfollow(@Field("work_id")String work_id);
    /**
     * All ids travel in the single word_ids string field, and the caller decides how they are
     * joined.
     */
    @POST("comic/batch_unfollow") @FormUrlEncoded
    Observable<Bean<String>> batchUnfollow(@Field("word_ids")String word_ids);
    @POST("comic/my_comic") @FormUrlEncoded
    Observable<Bean<Page>> getMyComics(@Field("page")int page, @Field("limit")int limit);
}
