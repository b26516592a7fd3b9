/*
 * Wraps the community_topic_detail layout. It holds a community title bar as a nested binding, a
 * topic header with cover, name, memo and post count, three sort labels with two arrow icons, a
 * status, refresh and list area, and a publish image. inflate ends in bind, which looks up each of
 * these below the root in order, wraps the title bar view right after finding it, and passes all
 * fifteen values to the constructor. Every field is final, so a binding stays tied to the tree it
 * was built from.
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

import com.android.solove.yuncang.R;
import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import databinding.TitleBarCommunityBinding;

/**
 * Holds the topic detail screen: the topic header, the sort bar and the topic's posts. bind fills
 * every field or throws.
 */
public final class CommunityTopicDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds a nested binding built from the view with id title_bar, not that view itself.
   */
  @NonNull
  public final TitleBarCommunityBinding titleBar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvPublishCount;

  /**
   * tv_normal, tv_like and tv_time are three separate labels. Only like and time have matching
   * arrow image fields.
   */
  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final ImageView ivLikeArrow;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView ivTimeArrow;

  /**
   * status_view, refresh_layout and recycler_view are each required. bind does not check how they
   * are nested.
   */
  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView ivPublish;

  public CommunityTopicDetailBinding(@NonNull LinearLayout rootView, @NonNull TitleBarCommunityBinding titleBar, @NonNull ImageView ivCover, @NonNull TextView tvName, @NonNull TextView tvMemo, @NonNull TextView tvPublishCount, @NonNull TextView tvNormal, @NonNull TextView tvLike, @NonNull ImageView ivLikeArrow, @NonNull TextView tvTime, @NonNull ImageView ivTimeArrow, @NonNull MultipleStatusView statusView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull ImageView ivPublish) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvMemo = tvMemo;
    this.tvPublishCount = tvPublishCount;
    this.tvNormal = tvNormal;
    this.tvLike = tvLike;
    this.ivLikeArrow = ivLikeArrow;
    this.tvTime = tvTime;
    this.ivTimeArrow = ivTimeArrow;
    this.statusView = statusView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.ivPublish = ivPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only. addView does the attaching, and attachToParent true
   * with a null parent throws NullPointerException there.
   */
  @NonNull
  public static CommunityTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fourteen lookups run in field order, and the first null one jumps past the return with id
   * still set. Example: a layout lacking both iv_like_arrow and iv_publish reports iv_like_arrow,
   * because the search stops there.
   */
  @NonNull
  public static CommunityTopicDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapping happens before iv_cover is searched. So the nested binding is created even when a
      // later view turns out to be missing and bind then throws.
      TitleBarCommunityBinding binding_titleBar = TitleBarCommunityBinding.bind(titleBar);

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_memo;
      TextView tvMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemo == null) {
        break missingId;
      }

      id = R.id.tv_publish_count;
      TextView tvPublishCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishCount == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.iv_like_arrow;
      ImageView ivLikeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeArrow == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.iv_time_arrow;
      ImageView ivTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeArrow == null) {
        break missingId;
      }

      id = R.id.status_view;
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The wrapped title bar is passed as the second
      // argument, right after the root.
      return new CommunityTopicDetailBinding((LinearLayout) rootView, binding_titleBar, ivCover, tvName, tvMemo, tvPublishCount, tvNormal, tvLike, ivLikeArrow, tvTime, ivTimeArrow, statusView, refreshLayout, recyclerView, ivPublish);
    }
    // Only reached by a break. getResourceName yields the full name of the failing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
