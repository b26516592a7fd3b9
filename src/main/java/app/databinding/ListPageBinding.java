/*
 * Gives typed access to the views of the list_page layout, so callers reach each child through a
 * field instead of repeated id lookups. A binding comes either from inflate, which builds the
 * layout and passes its root on to bind, or from bind alone on a view tree that already exists.
 * bind looks up every required child in a fixed order and stops at the first absent one, throwing
 * with that id's resource name. When all children are found, it hands them to the constructor,
 * which only stores them in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.view.MyMultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable once built: every field is final and assigned exactly once by the constructor.
 */
public final class ListPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button submitButton;

  /**
   * Nested binding for the included title bar, built from the included root view rather than kept
   * as a raw view.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final MyMultipleStatusView statusView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Filled from the layout id pageRecyclerView, not an id named recyclerView; listView is a
   * second, separate RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from the layout id pageTitleText.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Filled from the layout id pageCountText.
   */
  @NonNull
  public final TextView countText;

  /**
   * Stores the references as given, with no lookups or null checks; bind is the path that
   * guarantees each argument was found.
   */
  public ListPageBinding(@NonNull LinearLayout rootLayout, @NonNull Button submitButton,
      @NonNull TitleBarBinding titleBar, @NonNull ImageView emptyImage,
      @NonNull MyMultipleStatusView statusView, @NonNull RecyclerView listView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView countText) {
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    this.titleBar = titleBar;
    this.emptyImage = emptyImage;
    this.statusView = statusView;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ListPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to the parent while
    // leaving attachment to the next step; attachToParent set to true needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.list_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each break jumps past the return to the code after this block, with id still holding the id
    // whose lookup just failed. For example, if submitButton and titleBar are found but emptyImage
    // is not, id equals R.id.emptyImage when the message is built.
    missingId: {
      id = R.id.submitButton;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself.
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.statusView;
      MyMultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.pageRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.pageTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.pageCountText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The root of the bound tree must be a LinearLayout; any other type throws
      // ClassCastException here, after all children were found.
      return new ListPageBinding((LinearLayout) rootView, submitButton, binding_titleBar,
          emptyImage, statusView, listView, refreshLayout, recyclerView, titleText, subtitleText,
          countText);
    }
    // The label and this local share the name missingId, which Java allows because labels have
    // their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
