/*
 * Turns the promotion income item layout into an object holding four child views named e, f, c and
 * b. Both inflate overloads end in bind, which finds each view under the root in that order and
 * builds the instance only when all four exist.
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
 * Holds the views of the promotion income item layout. bind fills every field or throws.
 */
public final class PromotionIncomeItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView c;

  /**
   * Held as a plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View b;

  /**
   * Stores the views unchecked; only bind verifies each one exists before calling this.
   */
  public PromotionIncomeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView e, @NonNull TextView f, @NonNull TextView c, @NonNull View b) {
    this.rootView = rootView;
    this.e = e;
    this.f = f;
    this.c = c;
    this.b = b;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionIncomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionIncomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach false makes inflate return the root rather than the parent, so bind always gets the
    // item's own root; addView then attaches, needing a non-null parent.
    View root = inflater.inflate(R.layout.promotion_income_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionIncomeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // The order e, f, c, b decides which id is reported: with f and b both missing, the error
    // names f.
    missingId: {
      id = R.id.e;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.f;
      TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.c;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      return new PromotionIncomeItemBinding((LinearLayout) rootView, e, f, c, b);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
