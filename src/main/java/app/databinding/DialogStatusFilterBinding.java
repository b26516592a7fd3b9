/*
 * Binds the status filter dialog layout's close icon and six option text views to typed final
 * fields: all, inbound, outbound, downline, after sale and cancel. Each inflate overload builds
 * the tree and passes it to bind. bind looks up the seven ids in that order and returns a binding
 * only if all are found; otherwise it throws, naming the first missing id. Field names follow the
 * layout ids, so after_sale becomes afterSale.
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
 * Holds the order status filter dialog. bind fills every field or throws.
 */
public final class DialogStatusFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView all;

  @NonNull
  public final TextView inbound;

  @NonNull
  public final TextView outbound;

  @NonNull
  public final TextView downline;

  @NonNull
  public final TextView afterSale;

  @NonNull
  public final TextView cancel;

  /**
   * Fields are assigned as given without checks; callers that skip bind lose the guarantee that no
   * field is null.
   */
  public DialogStatusFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView close, @NonNull TextView all, @NonNull TextView inbound, @NonNull TextView outbound, @NonNull TextView downline, @NonNull TextView afterSale, @NonNull TextView cancel) {
    this.rootView = rootView;
    this.close = close;
    this.all = all;
    this.inbound = inbound;
    this.outbound = outbound;
    this.downline = downline;
    this.afterSale = afterSale;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStatusFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStatusFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always detached at inflation, so the returned view is the layout root that bind expects,
    // even when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_status_filter, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStatusFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // One lookup per field in declaration order; a missing outbound, for example, stops the search
    // before downline, after_sale and cancel are tried.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.all;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.inbound;
      TextView inbound = ViewBindings.findChildViewById(rootView, id);
      if (inbound == null) {
        break missingId;
      }

      id = R.id.outbound;
      TextView outbound = ViewBindings.findChildViewById(rootView, id);
      if (outbound == null) {
        break missingId;
      }

      id = R.id.downline;
      TextView downline = ViewBindings.findChildViewById(rootView, id);
      if (downline == null) {
        break missingId;
      }

      id = R.id.after_sale;
      TextView afterSale = ViewBindings.findChildViewById(rootView, id);
      if (afterSale == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, or it throws ClassCastException.
      return new DialogStatusFilterBinding((LinearLayout) rootView, close, all, inbound, outbound, downline, afterSale, cancel);
    }
    // id still holds the value from the lookup that failed, resolved here to package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
