/*
 * Turns the sale layout into one object that holds fourteen child views plus the root. inflate
 * builds the tree and hands the root to bind. bind looks up each id in a fixed order and breaks
 * out at the first one that is absent; the constructor runs only after all fourteen lookups
 * succeed. The fields are final, so the set of views is fixed for the object's life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.view.RingRatioChart;

/**
 * Holds the month's income: month, totals, the ring chart of its parts and the lists (view ids as
 * the code names them). bind fills every field or throws.
 */
public final class ActivitySaleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView e;

  @NonNull
  public final TextView v;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView o;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView r;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView u;

  @NonNull
  public final View b;

  @NonNull
  public final View f;

  @NonNull
  public final RingRatioChart j;

  @NonNull
  public final RecyclerView k;

  @NonNull
  public final RecyclerView l;

  /**
   * The eight TextView parameters share a type, as do the two RecyclerView and the two View
   * parameters. Swapping any two of the same type in a call still compiles and stores views under
   * the wrong fields. bind passes them in declaration order.
   */
  public ActivitySaleBinding(@NonNull LinearLayout rootView, @NonNull ImageView e, @NonNull TextView v, @NonNull TextView i, @NonNull TextView p, @NonNull TextView o, @NonNull TextView q, @NonNull TextView r, @NonNull TextView m, @NonNull TextView u, @NonNull View b, @NonNull View f, @NonNull RingRatioChart j, @NonNull RecyclerView k, @NonNull RecyclerView l) {
    this.rootView = rootView;
    this.e = e;
    this.v = v;
    this.i = i;
    this.p = p;
    this.o = o;
    this.q = q;
    this.r = r;
    this.m = m;
    this.u = u;
    this.b = b;
    this.f = f;
    this.j = j;
    this.k = k;
    this.l = l;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.e;
      // Each lookup is generic in its return type. A view of another class under an id fails at
      // the assignment with ClassCastException, not through the missing-id break.
      ImageView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.v;
      TextView v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.i;
      TextView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.p;
      TextView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.o;
      TextView o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.q;
      TextView q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.r;
      TextView r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.m;
      TextView m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.u;
      TextView u = ViewBindings.findChildViewById(rootView, id);
      if (u == null) {
        break missingId;
      }

      id = R.id.b;
      // These two lookups are typed as plain View, so any widget class under those ids passes
      // without a narrowing cast.
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.f;
      View f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.j;
      RingRatioChart j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.k;
      RecyclerView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.l;
      RecyclerView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      // This line is reached only when every lookup above found a view. The root cast throws
      // ClassCastException if bind was given something other than a LinearLayout.
      return new ActivitySaleBinding((LinearLayout) rootView, e, v, i, p, o, q, r, m, u, b, f, j, k, l);
    }
    // getResourceName gives the id's full package:type/entry name. For example, if the view with
    // id r is absent after e through q were found, the message ends in id/r.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
