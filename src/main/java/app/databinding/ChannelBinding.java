/*
 * Wraps the channel_redeem layout: a toolbar, a CommonTabLayout and a ViewPager. inflate ends in
 * bind, which first finds the toolbar view and wraps it in its own binding, then finds the tab
 * layout and the pager, and passes all three with the root to the constructor. Nothing in this
 * class links the tabs to the pages; that is up to the code that uses the binding.
 */
package app.databinding;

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
import com.flyco.tablayout.CommonTabLayout;
import databinding.ToolbarCommunityBinding;

/**
 * Holds the channel screen: its tabs (customers, dealers) and their pages. bind fills every field
 * or throws.
 */
public final class ChannelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds a nested binding built from the view with id toolbar, not that view itself.
   */
  @NonNull
  public final ToolbarCommunityBinding toolbar;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public ChannelBinding(@NonNull LinearLayout rootView, @NonNull ToolbarCommunityBinding toolbar, @NonNull CommonTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends layout params to the root. addView does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.channel_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before tab_layout is looked up, so any failure it raises comes ahead
      // of the checks on the later ids.
      ToolbarCommunityBinding binding_toolbar = ToolbarCommunityBinding.bind(toolbar);

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The wrapped toolbar, not its raw view, is what the
      // constructor receives.
      return new ChannelBinding((LinearLayout) rootView, binding_toolbar, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
