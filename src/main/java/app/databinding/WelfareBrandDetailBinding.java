/*
 * Binds the welfare_brand_detail layout: a brand logo, name and remark, a memo icon, separate
 * follow and unfollow TextViews, a SmartRefreshLayout and a RecyclerView, and an included title
 * bar wrapped in HomeTitleBarBinding. inflate builds the tree and calls bind, which finds the
 * eight direct views in order and handles the included bar last. Follow and unfollow are two
 * distinct fields, and nothing here sets which one shows.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds a welfare brand: logo, name, remark, follow buttons and goods list. bind fills every field
 * or throws.
 */
public final class WelfareBrandDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView brandRemark;

  @NonNull
  public final ImageView memoIcon;

  @NonNull
  public final TextView followButton;

  @NonNull
  public final TextView unfollowButton;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding around the view found under R.id.toolbar_layout; its children are reached
   * through HomeTitleBarBinding, not through this class.
   */
  @NonNull
  public final HomeTitleBarBinding toolbarLayout;

  public WelfareBrandDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView logoImage, @NonNull TextView brandName, @NonNull TextView brandRemark, @NonNull ImageView memoIcon, @NonNull TextView followButton, @NonNull TextView unfollowButton, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull HomeTitleBarBinding toolbarLayout) {
    // The assignment order differs from the parameter list but has no effect, since each field is
    // final and set exactly once.
    this.toolbarLayout = toolbarLayout;
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.brandName = brandName;
    this.brandRemark = brandRemark;
    this.memoIcon = memoIcon;
    this.followButton = followButton;
    this.unfollowButton = unfollowButton;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelfareBrandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareBrandDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent shapes layout params only; attaching happens through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.welfare_brand_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfareBrandDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.brand_name;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.brand_remark;
      TextView brandRemark = ViewBindings.findChildViewById(rootView, id);
      if (brandRemark == null) {
        break missingId;
      }

      id = R.id.memo_icon;
      ImageView memoIcon = ViewBindings.findChildViewById(rootView, id);
      if (memoIcon == null) {
        break missingId;
      }

      id = R.id.follow_button;
      TextView followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.unfollow_button;
      TextView unfollowButton = ViewBindings.findChildViewById(rootView, id);
      if (unfollowButton == null) {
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
      // The included title bar is resolved after the list views, so a layout missing both
      // recycler_view and toolbar_layout reports recycler_view.
      id = R.id.toolbar_layout;
      View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutView == null) {
        break missingId;
      }
      // Called only once toolbar_layout is found; anything HomeTitleBarBinding.bind throws for its
      // own children propagates unchanged.
      HomeTitleBarBinding toolbarLayout = HomeTitleBarBinding.bind(toolbarLayoutView);

      // Argument order follows the constructor, with the toolbar binding last; the cast needs a
      // LinearLayout root.
      return new WelfareBrandDetailBinding((LinearLayout) rootView, logoImage, brandName, brandRemark, memoIcon, followButton, unfollowButton, refreshLayout, recyclerView, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, so the message names whichever of the nine lookups failed first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
