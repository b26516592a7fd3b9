/*
 * Binds the activity_points layout to eighteen typed final fields: the root, fifteen views found
 * by id, and two bindings built over the layout_month_calendar and layout_week_sign includes.
 * inflate produces the root and passes it to bind. bind searches the two includes first and then
 * the remaining ids. The constructor takes the include bindings last, so lookup order, argument
 * order and assignment order all differ. A missing id stops bind at that id and throws with its
 * name.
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
import com.classic.common.MultipleStatusView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the points screen: title bar, points and their expiry, sign-in week and calendar, tasks,
 * and the goods list. bind fills every field or throws.
 */
public final class ActivityPointsBinding implements ViewBinding {
  /**
   * Not found by id: it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * title_bar is bound here as a plain LinearLayout, not wrapped in an include binding as on the
   * sign screen.
   */
  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvRecord;

  /**
   * Typed as MultipleStatusView, not MyMultipleStatusView, so the XML element under status_layout
   * must be this class or a subclass.
   */
  @NonNull
  public final MultipleStatusView statusLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final LinearLayout llPointsExpired;

  @NonNull
  public final TextView tvExpireQuantity;

  @NonNull
  public final TextView tvExpireDays;

  @NonNull
  public final TextView tvPointsRule;

  @NonNull
  public final TextView tvTaskList;

  @NonNull
  public final TextView tvSignDays;

  @NonNull
  public final TextView tvExpandCalendar;

  @NonNull
  public final RecyclerView rvGoods;

  /**
   * Holds a binding, not a view; bind builds it before any plain view is searched.
   */
  @NonNull
  public final LayoutPointsWeekSignBinding layoutWeekSign;

  /**
   * Also a binding, and the very first thing bind looks for.
   */
  @NonNull
  public final LayoutPointsMonthCalendarBinding layoutMonthCalendar;

  /**
   * The two include bindings come last in the parameters, week sign before month calendar, while
   * the body assigns them right after rootView. Order of assignment has no effect, as each final
   * field is set once.
   */
  public ActivityPointsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout titleBar, @NonNull ImageView ivBack, @NonNull TextView tvRecord, @NonNull MultipleStatusView statusLayout, @NonNull SmartRefreshLayout refreshLayout, @NonNull AppBarLayout appBarLayout, @NonNull TextView tvPoints, @NonNull LinearLayout llPointsExpired, @NonNull TextView tvExpireQuantity, @NonNull TextView tvExpireDays, @NonNull TextView tvPointsRule, @NonNull TextView tvTaskList, @NonNull TextView tvSignDays, @NonNull TextView tvExpandCalendar, @NonNull RecyclerView rvGoods, @NonNull LayoutPointsWeekSignBinding layoutWeekSign, @NonNull LayoutPointsMonthCalendarBinding layoutMonthCalendar) {
    this.rootView = rootView;
    this.layoutMonthCalendar = layoutMonthCalendar;
    this.layoutWeekSign = layoutWeekSign;
    this.titleBar = titleBar;
    this.ivBack = ivBack;
    this.tvRecord = tvRecord;
    this.statusLayout = statusLayout;
    this.refreshLayout = refreshLayout;
    this.appBarLayout = appBarLayout;
    this.tvPoints = tvPoints;
    this.llPointsExpired = llPointsExpired;
    this.tvExpireQuantity = tvExpireQuantity;
    this.tvExpireDays = tvExpireDays;
    this.tvPointsRule = tvPointsRule;
    this.tvTaskList = tvTaskList;
    this.tvSignDays = tvSignDays;
    this.tvExpandCalendar = tvExpandCalendar;
    this.rvGoods = rvGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false: parent only yields layout params, and addView below attaches, so bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.activity_points, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Labeled block: each failed lookup breaks out with id holding the failed id. The return
    // inside means the lines after it run only on failure.
    missingId: {
      // Searched first, so a root lacking both includes reports layout_month_calendar.
      id = R.id.layout_month_calendar;
      View layoutMonthCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonthCalendar == null) {
        break missingId;
      }
      // Built at once, so anything it throws escapes before any other id is checked.
      LayoutPointsMonthCalendarBinding binding_layoutMonthCalendar = LayoutPointsMonthCalendarBinding.bind(layoutMonthCalendar);

      id = R.id.layout_week_sign;
      View layoutWeekSign = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeekSign == null) {
        break missingId;
      }
      LayoutPointsWeekSignBinding binding_layoutWeekSign = LayoutPointsWeekSignBinding.bind(layoutWeekSign);

      id = R.id.title_bar;
      // The cast to LinearLayout happens at this assignment, since findChildViewById is generic.
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.status_layout;
      MultipleStatusView statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.ll_points_expired;
      // Required even if hidden at runtime, as the lookup goes by id and not visibility.
      LinearLayout llPointsExpired = ViewBindings.findChildViewById(rootView, id);
      if (llPointsExpired == null) {
        break missingId;
      }

      id = R.id.tv_expire_quantity;
      TextView tvExpireQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireQuantity == null) {
        break missingId;
      }

      id = R.id.tv_expire_days;
      TextView tvExpireDays = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDays == null) {
        break missingId;
      }

      id = R.id.tv_points_rule;
      TextView tvPointsRule = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsRule == null) {
        break missingId;
      }

      id = R.id.tv_task_list;
      TextView tvTaskList = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskList == null) {
        break missingId;
      }

      id = R.id.tv_sign_days;
      TextView tvSignDays = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDays == null) {
        break missingId;
      }

      id = R.id.tv_expand_calendar;
      TextView tvExpandCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandCalendar == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      // Arguments follow the constructor, not the lookup order: binding_layoutWeekSign comes
      // before binding_layoutMonthCalendar, though it was built second. Swapping those two would
      // not compile because their types differ, but swapping any two TextViews would.
      return new ActivityPointsBinding((LinearLayout) rootView, titleBar, ivBack, tvRecord, statusLayout, refreshLayout, appBarLayout, tvPoints, llPointsExpired, tvExpireQuantity, tvExpireDays, tvPointsRule, tvTaskList, tvSignDays, tvExpandCalendar, rvGoods, binding_layoutWeekSign, binding_layoutMonthCalendar);
    }
    // With tv_expand_calendar absent, id holds R.id.tv_expand_calendar, and the message ends in
    // id/tv_expand_calendar. rv_goods after it is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
