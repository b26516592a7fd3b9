/*
 * Binds a LinearLayout-rooted screen holding a toolbar ConstraintLayout, a SlidingTabLayout, three
 * ImageViews, a MultipleStatusView, a title TextView and a ViewPager. inflate produces the root,
 * optionally attaches it to a parent, and passes it to bind. bind resolves the children in a fixed
 * order and throws for the first missing id. bodyLayout is not searched for: bind sets it to the
 * root itself, so bodyLayout and rootView always refer to the same LinearLayout in a binding built
 * by bind.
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
import androidx.viewpager.widget.ViewPager;

import com.classic.common.MultipleStatusView;
import com.flyco.tablayout.SlidingTabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabPagerBinding3 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager pager;

  public TabPagerBinding3(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout toolbarLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull ImageView iconOne, @NonNull ImageView iconTwo, @NonNull ImageView iconThree,
      @NonNull LinearLayout bodyLayout, @NonNull MultipleStatusView statusView,
      @NonNull TextView titleText, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.tabLayout = tabLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.bodyLayout = bodyLayout;
    this.statusView = statusView;
    this.titleText = titleText;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPagerBinding3 inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload always returns a detached root, because attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPagerBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for LayoutParams, and attaching happens in the branch
    // below. That branch requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(2131559114, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPagerBinding3 bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every search first records its id, so a break leaves the id of the view that was not found
    // for the exception after this block. A found view of the wrong type fails its cast instead.
    missingId: {
      id = 2131362172;
      ConstraintLayout toolbarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = 2131362200;
      SlidingTabLayout tabLayout = (SlidingTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The three icons are each required, and each is checked separately, so the message reports
      // exactly which one is absent.
      id = 2131362541;
      ImageView iconOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = 2131362660;
      ImageView iconTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = 2131362666;
      ImageView iconThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      // bodyLayout receives the root rather than a searched child, so it needs no id and cannot
      // trigger the missing-view exception. id keeps the last icon's value until the next
      // assignment.
      LinearLayout bodyLayout = (LinearLayout) rootView;

      // The remaining three lookups are still required. A missing status view, title or pager
      // stops binding here.
      id = 2131362986;
      MultipleStatusView statusView = (MultipleStatusView) ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = 2131364181;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364518;
      ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // This line runs only when every lookup succeeded. The same LinearLayout goes into both
      // rootView and bodyLayout.
      return new TabPagerBinding3((LinearLayout) rootView, toolbarLayout, tabLayout, iconOne,
          iconTwo, iconThree, bodyLayout, statusView, titleText, pager);
    }
    // The numeric id is turned into its resource name so the message points at the missing layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
