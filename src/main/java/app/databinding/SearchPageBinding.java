/*
 * Wraps the search_page layout so a screen can reach its toolbar, buttons, input field, list and
 * empty view through final fields. inflate produces the view tree and passes it to bind. bind
 * checks nine child ids in a set order and builds the object only if all of them resolve. The
 * toolbar is held as a nested binding over an included layout, built as soon as its view is found
 * and before the remaining lookups.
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
import com.android.solove.yuncang.view.EditTextWithDelete;

/**
 * Holds the views of the search page layout. bind fills every field or throws.
 */
public final class SearchPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A binding object, not a View; the toolbar's own children are reached through it.
   */
  @NonNull
  public final IncludeToolbarBackBinding toolbar;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final TextView scanButton;

  @NonNull
  public final TextView selectShipperText;

  @NonNull
  public final EditTextWithDelete expressNoInput;

  @NonNull
  public final RecyclerView shipperList;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final LinearLayout shipperLayout;

  public SearchPageBinding(@NonNull LinearLayout rootView, @NonNull IncludeToolbarBackBinding toolbar, @NonNull TextView searchButton, @NonNull TextView scanButton, @NonNull TextView selectShipperText, @NonNull EditTextWithDelete expressNoInput, @NonNull RecyclerView shipperList, @NonNull TextView emptyView, @NonNull LinearLayout inputLayout, @NonNull LinearLayout shipperLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.searchButton = searchButton;
    this.scanButton = scanButton;
    this.selectShipperText = selectShipperText;
    this.expressNoInput = expressNoInput;
    this.shipperList = shipperList;
    this.emptyView = emptyView;
    this.inputLayout = inputLayout;
    this.shipperLayout = shipperLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout parameters come from no parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the included toolbar right away means any failure inside that bind happens before
      // the other eight ids are checked.
      IncludeToolbarBackBinding binding_toolbar = IncludeToolbarBackBinding.bind(toolbar);

      id = R.id.search_button;
      TextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.scan_button;
      TextView scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.select_shipper_text;
      TextView selectShipperText = ViewBindings.findChildViewById(rootView, id);
      if (selectShipperText == null) {
        break missingId;
      }

      id = R.id.express_no_input;
      EditTextWithDelete expressNoInput = ViewBindings.findChildViewById(rootView, id);
      if (expressNoInput == null) {
        break missingId;
      }

      id = R.id.shipper_list;
      RecyclerView shipperList = ViewBindings.findChildViewById(rootView, id);
      if (shipperList == null) {
        break missingId;
      }

      // emptyView is required like the rest; a layout without it makes bind throw with empty_view
      // in the message.
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.input_layout;
      // The result is assigned to a LinearLayout, so the view with this id must be a LinearLayout
      // or subclass, or this line throws ClassCastException; the same holds for shipperLayout
      // below.
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.shipper_layout;
      LinearLayout shipperLayout = ViewBindings.findChildViewById(rootView, id);
      if (shipperLayout == null) {
        break missingId;
      }

      return new SearchPageBinding((LinearLayout) rootView, binding_toolbar, searchButton, scanButton, selectShipperText, expressNoInput, shipperList, emptyView, inputLayout, shipperLayout);
    }
    // For example, if search_button exists but scan_button does not, id was last set to
    // R.id.scan_button, so the message names scan_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
