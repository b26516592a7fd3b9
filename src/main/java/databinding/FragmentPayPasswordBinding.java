/*
 * Inflates fragment_pay_password, or wraps a view already inflated from it, and exposes its title
 * text and PassView. Both inflate overloads go through bind. bind finds the two children under the
 * root LinearLayout by id and throws NullPointerException naming the first one that is absent.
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

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.view.PassView;

/**
 * Holds one pay password page: prompt and password boxes. bind fills every field or throws.
 */
public final class FragmentPayPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * A PassView from the app's view package, found by the id pass_view; bind demands it exists.
   */
  @NonNull
  public final PassView passView;

  public FragmentPayPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull PassView passView) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.passView = passView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only provides layout params; the addView below attaches it when asked, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Title first, then the password view; the first null decides which id the error names.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.pass_view;
      PassView passView = ViewBindings.findChildViewById(rootView, id);
      if (passView == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new FragmentPayPasswordBinding((LinearLayout) rootView, tvTitle, passView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
