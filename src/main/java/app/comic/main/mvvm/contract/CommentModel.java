package app.comic.main.mvvm.contract;

/**
 * Model of the comment endpoints (CommentApi), filled by CommentApiImpl.
 */
public interface CommentModel {
}
