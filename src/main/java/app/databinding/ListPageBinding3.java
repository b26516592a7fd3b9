/*
 * Wraps a list page made of a title bar, a status view, a pull-to-refresh container and a
 * RecyclerView under a LinearLayout root. inflate creates the tree and passes it to bind. bind
 * finds each child in a fixed order and turns the title bar's view into its own nested
 * ToolbarBinding, so that part is reached through a second binding object. Any missing child ends
 * the lookups with a NullPointerException naming its id.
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

public final class ListPageBinding3 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Not a view but a nested binding, built by ToolbarBinding.bind from the child view that carries
   * the title bar id; its own children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding titleBar;

  @NonNull
  public final MyMultipleStatusView statusView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public ListPageBinding3(@NonNull LinearLayout rootView, @NonNull ToolbarBinding titleBar,
      @NonNull MyMultipleStatusView statusView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.statusView = statusView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPageBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPageBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with false keeps the layout root as the value passed to
    // bind; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(2131558496, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPageBinding3 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = 2131362497;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the later lookups run, so
      // any exception ToolbarBinding.bind raises surfaces here rather than reaching the throw
      // below.
      ToolbarBinding binding_titleBar = ToolbarBinding.bind(titleBar);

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
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout.
      return new ListPageBinding3((LinearLayout) rootView, binding_titleBar, statusView,
          refreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
