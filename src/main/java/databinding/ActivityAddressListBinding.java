/*
 * Gives the address list screen typed access to an image view, a button, a status view, a refresh
 * layout, a recycler view and the included search header, the last held as its own
 * LayoutAddressSearchBinding. Both inflate overloads end in bind, which resolves header first,
 * then image_view, button, status_view, refresh_layout and recycler_view, and needs the root to be
 * a LinearLayout. Instances keep only these final references.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the address list: search header, add button, and the refreshable list inside its status
 * view. bind fills every field or throws.
 */
public final class ActivityAddressListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button button;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not a view but a binding over the included header, so the header's inner views are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutAddressSearchBinding header;

  /**
   * header is the last parameter although bind finds it first; direct callers must follow this
   * parameter order, not the lookup order.
   */
  public ActivityAddressListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull Button button, @NonNull MultipleStatusView statusView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull LayoutAddressSearchBinding header) {
    this.rootView = rootView;
    this.header = header;
    this.imageView = imageView;
    this.button = button;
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
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only shapes layout params; addView does the attaching, which is why a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Bound as soon as the header view is found; an exception from the nested bind propagates
      // unchanged, before image_view or any later id is checked.
      LayoutAddressSearchBinding binding_header = LayoutAddressSearchBinding.bind(header);

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.status_view;
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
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

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new ActivityAddressListBinding((LinearLayout) rootView, imageView, button, statusView, refreshLayout, recyclerView, binding_header);
    }
    // If button and recycler_view are both absent, button is checked earlier, so the message names
    // button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
