/*
 * Binds the one-text item_points_exchange row, whose LinearLayout root holds tv_exchange; both
 * inflate overloads route through bind, which throws if that view is absent.
 */
package app.databinding;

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

/**
 * Holds one exchange choice. bind fills every field or throws.
 */
public final class ItemPointsExchangeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvExchange;

  public ItemPointsExchangeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvExchange) {
    this.rootView = rootView;
    this.tvExchange = tvExchange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches, leaving the caller to add
    // the root and give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_points_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsExchangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // Only one id is checked here, so a failure in this bind always names tv_exchange.
      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      // rootView is cast, not searched, so the layout's top element must be a LinearLayout or this
      // line throws ClassCastException.
      return new ItemPointsExchangeBinding((LinearLayout) rootView, tvExchange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
