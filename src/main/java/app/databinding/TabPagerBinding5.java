/*
 * Binds the tab_pager5 layout: a LinearLayout root holding an image, a SlidingTabLayout and a
 * ViewPager, exposed as final fields. bind finds the three views by id in that order and throws on
 * the first missing one. Nothing here connects the tabs to the pager; callers do that through the
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.android.solove.yuncang.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Holds a back image, sliding tabs and their pager (the society lists of a community member). bind
 * fills every field or throws.
 */
public final class TabPagerBinding5 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Typed as the library's SlidingTabLayout, so the tabs view must be of that class or a subclass;
   * a mismatch throws ClassCastException in bind.
   */
  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final ViewPager pager;

  /**
   * Stores the references as given; only bind ensures they are non-null.
   */
  public TabPagerBinding5(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull SlidingTabLayout tabs, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.image = image;
    this.tabs = tabs;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPagerBinding5 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached with parent supplying layout params, then attaches by hand; attachToParent
   * true with a null parent throws.
   */
  @NonNull
  public static TabPagerBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_pager5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPagerBinding5 bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // A failed lookup breaks out here with id set to the view that was not found.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tabs;
      SlidingTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new TabPagerBinding5((LinearLayout) rootView, image, tabs, pager);
    }
    // If tabs is missing, pager is never searched and the message names tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
