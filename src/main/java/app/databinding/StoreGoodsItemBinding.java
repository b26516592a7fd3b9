/*
 * Binds the views of the store_goods_item layout, whose root is a SwipeMenuLayout, into one object
 * with a final field per view. inflate creates the view tree and hands it to bind. bind looks up
 * each child by ID in a fixed order and builds the binding only when every lookup succeeds. If any
 * child is missing, bind throws instead of returning a partial binding, so callers can read every
 * field without null checks. getRoot returns the root for use as the item view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.view.SwipeMenuLayout;

public final class StoreGoodsItemBinding implements ViewBinding {
  @NonNull
  public final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root itself rather
   * than by an ID lookup.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final ImageView iconTop;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconBottom;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView dateText;

  public StoreGoodsItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout actionLayout,
      @NonNull ImageView iconLeft, @NonNull ImageView iconRight, @NonNull LinearLayout infoLayout,
      @NonNull SwipeMenuLayout swipeMenu, @NonNull ImageView iconTop, @NonNull TextView titleText,
      @NonNull ImageView iconBottom, @NonNull TextView priceText, @NonNull TextView countText,
      @NonNull TextView stockText, @NonNull TextView statusText, @NonNull TextView dateText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.actionLayout = actionLayout;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.infoLayout = infoLayout;
    this.swipeMenu = swipeMenu;
    this.iconTop = iconTop;
    this.titleText = titleText;
    this.iconBottom = iconBottom;
    this.priceText = priceText;
    this.countText = countText;
    this.stockText = stockText;
    this.statusText = statusText;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent only supplies layout params,
    // and the root is then added by hand. Passing true therefore needs a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.store_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreGoodsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before looking it up. A break out of this labeled block thus
    // leaves id naming the first view that was not found, and the order of the steps decides which
    // ID is reported when several are missing.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      ConstraintLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.iconLeft;
      ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.iconRight;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast directly, so bind throws a ClassCastException
      // when given a root that is not a SwipeMenuLayout.
      SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

      id = R.id.iconTop;
      ImageView iconTop = ViewBindings.findChildViewById(rootView, id);
      if (iconTop == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iconBottom;
      ImageView iconBottom = ViewBindings.findChildViewById(rootView, id);
      if (iconBottom == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.stockText;
      TextView stockText = ViewBindings.findChildViewById(rootView, id);
      if (stockText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // This line is reached only when all thirteen lookups returned a view, so every field of the
      // binding is filled.
      return new StoreGoodsItemBinding((SwipeMenuLayout) rootView, contentLayout, actionLayout,
          iconLeft, iconRight, infoLayout, swipeMenu, iconTop, titleText, iconBottom, priceText,
          countText, stockText, statusText, dateText);
    }
    // getResourceName turns the numeric ID left by the failed step into its full resource name for
    // the message. This line is reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
