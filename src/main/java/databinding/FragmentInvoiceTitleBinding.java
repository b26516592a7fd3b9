/*
 * Inflates fragment_invoice_title, or wraps a view already inflated from it, and exposes its
 * refresh layout, the rv_list list and the add view. Both inflate overloads end in bind. bind
 * looks the three children up by id under the root LinearLayout and throws NullPointerException
 * naming the first id it cannot find.
 */
package databinding;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the invoice title list: the refreshable list and the add button. bind fills every field or
 * throws.
 */
public final class FragmentInvoiceTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Found under the id rv_list, not recycler_view as in the other list layouts.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * Typed as TextView; a view of another type under btn_add throws ClassCastException during
   * lookup.
   */
  @NonNull
  public final TextView btnAdd;

  public FragmentInvoiceTitleBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList, @NonNull TextView btnAdd) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.btnAdd = btnAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false here; parent only shapes the layout params, and the addView below
    // attaches when asked, needing a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invoice_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Checks refresh layout, list, then add view; the first null stops the block, so only that id
    // reaches the error.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's top view is not a LinearLayout.
      return new FragmentInvoiceTitleBinding((LinearLayout) rootView, refreshLayout, rvList, btnAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
