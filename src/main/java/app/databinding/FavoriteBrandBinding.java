/*
 * Binds the favorite_brand layout. bind finds the included toolbar, a status view, a refresh
 * layout and a recycler view, and keeps them in final fields with the root as a LinearLayout. The
 * toolbar is kept as its own binding, built from the found view, rather than as a raw view.
 * Reaching any of these views needs no lookup after bind or inflate returns.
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
import databinding.LayoutBackButtonTitleBinding;
import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the favourite brands list. bind fills every field or throws.
 */
public final class FavoriteBrandBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MultipleStatusView stateLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutBackButtonTitleBinding toolbar;

  public FavoriteBrandBinding(@NonNull LinearLayout rootView, @NonNull MultipleStatusView stateLayout, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull LayoutBackButtonTitleBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.stateLayout = stateLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot turn the root element's layout_ attributes into layout
   * parameters, so they are dropped.
   */
  @NonNull
  public static FavoriteBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout parameters during inflation. When attachToParent is true, addView is
   * called on it, so it must be non-null.
   */
  @NonNull
  public static FavoriteBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.favorite_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteBrandBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked. If the included layout is
      // incomplete, that call throws, and state_layout and the later ids are never looked up.
      LayoutBackButtonTitleBinding binding_toolbar = LayoutBackButtonTitleBinding.bind(toolbar);

      id = R.id.state_layout;
      // A view under state_layout that is not a MultipleStatusView makes this assignment throw
      // ClassCastException instead of breaking out.
      MultipleStatusView stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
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

      // The cast to LinearLayout comes last, after every child lookup has passed.
      return new FavoriteBrandBinding((LinearLayout) rootView, stateLayout, refreshLayout, recyclerView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
