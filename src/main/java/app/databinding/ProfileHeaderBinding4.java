/*
 * Binds the views of the profile_header layout into one object of final fields, so callers reach
 * each child without repeated lookups. There are two ways in. Callers either call inflate, which
 * creates the layout and hands its root to bind, or call bind on a root that is already inflated.
 * bind looks up twenty-one children by ID in a fixed order and builds the binding only when all of
 * them are found. The first one missing ends the lookup and raises a NullPointerException naming
 * that ID. The root itself must be a ConstraintLayout, because bind casts it.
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

import com.airbnb.lottie.LottieAnimationView;
import com.android.solove.yuncang.R;
import com.android.solove.yuncang.view.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileHeaderBinding4 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;
  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvFirstTopic;

  @NonNull
  public final ImageView ivVideoType;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final LinearLayout llReviewFailed;

  @NonNull
  public final TextView tvReviewPending;


  public ProfileHeaderBinding4(@NonNull ConstraintLayout rootView, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull CircleImageView avatar, @NonNull ImageView image3,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout panel,
      @NonNull LottieAnimationView animation, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull TextView label3, @NonNull TextView label4, @NonNull TextView label5,
      @NonNull TextView label6, @NonNull TextView label7, @NonNull LinearLayout llLike, @NonNull TextView tvFirstTopic, @NonNull ImageView ivVideoType, @NonNull TextView tvModify, @NonNull TextView tvDelete, @NonNull LinearLayout llReviewFailed, @NonNull TextView tvReviewPending) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.avatar = avatar;
    this.image3 = image3;
    this.contentLayout = contentLayout;
    this.panel = panel;
    this.animation = animation;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.llLike = llLike;
    this.tvFirstTopic = tvFirstTopic;
    this.ivVideoType = ivVideoType;
    this.tvModify = tvModify;
    this.tvDelete = tvDelete;
    this.llReviewFailed = llReviewFailed;
    this.tvReviewPending = tvReviewPending;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, typed as the ConstraintLayout the cast produced.
    return rootView;
  }

  @NonNull
  public static ProfileHeaderBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from the parent without
    // attaching the view. Attaching happens on the next line, and only when asked. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderBinding4 bind(@NonNull View rootView) {
    // Holds the ID looked up most recently. When a lookup fails, control leaves the labelled block
    // with id still naming that view, and the message after the block reports it.
    int id;
    missingId: {
      id = R.id.image1;
      ImageView image1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.panel;
      LinearLayout panel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.animation;
      LottieAnimationView animation =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      // The fields label1 to label7 are filled from the IDs profileLabel1 to profileLabel7, so
      // these field names differ from the layout IDs.
      id = R.id.profileLabel1;
      TextView label1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.profileLabel2;
      TextView label2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.profileLabel3;
      TextView label3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.profileLabel4;
      TextView label4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.profileLabel5;
      TextView label5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.profileLabel6;
      TextView label6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      id = R.id.profileLabel7;
      TextView label7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label7 == null) {
        break missingId;
      }

      id = R.id.ll_like;
      // From here the lookups use nested ifs instead of break. findChildViewById is generic, so
      // the result type follows from the variable and no cast is written. A null at any level
      // skips the rest and falls out of the labelled block to the same throw, with id set to the
      // missing view. For example, if tv_modify is absent, the fourteen earlier lookups and
      // ll_like, tv_first_topic and iv_video_type all succeed, the tvModify check fails, and the
      // message names tv_modify.
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike != null) {
      id = R.id.tv_first_topic;
      TextView tvFirstTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTopic != null) {
      id = R.id.iv_video_type;
      ImageView ivVideoType = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoType != null) {
      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify != null) {
      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete != null) {
      id = R.id.ll_review_failed;
      LinearLayout llReviewFailed = ViewBindings.findChildViewById(rootView, id);
      if (llReviewFailed != null) {
      id = R.id.tv_review_pending;
      TextView tvReviewPending = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewPending != null) {
      // Reached only when all twenty-one children were found. The cast of the root throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ProfileHeaderBinding4((ConstraintLayout) rootView, image1, image2, avatar, image3,
          contentLayout, panel, animation, label1, label2, label3, label4, label5, label6, label7, llLike, tvFirstTopic, ivVideoType, tvModify, tvDelete, llReviewFailed, tvReviewPending);
      }
      }
      }
      }
      }
      }
      }
    }
    // getResourceName turns the integer ID into its full resource name, with package, type and
    // entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
