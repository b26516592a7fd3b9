/*
 * Inflates or wraps the withdrawal layout and gathers its views into final fields of one object.
 * Either inflate method builds the view tree and hands the root to bind. bind looks up each id
 * beneath that root in a fixed order and passes the included view to IncludeBindTitleBinding. It
 * calls the constructor only when every lookup has succeeded. getRoot then gives back that same
 * root, and the object keeps no state beyond the references it holds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.view.CountDownTextView;

/**
 * Holds the views of the bind withdrawal layout. bind fills every field or throws.
 */
public final class BindWithdrawalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IncludeBindTitleBinding j;

  @NonNull
  public final TextView o;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView v;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView r;

  @NonNull
  public final CountDownTextView c;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView i;

  /**
   * Stores the given references as they are, with no lookup or check, so a caller who builds the
   * object directly must pass views from one tree in this parameter order.
   */
  public BindWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull IncludeBindTitleBinding j, @NonNull TextView o, @NonNull TextView b, @NonNull TextView v, @NonNull TextView q, @NonNull TextView t, @NonNull TextView r, @NonNull CountDownTextView c, @NonNull TextView g, @NonNull TextView h, @NonNull TextView i) {
    this.rootView = rootView;
    this.j = j;
    this.o = o;
    this.b = b;
    this.v = v;
    this.q = q;
    this.t = t;
    this.r = r;
    this.c = c;
    this.g = g;
    this.h = h;
    this.i = i;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the layout_
    // attributes on the root element have no effect until a caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params sized for that
    // parent, and the returned view stays the inflated root rather than the parent; addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.bind_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindWithdrawalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.j;
      View j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }
      // The found view is handed to its own binding class, and whatever that call throws passes up
      // unchanged before any later id here is tried.
      IncludeBindTitleBinding binding_j = IncludeBindTitleBinding.bind(j);

      id = R.id.o;
      TextView o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      // The layout's submit text is b_2: b is already the back image of the included title.
      id = R.id.b_2;
      TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.v;
      TextView v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.q;
      TextView q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.t;
      TextView t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.r;
      TextView r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.c;
      CountDownTextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.g;
      TextView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.h;
      TextView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.i;
      TextView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type fails here with a
      // ClassCastException, even after every lookup has passed.
      return new BindWithdrawalBinding((LinearLayout) rootView, binding_j, o, b, v, q, t, r, c, g, h, i);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first gap in lookup order is reported: if both o and c were absent, the message
    // would name o, since it is tried earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
