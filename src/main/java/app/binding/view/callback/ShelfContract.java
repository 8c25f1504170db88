package app.binding.view.callback;

/**
 * Loads a page of the followed comics, and unfollows several comics at once.
 */
public interface ShelfContract {
    void loadFollowedComics(int page, int limit);

    /**
     * Several comic ids travel in one string, unlike FollowContract.unfollow.
     */
    void unfollowComics(String comicIds);
}
