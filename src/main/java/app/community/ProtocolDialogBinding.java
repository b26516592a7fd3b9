/*
 * Looks up the protocol_dialog layout's five child views by id and keeps them, with the root, in
 * final fields, so dialog code reaches them without further lookups. inflate builds the layout and
 * passes it to bind. bind can also wrap a view that is already inflated. The first child id it
 * cannot find stops bind with a NullPointerException that names that id.
 */
package app.community;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the community publishing protocol dialog: agree box, protocol link, confirm and close.
 * bind fills every field or throws.
 */
public final class ProtocolDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final CheckedTextView ctvAgree;

  @NonNull
  public final TextView tvOnlyView;

  @NonNull
  public final Button btnConfirm;

  public ProtocolDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvProtocol, @NonNull CheckedTextView ctvAgree, @NonNull TextView tvOnlyView, @NonNull Button btnConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvProtocol = tvProtocol;
    this.ctvAgree = ctvAgree;
    this.tvOnlyView = tvOnlyView;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProtocolDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached, and layout_ attributes on it are not turned
    // into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProtocolDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards, so the returned root is the
    // layout's own root and not the parent. If attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.protocol_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProtocolDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.ctv_agree;
      CheckedTextView ctvAgree = ViewBindings.findChildViewById(rootView, id);
      if (ctvAgree == null) {
        break missingId;
      }

      id = R.id.tv_only_view;
      TextView tvOnlyView = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyView == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The cast needs the layout's top-level view to be a LinearLayout; any other root type fails
      // with ClassCastException.
      return new ProtocolDialogBinding((LinearLayout) rootView, ivClose, tvProtocol, ctvAgree, tvOnlyView, btnConfirm);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
