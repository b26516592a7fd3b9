/*
 * Wraps one item_sale row and keeps ten child views, reached by one-letter ids, as public final
 * fields next to the LinearLayout root. inflate builds the tree and passes the root to bind. bind
 * resolves the ids in the order j, d, e, b, c, i, h, g, f, k and throws on the first missing one.
 * Fields j, b, c and k are plain Views, e is an ImageView and the other five are TextViews.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds one store's sale row (view ids as the code names them). bind fills every field or throws.
 */
public final class ItemSaleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as View, as are b, c and k, so any view class placed at these ids is accepted. Only
   * presence is checked for them.
   */
  @NonNull
  public final View j;

  @NonNull
  public final TextView d;

  @NonNull
  public final ImageView e;

  @NonNull
  public final View b;

  @NonNull
  public final View c;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView f;

  @NonNull
  public final View k;

  /**
   * The arguments follow bind's lookup order, not alphabetical order. A binding built by hand must
   * pass the views in exactly this order, because the types alone do not catch a swap between two
   * TextViews or two Views.
   */
  public ItemSaleBinding(@NonNull LinearLayout rootView, @NonNull View j, @NonNull TextView d, @NonNull ImageView e, @NonNull View b, @NonNull View c, @NonNull TextView i, @NonNull TextView h, @NonNull TextView g, @NonNull TextView f, @NonNull View k) {
    this.rootView = rootView;
    this.j = j;
    this.d = d;
    this.e = e;
    this.b = b;
    this.c = c;
    this.i = i;
    this.h = h;
    this.g = g;
    this.f = f;
    this.k = k;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attach false, so the root's layout width and height attributes
    // are not applied and addView is not reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach false makes inflate return the row root that bind needs. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Lookup order decides the message. For example, if both g and d are missing, d is checked
    // second and is the one named, while g is never reached.
    missingId: {
      id = R.id.j;
      View j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.d;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.e;
      ImageView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.i;
      TextView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.h;
      TextView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.g;
      TextView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.f;
      TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.k;
      View k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ItemSaleBinding((LinearLayout) rootView, j, d, e, b, c, i, h, g, f, k);
    }
    // Built only on failure, in package:type/entry form, for the id that was being looked up when
    // the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
