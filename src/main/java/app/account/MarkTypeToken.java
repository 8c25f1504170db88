package app.account;

import com.google.gson.reflect.TypeToken;
import com.taltario.comic.mvvm.model.bean.Mark;

/**
 * Mark 的 Gson 类型
 *
 */
public final class MarkTypeToken extends TypeToken<Mark> {
}
