/*
 * Wraps one inflated dialog_product_change_redeem view tree: a close area, a close icon, a remark
 * label and a RecyclerView under a LinearLayout root. inflate builds the tree, and bind checks
 * four ids in order, constructing the instance only when all are present.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds the goods change sheet: the goods it can change to, a remark and close. bind fills every
 * field or throws.
 */
public final class DialogProductChangeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view class under R.id.close_area is accepted without a cast
   * failure.
   */
  @NonNull
  public final View closeArea;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView remarkText;

  /**
   * Found only; bind sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView productList;

  public DialogProductChangeBinding(@NonNull LinearLayout rootView, @NonNull View closeArea, @NonNull ImageView closeButton, @NonNull TextView remarkText, @NonNull RecyclerView productList) {
    this.rootView = rootView;
    this.closeArea = closeArea;
    this.closeButton = closeButton;
    this.remarkText = remarkText;
    this.productList = productList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches; a true attachToParent leads to addView on parent, which must then
    // be non-null.
    View root = inflater.inflate(R.layout.dialog_product_change_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductChangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.close_area;
      View closeArea = ViewBindings.findChildViewById(rootView, id);
      if (closeArea == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.remark_text;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      // This is the last check; a view here that is not a RecyclerView throws ClassCastException
      // rather than the missing-view error.
      id = R.id.product_list;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      // All four were found; the cast needs the root to be a LinearLayout.
      return new DialogProductChangeBinding((LinearLayout) rootView, closeArea, closeButton, remarkText, productList);
    }
    // Example: with close_area present and close_button absent, the message names close_button and
    // the two later ids are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
