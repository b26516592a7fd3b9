/*
 * Wraps the activity_page_list tree, a FrameLayout root holding a header, a title, a status view,
 * a refresh layout, a list and two dividers, in final typed fields. Both inflate overloads build
 * the tree and pass its root to bind, which resolves children by id in a fixed order, turns the
 * header view into a nested ToolbarBinding2 and throws at the first missing view. frameContainer
 * is the root itself rather than a looked-up child.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.view.MyMultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PageListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Nested binding for the header_banner subtree; the header's own views are reached through it
   * rather than through fields of this class.
   */
  @NonNull
  public final ToolbarBinding2 headerBinding;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final MyMultipleStatusView statusView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView titleText;

  /**
   * titleText is the fourth parameter here, unlike its place in the field list, and bind passes
   * arguments in this parameter order; firstDivider and secondDivider share the type View, so
   * swapping them would still compile.
   */
  public PageListBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ToolbarBinding2 headerBinding,
      @NonNull TextView titleText, @NonNull FrameLayout frameContainer,
      @NonNull MyMultipleStatusView statusView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull View firstDivider, @NonNull View secondDivider) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headerBinding = headerBinding;
    this.frameContainer = frameContainer;
    this.statusView = statusView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; the addView below needs parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_page_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.header_banner;
      View headerBanner = ViewBindings.findChildViewById(rootView, id);
      if (headerBanner == null) {
        break missingId;
      }
      // Runs only after header_banner is confirmed present, so ToolbarBinding2.bind always
      // receives a non-null view.
      ToolbarBinding2 headerBinding = ToolbarBinding2.bind(headerBanner);

      id = R.id.title_bar;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root serves as frameContainer; this cast comes before the status view lookup, so a
      // non-FrameLayout root fails with ClassCastException ahead of any later missing-view error.
      FrameLayout frameContainer = (FrameLayout) rootView;

      id = R.id.status_view;
      MyMultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.first_divider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.second_divider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      return new PageListBinding((FrameLayout) rootView, contentLayout, headerBinding, titleText,
          frameContainer, statusView, refreshLayout, recyclerView, firstDivider, secondDivider);
    }
    // Example: if content_layout, header_banner and title_bar resolve but status_view does not, id
    // ends as R.id.status_view and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
