/*
 * Wraps the check_pay_password layout: a back-title bar held as a nested binding and a PassView
 * for entering the password. inflate ends in bind, which resolves the toolbar and then the
 * PassView, and builds the binding from them and the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import databinding.LayoutBackTitleBinding;
import com.android.solove.yuncang.view.PassView;

/**
 * Holds the pay password check: title bar and password boxes. bind fills every field or throws.
 */
public final class CheckPayPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PassView passView;

  @NonNull
  public final LayoutBackTitleBinding toolbar;

  /**
   * The parameter order is passView, then toolbar, which is the reverse of the lookup order in
   * bind. The two types differ, so swapped arguments would not compile.
   */
  public CheckPayPasswordBinding(@NonNull LinearLayout rootView, @NonNull PassView passView, @NonNull LayoutBackTitleBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.passView = passView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends layout params. With attachToParent true it must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.check_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckPayPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped as soon as it is found, before pass_view is checked. So a
      // layout that has a toolbar but no pass_view still runs the nested bind and then throws,
      // naming pass_view.
      LayoutBackTitleBinding binding_toolbar = LayoutBackTitleBinding.bind(toolbar);

      id = R.id.pass_view;
      PassView passView = ViewBindings.findChildViewById(rootView, id);
      if (passView == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, passView before the wrapped toolbar. The
      // root must be a LinearLayout.
      return new CheckPayPasswordBinding((LinearLayout) rootView, passView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
