package app.binding.view.callback;

/**
 * Loads the home banners and recommendations of one platform (plat).
 */
public interface HomeContract {
    /**
     * Both take the same plat value, so banners and recommendations load for one platform.
     */
    void loadBanners(int plat);

    void loadRecommend(int plat);
}
