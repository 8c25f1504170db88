package app.network.api;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.Config;

import io.reactivex.Observable;
import retrofit2.http.POST;

/**
 * Every endpoint returns an Observable wrapping a Bean, and the payload type is the Bean's type argument.
 */
public interface ConfigApi {
    @POST("about/config_v3")
    Observable<Bean<Config>> getConfig();
}
