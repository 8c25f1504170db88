package app.network.api;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.Config;

import d.a.e_2;
import retrofit2.http.POST;

/**
 * Every endpoint returns an e_2 wrapping a Bean, and the payload type is the Bean's type argument.
 */
public interface ConfigApi {
    @POST("about/config_v3")
    e_2<Bean<Config>> getConfig();
}
