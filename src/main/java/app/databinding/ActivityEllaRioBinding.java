/*
 * Gives typed access to the activity_ella_rio layout: a community title bar, a refresh layout and
 * a scroll view, a cover image, rule text, two RecyclerViews and a refresh button. inflate creates
 * the tree and passes it to bind. bind finds each child by id in field order, builds the title
 * bar's own binding from the view it finds, and returns the instance or throws with the first
 * missing id. Fields are final and hold the same views for the binding's whole life.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import databinding.TitleBarCommunityBinding;

/**
 * Holds the invitation activity screen: cover, rules, the task steps and the locked tasks. bind
 * fills every field or throws.
 */
public final class ActivityEllaRioBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding for the included title bar, built by TitleBarCommunityBinding.bind, a class
   * from the databinding package rather than app.databinding.
   */
  @NonNull
  public final TitleBarCommunityBinding titleBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvRule;

  /**
   * rvTask and rvLocked are two separate lists; each needs its own adapter and layout manager set
   * by the caller before it shows anything.
   */
  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final RecyclerView rvLocked;

  @NonNull
  public final TextView btnRefresh;

  /**
   * No checks here; bind supplies views it has already found.
   */
  public ActivityEllaRioBinding(@NonNull LinearLayout rootView, @NonNull TitleBarCommunityBinding titleBar, @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView, @NonNull ImageView ivCover, @NonNull TextView tvRule, @NonNull RecyclerView rvTask, @NonNull RecyclerView rvLocked, @NonNull TextView btnRefresh) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.ivCover = ivCover;
    this.tvRule = tvRule;
    this.rvTask = rvTask;
    this.rvLocked = rvLocked;
    this.btnRefresh = btnRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root.
    return rootView;
  }

  @NonNull
  public static ActivityEllaRioBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEllaRioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ella_rio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEllaRioBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // title_bar is looked up and bound first; if it is missing, no other lookup runs.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarCommunityBinding binding_titleBar = TitleBarCommunityBinding.bind(titleBar);

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // rv_task and rv_locked are looked up in that order, so if both are absent the message names
      // rv_task.
      id = R.id.rv_task;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.rv_locked;
      RecyclerView rvLocked = ViewBindings.findChildViewById(rootView, id);
      if (rvLocked == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      TextView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      // All eight children were found; the cast then requires a LinearLayout root or throws
      // ClassCastException.
      return new ActivityEllaRioBinding((LinearLayout) rootView, binding_titleBar, refreshLayout, scrollView, ivCover, tvRule, rvTask, rvLocked, btnRefresh);
    }
    // id still holds the id of the failed lookup, which getResourceName turns into e.g.
    // pkg:id/btn_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
