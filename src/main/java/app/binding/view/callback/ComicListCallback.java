/*
 * Receives a list of comics wrapped in a Bean, or the load's failure.
 */
package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.Comic;

import java.util.List;

public interface ComicListCallback {
    void onComicsLoaded(Bean<List<Comic>> comics);
    void onError(Throwable e);
}
