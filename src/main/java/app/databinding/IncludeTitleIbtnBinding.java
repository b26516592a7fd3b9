/*
 * Wraps the include_title_ibtn layout, a LinearLayout title bar with an image button and a title
 * text, as typed fields. inflate builds the tree and always delegates to bind. bind looks up
 * ibtn_back and then tv_title, and throws naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the views of a title bar that other layouts include (ibtn_back, tv_title). bind fills
 * every field or throws.
 */
public final class IncludeTitleIbtnBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton ibtnBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * No checks are made; bind is the path that passes in found, non-null views.
   */
  public IncludeTitleIbtnBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibtnBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ibtnBack = ibtnBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleIbtnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleIbtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches. addView below does it on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_title_ibtn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleIbtnBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.ibtn_back;
      // Typed as ImageButton, so a view with this id of another class throws ClassCastException on
      // assignment rather than reaching the missing-view error.
      ImageButton ibtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtnBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Example: with ibtn_back found but tv_title absent, the break leaves id at R.id.tv_title,
      // and the error names tv_title.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and runs only after both lookups have succeeded.
      return new IncludeTitleIbtnBinding((LinearLayout) rootView, ibtnBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed text followed by the missing id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
