package app.comic.presenter;

import ui.base.ResultCallback;

import com.google.gson.reflect.TypeToken;
import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.ChapterDetails;

// Response type for a chapter loaded from the network; the callback argument is not used
public class ChapterLatestTypeToken extends TypeToken<Bean<ChapterDetails>> {
    public ChapterLatestTypeToken(ResultCallback beanResultCallback) {
    }
}
