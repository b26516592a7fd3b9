/*
 * Binds the welfare_catalog layout: a LinearLayout root with a MultipleStatusView for load states,
 * a RecyclerView, and an included title bar exposed as a HomeTitleBarBinding. inflate defers to
 * bind, which finds the state layout, the list and the title bar in that order. The order of
 * assignments in the constructor has no effect, because every field is final and set once before
 * the binding is returned.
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

import com.android.solove.yuncang.R;
import app.databinding.HomeTitleBarBinding;
import com.classic.common.MultipleStatusView;

/**
 * Holds the welfare catalog: title bar, state layout and list. bind fills every field or throws.
 */
public final class WelfareCatalogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MultipleStatusView stateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The included home title bar as its own binding, so its children are reached through it rather
   * than through this class.
   */
  @NonNull
  public final HomeTitleBarBinding toolbar;

  public WelfareCatalogBinding(@NonNull LinearLayout rootView, @NonNull MultipleStatusView stateLayout, @NonNull RecyclerView recyclerView, @NonNull HomeTitleBarBinding toolbar) {
    this.toolbar = toolbar;
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelfareCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.welfare_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfareCatalogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.state_layout;
      MultipleStatusView stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // recycler_view is found anywhere under rootView, including inside state_layout if the
      // layout nests it there.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.toolbar;
      // Looked up as a plain View and then wrapped by HomeTitleBarBinding.bind with that view as
      // its root, so the title bar's children are resolved within the include only.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      HomeTitleBarBinding toolbar = HomeTitleBarBinding.bind(toolbarView);

      return new WelfareCatalogBinding((LinearLayout) rootView, stateLayout, recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
