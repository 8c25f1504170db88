/*
 * Maps a tagged layout root to a new binding object by matching its tag string against a fixed
 * list of layout names, one case per layout. The root must already carry a tag, or the call fails
 * with a RuntimeException before any lookup. A tag that is not in the list returns null rather
 * than throwing, so every caller has to handle a null result. Each call builds a new binding
 * around the given view and component, and nothing is kept between calls.
 */
package com.taltario.comic;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The app's mapper from an inflated layout to its binding class (a normal build generates it). Each layout root carries
 * the tag "layout/<layout name>_0"; the binding is chosen by that tag.
 */
public class DataBinderMapperImpl {

    public static ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // A string switch compares with equals, so matching is exact and case-sensitive. A tag
        // without the prefix or the suffix, such as "layout/home", falls through to default.
        switch (tag.toString()) {
            case "layout/activity_detail_0":
                // A binding class need not carry its layout's name. Here activity_detail maps to
                // DetailPageBinding, and activity_main below maps to TabBarBindingImpl.
                return new app.databinding.DetailPageBinding(bindingComponent, view);
            case "layout/activity_login_forget_password_0":
                return new app.databinding.ActivityLoginForgetPasswordBinding(bindingComponent, view);
            case "layout/activity_login_password_0":
                return new app.databinding.LoginPasswordBindingImpl(bindingComponent, view);
            case "layout/activity_login_sms_0":
                // The bindings come from several packages, not only app.databinding, so each case
                // names its class in full.
                return new common.app.comic.databinding.ActivityLoginSmsBindingImpl(bindingComponent, view);
            case "layout/activity_login_sms_verify_0":
                return new common.app.comic.databinding.ActivityLoginSmsVerifyBindingImpl(bindingComponent, view);
            case "layout/activity_main_0":
                return new app.databinding.TabBarBindingImpl(bindingComponent, view);
            case "layout/activity_message_0":
                return new app.databinding.TabsBindingImpl(bindingComponent, view);
            case "layout/activity_message_details_0":
                return new core.app.comic.databinding.MessageDetailsBindingImpl(bindingComponent, view);
            case "layout/activity_recommend_list_0":
                return new app.databinding.ListPanelBinding(bindingComponent, view);
            case "layout/activity_safe_0":
                return new app.databinding.ContentBindingImpl(bindingComponent, view);
            case "layout/activity_safe_bind_mobile_0":
                return new app.databinding.SearchBarBindingImpl(bindingComponent, view);
            case "layout/activity_safe_cancel_0":
                return new app.databinding.FrameImageTextBindingImpl(bindingComponent, view);
            case "layout/activity_safe_change_bind_mobile_0":
                return new app.databinding.EditFormPanelBinding(bindingComponent, view);
            case "layout/activity_safe_change_password_0":
                return new app.databinding.ActivitySafeChangePasswordBindingImpl(bindingComponent, view);
            case "layout/activity_safe_set_password_0":
                return new app.databinding.ProfileFormBindingImpl(bindingComponent, view);
            case "layout/activity_search_0":
                return new app.databinding.BannerNestedListBindingImpl(bindingComponent, view);
            case "layout/activity_service_0":
                return new shared.comic.app.databinding.ActivityServiceBindingImpl(bindingComponent, view);
            case "layout/activity_set_up_0":
                return new shared.comic.app.databinding.SetUpBindingImpl(bindingComponent, view);
            case "layout/activity_set_up_edit_0":
                return new app.databinding.ActivitySetUpEditBindingImpl(bindingComponent, view);
            case "layout/app_bar_list_0":
                return new app.databinding.AppBarListBindingImpl(bindingComponent, view);
            case "layout/banner_card_view_0":
                return new app.databinding.BannerCardViewBindingImpl(bindingComponent, view);
            case "layout/banner_frame_tag_0":
                return new app.databinding.BannerFrameTagBindingImpl(bindingComponent, view);
            case "layout/banner_item_0":
                return new app.databinding.BannerItemBindingImpl(bindingComponent, view);
            case "layout/brand_activity_vip_v2_0":
                return new app.databinding.DetailContentBindingImpl(bindingComponent, view);
            case "layout/button_bar_0":
                return new app.databinding.ButtonBarBindingImpl(bindingComponent, view);
            case "layout/card_image_tag_0":
                // Some cases build a class without the Impl suffix. Each case calls that class's
                // constructor taking the component and the view.
                return new app.databinding.ProductItemBinding(bindingComponent, view);
            case "layout/card_info_0":
                return new app.databinding.CardInfoBindingImpl(bindingComponent, view);
            case "layout/card_item_base_0":
                return new app.databinding.CardItemBinding(bindingComponent, view);
            case "layout/card_tag_0":
                return new app.databinding.CardTagBindingImpl(bindingComponent, view);
            case "layout/chapter_item_0":
                return new app.databinding.ChapterItemBindingImpl(bindingComponent, view);
            case "layout/chapter_list_popup_0":
                return new app.databinding.ChapterListPopupBindingImpl(bindingComponent, view);
            case "layout/comic_activity_wallet_0":
                return new app.databinding.BannerCardBindingImpl(bindingComponent, view);
            case "layout/comic_activity_webview_0":
                return new lib.comic.app.databinding.WebviewActivityBindingImpl(bindingComponent, view);
            case "layout/comic_activity_welfare_0":
                return new lib.comic.app.databinding.WelfareActivityBindingImpl(bindingComponent, view);
            case "layout/comic_comment_list_0":
                return new app.comic.core.databinding.ComicCommentListBindingImpl(bindingComponent, view);
            case "layout/comic_cover_item_0":
                return new app.databinding.ComicCoverItemBindingImpl(bindingComponent, view);
            case "layout/comic_detail_header_0":
                return new app.databinding.ComicDetailBinding(bindingComponent, view);
            case "layout/comic_item_0":
                return new app.databinding.ComicItemBindingImpl(bindingComponent, view);
            case "layout/comment_details_0":
                return new app.databinding.CommentDetailsBindingImpl(bindingComponent, view);
            case "layout/constraint_image_text_0":
                return new app.databinding.ConstraintImageTextBindingImpl(bindingComponent, view);
            case "layout/counter_0":
                return new app.databinding.CounterBindingImpl(bindingComponent, view);
            case "layout/dialog_checkout_0":
                return new app.databinding.ImageRecyclerBindingImpl(bindingComponent, view);
            case "layout/dialog_privacy_0":
                return new app.databinding.FourTextBindingImpl(bindingComponent, view);
            case "layout/dialog_shake_0":
                return new app.databinding.ShakeBindingImpl(bindingComponent, view);
            case "layout/dialog_update_0":
                return new app.databinding.PercentTextBindingImpl(bindingComponent, view);
            case "layout/express_ad_0":
                return new app.databinding.ExpressAdBindingImpl(bindingComponent, view);
            case "layout/fragment_comic_list_0":
                return new app.databinding.FragmentComicListBindingImpl(bindingComponent, view);
            case "layout/fragment_history_0":
                return new app.databinding.ReaderMenuBindingImpl(bindingComponent, view);
            case "layout/fragment_home_0":
                return new app.databinding.MainTabsBindingImpl(bindingComponent, view);
            case "layout/fragment_home_content_0":
                return new app.databinding.HomeContentBindingImpl(bindingComponent, view);
            case "layout/fragment_shelf_0":
                return new app.comic.core.databinding.ShelfTabsBindingImpl(bindingComponent, view);
            case "layout/fragment_welfare_0":
                return new app.databinding.WelfareFragmentBindingImpl(bindingComponent, view);
            case "layout/frame_layout_0":
                return new app.databinding.FrameLayoutBindingImpl(bindingComponent, view);
            case "layout/history_item_0":
                return new app.databinding.ComicCardBindingImpl(bindingComponent, view);
            case "layout/home_0":
                return new app.databinding.HomeBindingImpl(bindingComponent, view);
            case "layout/home_fragment_0":
                return new app.databinding.HomeFragmentBindingImpl(bindingComponent, view);
            case "layout/image_only_0":
                return new app.databinding.ImageCardBindingImpl(bindingComponent, view);
            case "layout/image_text_0":
                return new app.databinding.TitleItemBindingImpl(bindingComponent, view);
            case "layout/item_caption_0":
                return new app.databinding.ItemCaptionBindingImpl(bindingComponent, view);
            case "layout/item_chapter_popup_0":
                return new app.databinding.CardPanelBinding(bindingComponent, view);
            case "layout/item_checkout_counter_0":
                return new app.databinding.ConstraintPairBindingImpl(bindingComponent, view);
            case "layout/item_image_text_0":
                return new app.databinding.ImageLinearItemBindingImpl(bindingComponent, view);
            case "layout/item_interact_message_0":
                return new app.databinding.CommentItemBindingImpl(bindingComponent, view);
            case "layout/item_message_tab_0":
                return new app.databinding.TextDividerBindingImpl(bindingComponent, view);
            case "layout/item_reply_text_0":
                return new app.databinding.ItemReplyTextBindingImpl(bindingComponent, view);
            case "layout/item_search_comic_0":
                return new app.databinding.RatioTagItemBindingImpl(bindingComponent, view);
            case "layout/item_system_message_0":
                return new app.databinding.AvatarItemBindingImpl(bindingComponent, view);
            case "layout/linear_card_0":
                return new app.databinding.LinearCardBindingImpl(bindingComponent, view);
            case "layout/list_0":
                return new app.databinding.ListBindingImpl(bindingComponent, view);
            case "layout/list_header_0":
                return new app.databinding.ListHeaderBindingImpl(bindingComponent, view);
            case "layout/page_item_base_0":
                return new app.databinding.FrameItemBinding(bindingComponent, view);
            case "layout/panel_item_base_0":
                return new app.databinding.PanelItemBinding(bindingComponent, view);
            case "layout/pay_frame_0":
                return new app.databinding.PayFrameBindingImpl(bindingComponent, view);
            case "layout/pay_option_0":
                return new app.databinding.PayOptionBindingImpl(bindingComponent, view);
            case "layout/popup_icon_0":
                return new app.databinding.ImageDualBindingImpl(bindingComponent, view);
            case "layout/profile_base_0":
                return new app.databinding.ProfileBinding(bindingComponent, view);
            case "layout/rate_popup_0":
                return new app.databinding.RatePopupBindingImpl(bindingComponent, view);
            case "layout/ratio_cover_0":
                return new app.databinding.RatioCoverBindingImpl(bindingComponent, view);
            case "layout/ratio_item_0":
                return new app.databinding.RatioImageItemBindingImpl(bindingComponent, view);
            case "layout/recommend_carousel_0":
                return new app.databinding.BannerBindingImpl(bindingComponent, view);
            case "layout/recommend_grid_0":
                return new app.databinding.RecommendGridBindingImpl(bindingComponent, view);
            case "layout/recommend_header_0":
                return new app.databinding.RecommendHeaderBindingImpl(bindingComponent, view);
            case "layout/reply_0":
                return new app.databinding.ReplyBindingImpl(bindingComponent, view);
            case "layout/search_page_0":
                return new app.databinding.SearchPageBindingImpl(bindingComponent, view);
            case "layout/search_panel_base_0":
                return new app.databinding.EditFormBindingImpl(bindingComponent, view);
            case "layout/section_title_0":
                return new app.databinding.SectionTitleBindingImpl(bindingComponent, view);
            case "layout/sex_dialog_0":
                return new app.comic.main.databinding.SexDialogBindingImpl(bindingComponent, view);
            case "layout/share_dialog_0":
                return new app.databinding.ShareDialogBindingImpl(bindingComponent, view);
            case "layout/text_0":
                return new app.databinding.TextBindingImpl(bindingComponent, view);
            case "layout/text_only2_0":
                return new app.databinding.TextOnly2BindingImpl(bindingComponent, view);
            case "layout/title_text_base_0":
                return new app.databinding.CounterTextBindingImpl(bindingComponent, view);
            case "layout/verify_0":
                return new app.databinding.VerifyBindingImpl(bindingComponent, view);
            case "layout/verify_close_0":
                return new app.comic.main.databinding.VerifyCloseBindingImpl(bindingComponent, view);
            case "layout/verify_item_0":
                return new app.databinding.VerifyItemBindingImpl(bindingComponent, view);
            case "layout/view_toast_0":
                return new app.databinding.ViewToastBindingImpl(bindingComponent, view);
            case "layout/view_toolbar_0":
                return new app.databinding.ToolbarBindingImpl(bindingComponent, view);
            // These two cases come after the alphabetical run. Their position does not matter,
            // because each string case matches only its own tag.
            case "layout/activity_comic_read_0":
                return new app.databinding.ComicReadBindingImpl(bindingComponent, view);
            case "layout/dialog_unlock_chapter_0":
                return new app.databinding.DialogUnlockChapterBindingImpl(bindingComponent, view);
            // Any tag not listed above, including ones in the same format, gets no binding.
            default:
                return null;
        }
    }

    // Only DataBindingUtil.bind(View) of the 1.3.1 runtime asks for a layout id; the app does not call it.
    public static int getLayoutId(String tag) {
        // Returns 0 whatever the tag, so this method never turns a tag into a layout id.
        return 0;
    }
}
