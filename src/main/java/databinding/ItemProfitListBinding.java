/*
 * Wraps one item_profit_list row: a colour view, a name text and an amount text under a
 * LinearLayout root. inflate inflates item_profit_list and forwards the root to bind. bind checks
 * three ids in order and throws on the first missing one.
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

/**
 * Holds one store's share of the month's profit or bonus: its colour, name and amount. bind fills
 * every field or throws.
 */
public final class ItemProfitListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class at view_color. Only the presence of
   * that view is checked.
   */
  @NonNull
  public final View viewColor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAmount;

  public ItemProfitListBinding(@NonNull LinearLayout rootView, @NonNull View viewColor, @NonNull TextView tvName, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.viewColor = viewColor;
    this.tvName = tvName;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfitListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attach false, so the addView branch is never taken here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach false makes inflate return the row root, not the parent. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_profit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfitListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // If tv_name and tv_amount are both missing, the block is left at tv_name, and that is the id
    // named.
    missingId: {
      id = R.id.view_color;
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemProfitListBinding((LinearLayout) rootView, viewColor, tvName, tvAmount);
    }
    // Only reached on a missing view. It reports the id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
