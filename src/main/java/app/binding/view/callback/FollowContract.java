package app.binding.view.callback;

/**
 * Follows and unfollows a comic.
 */
public interface FollowContract {
    /**
     * Both take a single comic id. ShelfContract.unfollowComics unfollows several at once.
     */
    void unfollow(String comicId);

    void follow(String comicId);
}
