/*
 * Wraps the include_tool_title layout, a LinearLayout title bar with a back image and a centred
 * title text, as typed fields. Both inflate overloads create the tree and hand it to bind. bind
 * looks up tool_back_iv and then tool_title_center_tv, and either returns the binding or throws
 * naming the first id it could not find.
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

/**
 * Holds the views of a title bar that other layouts include (tool_back_iv, tool_title_center_tv).
 * bind fills every field or throws.
 */
public final class IncludeToolTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView toolBackIv;

  @NonNull
  public final TextView toolTitleCenterTv;

  /**
   * Assigns the views without checks; bind is the path that ensures each was found.
   */
  public IncludeToolTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView toolBackIv, @NonNull TextView toolTitleCenterTv) {
    this.rootView = rootView;
    this.toolBackIv = toolBackIv;
    this.toolTitleCenterTv = toolTitleCenterTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with false lets it shape layout params without attaching. Attaching is
    // done by addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.include_tool_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.tool_back_iv;
      // findChildViewById skips the root itself and returns null if the root is not a ViewGroup,
      // so the error would then name tool_back_iv.
      ImageView toolBackIv = ViewBindings.findChildViewById(rootView, id);
      if (toolBackIv == null) {
        break missingId;
      }

      id = R.id.tool_title_center_tv;
      // Example: tool_back_iv found but tool_title_center_tv absent leaves id at
      // R.id.tool_title_center_tv, and that name ends the error message.
      TextView toolTitleCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (toolTitleCenterTv == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the root must be a LinearLayout for the
      // cast to succeed.
      return new IncludeToolTitleBinding((LinearLayout) rootView, toolBackIv, toolTitleCenterTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as a NullPointerException carrying the missing id's resource name, so
    // callers that handle it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
