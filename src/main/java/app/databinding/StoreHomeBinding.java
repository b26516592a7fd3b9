/*
 * Gives typed access to the views of the store_home layout: an app bar with a collapsing toolbar,
 * an included header, six icons, three linear rows, a status view, two scroll views, a refresh
 * container with a list, and nine text views. inflate builds the layout, adds the root to a parent
 * only when asked, and then delegates to bind, so both entry points share the same checks. bind
 * looks up all twenty-eight children in a fixed order, and the first missing one ends the search
 * with a NullPointerException naming its resource id. When every lookup succeeds, the constructor
 * stores the children and the root in final fields that are never reassigned.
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

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.view.MyMultipleStatusView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable once built: each of the twenty-nine fields is final and set once by the constructor.
 */
public final class StoreHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * bind finds this by searching the root's descendants, so it need not be a direct child of the
   * root.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Looked up from the root like every other child, not from inside appBar, even if it is nested
   * there in the layout.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Typed as ListHeaderBinding, unlike the other bindings, whose titleBar is a TitleBarBinding;
   * the view under this id must be the root of the layout that ListHeaderBinding binds.
   */
  @NonNull
  public final ListHeaderBinding titleBar;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView favoriteImage;

  @NonNull
  public final ImageView cartImage;

  @NonNull
  public final ImageView callImage;

  @NonNull
  public final ImageView moreImage;

  /**
   * Typed as LinearLayout, so the view with this id must be a LinearLayout or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final MyMultipleStatusView statusView;

  /**
   * A separate NestedScrollView with its own id from infoScroll; the two fields are not
   * interchangeable.
   */
  @NonNull
  public final NestedScrollView detailScroll;

  @NonNull
  public final NestedScrollView infoScroll;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This group of TextViews is filled from ids with the same names as the fields, for example
   * titleText from R.id.titleText.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView sellerText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView addressText;

  /**
   * Arguments must follow the field order; many share a type, six ImageViews and nine TextViews
   * among them, so swapping two of the same type still compiles and binds the wrong views.
   */
  public StoreHomeBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout bottomLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ListHeaderBinding titleBar,
      @NonNull ImageView backImage, @NonNull ImageView shareImage,
      @NonNull ImageView favoriteImage, @NonNull ImageView cartImage,
      @NonNull ImageView callImage, @NonNull ImageView moreImage, @NonNull LinearLayout tabLayout,
      @NonNull LinearLayout priceLayout, @NonNull LinearLayout actionLayout,
      @NonNull MyMultipleStatusView statusView, @NonNull NestedScrollView detailScroll,
      @NonNull NestedScrollView infoScroll, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText, @NonNull TextView nameText,
      @NonNull TextView priceText, @NonNull TextView sellerText, @NonNull TextView countText,
      @NonNull TextView descText, @NonNull TextView timeText, @NonNull TextView stockText,
      @NonNull TextView addressText) {
    this.rootLayout = rootLayout;
    this.appBar = appBar;
    this.headerLayout = headerLayout;
    this.bottomLayout = bottomLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.titleBar = titleBar;
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.favoriteImage = favoriteImage;
    this.cartImage = cartImage;
    this.callImage = callImage;
    this.moreImage = moreImage;
    this.tabLayout = tabLayout;
    this.priceLayout = priceLayout;
    this.actionLayout = actionLayout;
    this.statusView = statusView;
    this.detailScroll = detailScroll;
    this.infoScroll = infoScroll;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.sellerText = sellerText;
    this.countText = countText;
    this.descText = descText;
    this.timeText = timeText;
    this.stockText = stockText;
    this.addressText = addressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root with its ConstraintLayout type, which narrows the View return type declared
    // by ViewBinding.
    return rootLayout;
  }

  @NonNull
  public static StoreHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root is left detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build matching layout params without attaching
    // the root; attachToParent set to true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.store_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so the lookups see the same tree either way.
    return bind(root);
  }

  @NonNull
  public static StoreHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each break skips the return and leaves id holding the id that was just tried. For example,
    // if appBar, headerLayout and bottomLayout are found but collapsingToolbar is not, the message
    // names collapsingToolbar, and none of the later twenty-four ids is checked.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches the root's children and all their descendants, but never
      // matches rootView itself.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The included header becomes its own binding as soon as it is found, before the remaining
      // lookups, and the constructor stores that binding instead of the raw view.
      ListHeaderBinding binding_titleBar = ListHeaderBinding.bind(titleBar);

      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.shareImage;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.favoriteImage;
      ImageView favoriteImage = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImage == null) {
        break missingId;
      }

      id = R.id.cartImage;
      ImageView cartImage = ViewBindings.findChildViewById(rootView, id);
      if (cartImage == null) {
        break missingId;
      }

      id = R.id.callImage;
      ImageView callImage = ViewBindings.findChildViewById(rootView, id);
      if (callImage == null) {
        break missingId;
      }

      id = R.id.moreImage;
      ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to LinearLayout happens at this assignment, and
      // a view of another class under this id throws ClassCastException here rather than yielding
      // null.
      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.statusView;
      MyMultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.detailScroll;
      NestedScrollView detailScroll = ViewBindings.findChildViewById(rootView, id);
      if (detailScroll == null) {
        break missingId;
      }

      id = R.id.infoScroll;
      NestedScrollView infoScroll = ViewBindings.findChildViewById(rootView, id);
      if (infoScroll == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Here the list is found under R.id.recyclerView, unlike ListPageBinding and
      // RefreshListBinding2, which map their recyclerView fields to differently named ids.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.sellerText;
      TextView sellerText = ViewBindings.findChildViewById(rootView, id);
      if (sellerText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.stockText;
      TextView stockText = ViewBindings.findChildViewById(rootView, id);
      if (stockText == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      // The root of the bound tree must be a ConstraintLayout, or this cast throws
      // ClassCastException after all twenty-eight children were found.
      return new StoreHomeBinding((ConstraintLayout) rootView, appBar, headerLayout, bottomLayout,
          collapsingToolbar, binding_titleBar, backImage, shareImage, favoriteImage, cartImage,
          callImage, moreImage, tabLayout, priceLayout, actionLayout, statusView, detailScroll,
          infoScroll, refreshLayout, recyclerView, titleText, nameText, priceText, sellerText,
          countText, descText, timeText, stockText, addressText);
    }
    // getResourceName turns the failed id into its full resource name; the local may share the
    // label's name because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
