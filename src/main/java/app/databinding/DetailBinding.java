/*
 * Keeps typed references to the views of one large inflated layout. The fields include a Banner, a
 * Button, an EditText, RecyclerViews, frame, linear and constraint containers, a SpringScrollView
 * with a SpringLayout, a StretchTextView, a TagView and plain Views. Each field is final,
 * annotated @NonNull, and set once in the constructor from an argument at a fixed position. Code
 * that builds this binding must supply every view in exactly the declared parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.widget.RatioImageView;
import com.melvitix.tool.widget.banner.Banner;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.nestedscrolling.SpringScrollView;
import com.melvitix.tool.widget.tag.TagView;
import com.taltario.comic.mvvm.view.widget.StretchTextView;

public abstract class DetailBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;

    @NonNull
    public final Button button;

    /**
     * Declared third, between button and root, so the third view argument fills it rather than one
     * placed next to text1 to text7.
     */
    @NonNull
    public final TextView text12;

    /**
     * A ConstraintLayout taken from its own constructor argument. Nothing here ties it to the
     * _root View handed to the base class, so the two may differ.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout layout1;

    @NonNull
    public final CardView card1;

    @NonNull
    public final CardView card2;

    /**
     * Declared as EditText rather than TextView, so callers can read and edit the entered text
     * without a cast.
     */
    @NonNull
    public final EditText editText;

    @NonNull
    public final FrameLayout frame1;

    @NonNull
    public final FrameLayout frame2;

    @NonNull
    public final FrameLayout frame3;

    @NonNull
    public final FrameLayout frame4;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    /**
     * Declared as RatioImageView rather than ImageView, so methods of that widget can be called
     * directly on the field.
     */
    @NonNull
    public final RatioImageView ratioImage;

    @NonNull
    public final ImageView image4;

    @NonNull
    public final ImageView image5;

    @NonNull
    public final ImageView image6;

    @NonNull
    public final LinearLayout linear1;

    @NonNull
    public final ConstraintLayout layout2;

    @NonNull
    public final LinearLayout linear2;

    @NonNull
    public final LinearLayout linear3;

    @NonNull
    public final LinearLayout linear4;

    @NonNull
    public final LinearLayout linear5;

    @NonNull
    public final LinearLayout linear6;

    @NonNull
    public final LinearLayout linear7;

    @NonNull
    public final SpringScrollView scrollView;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RecyclerView recycler1;

    @NonNull
    public final RecyclerView recycler2;

    @NonNull
    public final RecyclerView recycler3;

    @NonNull
    public final SpringLayout springLayout;

    @NonNull
    public final TagView tag;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    /**
     * Declared as StretchTextView rather than TextView, so its own methods are reachable without a
     * cast.
     */
    @NonNull
    public final StretchTextView stretchText;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    @NonNull
    public final TextView text5;

    @NonNull
    public final TextView text6;

    @NonNull
    public final TextView text7;

    /**
     * These three are declared as the base View class, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    /**
     * Binds every argument to a field purely by position. Many slots share a type: fourteen
     * ImageView-typed image slots, eight LinearLayouts and a run of TextViews. Swapping two
     * neighbours of the same type in the calling code compiles cleanly but binds the wrong view,
     * so any change to the parameter list must be mirrored exactly wherever the views are passed
     * in.
     */
    public DetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Banner banner, Button button, TextView text12, ConstraintLayout root,
        ConstraintLayout layout1, CardView card1, CardView card2, EditText editText,
        FrameLayout frame1, FrameLayout frame2, FrameLayout frame3, FrameLayout frame4,
        ImageView image1, ImageView unusedImage1, ImageView image2, ImageView image3, RatioImageView ratioImage,
        ImageView image4, ImageView unusedImage2, ImageView image5, ImageView image6, LinearLayout linear1,
        ConstraintLayout layout2, LinearLayout linear2, LinearLayout linear3, LinearLayout linear4,
        LinearLayout linear5, LinearLayout linear6, LinearLayout unusedLinear, LinearLayout linear7,
        SpringScrollView scrollView, RelativeLayout relativeLayout, RecyclerView recycler1,
        RecyclerView recycler2, RecyclerView recycler3, SpringLayout springLayout, TagView tag,
        TextView unusedText, TextView text1, TextView text2, StretchTextView stretchText, TextView text3, TextView text4,
        TextView text5, TextView text6, TextView text7, View view1, View view2, View view3) {
        // Hands the component, root view and observed-field count to ViewDataBinding, which must
        // run before any field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.button = button;
        this.text12 = text12;
        this.root = root;
        this.layout1 = layout1;
        this.card1 = card1;
        this.card2 = card2;
        this.editText = editText;
        this.frame1 = frame1;
        this.frame2 = frame2;
        this.frame3 = frame3;
        this.frame4 = frame4;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.ratioImage = ratioImage;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
        this.linear1 = linear1;
        this.layout2 = layout2;
        this.linear2 = linear2;
        this.linear3 = linear3;
        this.linear4 = linear4;
        this.linear5 = linear5;
        this.linear6 = linear6;
        this.linear7 = linear7;
        this.scrollView = scrollView;
        this.relativeLayout = relativeLayout;
        this.recycler1 = recycler1;
        this.recycler2 = recycler2;
        this.recycler3 = recycler3;
        this.springLayout = springLayout;
        this.tag = tag;
        this.text1 = text1;
        this.text2 = text2;
        this.stretchText = stretchText;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }
}
