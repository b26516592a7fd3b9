/*
 * Binds the item_express_trace row: two connector line views, a status icon, an in-transit icon,
 * and three texts for status, station and time. bind resolves the seven children in a fixed order
 * and stops at the first one absent, while inflate builds the tree and routes it through bind. The
 * constructor stores each view twice, once under the id-based name and once under a shorter alias,
 * so both sets of fields share the same seven objects.
 */
package databinding;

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
 * Holds the views of the item_express_trace layout that order/logistics/ExpressTraceAdapter fills.
 * bind fills every field or throws. app/express/ui/ExpressTraceAdapter reads the same views under
 * the second set of names.
 */
public final class ItemExpressTraceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View viewTopLine;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivInTransit;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final TextView tvTime;

  /**
   * Aliases of viewTopLine and viewBottomLine. The constructor assigns the same references, so
   * topLine == viewTopLine holds, and a change to one, such as setVisibility, shows through the
   * other.
   */
  @NonNull
  public final View topLine, bottomLine;

  @NonNull
  public final ImageView statusIcon, transitIcon;

  @NonNull
  public final TextView statusText, stationText, timeText;

  public ItemExpressTraceBinding(@NonNull ConstraintLayout rootView, @NonNull View viewTopLine,
      @NonNull View viewBottomLine, @NonNull ImageView ivStatus, @NonNull ImageView ivInTransit,
      @NonNull TextView tvStatus, @NonNull TextView tvStation, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.viewTopLine = viewTopLine;
    this.viewBottomLine = viewBottomLine;
    this.ivStatus = ivStatus;
    this.ivInTransit = ivInTransit;
    this.tvStatus = tvStatus;
    this.tvStation = tvStation;
    this.tvTime = tvTime;
    // These seven assignments copy references, not views. Each alias must keep pointing at the
    // same object as its id-named field, so a view added to this binding needs both assignments
    // here.
    this.topLine = viewTopLine;
    this.bottomLine = viewBottomLine;
    this.statusIcon = ivStatus;
    this.transitIcon = ivInTransit;
    this.statusText = tvStatus;
    this.stationText = tvStation;
    this.timeText = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpressTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the row itself. With true,
    // LayoutInflater would return parent, and bind would look up ids from the wrong root. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_express_trace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressTraceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_in_transit;
      ImageView ivInTransit = ViewBindings.findChildViewById(rootView, id);
      if (ivInTransit == null) {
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

      return new ItemExpressTraceBinding((ConstraintLayout) rootView, viewTopLine, viewBottomLine,
          ivStatus, ivInTransit, tvStatus, tvStation, tvTime);
    }
    // id still holds the lookup that failed. For example, if iv_status were absent, the two line
    // views were found first and the message names iv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
