/*
 * Declares one form-encoded POST that sends an id field and returns a Bean holding a list of AD
 * items.
 */
package app.network.api;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.AD;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AdApi {
    @POST("ad")
    @FormUrlEncoded
    Observable<Bean<List<AD>>> getAds(@Field("id")String id);
}
