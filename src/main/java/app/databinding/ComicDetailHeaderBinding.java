/*
 * Abstract holder for the comic detail views. Its constructor receives 34 views by position, keeps
 * 20 of them in final public fields, and hands the binding component, root and local field count
 * to ViewDataBinding. ComicDetailBinding, the subclass in this document, fills it from a mapped
 * view array, so the two parameter orders must stay in step.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.RoundImageView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

public abstract class ComicDetailHeaderBinding extends ViewDataBinding {

    /**
     * In ComicDetailBinding this field holds the view with R.id.root_layout, not the inflated
     * root; the inflated root arrives as scrollLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout sectionOne;
    @NonNull
    public final ConstraintLayout bottomPanel;
    @NonNull
    public final ConstraintLayout sectionThree;
    @NonNull
    public final ConstraintLayout sectionFour;
    @NonNull
    public final ConstraintLayout sectionFive;
    @NonNull
    public final ConstraintLayout middlePanel;
    @NonNull
    public final ConstraintLayout sectionSix;
    @NonNull
    public final ConstraintLayout sectionTwo;
    @NonNull
    public final ConstraintLayout topPanel;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final LinearLayout tagList;
    /**
     * In ComicDetailBinding this is the RoundImageView from R.id.avatar_image, separate from
     * coverImage, which is a plain ImageView from R.id.cover_image.
     */
    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    public final SpringLayout scrollLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView ratingText;
    /**
     * In ComicDetailBinding, titleText comes from R.id.detail_title_text, while authorText comes
     * from R.id.title.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final TextView summaryText;
    /**
     * Typed as a plain View, so callers can change only generic properties such as visibility
     * without a cast.
     */
    @NonNull
    public final View divider;

    /**
     * frameLayout, the ten imageSeparate parameters, extraImage, countTextTwo and extraText are not
     * stored. Arguments are matched by position, so the 34 arguments must keep this exact order; adjacent ConstraintLayout
     * parameters share a type and would not be caught if swapped.
     */
    public ComicDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ConstraintLayout sectionOne, ConstraintLayout bottomPanel, ConstraintLayout sectionThree, ConstraintLayout sectionFour, ConstraintLayout sectionFive, ConstraintLayout middlePanel, ConstraintLayout sectionSix, ConstraintLayout sectionTwo, ConstraintLayout topPanel, FrameLayout frameLayout, ImageView imageSeparateOne, ImageView imageSeparateTwo, ImageView imageSeparateThree, ImageView imageSeparateFour, ImageView imageSeparateFive, ImageView imageSeparateSix, ImageView imageSeparateSeven, ImageView imageSeparateEight, ImageView imageSeparateNine, ImageView imageSeparateTen, ImageView extraImage, ImageView coverImage, LinearLayout tagList, RoundImageView avatarImage, SpringLayout scrollLayout, TextView countText, TextView ratingText, TextView titleText, TextView authorText, TextView summaryText, TextView countTextTwo, TextView extraText, View divider) {
        // ViewDataBinding keeps the component and root and sizes its observer slots from the local
        // field count. ComicDetailBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.sectionOne = sectionOne;
        this.bottomPanel = bottomPanel;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
        this.middlePanel = middlePanel;
        this.sectionSix = sectionSix;
        this.sectionTwo = sectionTwo;
        this.topPanel = topPanel;
        this.coverImage = coverImage;
        this.tagList = tagList;
        this.avatarImage = avatarImage;
        this.scrollLayout = scrollLayout;
        this.countText = countText;
        this.ratingText = ratingText;
        this.titleText = titleText;
        this.authorText = authorText;
        this.summaryText = summaryText;
        this.divider = divider;
    }

}
