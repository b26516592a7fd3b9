/*
 * Binds the ixle_zo layout to a LinearLayout root with an image view, a RecyclerView, a text view
 * and a Button. Both inflate overloads inflate that layout and pass the root to bind. bind looks
 * up the four children in order and constructs the holder only when every one is present. The
 * holder has no state beyond the view references, so filling the RecyclerView or wiring the button
 * is left to callers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Holds the gift rules dialog: rules, error tip and buttons. bind fills every field or throws.
 */
public final class IxleZoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView ruleList;

  @NonNull
  public final TextView errorTip;

  @NonNull
  public final Button confirm;

  public IxleZoBinding(@NonNull LinearLayout rootView, @NonNull ImageView close, @NonNull RecyclerView ruleList, @NonNull TextView errorTip, @NonNull Button confirm) {
    this.rootView = rootView;
    this.close = close;
    this.ruleList = ruleList;
    this.errorTip = errorTip;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IxleZoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IxleZoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A non-attaching inflate followed by addView keeps the inflated root as bind's input;
    // attaching during inflate would return the parent instead. A true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ixle_zo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxleZoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // Order of checks: close, rule_list, error_tip, confirm. If rule_list and confirm are both
      // absent, rule_list is reported.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.rule_list;
      RecyclerView ruleList = ViewBindings.findChildViewById(rootView, id);
      if (ruleList == null) {
        break missingId;
      }

      id = R.id.error_tip;
      TextView errorTip = ViewBindings.findChildViewById(rootView, id);
      if (errorTip == null) {
        break missingId;
      }

      id = R.id.confirm;
      // Typed as Button, so a view with this id of another class fails with a ClassCastException
      // rather than breaking out.
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a LinearLayout.
      return new IxleZoBinding((LinearLayout) rootView, close, ruleList, errorTip, confirm);
    }
    // id still holds the lookup that broke out, turned here into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
