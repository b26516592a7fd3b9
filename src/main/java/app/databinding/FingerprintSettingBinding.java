/*
 * Binds the fingerprint_setting layout. bind finds the included toolbar and wraps it in a
 * LayoutBackTitleBinding. It then finds a status icon and three labels, for status, action and
 * protocol, and keeps all of them with the LinearLayout root. The lookups stop at the first absent
 * id and throw naming it.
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
import databinding.LayoutBackTitleBinding;

/**
 * Holds the fingerprint login setting: state icon and text, action and protocol link. bind fills
 * every field or throws.
 */
public final class FingerprintSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivFingerprint;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Made by LayoutBackTitleBinding.bind on the view found under the toolbar id, so the fields of
   * the included layout are reached through this object.
   */
  @NonNull
  public final LayoutBackTitleBinding toolbar;

  /**
   * The toolbar is the last parameter although bind finds it first. Three TextView parameters in a
   * row mean that swapping any two of them still compiles.
   */
  public FingerprintSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFingerprint, @NonNull TextView tvStatus, @NonNull TextView tvAction, @NonNull TextView tvProtocol, @NonNull LayoutBackTitleBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.ivFingerprint = ivFingerprint;
    this.tvStatus = tvStatus;
    this.tvAction = tvAction;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FingerprintSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root element's layout_ attributes, because the inflater has nothing
    // to build layout parameters from.
    return inflate(inflater, null, false);
  }

  /**
   * parent lends layout parameters during inflation and receives the root through addView only
   * when attachToParent is true. In that case it must be non-null.
   */
  @NonNull
  public static FingerprintSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fingerprint_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FingerprintSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Lookup order is toolbar, icon, status, action, then protocol. With iv_fingerprint and
    // tv_protocol both absent, the message names iv_fingerprint.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutBackTitleBinding binding_toolbar = LayoutBackTitleBinding.bind(toolbar);

      id = R.id.iv_fingerprint;
      ImageView ivFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (ivFingerprint == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every child lookup has passed.
      return new FingerprintSettingBinding((LinearLayout) rootView, ivFingerprint, tvStatus, tvAction, tvProtocol, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
