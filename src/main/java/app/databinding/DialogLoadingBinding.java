/*
 * Wraps the dialog_loading_community layout with final fields for a RingProgressView and a status
 * TextView. inflate creates the tree and bind resolves the two ids, returning a binding only when
 * both are found.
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
import com.android.solove.yuncang.view.RingProgressView;

/**
 * Holds the save progress dialog of material sharing: the ring and the status line. bind fills
 * every field or throws.
 */
public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the custom RingProgressView, so a view with this id but of another class makes bind
   * throw ClassCastException at the lookup.
   */
  @NonNull
  public final RingProgressView progressView;

  @NonNull
  public final TextView statusText;

  public DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull RingProgressView progressView, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false; the parent, if any, only provides layout params for the root.
    View root = inflater.inflate(R.layout.dialog_loading_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // progress_view is checked first, so if both views are absent the error names it.
    missingId: {
      id = R.id.progress_view;
      RingProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new DialogLoadingBinding((LinearLayout) rootView, progressView, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by its full resource name; a NullPointerException is thrown rather
    // than a partly filled binding returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
