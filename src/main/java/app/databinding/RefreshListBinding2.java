/*
 * Gives typed access to the views of the refresh_list2 layout, which holds an included title bar,
 * a refresh container, a list and four text views. inflate builds the layout, optionally adds it
 * to a parent, and then delegates to bind. bind looks up each child in a fixed order, throwing at
 * the first missing one with that id's name. On success it passes everything to the constructor,
 * which only stores the references.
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

import com.android.solove.yuncang.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable once built: every field is final and assigned exactly once by the constructor.
 */
public final class RefreshListBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Nested binding for the included title bar, created in bind from the view found under the id
   * titleBar.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Filled from the layout id listRecyclerView, not an id named recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView tipText;

  /**
   * Filled from the layout id listCountText.
   */
  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView footerText;

  /**
   * Stores the references as given, with no lookups or checks.
   */
  public RefreshListBinding2(@NonNull LinearLayout rootLayout, @NonNull TitleBarBinding titleBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView emptyText, @NonNull TextView tipText, @NonNull TextView countText,
      @NonNull TextView footerText) {
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.tipText = tipText;
    this.countText = countText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps it detached; attachToParent set to true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.refresh_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Seven lookups run in order, and a break leaves id holding the failed one. For example, if
    // titleBar and refreshLayout are found but listRecyclerView is not, the message names
    // listRecyclerView.
    missingId: {
      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The included view is turned into its own binding right after it is found, so the
      // constructor receives the binding and not the raw view.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.listRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.listCountText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root of the bound tree must be a LinearLayout, or this cast throws ClassCastException.
      return new RefreshListBinding2((LinearLayout) rootView, binding_titleBar, refreshLayout,
          recyclerView, emptyText, tipText, countText, footerText);
    }
    // Converts the last attempted id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
