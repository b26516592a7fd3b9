package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.solove.yuncang.R;
import com.android.solove.yuncang.view.CircleImageView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.Banner;

/**
 * Holds typed references to every view of the fragment_profile layout. Fields are final and set
 * once by the constructor, so a binding never changes which views it points to. Every listed view
 * is required: bind either finds all of them or throws, so no field is null on a binding returned
 * by bind.
 */
public final class ProfileBinding implements ViewBinding {

    /**
     * The inflated root, and the same object getRoot returns. bind casts the root to
     * ConstraintLayout, so the layout's top element must be one.
     */
    @NonNull public final ConstraintLayout rootView;

    /**
     * Several field names differ from the IDs they are bound to, and bind is the only place that
     * fixes the mapping. For example, imageFarLeft is img_lf, imageFarRight is img_rf,
     * layoutComment is comment_box and lottieAnimationView is lav.
     */
    @NonNull public final Banner banner;
    @NonNull public final ConstraintLayout layoutTop;
    @NonNull public final ConstraintLayout layoutMiddle;
    @NonNull public final ConstraintLayout layoutBottom;
    @NonNull public final ConstraintLayout layoutFooter;
    @NonNull public final ImageView imageTop;
    @NonNull public final ImageView imageMiddle;
    @NonNull public final CircleImageView imageLeft;
    @NonNull public final CircleImageView imageRight;
    @NonNull public final CircleImageView imageFarLeft;
    @NonNull public final CircleImageView imageFarRight;
    @NonNull public final CircleImageView imageCenter;
    @NonNull public final ImageView imageLogo;
    @NonNull public final CircleImageView imageExtra;
    @NonNull public final LinearLayout layoutComment;
    @NonNull public final LottieAnimationView lottieAnimationView;
    /**
     * layoutLeft and layoutRight are RecyclerViews despite their names. They are bound to
     * tag_layout and tag_layout_next respectively.
     */
    @NonNull public final RecyclerView layoutLeft;
    @NonNull public final RecyclerView layoutRight;
    /**
     * layoutContent is bound to video_layout, while videoPlayer is looked up separately as
     * video_player.
     */
    @NonNull public final ConstraintLayout layoutContent;
    /**
     * Text field to ID mapping: textViewTitle is tv_title, textViewHintTop is high_text,
     * textViewHint is text_view, textViewContent is tv_left, textViewLabel is tv_vertical,
     * textViewDescription is tv_right, textViewNamePrimary is tag_one, textViewHintBottom is
     * text_view_two, textViewVersion is tv_center, textViewNameSecondary is tag_two and
     * textViewExtra is tv_extra.
     */
    @NonNull public final TextView textViewTitle;
    @NonNull public final TextView textViewHintTop;
    @NonNull public final TextView textViewHint;
    @NonNull public final TextView textViewContent;
    @NonNull public final TextView textViewLabel;
    @NonNull public final TextView textViewDescription;
    @NonNull public final TextView textViewNamePrimary;
    @NonNull public final TextView textViewHintBottom;
    @NonNull public final TextView textViewVersion;
    @NonNull public final TextView textViewNameSecondary;
    @NonNull public final TextView textViewExtra;
    @NonNull public final StandardGSYVideoPlayer videoPlayer;
    /**
     * lineStart is held as a plain View and bind applies no cast to it, so any view class carrying
     * lv_start satisfies the lookup.
     */
    @NonNull public final View lineStart;

