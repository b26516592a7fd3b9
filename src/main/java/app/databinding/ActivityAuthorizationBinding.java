/*
 * Wraps the inflated authorisation certificate layout in typed, final references so callers reach
 * each view without repeated lookups. Both inflate overloads lead into bind, which walks the tree
 * once in a fixed order. bind first wraps the included title bar in its own binding, then passes
 * every view to the constructor. An instance exists only when every lookup succeeded, and it stays
 * tied to that one view tree, whose top view getRoot returns.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import databinding.LayoutBackTitleBinding;

/**
 * Holds the agent's authorisation certificate: name, agent code, certificate number, its dates,
 * and the save button. bind fills every field or throws.
 */
public final class ActivityAuthorizationBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the passed view to LinearLayout, so a layout with another
   * root type fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout certLayout;

  @NonNull
  public final ImageView ivAuthorization;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAgentCode;

  @NonNull
  public final TextView tvCertNo;

  /**
   * The start, end and signing dates are each split over three views for year, month and day, so a
   * caller fills nine separate texts, not three dates.
   */
  @NonNull
  public final TextView tvStartYear;

  @NonNull
  public final TextView tvStartMonth;

  @NonNull
  public final TextView tvStartDay;

  @NonNull
  public final TextView tvEndYear;

  @NonNull
  public final TextView tvEndMonth;

  @NonNull
  public final TextView tvEndDay;

  @NonNull
  public final TextView tvSignYear;

  @NonNull
  public final TextView tvSignMonth;

  @NonNull
  public final TextView tvSignDay;

  @NonNull
  public final TextView btnSave;

  /**
   * A nested binding for the included title bar rather than a plain view; the bar's own child
   * views are reached through it.
   */
  @NonNull
  public final LayoutBackTitleBinding toolbar;

  /**
   * Stores each reference as given, with no checks. Only bind guarantees that none is null, so
   * code that calls this directly must look the views up itself.
   */
  public ActivityAuthorizationBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView scrollView, @NonNull LinearLayout certLayout, @NonNull ImageView ivAuthorization, @NonNull TextView tvName, @NonNull TextView tvAgentCode, @NonNull TextView tvCertNo, @NonNull TextView tvStartYear, @NonNull TextView tvStartMonth, @NonNull TextView tvStartDay, @NonNull TextView tvEndYear, @NonNull TextView tvEndMonth, @NonNull TextView tvEndDay, @NonNull TextView tvSignYear, @NonNull TextView tvSignMonth, @NonNull TextView tvSignDay, @NonNull TextView btnSave, @NonNull LayoutBackTitleBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.certLayout = certLayout;
    this.ivAuthorization = ivAuthorization;
    this.tvName = tvName;
    this.tvAgentCode = tvAgentCode;
    this.tvCertNo = tvCertNo;
    this.tvStartYear = tvStartYear;
    this.tvStartMonth = tvStartMonth;
    this.tvStartDay = tvStartDay;
    this.tvEndYear = tvEndYear;
    this.tvEndMonth = tvEndMonth;
    this.tvEndDay = tvEndDay;
    this.tvSignYear = tvSignYear;
    this.tvSignMonth = tvSignMonth;
    this.tvSignDay = tvSignDay;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns the root detached. The inflater then applies no parent
    // layout params, and the caller attaches the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached and attaches afterwards with addView, so bind sees the same tree
    // either way. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root, not on parent, so lookups stay inside this layout even
    // after it is added to a larger tree.
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorizationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Because lookups stop at the first gap, only the earliest missing view in this order is
    // reported. Views after it are never checked, so fixing one id can expose the next.
    missingId: {
      id = R.id.toolbar;
      // The title bar is looked up and wrapped first, so if it is absent none of the certificate
      // views is checked.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutBackTitleBinding binding_toolbar = LayoutBackTitleBinding.bind(toolbar);

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.cert_layout;
      LinearLayout certLayout = ViewBindings.findChildViewById(rootView, id);
      if (certLayout == null) {
        break missingId;
      }

      id = R.id.iv_authorization;
      ImageView ivAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorization == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_agent_code;
      TextView tvAgentCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentCode == null) {
        break missingId;
      }

      id = R.id.tv_cert_no;
      TextView tvCertNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCertNo == null) {
        break missingId;
      }

      id = R.id.tv_start_year;
      TextView tvStartYear = ViewBindings.findChildViewById(rootView, id);
      if (tvStartYear == null) {
        break missingId;
      }

      id = R.id.tv_start_month;
      TextView tvStartMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvStartMonth == null) {
        break missingId;
      }

      id = R.id.tv_start_day;
      TextView tvStartDay = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDay == null) {
        break missingId;
      }

      id = R.id.tv_end_year;
      TextView tvEndYear = ViewBindings.findChildViewById(rootView, id);
      if (tvEndYear == null) {
        break missingId;
      }

      id = R.id.tv_end_month;
      TextView tvEndMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvEndMonth == null) {
        break missingId;
      }

      id = R.id.tv_end_day;
      TextView tvEndDay = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDay == null) {
        break missingId;
      }

      id = R.id.tv_sign_year;
      TextView tvSignYear = ViewBindings.findChildViewById(rootView, id);
      if (tvSignYear == null) {
        break missingId;
      }

      id = R.id.tv_sign_month;
      TextView tvSignMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvSignMonth == null) {
        break missingId;
      }

      id = R.id.tv_sign_day;
      TextView tvSignDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDay == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view. The cast of rootView to LinearLayout
      // happens here, after the lookups.
      return new ActivityAuthorizationBinding((LinearLayout) rootView, scrollView, certLayout, ivAuthorization, tvName, tvAgentCode, tvCertNo, tvStartYear, tvStartMonth, tvStartDay, tvEndYear, tvEndMonth, tvEndDay, tvSignYear, tvSignMonth, tvSignDay, btnSave, binding_toolbar);
    }
    // Example: if tv_cert_no is absent, id still holds R.id.tv_cert_no when the block is left, and
    // getResourceName turns it into the package:id/tv_cert_no form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
