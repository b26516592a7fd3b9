/*
 * Binds the present_dialog_redeem layout to final fields. Its LinearLayout root holds a close
 * image, a title, a points group (layoutPoints, tvIxleZo, tvPointsDesc), a products group
 * (layoutProducts, rvProducts) and a confirm control. inflate builds the tree and calls bind. bind
 * searches the eight ids in field order and throws on the first absent one. Both groups are looked
 * up every time, so the layout must contain both even if only one is shown at a time.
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
 * Holds the gift dialog: title, the gift points or goods, confirm and close. bind fills every
 * field or throws.
 */
public final class PresentDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * A LinearLayout container; bind requires it to exist under the id layout_points.
   */
  @NonNull
  public final LinearLayout layoutPoints;

  @NonNull
  public final TextView tvIxleZo;

  @NonNull
  public final TextView tvPointsDesc;

  /**
   * Like layoutPoints, this container is required even when the caller shows only the points
   * group.
   */
  @NonNull
  public final LinearLayout layoutProducts;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView btnConfirm;

  /**
   * The constructor takes nine positional views, and several share a type (five TextViews, three
   * LinearLayouts counting the root). Swapping two same-typed arguments compiles silently, so keep
   * this order matched to the call in bind.
   */
  public PresentDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose, @NonNull TextView tvTitle, @NonNull LinearLayout layoutPoints, @NonNull TextView tvIxleZo, @NonNull TextView tvPointsDesc, @NonNull LinearLayout layoutProducts, @NonNull RecyclerView rvProducts, @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvTitle = tvTitle;
    this.layoutPoints = layoutPoints;
    this.tvIxleZo = tvIxleZo;
    this.tvPointsDesc = tvPointsDesc;
    this.layoutProducts = layoutProducts;
    this.rvProducts = rvProducts;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout resource is present_dialog_redeem, whose name differs from this class name; bind
    // expects that layout's ids.
    View root = inflater.inflate(R.layout.present_dialog_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresentDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Checks run in the order of the fields; a break at any step leaves id on that step's value.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.layout_points;
      LinearLayout layoutPoints = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoints == null) {
        break missingId;
      }

      // Reached only after btn_close, tv_title and layout_points were found. If tv_ixle_zo is
      // missing, the message ends with id/tv_ixle_zo and the last four ids are never searched.
      id = R.id.tv_ixle_zo;
      TextView tvIxleZo = ViewBindings.findChildViewById(rootView, id);
      if (tvIxleZo == null) {
        break missingId;
      }

      id = R.id.tv_points_desc;
      TextView tvPointsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsDesc == null) {
        break missingId;
      }

      id = R.id.layout_products;
      LinearLayout layoutProducts = ViewBindings.findChildViewById(rootView, id);
      if (layoutProducts == null) {
        break missingId;
      }

      // The RecyclerView is only looked up here; its adapter and layout manager are set elsewhere.
      id = R.id.rv_products;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly, which is also the lookup order.
      return new PresentDialogBinding((LinearLayout) rootView, btnClose, tvTitle, layoutPoints, tvIxleZo, tvPointsDesc, layoutProducts, rvProducts, btnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
