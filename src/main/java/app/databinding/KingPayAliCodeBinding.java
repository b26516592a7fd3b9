/*
 * Wraps the king_pay_ali_code layout so callers reach its back image, code image and save button
 * through typed fields instead of repeated lookups. The root is a LinearLayout. Callers get an
 * instance from inflate, or from bind for a view that is already inflated. inflate always ends in
 * bind, so both paths run the same checks and the same root cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the Alipay code page: the code image and its buttons. bind fills every field or throws.
 */
public final class KingPayAliCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final Button saveButton;

  public KingPayAliCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull ImageView qrImage, @NonNull Button saveButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.qrImage = qrImage;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KingPayAliCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into layout params
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KingPayAliCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false stops the inflater from attaching the view; the view is added below only when
    // asked. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.king_pay_ali_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KingPayAliCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.qr_image;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type makes bind throw
      // ClassCastException.
      return new KingPayAliCodeBinding((LinearLayout) rootView, backButton, qrImage, saveButton);
    }
    // Converts the numeric id of the first absent view into its resource name. For example, a
    // layout without save_button passes two lookups, breaks on the third, and the message names
    // save_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
