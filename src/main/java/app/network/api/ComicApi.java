/*
 * Declares the comic reading and purchase endpoints for Retrofit. Detail, chapter list and chapter
 * content are keyed by work_id and chapter_id, and there are also calls for liked comics, search
 * recommendations, chapter buying, ad unlocking and paged search. Each returns an Observable of a
 * Bean whose type argument is the payload read from the response.
 */
package app.network.api;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.BannerInfo;
import com.taltario.comic.mvvm.model.bean.ChapterDetails;
import com.taltario.comic.mvvm.model.bean.ChapterList;
import com.taltario.comic.mvvm.model.bean.Comic;
import com.taltario.comic.mvvm.model.bean.Page;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ComicApi {
    @POST("comic/detail") @FormUrlEncoded
    Observable<Bean<Comic>> getComicDetail(@Field("work_id")String work_id);
    @POST("comic/chapter_list") @FormUrlEncoded
    Observable<Bean<List<ChapterList>>> getChapterList(@Field("work_id")String work_id);
    @POST("comic/chapter_detail") @FormUrlEncoded
    Observable<Bean<ChapterDetails>> getChapterDetails(@Field("work_id")String work_id, @Field("chapter_id")String chapter_id);
    /**
     * This is sent with no form fields, like search_recommend below.
     */
    @POST("comic/like")
    Observable<Bean<List<Comic>>> getLikedComics();
    @POST("search_recommend")
    Observable<Bean<List<BannerInfo>>> getSearchRecommend();
    @POST("comic/chapter_buy") @FormUrlEncoded
    Observable<Bean> buyChapter(@Field("work_id")String work_id, @Field("chapter_id")String chapter_id);
    /**
     * page and limit are sent as decimal text, so page 2 with limit 20 posts page=2&limit=20. The
     * result is a Page.
     */
    @POST("search") @FormUrlEncoded
    Observable<Bean<Page>> search(@Field("value")String value, @Field("page")int page, @Field("limit")int limit);
    /**
     * Only chapter_id is sent here; unlike buyChapter, no work_id goes with it.
     */
    @POST("watch_ad_unlock_chapter") @FormUrlEncoded
    Observable<Bean> unlockChapterByAd(@Field("chapter_id")String chapter_id);
}
