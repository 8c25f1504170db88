package app.comic.main.mvvm.contract;

import com.melvitix.tool.bean.Bean;

import io.reactivex.Observable;

/**
 * Model of the comic endpoints (ComicApi), filled by ComicApiImpl.
 */
public interface ComicModel {

    /**
     * Buys chapter_id of the comic work_id; the Bean carries the reply.
     */
    Observable<Bean> buyChapter(String work_id, String chapter_id);
}
