/*
 * Binds the banner_list layout. inflate builds the tree, and bind looks up eleven child views by
 * id, including a MultipleStatusView, a SmartRefreshLayout, a NestedScrollView, a Banner and a
 * RecyclerView. It then finds the header view and wraps it in HomeTopicHeaderBinding. Everything
 * goes to the constructor as final references, and getRoot returns the outer ConstraintLayout. The
 * first id in lookup order that is absent ends bind with a NullPointerException naming it, so no
 * partial binding is returned.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Holds the home page: search bar, header groups, topic banner and product list. bind fills every
 * field or throws.
 */
public final class BannerListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Same type as bottomLayout, so only the ids used in bind keep the two apart. Swapping them in
   * the constructor call would still compile.
   */
  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconFive;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final Banner topicBanner;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Unlike the other fields, it holds a nested binding rather than a view. It is looked up last in
   * bind, so a missing header is reported only when all eleven other views were found.
   */
  @NonNull
  public final HomeTopicHeaderBinding headerBinding;

  /**
   * Takes the header binding as its last parameter but assigns it first. Assignment order has no
   * effect, because the constructor only stores references.
   */
  public BannerListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomLayout, @NonNull LinearLayout topLayout, @NonNull TextView titleText, @NonNull ImageView iconOne, @NonNull ImageView iconFive, @NonNull MultipleStatusView statusView, @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView, @NonNull LinearLayout leftPanel, @NonNull Banner topicBanner, @NonNull RecyclerView recyclerView, @NonNull HomeTopicHeaderBinding headerBinding) {
    this.headerBinding = headerBinding;
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.titleText = titleText;
    this.iconOne = iconOne;
    this.iconFive = iconFive;
    this.statusView = statusView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.leftPanel = leftPanel;
    this.topicBanner = topicBanner;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes parent so layout params are generated for it, but never attaches here. Attaching
    // through the inflater would return the parent, not the ConstraintLayout root that bind casts.
    View root = inflater.inflate(R.layout.banner_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets id before each of the twelve lookups, so after a break it holds the one that failed.
   * Example: if top_layout is missing, the error names top_layout, and status_view, the banner and
   * the header are never searched.
   */
  @NonNull
  public static BannerListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.icon_one;
      ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.icon_five;
      ImageView iconFive = ViewBindings.findChildViewById(rootView, id);
      if (iconFive == null) {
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

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.left_panel;
      LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.topic_banner;
      Banner topicBanner = ViewBindings.findChildViewById(rootView, id);
      if (topicBanner == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.header_binding;
      View headerBindingView = ViewBindings.findChildViewById(rootView, id);
      if (headerBindingView == null) {
        break missingId;
      }
      // Runs only after the null check on header_binding, so HomeTopicHeaderBinding.bind never
      // receives null. Because it is the last step, no further lookup can discard its result.
      HomeTopicHeaderBinding headerBinding = HomeTopicHeaderBinding.bind(headerBindingView);

      // Argument order must match the constructor, where the header binding comes last. The cast
      // requires the layout root to be a ConstraintLayout.
      return new BannerListBinding((ConstraintLayout) rootView, bottomLayout, topLayout, titleText, iconOne, iconFive, statusView, refreshLayout, scrollView, leftPanel, topicBanner, recyclerView, headerBinding);
    }
    // Reached only through a break. getResourceName turns the id left by the failing lookup into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
