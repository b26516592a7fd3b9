/*
 * Binds the activity_user_setting layout to typed fields. inflate builds the view tree from that
 * layout. bind then looks up twenty-three child views and one more view, which it wraps in
 * ToolbarSettingRedeemBinding, and passes them all to the constructor. The result holds only final
 * references, and getRoot hands back the outer RelativeLayout. If any lookup returns null, bind
 * stops at the first such id in its fixed order and throws a NullPointerException naming that
 * resource, so a partly filled binding is never returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import databinding.ToolbarSettingRedeemBinding;

/**
 * Holds the settings screen: the account rows (avatar, nickname, real name, deposit, invoices...),
 * security, privacy, version, and log out. bind fills every field or throws.
 */
public final class ActivityUserSettingBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, narrowed to RelativeLayout. bind's cast fails with
   * ClassCastException if the layout root is any other type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView g;

  @NonNull
  public final ImageView e;

  @NonNull
  public final TextView y;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView q;

  /**
   * Filled from R.id.tv_deposit, not from an id named b. Every other one-letter view field here is
   * looked up under the id that matches its own name.
   */
  @NonNull
  public final TextView b;

  @NonNull
  public final TextView x;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView l;

  @NonNull
  public final TextView s;

  @NonNull
  public final LinearLayout r;

  @NonNull
  public final Switch v;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView u;

  @NonNull
  public final TextView w;

  @NonNull
  public final TextView E;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView o;

  /**
   * Holds a nested binding object rather than a raw view. bind wraps the view found under R.id.d
   * with ToolbarSettingRedeemBinding.bind, and the children of that view are reached through this
   * object.
   */
  @NonNull
  public final ToolbarSettingRedeemBinding d;

  /**
   * Only stores its arguments and does no lookups or checks. Any caller other than bind must
   * supply views that really come from this layout.
   */
  public ActivityUserSettingBinding(@NonNull RelativeLayout rootView, @NonNull TextView g, @NonNull ImageView e, @NonNull TextView y, @NonNull TextView k, @NonNull TextView q, @NonNull TextView b, @NonNull TextView x, @NonNull TextView c, @NonNull TextView t, @NonNull TextView m, @NonNull TextView l, @NonNull TextView s, @NonNull LinearLayout r, @NonNull Switch v, @NonNull TextView p, @NonNull TextView i, @NonNull TextView h, @NonNull TextView n, @NonNull TextView u, @NonNull TextView w, @NonNull TextView E, @NonNull TextView j, @NonNull TextView o, @NonNull ToolbarSettingRedeemBinding d) {
    this.rootView = rootView;
    this.g = g;
    this.e = e;
    this.y = y;
    this.k = k;
    this.q = q;
    this.b = b;
    this.x = x;
    this.c = c;
    this.t = t;
    this.m = m;
    this.l = l;
    this.s = s;
    this.r = r;
    this.v = v;
    this.p = p;
    this.i = i;
    this.h = h;
    this.n = n;
    this.u = u;
    this.w = w;
    this.E = E;
    this.j = j;
    this.o = o;
    this.d = d;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not generated for any
   * container. Use the three-argument form when the view goes into a ViewGroup.
   */
  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes parent so layout params are generated for it, but always with attach set to false.
    // With attach set to true the inflater would return the parent instead of the layout root that
    // bind needs.
    View root = inflater.inflate(R.layout.activity_user_setting, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets id before every lookup, so after a break it still holds the id that was missing. Example:
   * if R.id.g is found but R.id.e is not, the block breaks with id set to R.id.e, the error names
   * that resource, and the later ids are never searched.
   */
  @NonNull
  public static ActivityUserSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.g;
      TextView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.e;
      ImageView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.y;
      TextView y = ViewBindings.findChildViewById(rootView, id);
      if (y == null) {
        break missingId;
      }

      id = R.id.k;
      TextView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.q;
      TextView q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      // The deposit row has its own id: the toolbar that the layout includes has a view b too.
      id = R.id.tv_deposit;
      TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.x;
      TextView x = ViewBindings.findChildViewById(rootView, id);
      if (x == null) {
        break missingId;
      }

      id = R.id.c;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.t;
      TextView t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.m;
      TextView m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.l;
      TextView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.s;
      TextView s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.r;
      LinearLayout r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.v;
      Switch v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.p;
      TextView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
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

      id = R.id.n;
      TextView n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.u;
      TextView u = ViewBindings.findChildViewById(rootView, id);
      if (u == null) {
        break missingId;
      }

      id = R.id.w;
      TextView w = ViewBindings.findChildViewById(rootView, id);
      if (w == null) {
        break missingId;
      }

      id = R.id.E;
      TextView E = ViewBindings.findChildViewById(rootView, id);
      if (E == null) {
        break missingId;
      }

      id = R.id.j;
      TextView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.o;
      TextView o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.d;
      View d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }
      // Runs only once the view under R.id.d has passed the null check, so
      // ToolbarSettingRedeemBinding.bind never receives null.
      ToolbarSettingRedeemBinding binding_d = ToolbarSettingRedeemBinding.bind(d);

      // Reached only when every lookup succeeds. The arguments must follow the constructor's
      // parameter order exactly, because most parameters share the TextView type and a swap would
      // still compile.
      return new ActivityUserSettingBinding((RelativeLayout) rootView, g, e, y, k, q, b, x, c, t, m, l, s, r, v, p, i, h, n, u, w, E, j, o, binding_d);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
