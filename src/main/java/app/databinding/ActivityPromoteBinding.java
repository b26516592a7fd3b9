/*
 * Collects the views of the promote layout into final fields: a RecyclerView, a TextView button, a
 * SmartRefreshLayout and a MultipleStatusView, plus a toolbar bound through
 * LayoutBackTitleBinding. inflate builds R.layout.activity_promote and hands the root to bind.
 * bind resolves the five ids in a fixed order and constructs the binding only when none is
 * missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import databinding.LayoutBackTitleBinding;
import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the promotion links list and its add button. bind fills every field or throws.
 */
public final class ActivityPromoteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The MultipleStatusView of this screen, bound from the id loading_view rather than
   * status_layout.
   */
  @NonNull
  public final MultipleStatusView loadingView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPromote;

  /**
   * A TextView with a button name; listeners attach to it as to any View.
   */
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final LayoutBackTitleBinding toolbar;

  public ActivityPromoteBinding(@NonNull LinearLayout rootView, @NonNull MultipleStatusView loadingView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvPromote, @NonNull TextView btnAdd, @NonNull LayoutBackTitleBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.rvPromote = rvPromote;
    this.btnAdd = btnAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root carries no container layout params until it is placed, for instance by
   * setContentView.
   */
  @NonNull
  public static ActivityPromoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_promote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go toolbar, loading_view, refresh_layout, rv_promote, btn_add and stop at the first
   * that returns null; a tree missing only btn_add fails after the other four were found.
   */
  @NonNull
  public static ActivityPromoteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutBackTitleBinding binding_toolbar = LayoutBackTitleBinding.bind(toolbar);

      id = R.id.loading_view;
      MultipleStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_promote;
      RecyclerView rvPromote = ViewBindings.findChildViewById(rootView, id);
      if (rvPromote == null) {
        break missingId;
      }

      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only now, once all five lookups have passed.
      return new ActivityPromoteBinding((LinearLayout) rootView, loadingView, refreshLayout, rvPromote, btnAdd, binding_toolbar);
    }
    // Converts the failing id into its full resource name, for example one ending in :id/btn_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
