/*
 * Gives typed access to the task_item_redeem layout: two connector views, a RingProgressView and a
 * status text under a LinearLayout root. Both inflate overloads end in bind. bind requires all
 * four ids and stops at the first one absent. Each call produces an independent binding tied to
 * the root it was given.
 */
package databinding;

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
 * Holds one task step of the invitation activity: its connectors, progress ring and status. bind
 * fills every field or throws.
 */
public final class TaskItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget carrying id top_line passes the lookup.
   */
  @NonNull
  public final View topLine;

  /**
   * The element with id progress_view must be a RingProgressView or a subclass, or the implicit
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final RingProgressView progressView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView statusText;

  public TaskItemBinding(@NonNull LinearLayout rootView, @NonNull View topLine, @NonNull RingProgressView progressView, @NonNull View bottomLine, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.topLine = topLine;
    this.progressView = progressView;
    this.bottomLine = bottomLine;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root, not the parent; attaching
    // happens in the branch below and needs a non-null parent.
    View root = inflater.inflate(R.layout.task_item_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // Lookup order is top_line, progress_view, bottom_line, status_text; the error names the
      // earliest one absent.
      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.progress_view;
      RingProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a LinearLayout for the
      // cast.
      return new TaskItemBinding((LinearLayout) rootView, topLine, progressView, bottomLine, statusText);
    }
    // e.g. a layout lacking only status_text yields Missing required view with ID:
    // <package>:id/status_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
