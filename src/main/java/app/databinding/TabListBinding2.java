/*
 * Binds a LinearLayout-rooted screen with a CommonTabLayout, an included search bar, an image, a
 * MultipleStatusView, a SmartRefreshLayout and a RecyclerView. inflate creates the tree from a
 * fixed layout resource. bind fetches the six children by id in order and wraps the included
 * header in its own SearchBarBinding. It builds the binding only when every lookup succeeds, and a
 * missing child ends in a NullPointerException naming its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class TabListBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * A nested binding, not a view: its root is the view found under the header's id, and its
   * children are reached through it.
   */
  @NonNull
  public final SearchBarBinding headerBinding;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public TabListBinding2(@NonNull LinearLayout rootView, @NonNull CommonTabLayout tabLayout,
      @NonNull SearchBarBinding headerBinding, @NonNull ImageView imageView,
      @NonNull MultipleStatusView statusView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.headerBinding = headerBinding;
    this.imageView = imageView;
    this.statusView = statusView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, leaving it to the caller to decide where the root
   * goes.
   */
  @NonNull
  public static TabListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558494, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabListBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131362200;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131362497;
      // Looked up as a plain View because only its nested binding is kept; SearchBarBinding.bind
      // runs only after this null check passes.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      SearchBarBinding binding_header = SearchBarBinding.bind(header);

      id = 2131362525;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362985;
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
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

      // binding_header is passed in place of the raw header view.
      return new TabListBinding2((LinearLayout) rootView, tabLayout, binding_header, imageView,
          statusView, refreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
