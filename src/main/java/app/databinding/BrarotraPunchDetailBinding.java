/*
 * Inflates or wraps the punch detail layout and collects twenty-five of its views into final
 * fields. These are a back icon and title, a banner, text and action views, agent info, a like row
 * with five avatar slots, and a Lottie animation view. Either inflate method builds the tree and
 * hands its root to bind. bind looks up each id beneath that root in field order and constructs
 * the object only when every id is found. Instances share nothing and hold no state beyond these
 * references, and getRoot returns the same root bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.solove.yuncang.R;
import com.youth.banner.Banner;

/**
 * Holds a punch-in record: pictures, text, place, agent, counts, likes and the actions. bind fills
 * every field or throws.
 */
public final class BrarotraPunchDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * The banner is only located here; giving it pages, an adapter or a loader is left to whoever
   * holds this binding.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView tvActivityName;

  /**
   * clContent is required alongside tvContent, but bind looks up tvContent beneath the root rather
   * than inside clContent, so each only has to exist somewhere in the tree.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvStatusTips;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final ImageView ivAgentLogo;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvBrowseCount;

  /**
   * clBottom and clBottomLike are separate ids, and both must be present; they are checked at
   * different points of the lookup, fifteenth and twenty-fourth.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikeCount;

  /**
   * llLikeAvatars and the five avatar images are bound independently; the binding does not tie the
   * images to this container, and all five ids must exist in the layout whatever number a caller
   * later fills.
   */
  @NonNull
  public final LinearLayout llLikeAvatars;

  /**
   * The avatar slots are a fixed set of five numbered fields; the binding offers no way to add a
   * sixth or drop one, so any change to the count means changing the layout and this class
   * together.
   */
  @NonNull
  public final ImageView ivLikeAvatar1;

  @NonNull
  public final ImageView ivLikeAvatar2;

  @NonNull
  public final ImageView ivLikeAvatar3;

  @NonNull
  public final ImageView ivLikeAvatar4;

  @NonNull
  public final ImageView ivLikeAvatar5;

  @NonNull
  public final ConstraintLayout clBottomLike;

  /**
   * Only located here; the animation source and its playback are left to the caller.
   */
  @NonNull
  public final LottieAnimationView likeAnimView;

  /**
   * Takes all twenty-six references in field order and stores them unchecked; many neighbouring
   * parameters are TextViews, so swapped arguments would still compile, and bind is the one place
   * that pairs each id with its field.
   */
  public BrarotraPunchDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull Banner banner, @NonNull TextView tvActivityName, @NonNull ConstraintLayout clContent, @NonNull TextView tvContent, @NonNull TextView tvCreateTime, @NonNull TextView tvLocation, @NonNull TextView tvStatusTips, @NonNull TextView tvModify, @NonNull TextView tvDownload, @NonNull ImageView ivAgentLogo, @NonNull TextView tvAgentName, @NonNull TextView tvBrowseCount, @NonNull ConstraintLayout clBottom, @NonNull TextView tvLike, @NonNull TextView tvLikeCount, @NonNull LinearLayout llLikeAvatars, @NonNull ImageView ivLikeAvatar1, @NonNull ImageView ivLikeAvatar2, @NonNull ImageView ivLikeAvatar3, @NonNull ImageView ivLikeAvatar4, @NonNull ImageView ivLikeAvatar5, @NonNull ConstraintLayout clBottomLike, @NonNull LottieAnimationView likeAnimView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.banner = banner;
    this.tvActivityName = tvActivityName;
    this.clContent = clContent;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvLocation = tvLocation;
    this.tvStatusTips = tvStatusTips;
    this.tvModify = tvModify;
    this.tvDownload = tvDownload;
    this.ivAgentLogo = ivAgentLogo;
    this.tvAgentName = tvAgentName;
    this.tvBrowseCount = tvBrowseCount;
    this.clBottom = clBottom;
    this.tvLike = tvLike;
    this.tvLikeCount = tvLikeCount;
    this.llLikeAvatars = llLikeAvatars;
    this.ivLikeAvatar1 = ivLikeAvatar1;
    this.ivLikeAvatar2 = ivLikeAvatar2;
    this.ivLikeAvatar3 = ivLikeAvatar3;
    this.ivLikeAvatar4 = ivLikeAvatar4;
    this.ivLikeAvatar5 = ivLikeAvatar5;
    this.clBottomLike = clBottomLike;
    this.likeAnimView = likeAnimView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrarotraPunchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root whose layout_ attributes on the root element have no effect until
    // it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrarotraPunchDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params; attaching waits for addView so the returned
    // view is the inflated root.
    View root = inflater.inflate(R.layout.brarotra_punch_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrarotraPunchDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first gap, so if both tv_location and
      // tv_download were missing, only tv_location, checked eighth, would appear in the error.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.tv_activity_name;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_status_tips;
      TextView tvStatusTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTips == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.iv_agent_logo;
      ImageView ivAgentLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentLogo == null) {
        break missingId;
      }

      id = R.id.tv_agent_name;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tv_browse_count;
      TextView tvBrowseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseCount == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.ll_like_avatars;
      LinearLayout llLikeAvatars = ViewBindings.findChildViewById(rootView, id);
      if (llLikeAvatars == null) {
        break missingId;
      }

      // Each avatar id is checked on its own; removing one slot from the layout, for example
      // iv_like_avatar3, makes every bind of this layout throw and name that id.
      id = R.id.iv_like_avatar1;
      ImageView ivLikeAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_like_avatar2;
      ImageView ivLikeAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_like_avatar3;
      ImageView ivLikeAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeAvatar3 == null) {
        break missingId;
      }

      id = R.id.iv_like_avatar4;
      ImageView ivLikeAvatar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeAvatar4 == null) {
        break missingId;
      }

      id = R.id.iv_like_avatar5;
      ImageView ivLikeAvatar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeAvatar5 == null) {
        break missingId;
      }

      id = R.id.cl_bottom_like;
      ConstraintLayout clBottomLike = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLike == null) {
        break missingId;
      }

      id = R.id.like_anim_view;
      LottieAnimationView likeAnimView = ViewBindings.findChildViewById(rootView, id);
      if (likeAnimView == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout; otherwise a ClassCastException
      // replaces the missing-view error.
      return new BrarotraPunchDetailBinding((LinearLayout) rootView, ivBack, tvTitle, banner, tvActivityName, clContent, tvContent, tvCreateTime, tvLocation, tvStatusTips, tvModify, tvDownload, ivAgentLogo, tvAgentName, tvBrowseCount, clBottom, tvLike, tvLikeCount, llLikeAvatars, ivLikeAvatar1, ivLikeAvatar2, ivLikeAvatar3, ivLikeAvatar4, ivLikeAvatar5, clBottomLike, likeAnimView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message reads
    // as a resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
