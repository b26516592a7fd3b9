/*
 * Turns the signing start layout into one object that holds its toolbar binding and sign button.
 * inflate builds the tree and passes the root to bind. bind requires both ids, binds the toolbar
 * subtree before looking up the button, and constructs the holder only when both exist.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.IncludeToolbarBackBinding;
import com.android.solove.yuncang.R;

/**
 * Holds the views of the signing start screen. bind fills every field or throws.
 */
public final class ActivitySigningStartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IncludeToolbarBackBinding toolbar;

  @NonNull
  public final TextView signButton;

  public ActivitySigningStartBinding(@NonNull LinearLayout rootView, @NonNull IncludeToolbarBackBinding toolbar, @NonNull TextView signButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.signButton = signButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigningStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so nothing is added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigningStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach. When attachToParent is true the root is added by hand
    // next, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_signing_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigningStartBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBackBinding binding_toolbar = IncludeToolbarBackBinding.bind(toolbar);

      // If both ids are absent, the earlier toolbar break fires first, so the message names
      // toolbar rather than sign_button.
      id = R.id.sign_button;
      TextView signButton = ViewBindings.findChildViewById(rootView, id);
      if (signButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivitySigningStartBinding((LinearLayout) rootView, binding_toolbar, signButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
