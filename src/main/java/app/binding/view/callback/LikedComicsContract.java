package app.binding.view.callback;

/**
 * Loads the comics the user may like (comic/like).
 */
public interface LikedComicsContract {
    /**
     * Takes no page or limit, unlike the other list loaders here.
     */
    void loadLikedComics();
}
