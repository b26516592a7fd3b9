/*
 * Wraps the home_topic_header layout so callers reach the topic block's container, cover image and
 * four texts through typed fields. inflate builds the tree from the layout and always delegates to
 * bind. bind looks up six child ids in order and returns a binding only when all exist; otherwise
 * it throws with the first missing id's name. The outer root is not looked up: it is the passed
 * view itself, cast to LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the home page's new-goods topic header. bind fills every field or throws.
 */
public final class HomeTopicHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by id below the root, unlike rootView. Even though both are LinearLayouts, they are
   * separate views.
   */
  @NonNull
  public final LinearLayout topicLayout;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvVisitCount;

  @NonNull
  public final TextView tvMore;

  /**
   * The constructor checks nothing. bind is the path that guarantees each argument is a view it
   * actually found.
   */
  public HomeTopicHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout topicLayout, @NonNull ImageView ivCover, @NonNull TextView tvTitle, @NonNull TextView tvIntroduction, @NonNull TextView tvVisitCount, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.topicLayout = topicLayout;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.tvIntroduction = tvIntroduction;
    this.tvVisitCount = tvVisitCount;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopicHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no parent-derived layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopicHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent but false lets the layout's own size attributes resolve against the parent
    // without attaching. The addView below does the attach when asked, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.home_topic_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTopicHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.topic_layout;
      // If rootView is not a ViewGroup, this first lookup already returns null, so the error names
      // topic_layout.
      LinearLayout topicLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicLayout == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Example: with topic_layout and iv_cover found but tv_title absent, the break leaves id at
      // R.id.tv_title and tv_introduction, tv_visit_count and tv_more are never searched.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_visit_count;
      TextView tvVisitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitCount == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The cast happens only after every lookup has succeeded.
      return new HomeTopicHeaderBinding((LinearLayout) rootView, topicLayout, ivCover, tvTitle, tvIntroduction, tvVisitCount, tvMore);
    }
    // getResourceName turns the int id into its readable package:type/entry name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
