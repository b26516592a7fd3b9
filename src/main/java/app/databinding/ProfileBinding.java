/*
 * Binds the fragment_profile layout: a ConstraintLayout root carrying sixty required child views.
 * These are banners, video players, Lottie animation views, RecyclerViews, ImageView and
 * CircleImageView images, text views and nested layouts. inflate builds the view tree and passes
 * its root to bind. bind looks each child up in a fixed order, nesting every check inside the
 * previous one, so the first absent id stops the chain and is reported by name. Only when every
 * lookup has returned a view does bind call the constructor, whose sixty-one arguments go
 * one-to-one into final fields that callers read directly.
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
 * Every field is final and public, so a binding describes one inflated tree for its whole life and
 * callers read views straight from it. Inflating again yields a new binding whose fields point at
 * new view objects. Calling bind twice on the same root yields two bindings that share the same
 * views.
 */
public final class ProfileBinding implements ViewBinding {

    /**
     * The ConstraintLayout handed out by getRoot. bind fills it by casting the view it was given,
     * so it is exactly the object inflate created or the caller passed in.
     */
    @NonNull public final ConstraintLayout rootView;

    /**
     * Found under the banner id, the first of the sixty lookups. bannerTop, from banner_top,
     * shares the Banner type, so only the ids used in bind tell the two apart. A view under banner
     * that is not a Banner throws ClassCastException at its cast.
     */
    @NonNull public final Banner banner;
    /**
     * layoutTop, layoutMiddle, layoutBottom and layoutFooter come from layout_top, layout_middle,
     * layout_bottom and layout_footer. They are checked in that order, right after the banner, as
     * lookups two to five. Each search covers the whole subtree of every child of the root, so
     * later views are found however deeply they sit inside these sections.
     */
    @NonNull public final ConstraintLayout layoutTop;
    @NonNull public final ConstraintLayout layoutMiddle;
    @NonNull public final ConstraintLayout layoutBottom;
    @NonNull public final ConstraintLayout layoutFooter;
    /**
     * imageTop and imageMiddle, from img_top and img_middle, are cast only to ImageView, so their
     * slots accept any ImageView subclass. The CircleImageView fields that follow need that class
     * or a subclass of it, or their casts throw.
     */
    @NonNull public final ImageView imageTop;
    @NonNull public final ImageView imageMiddle;
    /**
     * imageLeft, imageRight, imageFarLeft, imageFarRight and imageCenter map to img_left,
     * img_right, img_lf, img_rf and img_center, lookups eight to twelve. The short ids img_lf and
     * img_rf feed the FarLeft and FarRight fields, so renaming either id in the layout means
     * changing bind as well.
     */
    @NonNull public final CircleImageView imageLeft;
    @NonNull public final CircleImageView imageRight;
    @NonNull public final CircleImageView imageFarLeft;
    @NonNull public final CircleImageView imageFarRight;
    @NonNull public final CircleImageView imageCenter;
    /**
     * imageLogo, from img_logo, is the one plain ImageView between the CircleImageView lookups.
     * imageExtra after it, from img_extra, is cast back to CircleImageView as the fourteenth
     * lookup.
     */
    @NonNull public final ImageView imageLogo;
    @NonNull public final CircleImageView imageExtra;
    /**
     * layoutComment is the LinearLayout found under comment_box. listContainer is the only other
     * LinearLayout among the sixty views.
     */
    @NonNull public final LinearLayout layoutComment;
    /**
     * Comes from lav as the sixteenth lookup. animationView, from animation_view, is a second
     * LottieAnimationView and the sixtieth, final lookup, so a tree missing only that one passes
     * fifty-nine checks before failing.
     */
    @NonNull public final LottieAnimationView lottieAnimationView;
    /**
     * layoutLeft and layoutRight hold RecyclerViews found under tag_layout and tag_layout_next,
     * despite the layout prefix in their names. recyclerViewOne and recyclerViewTwo, from
     * recycler_view_one and recycler_view_two, are the other two RecyclerViews.
     */
    @NonNull public final RecyclerView layoutLeft;
    @NonNull public final RecyclerView layoutRight;
    /**
     * The ConstraintLayout under video_layout, the nineteenth lookup, checked just before the
     * eleven text views start.
     */
    @NonNull public final ConstraintLayout layoutContent;
    /**
     * The eleven textView fields map, in order, to tv_title, high_text, text_view, tv_left,
     * tv_vertical, tv_right, tag_one, text_view_two, tv_center, tag_two and tv_extra. For
     * instance, textViewVersion reads tv_center and textViewNamePrimary reads tag_one. All are
     * TextViews, so a mix-up between them compiles and only shows when the app runs.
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
    /**
     * videoPlayer comes from video_player, the thirty-first lookup, and videoTop from video_top,
     * the fifty-first. Both are StandardGSYVideoPlayer, so code that drives playback must use the
     * field whose id it means. bind only finds these players and starts nothing on them.
     */
    @NonNull public final StandardGSYVideoPlayer videoPlayer;
    /**
     * Typed only as View: bind assigns the lookup result without any cast, so whatever view
     * carries lv_start is accepted and only its presence is checked. It is the thirty-second
     * lookup and closes the first run of explicitly cast lookups.
     */
    @NonNull public final View lineStart;

