/*
 * Connects the activity_community_user_home layout to typed view fields. inflate builds the view
 * tree and hands it to bind, which looks up each child by id, wraps the included toolbar in its
 * own binding and returns an instance holding them all. A caller that already has an inflated tree
 * can call bind directly. The fields are final and set once in the constructor, so a binding
 * points at one view tree for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.ToolbarBackTitleBinding;
import com.android.solove.yuncang.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds a community member's home: title bar, avatar, name, the follow button and the member's
 * posts in a refreshable list. bind fills every field or throws.
 */
public final class ActivityCommunityUserHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Binding of the included title bar layout, built from the view found under R.id.toolbar rather
   * than held as a raw View, so its child views are reached through it.
   */
  @NonNull
  public final ToolbarBackTitleBinding toolbar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView feedList;

  /**
   * Stores the given views as they are, with no lookup or null check; bind is what finds them and
   * makes sure none is missing.
   */
  public ActivityCommunityUserHomeBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBackTitleBinding toolbar, @NonNull ImageView ivAvatar, @NonNull TextView tvName, @NonNull TextView tvFollow, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView feedList) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvFollow = tvFollow;
    this.refreshLayout = refreshLayout;
    this.feedList = feedList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityUserHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_community_user_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityUserHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own binding is made before the other lookups, so whatever its bind does
      // happens even if a later id turns out to be missing.
      ToolbarBackTitleBinding binding_toolbar = ToolbarBackTitleBinding.bind(toolbar);

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.feed_list;
      RecyclerView feedList = ViewBindings.findChildViewById(rootView, id);
      if (feedList == null) {
        break missingId;
      }

      // The cast needs the root of the tree to be a LinearLayout; any other type throws
      // ClassCastException here, and only after all six lookups have succeeded.
      return new ActivityCommunityUserHomeBinding((LinearLayout) rootView, binding_toolbar, ivAvatar, tvName, tvFollow, refreshLayout, feedList);
    }
    // getResourceName gives the full name, e.g. pkg:id/feed_list, so the message names the missing
    // view as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
