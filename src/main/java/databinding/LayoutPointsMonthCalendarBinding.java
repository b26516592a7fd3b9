/*
 * Inflates or wraps the layout_points_month_calendar layout and exposes its root with seven child
 * views: the year-month text and the month points text, the previous and next month images, the
 * calendar container, the RecyclerView of days and the collapse text. Both inflate overloads end
 * in bind, which looks the children up by id in a fixed order and builds the binding only when all
 * seven are found. The binding holds references only; it fills no text and attaches no adapter to
 * the RecyclerView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the month's sign-in calendar: month and its points, month switches, the days. bind fills
 * every field or throws.
 */
public final class LayoutPointsMonthCalendarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvYearMonth;

  @NonNull
  public final TextView tvMonthPoints;

  @NonNull
  public final ImageView ivPrevMonth;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final LinearLayout llCalendar;

  /**
   * Held as found; nothing here sets its layout manager or adapter.
   */
  @NonNull
  public final RecyclerView rvMonthDays;

  @NonNull
  public final TextView tvCollapseCalendar;

  /**
   * Stores the eight views unchecked; bind is the path that guarantees each one is non-null.
   */
  public LayoutPointsMonthCalendarBinding(@NonNull LinearLayout rootView, @NonNull TextView tvYearMonth, @NonNull TextView tvMonthPoints, @NonNull ImageView ivPrevMonth, @NonNull ImageView ivNextMonth, @NonNull LinearLayout llCalendar, @NonNull RecyclerView rvMonthDays, @NonNull TextView tvCollapseCalendar) {
    this.rootView = rootView;
    this.tvYearMonth = tvYearMonth;
    this.tvMonthPoints = tvMonthPoints;
    this.ivPrevMonth = ivPrevMonth;
    this.ivNextMonth = ivNextMonth;
    this.llCalendar = llCalendar;
    this.rvMonthDays = rvMonthDays;
    this.tvCollapseCalendar = tvCollapseCalendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPointsMonthCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: null parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPointsMonthCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflated root is returned. When attachToParent is
    // true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.layout_points_month_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPointsMonthCalendarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Lookups run in field order and the first null breaks out. Example: if ll_calendar and
    // rv_month_days are both absent, id still holds ll_calendar when the break fires, so that is
    // the name in the error.
    missingId: {
      id = R.id.tv_year_month;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      id = R.id.tv_month_points;
      TextView tvMonthPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPoints == null) {
        break missingId;
      }

      id = R.id.iv_prev_month;
      ImageView ivPrevMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevMonth == null) {
        break missingId;
      }

      id = R.id.iv_next_month;
      ImageView ivNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivNextMonth == null) {
        break missingId;
      }

      id = R.id.ll_calendar;
      LinearLayout llCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llCalendar == null) {
        break missingId;
      }

      id = R.id.rv_month_days;
      RecyclerView rvMonthDays = ViewBindings.findChildViewById(rootView, id);
      if (rvMonthDays == null) {
        break missingId;
      }

      id = R.id.tv_collapse_calendar;
      TextView tvCollapseCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapseCalendar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here, even
      // after all seven children are found.
      return new LayoutPointsMonthCalendarBinding((LinearLayout) rootView, tvYearMonth, tvMonthPoints, ivPrevMonth, ivNextMonth, llCalendar, rvMonthDays, tvCollapseCalendar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
