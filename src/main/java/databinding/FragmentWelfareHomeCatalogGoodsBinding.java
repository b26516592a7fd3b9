/*
 * Inflates fragment_welfare_home_catalog_goods, or wraps a view already inflated from it, and
 * exposes its refresh layout, goods list and empty view. Both inflate overloads end in bind. bind
 * resolves the three children by the ids srl_goods, rv_goods and ll_empty under the root
 * LinearLayout and throws NullPointerException naming the first missing one.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the goods of one welfare home catalog. bind fills every field or throws.
 */
public final class FragmentWelfareHomeCatalogGoodsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under srl_goods rather than refresh_layout; renaming either the id or this field means
   * changing bind as well.
   */
  @NonNull
  public final SmartRefreshLayout srlGoods;

  @NonNull
  public final RecyclerView rvGoods;

  /**
   * bind requires it even though the list exists too; it does not check visibility.
   */
  @NonNull
  public final LinearLayout llEmpty;

  public FragmentWelfareHomeCatalogGoodsBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout srlGoods, @NonNull RecyclerView rvGoods, @NonNull LinearLayout llEmpty) {
    this.rootView = rootView;
    this.srlGoods = srlGoods;
    this.rvGoods = rvGoods;
    this.llEmpty = llEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelfareHomeCatalogGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelfareHomeCatalogGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params; the addView below attaches when asked, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_welfare_home_catalog_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelfareHomeCatalogGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Refresh layout, list, then empty view; the first null ends the block, so only that id is
    // named.
    missingId: {
      id = R.id.srl_goods;
      SmartRefreshLayout srlGoods = ViewBindings.findChildViewById(rootView, id);
      if (srlGoods == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's top view is not a LinearLayout.
      return new FragmentWelfareHomeCatalogGoodsBinding((LinearLayout) rootView, srlGoods, rvGoods, llEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
