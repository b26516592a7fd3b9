/*
 * Binds the popup_community_catalog layout, a LinearLayout root with a text close control and a
 * RecyclerView, to final fields. inflate creates the tree and passes it to bind. bind finds
 * close_button, then catalogList, and throws naming the first one that is absent. Setting up the
 * list's adapter or layout manager is left to the caller.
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

/**
 * Holds the catalog popup of the community feed tab: its close button and the grid of categories.
 * bind fills every field or throws.
 */
public final class PopupCommunityCatalogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The close control is a TextView here, unlike the ImageView close buttons in the other
   * bindings.
   */
  @NonNull
  public final TextView closeButton;

  @NonNull
  public final RecyclerView catalogList;

  public PopupCommunityCatalogBinding(@NonNull LinearLayout rootView, @NonNull TextView closeButton, @NonNull RecyclerView catalogList) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.catalogList = catalogList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommunityCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommunityCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_community_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommunityCatalogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The resource id keeps camel case, so the field name and the id are the same word.
      id = R.id.catalogList;
      RecyclerView catalogList = ViewBindings.findChildViewById(rootView, id);
      if (catalogList == null) {
        break missingId;
      }

      // Both children are found before the root is cast; a root that is not a LinearLayout fails
      // only at this point.
      return new PopupCommunityCatalogBinding((LinearLayout) rootView, closeButton, catalogList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
