/*
 * Wraps an inflated sale_rank_item layout in an object whose final fields point at its
 * LinearLayout root and eight child views. Either inflate overload inflates the layout and hands
 * the root to bind. bind looks up each child by id in a fixed order and builds the binding only
 * when all eight are found. The first id with no view ends the lookups and becomes a
 * NullPointerException naming that id, so bind never returns a partly filled binding.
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
 * Holds one row of the sales ranking: row background b around rank i, avatar c, medal d, crown e,
 * name h, level f and amount g. bind fills every field or throws.
 */
public final class SaleRankItemBinding implements ViewBinding {
  /**
   * getRoot returns this root, and bind casts the view it is given to this type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout b;

  @NonNull
  public final TextView i;

  @NonNull
  public final ImageView c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final ImageView e;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  /**
   * Stores the views as given without null checks; only the bind path makes sure every field is
   * non-null.
   */
  public SaleRankItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout b, @NonNull TextView i, @NonNull ImageView c, @NonNull ImageView d, @NonNull ImageView e, @NonNull TextView h, @NonNull TextView f, @NonNull TextView g) {
    this.rootView = rootView;
    this.b = b;
    this.i = i;
    this.c = c;
    this.d = d;
    this.e = e;
    this.h = h;
    this.f = f;
    this.g = g;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent lets the inflater build layout params for the root. attachToRoot stays false so
    // the call returns the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.sale_rank_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleRankItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // Lookups run in the order b, i, c, d, e, h, f, g. If i is absent, id still holds R.id.i at
      // the break, the ids after it are never tried, and the error names i.
      id = R.id.b;
      LinearLayout b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.i;
      TextView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.c;
      ImageView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      ImageView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.e;
      ImageView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.h;
      TextView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.f;
      TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.g;
      TextView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      // The cast runs only after all eight children are found, so a root that is not a
      // LinearLayout fails with ClassCastException, not with the missing-view error.
      return new SaleRankItemBinding((LinearLayout) rootView, b, i, c, d, e, h, f, g);
    }
    // getResourceName returns the package:type/entry form, so the message shows a readable name
    // ending in id/ and the entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