    /**
     * Stores the given references and does nothing else: no lookup, no null check, and no check
     * that the views sit under rootView. Many parameters share a type (five ConstraintLayouts
     * besides the root, six CircleImageViews, eleven TextViews). A swapped argument therefore
     * still compiles and binds a field to the wrong view, so bind's argument list must stay in
     * this exact order.
     */
    public ProfileBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Banner banner,
            @NonNull ConstraintLayout layoutTop,
            @NonNull ConstraintLayout layoutMiddle,
            @NonNull ConstraintLayout layoutBottom,
            @NonNull ConstraintLayout layoutFooter,
            @NonNull ImageView imageTop,
            @NonNull ImageView imageMiddle,
            @NonNull CircleImageView imageLeft,
            @NonNull CircleImageView imageRight,
            @NonNull CircleImageView imageFarLeft,
            @NonNull CircleImageView imageFarRight,
            @NonNull CircleImageView imageCenter,
            @NonNull ImageView imageLogo,
            @NonNull CircleImageView imageExtra,
            @NonNull LinearLayout layoutComment,
            @NonNull LottieAnimationView lottieAnimationView,
            @NonNull RecyclerView layoutLeft,
            @NonNull RecyclerView layoutRight,
            @NonNull ConstraintLayout layoutContent,
            @NonNull TextView textViewTitle,
            @NonNull TextView textViewHintTop,
            @NonNull TextView textViewHint,
            @NonNull TextView textViewContent,
            @NonNull TextView textViewLabel,
            @NonNull TextView textViewDescription,
            @NonNull TextView textViewNamePrimary,
            @NonNull TextView textViewHintBottom,
            @NonNull TextView textViewVersion,
            @NonNull TextView textViewNameSecondary,
            @NonNull TextView textViewExtra,
            @NonNull StandardGSYVideoPlayer videoPlayer,
            @NonNull View lineStart) {
        this.rootView = rootView;
        this.banner = banner;
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.layoutFooter = layoutFooter;
        this.imageTop = imageTop;
        this.imageMiddle = imageMiddle;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.imageFarLeft = imageFarLeft;
        this.imageFarRight = imageFarRight;
        this.imageCenter = imageCenter;
        this.imageLogo = imageLogo;
        this.imageExtra = imageExtra;
        this.layoutComment = layoutComment;
        this.lottieAnimationView = lottieAnimationView;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.layoutContent = layoutContent;
        this.textViewTitle = textViewTitle;
        this.textViewHintTop = textViewHintTop;
        this.textViewHint = textViewHint;
        this.textViewContent = textViewContent;
        this.textViewLabel = textViewLabel;
        this.textViewDescription = textViewDescription;
        this.textViewNamePrimary = textViewNamePrimary;
        this.textViewHintBottom = textViewHintBottom;
        this.textViewVersion = textViewVersion;
        this.textViewNameSecondary = textViewNameSecondary;
        this.textViewExtra = textViewExtra;
        this.videoPlayer = videoPlayer;
        this.lineStart = lineStart;
    }

    /**
     * Returns the root stored at construction. For a binding made by inflate, this is the view
     * inflated from fragment_profile.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. With a null parent the inflater cannot build
     * LayoutParams, so the root's own layout_width and layout_height attributes are ignored.
     */
    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is handed to the inflater with attachToRoot false, so it is used only to build
     * LayoutParams from the root's layout attributes; attaching is done here by addView instead.
     * When attachToParent is true, parent must not be null because addView is called on it
     * directly. When it is false, parent may be null.
     */
    @NonNull
    public static ProfileBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView. If a view is missing, the root has already been added to
        // parent by the time the exception is thrown.
        return bind(root);
    }

    /**
     * Finds each required view below rootView by ID in a fixed order and stops at the first one
     * missing. ViewBindings.findChildViewById searches the descendants of rootView, not rootView
     * itself, which is why the root is taken by cast rather than by ID. Each result is cast to its
     * field type, so a view with the right ID but another class fails with ClassCastException
     * rather than the missing-view error.
     */
    @NonNull
    public static ProfileBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup being tested. When a test fails, control falls
        // straight to the throw, so the message names the first missing view and no later ID is
        // searched. Example: if banner is found but layout_top is not, the message names
        // layout_top even when views further down are also missing.
        int id = R.id.banner;
        Banner banner = (Banner) ViewBindings.findChildViewById(rootView, id);
        if (banner != null) {
            id = R.id.layout_top;
            ConstraintLayout layoutTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutTop != null) {
                id = R.id.layout_middle;
                ConstraintLayout layoutMiddle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (layoutMiddle != null) {
                    id = R.id.layout_bottom;
                    ConstraintLayout layoutBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (layoutBottom != null) {
                        id = R.id.layout_footer;
                        ConstraintLayout layoutFooter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (layoutFooter != null) {
                            id = R.id.img_top;
                            ImageView imageTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (imageTop != null) {
                                id = R.id.img_middle;
                                ImageView imageMiddle = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (imageMiddle != null) {
                                    id = R.id.img_left;
                                    CircleImageView imageLeft =
                                            (CircleImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (imageLeft != null) {
                                        id = R.id.img_right;
                                        CircleImageView imageRight =
                                                (CircleImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (imageRight != null) {
                                            id = R.id.img_lf;
                                            CircleImageView imageFarLeft =
                                                    (CircleImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (imageFarLeft != null) {
                                                id = R.id.img_rf;
                                                CircleImageView imageFarRight =
                                                        (CircleImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (imageFarRight != null) {
                                                    id = R.id.img_center;
                                                    CircleImageView imageCenter =
                                                            (CircleImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (imageCenter != null) {
                                                        id = R.id.img_logo;
                                                        ImageView imageLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (imageLogo != null) {
                                                            id = R.id.img_extra;
                                                            CircleImageView imageExtra =
                                                                    (CircleImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (imageExtra != null) {
                                                                id = R.id.comment_box;
                                                                LinearLayout layoutComment =
                                                                        (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (layoutComment != null) {
                                                                    id = R.id.lav;
                                                                    LottieAnimationView lottieAnimationView =
                                                                            (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (lottieAnimationView != null) {
                                                                        id = R.id.tag_layout;
                                                                        RecyclerView layoutLeft =
                                                                                (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (layoutLeft != null) {
                                                                            id = R.id.tag_layout_next;
                                                                            RecyclerView layoutRight =
                                                                                    (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (layoutRight != null) {
                                                                                id = R.id.video_layout;
                                                                                ConstraintLayout layoutContent =
                                                                                        (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (layoutContent != null) {
                                                                                    id = R.id.tv_title;
                                                                                    TextView textViewTitle =
                                                                                            (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (textViewTitle != null) {
                                                                                        id = R.id.high_text;
                                                                                        TextView textViewHintTop =
                                                                                                (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (textViewHintTop != null) {
                                                                                            id = R.id.text_view;
                                                                                            TextView textViewHint =
                                                                                                    (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (textViewHint != null) {
                                                                                                id = R.id.tv_left;
                                                                                                TextView textViewContent =
                                                                                                        (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (textViewContent != null) {
                                                                                                    id = R.id.tv_vertical;
                                                                                                    TextView textViewLabel =
                                                                                                            (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (textViewLabel != null) {
                                                                                                        id = R.id.tv_right;
                                                                                                        TextView textViewDescription =
                                                                                                                (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (textViewDescription != null) {
                                                                                                            id = R.id.tag_one;
                                                                                                            TextView textViewNamePrimary =
                                                                                                                    (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (textViewNamePrimary != null) {
                                                                                                                id = R.id.text_view_two;
                                                                                                                TextView textViewHintBottom =
                                                                                                                        (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (textViewHintBottom != null) {
                                                                                                                    id = R.id.tv_center;
                                                                                                                    TextView textViewVersion =
                                                                                                                            (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (textViewVersion != null) {
                                                                                                                        id = R.id.tag_two;
                                                                                                                        TextView textViewNameSecondary =
                                                                                                                                (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (textViewNameSecondary != null) {
                                                                                                                            id = R.id.tv_extra;
                                                                                                                            TextView textViewExtra =
                                                                                                                                    (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (textViewExtra != null) {
                                                                                                                                id = R.id.video_player;
                                                                                                                                StandardGSYVideoPlayer videoPlayer =
                                                                                                                                        (StandardGSYVideoPlayer) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (videoPlayer != null) {
                                                                                                                                    id = R.id.lv_start;
                                                                                                                                    View lineStart = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (lineStart != null) {
                                                                                                                                        // The root is cast only here, after all children
                                                                                                                                        // were found. A layout whose children are all
                                                                                                                                        // present but whose root is not a ConstraintLayout
                                                                                                                                        // therefore fails with ClassCastException, not with
                                                                                                                                        // the missing-view message.
                                                                                                                                        return new ProfileBinding(
                                                                                                                                                (ConstraintLayout) rootView,
                                                                                                                                                banner,
                                                                                                                                                layoutTop,
                                                                                                                                                layoutMiddle,
                                                                                                                                                layoutBottom,
                                                                                                                                                layoutFooter,
                                                                                                                                                imageTop,
                                                                                                                                                imageMiddle,
                                                                                                                                                imageLeft,
                                                                                                                                                imageRight,
                                                                                                                                                imageFarLeft,
                                                                                                                                                imageFarRight,
                                                                                                                                                imageCenter,
                                                                                                                                                imageLogo,
                                                                                                                                                imageExtra,
                                                                                                                                                layoutComment,
                                                                                                                                                lottieAnimationView,
                                                                                                                                                layoutLeft,
                                                                                                                                                layoutRight,
                                                                                                                                                layoutContent,
                                                                                                                                                textViewTitle,
                                                                                                                                                textViewHintTop,
                                                                                                                                                textViewHint,
                                                                                                                                                textViewContent,
                                                                                                                                                textViewLabel,
                                                                                                                                                textViewDescription,
                                                                                                                                                textViewNamePrimary,
                                                                                                                                                textViewHintBottom,
                                                                                                                                                textViewVersion,
                                                                                                                                                textViewNameSecondary,
                                                                                                                                                textViewExtra,
                                                                                                                                                videoPlayer,
                                                                                                                                                lineStart);
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. getResourceName turns id into its full
        // "package:type/entry" form, so the message reads like "Missing required view with ID:
        // <package>:id/layout_top". If id is unknown to rootView's Resources, getResourceName
        // throws Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
