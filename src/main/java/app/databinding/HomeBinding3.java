/*
 * Binds the home_view_1 layout. It either inflates the layout or accepts a root that is already
 * inflated, then finds seventeen child views beneath that root. The root and the views are kept in
 * final fields, so callers can reach them without repeated findViewById calls. Both inflate
 * methods end in bind, which is the only place views are resolved; inflate only decides whether
 * the new root is added to a parent. bind checks the views in a fixed order and throws at the
 * first absent one, so any binding it returns has every looked-up field non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class HomeBinding3 implements ViewBinding {
  /**
   * The layout root, which getRoot also returns; container refers to this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout bottom;

  /**
   * Not found by lookup: bind fills it with the root itself, so it is identical to rootView and
   * requires the root to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FrameLayout imgLayout;

  /**
   * Filled from the view with id iv_delete, not from an id named iv1.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Stores the views as given and checks none of them; bind is the path that ensures they are
   * non-null. Arguments are positional and several share a type (three ImageViews, two
   * RecyclerViews, two TextViews, two Views), so swapping a pair still compiles but wires the
   * wrong views.
   */
  public HomeBinding3(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout bottom, @NonNull LinearLayout container,
      @NonNull ConstraintLayout cons, @NonNull ConstraintLayout footerLayout,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView iconImage,
      @NonNull FrameLayout imgLayout, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv1,
      @NonNull RecyclerView rv2, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull View view,
      @NonNull View view2) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottom = bottom;
    this.container = container;
    this.cons = cons;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.iconImage = iconImage;
    this.imgLayout = imgLayout;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.refreshLayout = refreshLayout;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached.
   */
  @NonNull
  public static HomeBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout root rather than
    // the parent; the parent is still used to build the root's layout params. Passing
    // attachToParent true with a null parent makes addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.home_view_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding3 bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first gap, so if both cons and tv1 are missing,
      // only cons is reported.
      id = R.id.banner;
      // The result is assigned to the declared type, so a view with this id but a different class
      // fails with ClassCastException instead of the missing-view error.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // Cast, not searched: a root that is not a LinearLayout throws ClassCastException here,
      // after banner and bottom have already been found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.cons;
      ConstraintLayout cons = ViewBindings.findChildViewById(rootView, id);
      if (cons == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.img_layout;
      FrameLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; arguments follow the constructor's parameter
      // order.
      return new HomeBinding3((LinearLayout) rootView, banner, bottom, container, cons,
          footerLayout, headerLayout, iconImage, imgLayout, iv1, iv2, iv3, refreshLayout, rv1, rv2,
          tv1, tv2, view, view2);
    }
    // getResourceName yields the full package:type/entry name, so a missing tv2 is reported under
    // its id/tv2 entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
