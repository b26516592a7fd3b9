/*
 * Gives typed access to the views of the main_page layout, whose root is a CoordinatorLayout.
 * inflate creates the layout, optionally attaches it, and calls bind. bind looks up 35 child views
 * by id, one after another, stopping at the first one absent. appBarLayout is not looked up: it is
 * the root itself, so two fields point to the same object. When all are found, the constructor
 * stores all 37 references and getRoot returns the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.solove.yuncang.R;
import com.android.solove.yuncang.view.CircleImageView;
import com.youth.banner.Banner;

public final class MainPageBinding implements ViewBinding {
    /**
     * The inflated or passed-in root; the same object is also stored in appBarLayout.
     */
    @NonNull public final CoordinatorLayout rootLayout;

    /**
     * A view type from an outside carousel library; bind returns whatever view has id banner, and
     * the typed local assumes that type.
     */
    @NonNull public final Banner banner;

    @NonNull public final ConstraintLayout contentLayout;

    /**
     * Not a child lookup: bind fills it with rootView cast to CoordinatorLayout, so it equals
     * rootLayout.
     */
    @NonNull public final CoordinatorLayout appBarLayout;

    /**
     * Typed with the app's own CircleImageView class, so the view at avatar_image must be an
     * instance of it.
     */
    @NonNull public final CircleImageView avatarImage;

    @NonNull public final ImageView imageFirst;

    @NonNull public final ImageView imageSecond;

    @NonNull public final ImageView imageThird;
    @NonNull public final ImageView imageFourth;

    @NonNull public final ConstraintLayout headerLayout;

    @NonNull public final LinearLayout menuRowOne;

    @NonNull public final LinearLayout menuRowTwo;
    @NonNull public final LinearLayout menuRowThree;
    @NonNull public final ConstraintLayout cardLayout;
    @NonNull public final LinearLayout actionRowOne;
    @NonNull public final LinearLayout actionRowTwo;
    /**
     * An animation view from an outside library, found by id loading_animation like the others.
     */
    @NonNull public final LottieAnimationView loadingAnimation;
    @NonNull public final NestedScrollView scrollContainer;
    @NonNull public final RecyclerView listFirst;

    @NonNull public final RecyclerView listSecond;

    @NonNull public final RecyclerView listThird;

    /**
     * The androidx appcompat Toolbar, not the platform one; the view at id toolbar must be of that
     * class.
     */
    @NonNull public final Toolbar toolbar;
    @NonNull public final TextView titleText;

    @NonNull public final TextView subtitleText;
    @NonNull public final TextView priceText;

    @NonNull public final TextView stockText;

    @NonNull public final TextView detailTextOne;

    @NonNull public final TextView detailTextTwo;
    @NonNull public final TextView detailTextThree;
    @NonNull public final TextView detailTextFour;
    @NonNull public final TextView detailTextFive;
    @NonNull public final TextView detailTextSix;
    @NonNull public final TextView detailTextSeven;
    @NonNull public final TextView detailTextEight;
    @NonNull public final TextView detailTextNine;
    @NonNull public final TextView detailTextTen;
    /**
     * The last field in both lookup order and constructor order.
     */
    @NonNull public final TextView pointsNotCheckText;

    /**
     * Assigns each argument to the field of the same name without checks. The argument order must
     * match the call in bind exactly, since many parameters share a type and a swap would still
     * compile.
     */
    public MainPageBinding(@NonNull CoordinatorLayout rootLayout, @NonNull Banner banner,
            @NonNull ConstraintLayout contentLayout, @NonNull CoordinatorLayout appBarLayout,
            @NonNull CircleImageView avatarImage, @NonNull ImageView imageFirst,
            @NonNull ImageView imageSecond, @NonNull ImageView imageThird,
            @NonNull ImageView imageFourth, @NonNull ConstraintLayout headerLayout,
            @NonNull LinearLayout menuRowOne, @NonNull LinearLayout menuRowTwo,
            @NonNull LinearLayout menuRowThree, @NonNull ConstraintLayout cardLayout,
            @NonNull LinearLayout actionRowOne, @NonNull LinearLayout actionRowTwo,
            @NonNull LottieAnimationView loadingAnimation, @NonNull NestedScrollView scrollContainer,
            @NonNull RecyclerView listFirst, @NonNull RecyclerView listSecond,
            @NonNull RecyclerView listThird, @NonNull Toolbar toolbar, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView priceText,
            @NonNull TextView stockText, @NonNull TextView detailTextOne,
            @NonNull TextView detailTextTwo, @NonNull TextView detailTextThree,
            @NonNull TextView detailTextFour, @NonNull TextView detailTextFive,
            @NonNull TextView detailTextSix, @NonNull TextView detailTextSeven,
            @NonNull TextView detailTextEight, @NonNull TextView detailTextNine,
            @NonNull TextView detailTextTen, @NonNull TextView pointsNotCheckText) {
        this.rootLayout = rootLayout;
        this.banner = banner;
        this.contentLayout = contentLayout;
        this.appBarLayout = appBarLayout;
        this.avatarImage = avatarImage;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.headerLayout = headerLayout;
        this.menuRowOne = menuRowOne;
        this.menuRowTwo = menuRowTwo;
        this.menuRowThree = menuRowThree;
        this.cardLayout = cardLayout;
        this.actionRowOne = actionRowOne;
        this.actionRowTwo = actionRowTwo;
        this.loadingAnimation = loadingAnimation;
        this.scrollContainer = scrollContainer;
        this.listFirst = listFirst;
        this.listSecond = listSecond;
        this.listThird = listThird;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.stockText = stockText;
        this.detailTextOne = detailTextOne;
        this.detailTextTwo = detailTextTwo;
        this.detailTextThree = detailTextThree;
        this.detailTextFour = detailTextFour;
        this.detailTextFive = detailTextFive;
        this.detailTextSix = detailTextSix;
        this.detailTextSeven = detailTextSeven;
        this.detailTextEight = detailTextEight;
        this.detailTextNine = detailTextNine;
        this.detailTextTen = detailTextTen;
        this.pointsNotCheckText = pointsNotCheckText;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MainPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params for the
        // root from parent without attaching it yet.
        View root = inflater.inflate(R.layout.main_page, parent, false);
        if (attachToParent) {
            // Attaching is done here and needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        // bind runs after any addView, so a failed lookup throws after the root may already sit in
        // parent.
        return bind(root);
    }

    @NonNull
    public static MainPageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // id is set before each lookup, so after a break it holds the failing id. The lookups run
        // in declaration order, and the first miss decides the message.
        missingId: {
            id = R.id.banner;
            // findChildViewById searches below rootView and returns null when no view has the id;
            // the null checks depend on that.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // Taken from the root with no lookup and no null check, so this step can only fail
            // through the cast, if the root is not a CoordinatorLayout.
            CoordinatorLayout appBarLayout = (CoordinatorLayout) rootView;

            // The assignment to the typed local assumes the view found at avatar_image is a
            // CircleImageView; a view of another class fails with a ClassCastException instead of
            // being reported as missing.
            id = R.id.avatar_image;
            CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            // The four image lookups run in order first to fourth; with image_second and
            // image_fourth both absent, only image_second appears in the message.
            id = R.id.image_first;
            ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
            if (imageFirst == null) {
                break missingId;
            }

            id = R.id.image_second;
            ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
            if (imageSecond == null) {
                break missingId;
            }

            id = R.id.image_third;
            ImageView imageThird = ViewBindings.findChildViewById(rootView, id);
            if (imageThird == null) {
                break missingId;
            }

            id = R.id.image_fourth;
            ImageView imageFourth = ViewBindings.findChildViewById(rootView, id);
            if (imageFourth == null) {
                break missingId;
            }

            id = R.id.header_layout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            // The three menu rows and, further down, the two action rows are checked in this
            // order, so a gap in the menu rows is reported before any gap in the action rows.
            id = R.id.menu_row_one;
            LinearLayout menuRowOne = ViewBindings.findChildViewById(rootView, id);
            if (menuRowOne == null) {
                break missingId;
            }

            id = R.id.menu_row_two;
            LinearLayout menuRowTwo = ViewBindings.findChildViewById(rootView, id);
            if (menuRowTwo == null) {
                break missingId;
            }

            id = R.id.menu_row_three;
            LinearLayout menuRowThree = ViewBindings.findChildViewById(rootView, id);
            if (menuRowThree == null) {
                break missingId;
            }

            id = R.id.card_layout;
            ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }

            id = R.id.action_row_one;
            LinearLayout actionRowOne = ViewBindings.findChildViewById(rootView, id);
            if (actionRowOne == null) {
                break missingId;
            }

            id = R.id.action_row_two;
            LinearLayout actionRowTwo = ViewBindings.findChildViewById(rootView, id);
            if (actionRowTwo == null) {
                break missingId;
            }

            id = R.id.loading_animation;
            LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
            if (loadingAnimation == null) {
                break missingId;
            }

            // Looked up as a descendant like the rest, so the views inside the scroll container
            // are still found directly from rootView.
            id = R.id.scroll_container;
            NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }

            // The three lists are separate RecyclerView references; each needs its own id present,
            // and an absent list_first hides any later gaps.
            id = R.id.list_first;
            RecyclerView listFirst = ViewBindings.findChildViewById(rootView, id);
            if (listFirst == null) {
                break missingId;
            }

            id = R.id.list_second;
            RecyclerView listSecond = ViewBindings.findChildViewById(rootView, id);
            if (listSecond == null) {
                break missingId;
            }

            id = R.id.list_third;
            RecyclerView listThird = ViewBindings.findChildViewById(rootView, id);
            if (listThird == null) {
                break missingId;
            }

            // Like the views above, a missing toolbar id stops binding before the text views are
            // checked.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.stock_text;
            TextView stockText = ViewBindings.findChildViewById(rootView, id);
            if (stockText == null) {
                break missingId;
            }

            // The ten detail text views run from one to ten. Example: if detail_text_three is
            // absent, the checks for four through ten never run and points_not_check_text is never
            // looked up.
            id = R.id.detail_text_one;
            TextView detailTextOne = ViewBindings.findChildViewById(rootView, id);
            if (detailTextOne == null) {
                break missingId;
            }

            id = R.id.detail_text_two;
            TextView detailTextTwo = ViewBindings.findChildViewById(rootView, id);
            if (detailTextTwo == null) {
                break missingId;
            }

            id = R.id.detail_text_three;
            TextView detailTextThree = ViewBindings.findChildViewById(rootView, id);
            if (detailTextThree == null) {
                break missingId;
            }

            id = R.id.detail_text_four;
            TextView detailTextFour = ViewBindings.findChildViewById(rootView, id);
            if (detailTextFour == null) {
                break missingId;
            }

            id = R.id.detail_text_five;
            TextView detailTextFive = ViewBindings.findChildViewById(rootView, id);
            if (detailTextFive == null) {
                break missingId;
            }

            id = R.id.detail_text_six;
            TextView detailTextSix = ViewBindings.findChildViewById(rootView, id);
            if (detailTextSix == null) {
                break missingId;
            }

            id = R.id.detail_text_seven;
            TextView detailTextSeven = ViewBindings.findChildViewById(rootView, id);
            if (detailTextSeven == null) {
                break missingId;
            }

            id = R.id.detail_text_eight;
            TextView detailTextEight = ViewBindings.findChildViewById(rootView, id);
            if (detailTextEight == null) {
                break missingId;
            }

            id = R.id.detail_text_nine;
            TextView detailTextNine = ViewBindings.findChildViewById(rootView, id);
            if (detailTextNine == null) {
                break missingId;
            }

            id = R.id.detail_text_ten;
            TextView detailTextTen = ViewBindings.findChildViewById(rootView, id);
            if (detailTextTen == null) {
                break missingId;
            }

            // Last lookup; passing it means every required child was found.
            id = R.id.points_not_check_text;
            TextView pointsNotCheckText = ViewBindings.findChildViewById(rootView, id);
            if (pointsNotCheckText == null) {
                break missingId;
            }

            // The cast repeats the one used for appBarLayout, so rootView is passed both as the
            // root and as appBarLayout.
            return new MainPageBinding((CoordinatorLayout) rootView, banner, contentLayout,
                    appBarLayout, avatarImage, imageFirst, imageSecond, imageThird, imageFourth,
                    headerLayout, menuRowOne, menuRowTwo, menuRowThree, cardLayout, actionRowOne,
                    actionRowTwo, loadingAnimation, scrollContainer, listFirst, listSecond,
                    listThird, toolbar, titleText, subtitleText, priceText, stockText,
                    detailTextOne, detailTextTwo, detailTextThree, detailTextFour, detailTextFive,
                    detailTextSix, detailTextSeven, detailTextEight, detailTextNine, detailTextTen,
                    pointsNotCheckText);
        }
        // Reached only through a break; getResourceName gives the full name in the form
        // package:id/entry for the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying that name, never returned as null, so callers
        // get either a complete binding or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
