/*
 * Declares the home screen data sources: banners and recommendations by plat, paged free books and
 * recommendation lists, categories, and filtered category pages. Responses are Beans holding
 * either lists or a Page.
 */
package app.network.api;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.BannerInfo;
import com.taltario.comic.mvvm.model.bean.Category;
import com.taltario.comic.mvvm.model.bean.Page;
import com.taltario.comic.mvvm.model.bean.Recommend;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HomeApi {
    /**
     * plat is an int sent as decimal text, and getRecommend sends the same field.
     */
    @POST("home/banner") @FormUrlEncoded
    Observable<Bean<List<BannerInfo>>> getBanners(@Field("plat")int plat);
    @POST("home/recommend") @FormUrlEncoded
    Observable<Bean<List<Recommend>>> getRecommend(@Field("plat")int plat);
    @POST("free/book") @FormUrlEncoded
    Observable<Bean<Page>> getFreeBooks(@Field("page")int page, @Field("limit")int limit);
    @POST("home/recommend_list") @FormUrlEncoded
    Observable<Bean<List<BannerInfo>>> getRecommendList(@Field("id")String id, @Field("page")int page, @Field("limit")int limit);
    @POST("comic/category")
    Observable<Bean<List<Category>>> getCategories();
    /**
     * All six ints are always sent as decimal text, so a zero filter still reaches the server; for
     * example, free=0 is posted rather than dropped.
     */
    @POST("comic/category_detail") @FormUrlEncoded
    Observable<Bean<Page>> getCategoryDetail(@Field("id")int id, @Field("free")int free, @Field("status")int status, @Field("hot")int hot, @Field("page")int page, @Field("limit")int limit);
}
