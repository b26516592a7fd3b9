/*
 * Binds the activity_write_logistics_selecting layout. bind finds two included layouts, the
 * toolbar and the search bar, and wraps them in IncludeTitleBackBinding and
 * IncludeSearchEtBinding. It also finds two RecyclerViews and a SideBar by id, then builds the
 * object in lookup order. getRoot returns the outer LinearLayout that inflate created. A missing
 * id ends bind with a NullPointerException naming the first one absent.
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
import com.android.solove.yuncang.view.SideBar;

/**
 * Holds the views of the write logistics selecting screen. bind fills every field or throws.
 */
public final class ActivityWriteLogisticsSelectingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IncludeTitleBackBinding toolbar;

  @NonNull
  public final IncludeSearchEtBinding searchBar;

  @NonNull
  public final RecyclerView rvCompany;

  @NonNull
  public final SideBar sideBar;

  /**
   * rvCompany and rvSearchResult share the same type, so only their ids in bind keep them apart.
   * Swapping them in the constructor call would still compile.
   */
  @NonNull
  public final RecyclerView rvSearchResult;

  public ActivityWriteLogisticsSelectingBinding(@NonNull LinearLayout rootView, @NonNull IncludeTitleBackBinding toolbar, @NonNull IncludeSearchEtBinding searchBar, @NonNull RecyclerView rvCompany, @NonNull SideBar sideBar, @NonNull RecyclerView rvSearchResult) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.searchBar = searchBar;
    this.rvCompany = rvCompany;
    this.sideBar = sideBar;
    this.rvSearchResult = rvSearchResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteLogisticsSelectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteLogisticsSelectingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes parent only so layout params are generated, always with attach set to false. bind
    // therefore gets the layout root, and a true attachToParent needs a non-null parent for the
    // addView that follows.
    View root = inflater.inflate(R.layout.activity_write_logistics_selecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds both includes as soon as each is found, so their nested bind calls run before the
   * RecyclerView and SideBar lookups. If one of those later lookups fails, the nested bindings are
   * discarded.
   */
  @NonNull
  public static ActivityWriteLogisticsSelectingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeTitleBackBinding binding_toolbar = IncludeTitleBackBinding.bind(toolbar);

      id = R.id.search_bar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // Reached only after the null check on search_bar, so IncludeSearchEtBinding.bind never
      // receives null.
      IncludeSearchEtBinding binding_searchBar = IncludeSearchEtBinding.bind(searchBar);

      id = R.id.rv_company;
      RecyclerView rvCompany = ViewBindings.findChildViewById(rootView, id);
      if (rvCompany == null) {
        break missingId;
      }

      id = R.id.side_bar;
      // Assigned to the declared SideBar type. If the view under side_bar is of another class, the
      // failure is a ClassCastException, not the missing-view error.
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      // Only reached when all five lookups succeed. The root must be a LinearLayout for this cast
      // to pass.
      return new ActivityWriteLogisticsSelectingBinding((LinearLayout) rootView, binding_toolbar, binding_searchBar, rvCompany, sideBar, rvSearchResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
