/*
 * Binds a layout whose root is a MyMultipleStatusView wrapping a SmartRefreshLayout and a
 * RecyclerView. The root also serves as the statusView field, so only two children are searched by
 * id. Both inflate overloads end in bind, which throws for the first missing child.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.view.MyMultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StatusRefreshBinding implements ViewBinding {
  @NonNull
  public final MyMultipleStatusView rootView;

  @NonNull
  public final MyMultipleStatusView statusView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView list;

  public StatusRefreshBinding(@NonNull MyMultipleStatusView rootView,
      @NonNull MyMultipleStatusView statusView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.statusView = statusView;
    this.refreshLayout = refreshLayout;
    this.list = list;
  }

  @Override
  @NonNull
  public MyMultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558513, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusRefreshBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root is taken as statusView with no lookup, so a root of another type fails here with
      // ClassCastException. No break can occur before id is first assigned below, so the exception
      // code always has an id to report.
      MyMultipleStatusView statusView = (MyMultipleStatusView) rootView;

      // Only the refresh layout and the list are required children. If either is missing, id names
      // it in the exception.
      id = 2131363114;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131363248;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // rootView and statusView are passed as the same object.
      return new StatusRefreshBinding((MyMultipleStatusView) rootView, statusView, refreshLayout,
          list);
    }
    // The numeric id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
