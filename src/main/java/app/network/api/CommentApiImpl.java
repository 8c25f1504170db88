/*
 * Gives CommentModel users a CommentApi proxy created from BaseApplication.retrofit at
 * construction time.
 */
package app.network.api;

import app.base.BaseApplication;
import ui.base.BaseModel;
import app.comic.main.mvvm.contract.CommentModel;

public class CommentApiImpl extends BaseModel implements CommentModel {
    public final CommentApi api= BaseApplication.retrofit.create(CommentApi.class);
}
