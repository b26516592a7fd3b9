/*
 * Wraps the old_logistics_detail layout: an included back toolbar, a multiple-status view, the
 * express name and logistic code texts, a copy control, and a SmartRefreshLayout around a
 * RecyclerView. Both inflate forms end in bind. bind resolves the toolbar first and wraps it in an
 * IncludeToolbarBackBinding. It then looks up the six other ids in order and fails on the first
 * one that is absent. The fields give callers typed access to these views without further lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.view.MyMultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of the old logistics detail layout. bind fills every field or throws.
 */
public final class OldLogisticsDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Binding of the included toolbar, not a view; bind builds it from the view found under
   * R.id.toolbar.
   */
  @NonNull
  public final IncludeToolbarBackBinding toolbar;

  @NonNull
  public final MyMultipleStatusView statusView;

  @NonNull
  public final TextView expressNameText;

  @NonNull
  public final TextView logisticCodeText;

  /**
   * Held as plain View, so any widget type in the layout can serve as the copy control.
   */
  @NonNull
  public final View copyLogisticCode;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public OldLogisticsDetailBinding(@NonNull LinearLayout rootView, @NonNull IncludeToolbarBackBinding toolbar, @NonNull MyMultipleStatusView statusView, @NonNull TextView expressNameText, @NonNull TextView logisticCodeText, @NonNull View copyLogisticCode, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.statusView = statusView;
    this.expressNameText = expressNameText;
    this.logisticCodeText = logisticCodeText;
    this.copyLogisticCode = copyLogisticCode;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the view is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by a separate addView, so a true attachToParent with a null parent throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.old_logistics_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldLogisticsDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.toolbar;
      // The included toolbar root is fetched as a View. If it is absent, bind breaks here with id
      // still set to R.id.toolbar.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This nested bind runs before status_view is checked, so any exception it raises ends bind
      // before any later id is looked at.
      IncludeToolbarBackBinding binding_toolbar = IncludeToolbarBackBinding.bind(toolbar);

      id = R.id.status_view;
      MyMultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.express_name_text;
      TextView expressNameText = ViewBindings.findChildViewById(rootView, id);
      if (expressNameText == null) {
        break missingId;
      }

      id = R.id.logistic_code_text;
      TextView logisticCodeText = ViewBindings.findChildViewById(rootView, id);
      if (logisticCodeText == null) {
        break missingId;
      }

      id = R.id.copy_logistic_code;
      View copyLogisticCode = ViewBindings.findChildViewById(rootView, id);
      if (copyLogisticCode == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Arguments follow the field order. The LinearLayout cast throws ClassCastException if the
      // layout root is another type.
      return new OldLogisticsDetailBinding((LinearLayout) rootView, binding_toolbar, statusView, expressNameText, logisticCodeText, copyLogisticCode, refreshLayout, recyclerView);
    }
    // For example, a layout lacking copy_logistic_code passes four lookups, breaks on the fifth,
    // and the message names copy_logistic_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
