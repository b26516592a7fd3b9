/*
 * Binds the debug layout: inflate builds it and bind looks up seven views by id, one of them the
 * included layout_title, which is wrapped in its own TitleBarBackBinding. The rest are a version
 * text, four RelativeLayout rows for develop, test, preview and release, and a plain blank view.
 * All are passed with the LinearLayout root to the constructor and kept in final fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import app.databinding.TitleBarBackBinding;

/**
 * Holds the debug page: version and the four environment choices. bind fills every field or
 * throws.
 */
public final class DebugBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the include's binding rather than the view found under layout_title.
   */
  @NonNull
  public final TitleBarBackBinding layoutTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final RelativeLayout rlDevelop;

  @NonNull
  public final RelativeLayout rlTest;

  @NonNull
  public final RelativeLayout rlPreview;

  @NonNull
  public final RelativeLayout rlRelease;

  /**
   * Typed as a plain View, so any view class under layout_blank is accepted.
   */
  @NonNull
  public final View layoutBlank;

  public DebugBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBackBinding layoutTitle, @NonNull TextView tvVersion, @NonNull RelativeLayout rlDevelop, @NonNull RelativeLayout rlTest, @NonNull RelativeLayout rlPreview, @NonNull RelativeLayout rlRelease, @NonNull View layoutBlank) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvVersion = tvVersion;
    this.rlDevelop = rlDevelop;
    this.rlTest = rlTest;
    this.rlPreview = rlPreview;
    this.rlRelease = rlRelease;
    this.layoutBlank = layoutBlank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so bind receives the layout root; it is added to parent by hand only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // The include's root is found as a plain View and null-checked before it is wrapped below; a
      // missing include breaks out naming layout_title.
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Wrapping runs before tv_version is looked up, so the title binding is built first.
      TitleBarBackBinding binding_layoutTitle = TitleBarBackBinding.bind(layoutTitle);

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The four rows are looked up in the order develop, test, preview, release; if rl_preview is
      // absent, the error names it even when rl_release is also missing.
      id = R.id.rl_develop;
      RelativeLayout rlDevelop = ViewBindings.findChildViewById(rootView, id);
      if (rlDevelop == null) {
        break missingId;
      }

      id = R.id.rl_test;
      RelativeLayout rlTest = ViewBindings.findChildViewById(rootView, id);
      if (rlTest == null) {
        break missingId;
      }

      id = R.id.rl_preview;
      RelativeLayout rlPreview = ViewBindings.findChildViewById(rootView, id);
      if (rlPreview == null) {
        break missingId;
      }

      id = R.id.rl_release;
      RelativeLayout rlRelease = ViewBindings.findChildViewById(rootView, id);
      if (rlRelease == null) {
        break missingId;
      }

      id = R.id.layout_blank;
      View layoutBlank = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlank == null) {
        break missingId;
      }

      // Reached only when all seven lookups found views; the root must be a LinearLayout for this
      // cast.
      return new DebugBinding((LinearLayout) rootView, binding_layoutTitle, tvVersion, rlDevelop, rlTest, rlPreview, rlRelease, layoutBlank);
    }
    // The failure is thrown as a NullPointerException carrying the id's full resource name, so a
    // caller handling missing views must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
