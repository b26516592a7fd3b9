/*
 * Binds a list layout rooted in a LinearLayout made up of a toolbar header, a status view, a
 * refresh layout and a RecyclerView. bind finds the header view and wraps it in a ToolbarBinding,
 * then finds the other three views in order. It returns a binding only when all are present and
 * otherwise throws with the first missing view's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.view.MyMultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListWithHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as ToolbarBinding, so the header's children are reached through that binding rather than
   * looked up here.
   */
  @NonNull
  public final ToolbarBinding header;

  @NonNull
  public final MyMultipleStatusView statusView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView list;

  public RefreshListWithHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding header, @NonNull MyMultipleStatusView statusView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.header = header;
    this.statusView = statusView;
    this.refreshLayout = refreshLayout;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached below, and only on request. A
    // true flag with a null parent fails on addView.
    View root = inflater.inflate(2131558622, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListWithHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362497;
      // Found as a plain View, because its contents are resolved by ToolbarBinding.bind on the
      // next step.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // This runs before the status, refresh and list lookups, so any failure while binding the
      // toolbar's contents comes first.
      ToolbarBinding binding_header = ToolbarBinding.bind(header);

      id = 2131362985;
      MyMultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = 2131363114;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131363248;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new RefreshListWithHeaderBinding((LinearLayout) rootView, binding_header, statusView,
          refreshLayout, list);
    }
    // id is the last one assigned. If the header, status view and refresh layout are found but the
    // list is not, the message names the list's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
