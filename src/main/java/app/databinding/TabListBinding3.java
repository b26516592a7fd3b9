/*
 * Binds the tab_list_view layout, a LinearLayout root holding a CommonTabLayout, an included
 * sub-layout, a SmartRefreshLayout and two RecyclerViews. inflate creates the root and calls bind.
 * bind finds each child in order, wraps the included view in an IncludeBinding, and throws with
 * the first id it cannot find.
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

import com.android.solove.yuncang.R;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class TabListBinding3 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Binding for the included view, built in bind from the view with id include.
   */
  @NonNull
  public final IncludeBinding include;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Filled from the view with id rv3.
   */
  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final CommonTabLayout tab;

  /**
   * tab is the second parameter although its field is declared last; rv and rv2 share a type, so
   * swapping them still compiles.
   */
  public TabListBinding3(@NonNull LinearLayout rootView, @NonNull CommonTabLayout tab,
      @NonNull IncludeBinding include, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv, @NonNull RecyclerView rv2) {
    this.rootView = rootView;
    this.include = include;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.rv2 = rv2;
    this.tab = tab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabListBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the root itself; attaching is done by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabListBinding3 bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.tab;
      CommonTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // missingId covers only whether the include view is present; if IncludeBinding.bind throws,
      // this method exits without reaching the error below.
      IncludeBinding binding_include = IncludeBinding.bind(include);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv3;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      return new TabListBinding3((LinearLayout) rootView, tab, binding_include, refreshLayout, rv,
          rv2);
    }
    // id names the last lookup tried, e.g. R.id.rv3 when the view for rv2 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
