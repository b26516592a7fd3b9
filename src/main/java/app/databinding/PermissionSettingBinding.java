/*
 * Binds the permission_setting layout. It exposes four linear layout rows, for location, camera,
 * storage and microphone, each paired with a status text view, under a toolbar bound through
 * ToolbarCommunityBinding. inflate creates the tree detached and optionally adds it to a parent.
 * bind then looks up nine ids in a fixed order, toolbar first and each row before its status text,
 * and returns a binding only if every one is found.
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
import databinding.ToolbarCommunityBinding;

/**
 * Holds the system permissions screen: one row (and its status) for location, camera, storage and
 * microphone. bind fills every field or throws.
 */
public final class PermissionSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Comes from databinding.ToolbarCommunityBinding, a different package from this class, and is
   * built by that class's bind from the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarCommunityBinding toolbar;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final TextView tvLocationStatus;

  @NonNull
  public final LinearLayout layoutCamera;

  @NonNull
  public final TextView tvCameraStatus;

  @NonNull
  public final LinearLayout layoutStorage;

  @NonNull
  public final TextView tvStorageStatus;

  @NonNull
  public final LinearLayout layoutMicrophone;

  @NonNull
  public final TextView tvMicrophoneStatus;

  /**
   * Stores the given views as they are. bind is the normal caller and passes them only after all
   * lookups succeed; a direct caller must ensure none is null.
   */
  public PermissionSettingBinding(@NonNull LinearLayout rootView, @NonNull ToolbarCommunityBinding toolbar, @NonNull LinearLayout layoutLocation, @NonNull TextView tvLocationStatus, @NonNull LinearLayout layoutCamera, @NonNull TextView tvCameraStatus, @NonNull LinearLayout layoutStorage, @NonNull TextView tvStorageStatus, @NonNull LinearLayout layoutMicrophone, @NonNull TextView tvMicrophoneStatus) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.layoutLocation = layoutLocation;
    this.tvLocationStatus = tvLocationStatus;
    this.layoutCamera = layoutCamera;
    this.tvCameraStatus = tvCameraStatus;
    this.layoutStorage = layoutStorage;
    this.tvStorageStatus = tvStorageStatus;
    this.layoutMicrophone = layoutMicrophone;
    this.tvMicrophoneStatus = tvMicrophoneStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only for layout params. attachToRoot is false so the
   * returned view is the layout's LinearLayout root and not the parent. Passing attachToParent
   * true with a null parent fails at addView.
   */
  @NonNull
  public static PermissionSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.permission_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // The toolbar is checked first, so if both it and any row are absent, the error names
      // toolbar.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarCommunityBinding binding_toolbar = ToolbarCommunityBinding.bind(toolbar);

      // Rows and status texts alternate. For example, with tv_camera_status absent, the toolbar,
      // location row, location status and camera row pass, and the exception names
      // tv_camera_status.
      id = R.id.layout_location;
      LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_status;
      TextView tvLocationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationStatus == null) {
        break missingId;
      }

      id = R.id.layout_camera;
      LinearLayout layoutCamera = ViewBindings.findChildViewById(rootView, id);
      if (layoutCamera == null) {
        break missingId;
      }

      id = R.id.tv_camera_status;
      TextView tvCameraStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraStatus == null) {
        break missingId;
      }

      id = R.id.layout_storage;
      LinearLayout layoutStorage = ViewBindings.findChildViewById(rootView, id);
      if (layoutStorage == null) {
        break missingId;
      }

      id = R.id.tv_storage_status;
      TextView tvStorageStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageStatus == null) {
        break missingId;
      }

      id = R.id.layout_microphone;
      LinearLayout layoutMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (layoutMicrophone == null) {
        break missingId;
      }

      id = R.id.tv_microphone_status;
      TextView tvMicrophoneStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMicrophoneStatus == null) {
        break missingId;
      }

      // The root view is cast rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException even after all nine lookups pass.
      return new PermissionSettingBinding((LinearLayout) rootView, binding_toolbar, layoutLocation, tvLocationStatus, layoutCamera, tvCameraStatus, layoutStorage, tvStorageStatus, layoutMicrophone, tvMicrophoneStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