    /**
     * ivDelete and ivMore, from iv_delete and iv_more, open the second run of twenty-eight
     * lookups, which use the generic form of findChildViewById. The declared type is applied by an
     * implicit cast at assignment, so a mismatched view class still throws ClassCastException.
     */
    @NonNull public final ImageView ivDelete;
    @NonNull public final ImageView ivMore;
    /**
     * From image_one, the thirty-fifth lookup and the last plain ImageView in the chain.
     */
    @NonNull public final ImageView imageOne;
    /**
     * textOne, textThree, textFive, textEight, textTen and textEleven map to text_one, text_three,
     * text_five, text_eight, text_ten and text_eleven, lookups thirty-six to forty-one. Six fields
     * cover these ids, and the numbers in their names skip values.
     */
    @NonNull public final TextView textOne;
    @NonNull public final TextView textThree;
    @NonNull public final TextView textFive;
    @NonNull public final TextView textEight;
    @NonNull public final TextView textTen;
    @NonNull public final TextView textEleven;
    /**
     * tvStatusTips, tvLike, tvModify, tvUnfavorite and tvProvinceCity come from tv_status_tips,
     * tv_like, tv_modify, tv_unfavorite and tv_province_city, lookups forty-two to forty-six.
     */
    @NonNull public final TextView tvStatusTips;
    @NonNull public final TextView tvLike;
    @NonNull public final TextView tvModify;
    @NonNull public final TextView tvUnfavorite;
    @NonNull public final TextView tvProvinceCity;
    /**
     * clFavorite and clLikeHeader are ConstraintLayouts from cl_favorite and cl_like_header,
     * lookups forty-seven and forty-eight. listContainer, from list_container, follows as the
     * forty-ninth.
     */
    @NonNull public final ConstraintLayout clFavorite;
    @NonNull public final ConstraintLayout clLikeHeader;
    @NonNull public final LinearLayout listContainer;
    @NonNull public final Banner bannerTop;
    @NonNull public final StandardGSYVideoPlayer videoTop;
    /**
     * recyclerViewOne and recyclerViewTwo are lookups fifty-two and fifty-three, straight after
     * the second banner and video player.
     */
    @NonNull public final RecyclerView recyclerViewOne;
    @NonNull public final RecyclerView recyclerViewTwo;
    /**
     * The six avatar fields map in numeric order to avatar_one through avatar_six, lookups
     * fifty-four to fifty-nine. All are CircleImageView, so only their positions in the
     * constructor call keep them apart.
     */
    @NonNull public final CircleImageView avatarOne;
    @NonNull public final CircleImageView avatarTwo;
    @NonNull public final CircleImageView avatarThree;
    @NonNull public final CircleImageView avatarFour;
    @NonNull public final CircleImageView avatarFive;
    @NonNull public final CircleImageView avatarSix;
    @NonNull public final LottieAnimationView animationView;

