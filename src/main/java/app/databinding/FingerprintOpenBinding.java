/*
 * Binds the fingerprint_open layout. bind finds the included toolbar and wraps it in a
 * TitleBarTextBinding, then finds the enable button and the toggle label. It stores all three with
 * the LinearLayout root, or throws naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the open-fingerprint page. bind fills every field or throws.
 */
public final class FingerprintOpenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the nested binding, not the raw view. Its root is the view found under the toolbar id.
   */
  @NonNull
  public final TitleBarTextBinding toolbar;

  @NonNull
  public final Button enableButton;

  /**
   * Declared as TextView, so a Button under toggle_button also binds, since Button is a TextView
   * subclass.
   */
  @NonNull
  public final TextView toggleButton;

  public FingerprintOpenBinding(@NonNull LinearLayout rootView, @NonNull TitleBarTextBinding toolbar, @NonNull Button enableButton, @NonNull TextView toggleButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.enableButton = enableButton;
    this.toggleButton = toggleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FingerprintOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so parent only lends layout parameters, then adds the root on request.
   * parent must be non-null if attachToParent is true.
   */
  @NonNull
  public static FingerprintOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fingerprint_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FingerprintOpenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before enable_button is looked up, so an error inside the included title bar
      // surfaces first.
      TitleBarTextBinding binding_toolbar = TitleBarTextBinding.bind(toolbar);

      id = R.id.enable_button;
      Button enableButton = ViewBindings.findChildViewById(rootView, id);
      if (enableButton == null) {
        break missingId;
      }

      id = R.id.toggle_button;
      TextView toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      return new FingerprintOpenBinding((LinearLayout) rootView, binding_toolbar, enableButton, toggleButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
