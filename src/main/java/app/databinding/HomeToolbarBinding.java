/*
 * Wraps the home_toolbar layout so callers reach the title bar's six child views through typed
 * fields instead of repeated id lookups. Both inflate overloads build the view tree from the
 * layout and pass it to bind. bind checks the child ids in a fixed order and builds the binding
 * only when every lookup succeeds. getRoot returns the LinearLayout that bind cast from the root
 * view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the back button, title and end icons of the home part's screens' title bar. bind fills
 * every field or throws.
 */
public final class HomeToolbarBinding implements ViewBinding {
  /**
   * Set once, from the root view bind was given. The cast to LinearLayout happens only after all
   * six lookups succeed, so a root of another class fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView btnBack;

  public HomeToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull ImageView ivEnd, @NonNull ImageView ivCart, @NonNull ImageView ivShare, @NonNull ImageView btnBack) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.ivEnd = ivEnd;
    this.ivCart = ivCart;
    this.ivShare = ivShare;
    this.btnBack = btnBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from any container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params;
    // attaching is done by hand below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches only the children of rootView and returns null when rootView is
      // not a ViewGroup. A root carrying this id itself is therefore not matched, and when several
      // children hold the id, the first child subtree in order wins.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_end;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so no field of the new binding is
      // null.
      return new HomeToolbarBinding((LinearLayout) rootView, ivBack, tvTitle, ivEnd, ivCart, ivShare, btnBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if iv_back is found but tv_title is not, id still holds R.id.tv_title at the break,
    // the four later lookups never run, and the message ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
