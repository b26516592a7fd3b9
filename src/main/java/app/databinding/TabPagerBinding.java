/*
 * Binds the layout_tab_pager tree, a LinearLayout root with a sliding tab strip, an icon, two
 * panels with their texts and a ViewPager, into final typed fields. Both inflate overloads create
 * the tree and route its root through bind, which resolves eight children by id in a fixed order
 * and throws NullPointerException naming the first one missing. No field aliases the root; every
 * child field comes from a lookup.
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
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class TabPagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Tab strip from the com.flyco.tablayout library, resolved under id tab_layout as the first
   * lookup.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Resolved under id title_bar, so in this layout that id must belong to a LinearLayout or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final ViewPager viewPager;

  public TabPagerBinding(@NonNull LinearLayout rootView, @NonNull SlidingTabLayout tabLayout,
      @NonNull LinearLayout tabContainer, @NonNull ImageView tabIcon,
      @NonNull LinearLayout leftPanel, @NonNull LinearLayout rightPanel,
      @NonNull TextView leftText, @NonNull TextView rightText, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tabContainer = tabContainer;
    this.tabIcon = tabIcon;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.leftText = leftText;
    this.rightText = rightText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params derived from a parent; the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the addView below needs parent
    // to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tab_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPagerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tab_icon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.left_panel;
      LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.right_panel;
      LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups succeed, so a wrong root
      // type shows up as ClassCastException rather than a missing-view message.
      return new TabPagerBinding((LinearLayout) rootView, tabLayout, tabContainer, tabIcon,
          leftPanel, rightPanel, leftText, rightText, viewPager);
    }
    // Example: if tab_layout and title_bar exist but tab_icon does not, id equals R.id.tab_icon
    // here and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
