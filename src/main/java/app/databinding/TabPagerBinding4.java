/*
 * Binds the tab_pager layout into one object of final fields. That layout is a LinearLayout root
 * holding a tab strip, a divider, an included toolbar, an image and a ViewPager. inflate creates
 * the layout and passes its root to bind. bind finds each child by ID in order and throws a
 * NullPointerException naming the first ID not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.android.solove.yuncang.R;
import com.flyco.tablayout.SlidingTabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabPagerBinding4 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Holds a nested ToolbarBinding rather than a plain view. It is built by binding the included
   * layout found under R.id.header.
   */
  @NonNull
  public final ToolbarBinding header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final SlidingTabLayout tabs;

  /**
   * tabs comes second in the parameters, ahead of divider, which differs from the field order, so
   * positional callers must follow this list.
   */
  public TabPagerBinding4(@NonNull LinearLayout rootView, @NonNull SlidingTabLayout tabs,
      @NonNull View divider, @NonNull ToolbarBinding header, @NonNull ImageView image,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.divider = divider;
    this.header = header;
    this.image = image;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPagerBinding4 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root. The caller
    // must handle those when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPagerBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPagerBinding4 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabs;
      SlidingTabLayout tabs = (SlidingTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is bound as its own layout, so the toolbar's children are looked up under
      // that view rather than across this whole root.
      ToolbarBinding binding_header = ToolbarBinding.bind(header);

      // The image field is filled from the ID tabImage.
      id = R.id.tabImage;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout.
      return new TabPagerBinding4((LinearLayout) rootView, tabs, divider, binding_header, image,
          pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
