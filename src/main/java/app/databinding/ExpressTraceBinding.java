/*
 * Turns the express_trace layout into one object with typed fields. inflate builds the view tree
 * and hands its root to bind. bind looks up seven child views by id, in a fixed order, and stores
 * them in final fields with the root cast to ConstraintLayout. Callers then reach the views
 * through these fields and need no further findViewById calls.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the views of the express_trace layout that order/express/ExpressTraceAdapter fills. bind
 * fills every field or throws.
 */
public final class ExpressTraceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View lineTop;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View progressView;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes views that bind has already found and checks nothing itself, so a direct caller must
   * pass views from one and the same inflated tree, in this parameter order.
   */
  public ExpressTraceBinding(@NonNull ConstraintLayout rootView, @NonNull View lineTop, @NonNull
      View lineBottom, @NonNull ImageView ivIcon, @NonNull View progressView, @NonNull TextView
      tvStatus, @NonNull TextView tvStation, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.lineTop = lineTop;
    this.lineBottom = lineBottom;
    this.ivIcon = ivIcon;
    this.progressView = progressView;
    this.tvStatus = tvStatus;
    this.tvStation = tvStation;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent false, so parent only supplies layout parameters, then attaches
   * the root itself with addView. When attachToParent is true, parent must be non-null, because
   * addView is called on it directly.
   */
  @NonNull
  public static ExpressTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.express_trace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressTraceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // On a break, id still holds the lookup that failed, so when several views are absent only the
    // earliest is named: with tv_status and tv_time both missing, the message names tv_status.
    missingId: {
      id = R.id.line_top;
      // The generic lookup casts to the declared type at assignment, so a view of the wrong class
      // under this id throws ClassCastException instead of taking the break.
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_station;
      TextView tvStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStation == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups pass, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new ExpressTraceBinding((ConstraintLayout) rootView, lineTop, lineBottom, ivIcon,
          progressView, tvStatus, tvStation, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
