/*
 * Binds fourteen views of the expanded item layout to typed final fields. They are an avatar,
 * author name, publish info, a favorite container with an unfavorite text, title, content, an
 * unfold control, first topic, media and goods RecyclerViews, and like and comment controls. Both
 * inflate overloads only build the view tree and pass it to bind. bind does fourteen id lookups in
 * field order and returns a binding only when every one succeeds; the first failure stops the
 * lookups and is reported by its resource name. The root must be a LinearLayout, and cl_item and
 * cl_favorite must be ConstraintLayouts.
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

import com.android.solove.yuncang.R;

/**
 * Holds Holds one community feed post: author avatar, name, publish info and follow buttons,
 * title, content with its unfold button, first topic, media and goods lists, and the like and
 * comment buttons. bind fills every field or throws.. bind fills every field or throws.
 */
public final class ExpandedBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot; clItem is a separate ConstraintLayout found beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView publishInfo;

  /**
   * A ConstraintLayout container, distinct from the tvUnfavorite text view bound next.
   */
  @NonNull
  public final ConstraintLayout clFavorite;

  @NonNull
  public final TextView tvUnfavorite;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView unfoldButton;

  @NonNull
  public final TextView firstTopic;

  /**
   * Both lists are only bound here; this class sets no adapter or layout manager on mediaRecycler
   * or goodsRecycler.
   */
  @NonNull
  public final RecyclerView mediaRecycler;

  @NonNull
  public final RecyclerView goodsRecycler;

  @NonNull
  public final TextView likeButton;

  @NonNull
  public final TextView commentButton;

  /**
   * Arguments are assigned in order without checks; neighbours of the same type, such as titleText
   * and contentText, are not told apart by type, so their order matters.
   */
  public ExpandedBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clItem, @NonNull ImageView avatarImage, @NonNull TextView authorName, @NonNull TextView publishInfo, @NonNull ConstraintLayout clFavorite, @NonNull TextView tvUnfavorite, @NonNull TextView titleText, @NonNull TextView contentText, @NonNull TextView unfoldButton, @NonNull TextView firstTopic, @NonNull RecyclerView mediaRecycler, @NonNull RecyclerView goodsRecycler, @NonNull TextView likeButton, @NonNull TextView commentButton) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.avatarImage = avatarImage;
    this.authorName = authorName;
    this.publishInfo = publishInfo;
    this.clFavorite = clFavorite;
    this.tvUnfavorite = tvUnfavorite;
    this.titleText = titleText;
    this.contentText = contentText;
    this.unfoldButton = unfoldButton;
    this.firstTopic = firstTopic;
    this.mediaRecycler = mediaRecycler;
    this.goodsRecycler = goodsRecycler;
    this.likeButton = likeButton;
    this.commentButton = commentButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates R.layout.expanded without attaching, so the returned view is the layout root that
    // bind casts; attachment, if requested, happens next.
    View root = inflater.inflate(R.layout.expanded, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Lookups follow field order; if both unfold_button and goods_recycler are missing, the
    // message names unfold_button, the ninth lookup, and the five after it never run.
    missingId: {
      id = R.id.cl_item;
      // The result is cast to ConstraintLayout on assignment; a view with this id of another type
      // throws ClassCastException instead of breaking out.
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.publish_info;
      TextView publishInfo = ViewBindings.findChildViewById(rootView, id);
      if (publishInfo == null) {
        break missingId;
      }

      id = R.id.cl_favorite;
      ConstraintLayout clFavorite = ViewBindings.findChildViewById(rootView, id);
      if (clFavorite == null) {
        break missingId;
      }

      id = R.id.tv_unfavorite;
      TextView tvUnfavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfavorite == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.unfold_button;
      TextView unfoldButton = ViewBindings.findChildViewById(rootView, id);
      if (unfoldButton == null) {
        break missingId;
      }

      id = R.id.first_topic;
      TextView firstTopic = ViewBindings.findChildViewById(rootView, id);
      if (firstTopic == null) {
        break missingId;
      }

      // The result is cast on assignment, so the view with id media_recycler must be a
      // RecyclerView.
      id = R.id.media_recycler;
      RecyclerView mediaRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mediaRecycler == null) {
        break missingId;
      }

      id = R.id.goods_recycler;
      RecyclerView goodsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecycler == null) {
        break missingId;
      }

      id = R.id.like_button;
      TextView likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.comment_button;
      TextView commentButton = ViewBindings.findChildViewById(rootView, id);
      if (commentButton == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout for this cast.
      return new ExpandedBinding((LinearLayout) rootView, clItem, avatarImage, authorName, publishInfo, clFavorite, tvUnfavorite, titleText, contentText, unfoldButton, firstTopic, mediaRecycler, goodsRecycler, likeButton, commentButton);
    }
    // id holds the failing lookup's id here, resolved to a name such as package:id/unfold_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