    /**
     * Stores each argument in the field of the same name, with no checks of its own. bind calls it
     * only after all sixty lookups returned views, but a direct caller must supply non-null views
     * itself, because the NonNull annotations are not enforced at runtime. Many parameters share a
     * type, such as the twenty-two TextViews and twelve CircleImageViews. Arguments given in the
     * wrong order therefore still compile and land in the wrong fields.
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
            @NonNull View lineStart, @NonNull ImageView ivDelete, @NonNull ImageView ivMore, @NonNull ImageView imageOne, @NonNull TextView textOne, @NonNull TextView textThree, @NonNull TextView textFive, @NonNull TextView textEight, @NonNull TextView textTen, @NonNull TextView textEleven, @NonNull TextView tvStatusTips, @NonNull TextView tvLike, @NonNull TextView tvModify, @NonNull TextView tvUnfavorite, @NonNull TextView tvProvinceCity, @NonNull ConstraintLayout clFavorite, @NonNull ConstraintLayout clLikeHeader, @NonNull LinearLayout listContainer, @NonNull Banner bannerTop, @NonNull StandardGSYVideoPlayer videoTop, @NonNull RecyclerView recyclerViewOne, @NonNull RecyclerView recyclerViewTwo, @NonNull CircleImageView avatarOne, @NonNull CircleImageView avatarTwo, @NonNull CircleImageView avatarThree, @NonNull CircleImageView avatarFour, @NonNull CircleImageView avatarFive, @NonNull CircleImageView avatarSix, @NonNull LottieAnimationView animationView) {
        // Assignment order follows the parameter list and has no effect by itself, since nothing
        // reads a field during construction.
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
        this.ivDelete = ivDelete;
        this.ivMore = ivMore;
        this.imageOne = imageOne;
        this.textOne = textOne;
        this.textThree = textThree;
        this.textFive = textFive;
        this.textEight = textEight;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.tvStatusTips = tvStatusTips;
        this.tvLike = tvLike;
        this.tvModify = tvModify;
        this.tvUnfavorite = tvUnfavorite;
        this.tvProvinceCity = tvProvinceCity;
        this.clFavorite = clFavorite;
        this.clLikeHeader = clLikeHeader;
        this.listContainer = listContainer;
        this.bannerTop = bannerTop;
        this.videoTop = videoTop;
        this.recyclerViewOne = recyclerViewOne;
        this.recyclerViewTwo = recyclerViewTwo;
        this.avatarOne = avatarOne;
        this.avatarTwo = avatarTwo;
        this.avatarThree = avatarThree;
        this.avatarFour = avatarFour;
        this.avatarFive = avatarFive;
        this.avatarSix = avatarSix;
        this.animationView = animationView;
    }

    /**
     * Returns the stored root on every call: the view inflate created, or the view passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching. The three-argument form's need for
     * a non-null parent never arises, and the root gets no layout params derived from a container.
     */
    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When given, parent is used only to derive layout params for the root. The inflater is
        // told not to attach, leaving that to the branch below, so the view is never added twice.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        // With attachToParent true, the root is added as the last child of parent. parent must
        // then be non-null, or this throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so if a required child is missing, the exception is
        // thrown while the root already sits inside parent.
        return bind(root);
    }

    /**
     * Either returns a binding with all sixty children resolved or throws; no partial binding is
     * ever produced. rootView must be a ConstraintLayout whose subtree holds every listed id.
     */
    @NonNull
    public static ProfileBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress. It is declared outside the nested
        // blocks so the throw after them can report which view was missing.
        int id = R.id.banner;
        // findChildViewById scans rootView's direct children in index order, calls findViewById on
        // each and returns the first hit. rootView's own id is therefore never matched, and a
        // duplicated id resolves to the copy in the earliest child. It returns null when rootView
        // is not a ViewGroup, which here makes banner the id reported missing.
        Banner banner = (Banner) ViewBindings.findChildViewById(rootView, id);
        // Each later check nests inside the one before, so the chain stops at the first null. If
        // img_left is missing, the seven lookups before it succeed, the remaining fifty-two are
        // skipped, and the message names img_left even when tv_title is missing too. Adding a new
        // required view means another nested level and a new constructor argument.
        if (banner != null) {
            // If layout_top is absent, the banner check has already passed and the message ends in
            // id/layout_top. The order of these lookups decides which id a broken layout reports;
            // reordering them changes error messages but not the binding returned.
            id = R.id.layout_top;
            ConstraintLayout layoutTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutTop != null) {
                // Sixty separate searches each start again from the root's children, so bind walks
                // the tree once per field. Keeping the returned binding avoids repeating that
                // work.
                id = R.id.layout_middle;
                ConstraintLayout layoutMiddle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (layoutMiddle != null) {
                    id = R.id.layout_bottom;
                    ConstraintLayout layoutBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (layoutBottom != null) {
                        id = R.id.layout_footer;
                        ConstraintLayout layoutFooter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (layoutFooter != null) {
                            // The explicit casts check the found view's class at runtime. A view
                            // under img_top that is not an ImageView raises ClassCastException,
                            // which leaves bind without the missing-view message.
                            id = R.id.img_top;
                            ImageView imageTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (imageTop != null) {
                                id = R.id.img_middle;
                                ImageView imageMiddle = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (imageMiddle != null) {
                                    id = R.id.img_left;
                                    CircleImageView imageLeft =
                                            (CircleImageView) ViewBindings.findChildViewById(rootView, id);
                                    // img_left and img_right are checked before img_lf and img_rf.
                                    // A tree missing both img_right and img_lf therefore reports
                                    // img_right, after eight successful searches.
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
                                                                // comment_box is the fifteenth lookup. A tree
                                                                // lacking it fails with a message ending in
                                                                // id/comment_box, after fourteen successful
                                                                // searches.
                                                                id = R.id.comment_box;
                                                                LinearLayout layoutComment =
                                                                        (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (layoutComment != null) {
                                                                    id = R.id.lav;
                                                                    LottieAnimationView lottieAnimationView =
                                                                            (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (lottieAnimationView != null) {
                                                                        // bind only locates the two tag lists. It sets no
                                                                        // adapter or layout manager on these RecyclerViews,
                                                                        // nor on the two found later.
                                                                        id = R.id.tag_layout;
                                                                        RecyclerView layoutLeft =
                                                                                (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (layoutLeft != null) {
                                                                            id = R.id.tag_layout_next;
                                                                            RecyclerView layoutRight =
                                                                                    (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (layoutRight != null) {
                                                                                // video_layout is looked up as a ConstraintLayout,
                                                                                // twelve steps before the separate video_player
                                                                                // lookup. A tree that has the player but lacks this
                                                                                // container still fails here first.
                                                                                id = R.id.video_layout;
                                                                                ConstraintLayout layoutContent =
                                                                                        (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (layoutContent != null) {
                                                                                    // The eleven text lookups, numbers twenty to thirty,
                                                                                    // run without a break. Each failure reports its own
                                                                                    // id because id is reassigned before every search.
                                                                                    id = R.id.tv_title;
                                                                                    TextView textViewTitle =
                                                                                            (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (textViewTitle != null) {
                                                                                        id = R.id.high_text;
                                                                                        TextView textViewHintTop =
                                                                                                (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (textViewHintTop != null) {
                                                                                            // text_view and text_view_two, the twenty-second and
                                                                                            // twenty-seventh lookups, fill textViewHint and
                                                                                            // textViewHintBottom, while high_text fills
                                                                                            // textViewHintTop.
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
                                                                                                            // tag_one is cast to TextView, while the tag_layout
                                                                                                            // ids earlier hold RecyclerViews. The shared prefix
                                                                                                            // says nothing about the type bind expects.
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
                                                                                                                                        id = R.id.iv_delete;
                                                                                                                                        // From here the nested ifs share one indentation
                                                                                                                                        // level, but each still sits inside the previous
                                                                                                                                        // check. The first-null rule therefore covers all
                                                                                                                                        // twenty-eight remaining lookups.
                                                                                                                                        ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (ivDelete != null) {
                                                                                                                                        id = R.id.iv_more;
                                                                                                                                        ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (ivMore != null) {
                                                                                                                                        id = R.id.image_one;
                                                                                                                                        ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (imageOne != null) {
                                                                                                                                        id = R.id.text_one;
                                                                                                                                        TextView textOne = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        // If text_three alone is missing, thirty-six lookups
                                                                                                                                        // succeed, text_one being the last of them, and the
                                                                                                                                        // message names text_three.
                                                                                                                                        if (textOne != null) {
                                                                                                                                        id = R.id.text_three;
                                                                                                                                        TextView textThree = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (textThree != null) {
                                                                                                                                        id = R.id.text_five;
                                                                                                                                        TextView textFive = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (textFive != null) {
                                                                                                                                        id = R.id.text_eight;
                                                                                                                                        TextView textEight = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (textEight != null) {
                                                                                                                                        id = R.id.text_ten;
                                                                                                                                        TextView textTen = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (textTen != null) {
                                                                                                                                        id = R.id.text_eleven;
                                                                                                                                        TextView textEleven = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (textEleven != null) {
                                                                                                                                        id = R.id.tv_status_tips;
                                                                                                                                        TextView tvStatusTips = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (tvStatusTips != null) {
                                                                                                                                        id = R.id.tv_like;
                                                                                                                                        // Worked case: with every view present except
                                                                                                                                        // tv_like, forty-two lookups succeed and the
                                                                                                                                        // forty-third returns null. The seventeen after it
                                                                                                                                        // are skipped, and the exception message is the
                                                                                                                                        // fixed prefix followed by a resource name ending in
                                                                                                                                        // id/tv_like.
                                                                                                                                        TextView tvLike = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (tvLike != null) {
                                                                                                                                        id = R.id.tv_modify;
                                                                                                                                        TextView tvModify = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (tvModify != null) {
                                                                                                                                        id = R.id.tv_unfavorite;
                                                                                                                                        TextView tvUnfavorite = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (tvUnfavorite != null) {
                                                                                                                                        id = R.id.tv_province_city;
                                                                                                                                        TextView tvProvinceCity = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (tvProvinceCity != null) {
                                                                                                                                        id = R.id.cl_favorite;
                                                                                                                                        // The generic lookup takes its type from the
                                                                                                                                        // declared variable. If cl_favorite names a view
                                                                                                                                        // that is not a ConstraintLayout, the implicit cast
                                                                                                                                        // throws ClassCastException on this line.
                                                                                                                                        ConstraintLayout clFavorite = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (clFavorite != null) {
                                                                                                                                        id = R.id.cl_like_header;
                                                                                                                                        ConstraintLayout clLikeHeader = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (clLikeHeader != null) {
                                                                                                                                        id = R.id.list_container;
                                                                                                                                        LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (listContainer != null) {
                                                                                                                                        id = R.id.banner_top;
                                                                                                                                        // The Banner and StandardGSYVideoPlayer types come
                                                                                                                                        // back under banner_top and video_top, as lookups
                                                                                                                                        // fifty and fifty-one.
                                                                                                                                        Banner bannerTop = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (bannerTop != null) {
                                                                                                                                        id = R.id.video_top;
                                                                                                                                        StandardGSYVideoPlayer videoTop = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (videoTop != null) {
                                                                                                                                        id = R.id.recycler_view_one;
                                                                                                                                        RecyclerView recyclerViewOne = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (recyclerViewOne != null) {
                                                                                                                                        id = R.id.recycler_view_two;
                                                                                                                                        RecyclerView recyclerViewTwo = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (recyclerViewTwo != null) {
                                                                                                                                        id = R.id.avatar_one;
                                                                                                                                        // Avatar lookups run in numeric order. A tree
                                                                                                                                        // missing only avatar_four passes the first three
                                                                                                                                        // and reports avatar_four, leaving the last two
                                                                                                                                        // avatars and animation_view unchecked.
                                                                                                                                        CircleImageView avatarOne = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (avatarOne != null) {
                                                                                                                                        id = R.id.avatar_two;
                                                                                                                                        CircleImageView avatarTwo = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (avatarTwo != null) {
                                                                                                                                        id = R.id.avatar_three;
                                                                                                                                        CircleImageView avatarThree = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (avatarThree != null) {
                                                                                                                                        id = R.id.avatar_four;
                                                                                                                                        CircleImageView avatarFour = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (avatarFour != null) {
                                                                                                                                        id = R.id.avatar_five;
                                                                                                                                        CircleImageView avatarFive = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (avatarFive != null) {
                                                                                                                                        id = R.id.avatar_six;
                                                                                                                                        CircleImageView avatarSix = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (avatarSix != null) {
                                                                                                                                        id = R.id.animation_view;
                                                                                                                                        // The sixtieth and last lookup; once it returns a
                                                                                                                                        // view, every argument the constructor needs is in
                                                                                                                                        // hand.
                                                                                                                                        LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (animationView != null) {
                                                                                                                                        // The root is cast to ConstraintLayout only now. A
                                                                                                                                        // root of another class that still holds all sixty
                                                                                                                                        // ids throws ClassCastException here, rather than
                                                                                                                                        // the missing-view exception. The arguments are
                                                                                                                                        // positional and many share a type, so their order
                                                                                                                                        // must track the constructor's parameter list
                                                                                                                                        // exactly.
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
                                                                                                                                                lineStart, ivDelete, ivMore, imageOne, textOne, textThree, textFive, textEight, textTen, textEleven, tvStatusTips, tvLike, tvModify, tvUnfavorite, tvProvinceCity, clFavorite, clLikeHeader, listContainer, bannerTop, videoTop, recyclerViewOne, recyclerViewTwo, avatarOne, avatarTwo, avatarThree, avatarFour, avatarFive, avatarSix, animationView);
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

        // Reached only when some lookup returned null. getResourceName turns the last assigned id
        // into a package:type/entry string, and String.concat appends it to the fixed prefix. If
        // that id has no resource name, getResourceName throws Resources.NotFoundException
        // instead.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
