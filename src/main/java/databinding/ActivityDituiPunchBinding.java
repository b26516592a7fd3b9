package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the punch-in form (view ids as the code names them: n the event, f the title, r its
 * remaining count, e the content, m the pictures, h i j the samples, c the sample link, p the
 * place, b submit, d the progress mask, g the title bar). bind fills every field or throws.
 */
public final class ActivityDituiPunchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView b;

  @NonNull
  public final View d;

  @NonNull
  public final TextView n;

  @NonNull
  public final EditText f;

  @NonNull
  public final TextView r;

  @NonNull
  public final EditText e;

  @NonNull
  public final RecyclerView m;

  @NonNull
  public final TextView c;

  @NonNull
  public final ImageView h;

  @NonNull
  public final ImageView i;

  @NonNull
  public final ImageView j;

  @NonNull
  public final TextView p;

  @NonNull
  public final LayoutPunchTitleBinding g;

  public ActivityDituiPunchBinding(@NonNull LinearLayout rootView, @NonNull TextView b, @NonNull View d, @NonNull TextView n, @NonNull EditText f, @NonNull TextView r, @NonNull EditText e, @NonNull RecyclerView m, @NonNull TextView c, @NonNull ImageView h, @NonNull ImageView i, @NonNull ImageView j, @NonNull TextView p, @NonNull LayoutPunchTitleBinding g) {
    this.rootView = rootView;
    this.g = g;
    this.b = b;
    this.d = d;
    this.n = n;
    this.f = f;
    this.r = r;
    this.e = e;
    this.m = m;
    this.c = c;
    this.h = h;
    this.i = i;
    this.j = j;
    this.p = p;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDituiPunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDituiPunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ditui_punch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDituiPunchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.g;
      View g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }
      LayoutPunchTitleBinding binding_g = LayoutPunchTitleBinding.bind(g);

      // The submit button and the location row have their own ids: the title bar that the layout
      // includes has a b and a d too.
      id = R.id.tv_punch_submit;
      TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.ll_punch_location;
      View d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.n;
      TextView n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.f;
      EditText f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.r;
      TextView r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.e;
      EditText e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.m;
      RecyclerView m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.c;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.h;
      ImageView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.i;
      ImageView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.j;
      ImageView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.p;
      TextView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      return new ActivityDituiPunchBinding((LinearLayout) rootView, b, d, n, f, r, e, m, c, h, i, j, p, binding_g);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
