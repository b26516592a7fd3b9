/*
 * Gives typed access to the message_tab_pager layout: a tab layout, a ViewPager and an included
 * title bar. bind checks the tabs, then the pager, then the include's view. It wraps that view in
 * HomeTitleBarBinding and only then constructs this object. Both inflate overloads end in bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.android.solove.yuncang.R;
import app.databinding.HomeTitleBarBinding;
import com.flyco.tablayout.CommonTabLayout;

/**
 * Holds the message screen: title bar, tabs and pages. bind fills every field or throws.
 */
public final class TabPagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout commonTabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Nested binding for the include with id toolbar_layout; the title bar's views are reached
   * through it.
   */
  @NonNull
  public final HomeTitleBarBinding toolbarLayout;

  public TabPagerBinding(@NonNull LinearLayout rootView, @NonNull CommonTabLayout commonTabs, @NonNull ViewPager viewPager, @NonNull HomeTitleBarBinding toolbarLayout) {
    this.toolbarLayout = toolbarLayout;
    this.rootView = rootView;
    this.commonTabs = commonTabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root, as bind requires;
    // the parent only lends layout params.
    View root = inflater.inflate(R.layout.message_tab_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.common_tabs;
      CommonTabLayout commonTabs = ViewBindings.findChildViewById(rootView, id);
      if (commonTabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // Checked last, so a layout lacking both view_pager and toolbar_layout reports view_pager.
      id = R.id.toolbar_layout;
      View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutView == null) {
        break missingId;
      }
      // The include's own child views are resolved inside HomeTitleBarBinding.bind, which runs
      // only after the include itself was found.
      HomeTitleBarBinding toolbarLayout = HomeTitleBarBinding.bind(toolbarLayoutView);

      // The cast requires the inflated root to be a LinearLayout; a root of any other type throws
      // ClassCastException.
      return new TabPagerBinding((LinearLayout) rootView, commonTabs, viewPager, toolbarLayout);
    }
    // Turns the failing id into a name such as <package>:id/common_tabs for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
