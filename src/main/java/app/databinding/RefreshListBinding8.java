/*
 * Binds a list layout rooted in a LinearLayout made up of a search-bar header, a status view, a
 * refresh layout and a RecyclerView. bind first finds the header view and wraps it in its own
 * SearchBarBinding, then finds the other three views in order. The binding is built only when
 * every lookup succeeds; otherwise bind throws, naming the first missing id.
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

public final class RefreshListBinding8 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Exposed as a SearchBarBinding rather than a View, so the header's own children are reached
   * through that binding's fields.
   */
  @NonNull
  public final SearchBarBinding header;

  @NonNull
  public final MyMultipleStatusView statusView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView list;

  public RefreshListBinding8(@NonNull LinearLayout rootView, @NonNull SearchBarBinding header,
      @NonNull MyMultipleStatusView statusView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView list) {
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
  public static RefreshListBinding8 inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding8 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(2131558514, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding8 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362497;
      // Looked up as a plain View because its children are resolved by SearchBarBinding, not here.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // This runs before the status, refresh and list lookups, so any failure inside
      // SearchBarBinding.bind surfaces ahead of a missing view further down.
      SearchBarBinding binding_header = SearchBarBinding.bind(header);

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
      return new RefreshListBinding8((LinearLayout) rootView, binding_header, statusView,
          refreshLayout, list);
    }
    // id holds the last id assigned before the break. For example, when only the refresh layout is
    // missing, the message names the refresh layout's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
