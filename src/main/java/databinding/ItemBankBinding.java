/*
 * Wraps the item_bank view tree: an inner ConstraintLayout, a logo image and a name text under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind finds the three
 * children in order and builds the binding, or throws naming the first missing id. There is no
 * single-argument inflate, so callers always supply a parent and an attach flag.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the views of the item_bank layout that BankListAdapter fills. bind fills every field or
 * throws.
 */
public final class ItemBankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A child container distinct from rootView. findChildViewById never matches the root itself, so
   * layout_bank must be a descendant.
   */
  @NonNull
  public final ConstraintLayout layoutBank;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final TextView tvBankName;

  public ItemBankBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutBank,
      @NonNull ImageView ivBankLogo, @NonNull TextView tvBankName) {
    this.rootView = rootView;
    this.layoutBank = layoutBank;
    this.ivBankLogo = ivBankLogo;
    this.tvBankName = tvBankName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the layout params. addView below attaches, and
    // needs a non-null parent when asked.
    View root = inflater.inflate(R.layout.item_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.layout_bank;
      ConstraintLayout layoutBank = ViewBindings.findChildViewById(rootView, id);
      if (layoutBank == null) {
        break missingId;
      }

      id = R.id.iv_bank_logo;
      ImageView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      // rootView and layoutBank are both ConstraintLayouts; the root cast throws
      // ClassCastException for any other root type.
      return new ItemBankBinding((ConstraintLayout) rootView, layoutBank, ivBankLogo, tvBankName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
