/*
 * Wraps the cloud_store_history_order layout. It holds a plain title bar as a nested binding, date
 * and type filter rows with their labels, and a list area made of a MultipleStatusView, a
 * SmartRefreshLayout and a RecyclerView. inflate ends in bind, which resolves each piece by id in
 * a fixed order and stops at the first absent one. The constructor only stores what it receives,
 * and loading, refreshing and filtering are driven through these fields by the code using the
 * binding.
 */
package app.databinding;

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
import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the cloud store's history orders with date and type filters. bind fills every field or
 * throws.
 */
public final class CloudStoreHistoryOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as TitleBarPlainBinding rather than a View. bind builds it from the view with id
   * toolbar.
   */
  @NonNull
  public final TitleBarPlainBinding toolbar;

  /**
   * dateLayout and tvDate are looked up separately from the root. bind only requires tv_date to
   * sit somewhere below the root, not necessarily inside date_layout.
   */
  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final TextView tvType;

  /**
   * load_layout, refresh_layout and recycler_view are each required and found independently. bind
   * does not check how they are nested.
   */
  @NonNull
  public final MultipleStatusView loadLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public CloudStoreHistoryOrderBinding(@NonNull LinearLayout rootView, @NonNull TitleBarPlainBinding toolbar, @NonNull LinearLayout dateLayout, @NonNull TextView tvDate, @NonNull LinearLayout typeLayout, @NonNull TextView tvType, @NonNull MultipleStatusView loadLayout, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.dateLayout = dateLayout;
    this.tvDate = tvDate;
    this.typeLayout = typeLayout;
    this.tvType = tvType;
    this.loadLayout = loadLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudStoreHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout params to the root. attachToParent true needs a non-null parent,
   * since addView is called on it.
   */
  @NonNull
  public static CloudStoreHistoryOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.cloud_store_history_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudStoreHistoryOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind happens right after its view is found and before date_layout is searched,
      // so it runs even if a later lookup fails.
      TitleBarPlainBinding binding_toolbar = TitleBarPlainBinding.bind(toolbar);

      id = R.id.date_layout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.type_layout;
      LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.load_layout;
      MultipleStatusView loadLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadLayout == null) {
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

      // The cast requires a LinearLayout root. The arguments follow the constructor order, which
      // matches the lookup order.
      return new CloudStoreHistoryOrderBinding((LinearLayout) rootView, binding_toolbar, dateLayout, tvDate, typeLayout, tvType, loadLayout, refreshLayout, recyclerView);
    }
    // id names the first lookup that came back null, and getResourceName gives its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
