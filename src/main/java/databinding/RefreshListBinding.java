/*
 * Turns the refresh_list_logistics layout into an object holding a toolbar binding, a status
 * container, a refresh layout and a list. Both inflate overloads end in bind, which checks
 * toolbar, content, refresh and list in that order. The toolbar is bound through
 * IncludeToolbarButtonBinding.bind as soon as its root is found, before the remaining lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.IncludeToolbarButtonBinding;
import com.android.solove.yuncang.R;
import com.android.solove.yuncang.view.MyMultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of the refresh list layout. bind fills every field or throws.
 */
public final class RefreshListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A binding for the included toolbar rather than a view; reach the toolbar's children through
   * its fields.
   */
  @NonNull
  public final IncludeToolbarButtonBinding toolbar;

  @NonNull
  public final MyMultipleStatusView content;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView list;

  public RefreshListBinding(@NonNull LinearLayout rootView, @NonNull IncludeToolbarButtonBinding toolbar, @NonNull MyMultipleStatusView content, @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.content = content;
    this.refresh = refresh;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflated layout is refresh_list_logistics; attach false returns that root so bind
    // receives it, and addView attaches afterwards when a non-null parent is given.
    View root = inflater.inflate(R.layout.refresh_list_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before content is looked up, so anything this call raises surfaces before a missing
      // content, refresh or list is reported.
      IncludeToolbarButtonBinding binding_toolbar = IncludeToolbarButtonBinding.bind(toolbar);

      id = R.id.content;
      MyMultipleStatusView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Last lookup: if refresh and list are both missing, the break at refresh fires and the
      // error names refresh.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; a root that is not one throws ClassCastException.
      return new RefreshListBinding((LinearLayout) rootView, binding_toolbar, content, refresh, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
