/*
 * Maps status_page onto typed fields. The LinearLayout root holds a retry button, a header wrapped
 * in a ToolbarBinding, a MyMultipleStatusView, a RecyclerView, a SmartRefreshLayout and four text
 * views. inflate creates the tree and delegates to bind, which looks the children up in
 * declaration order and passes them to the constructor. The first missing id ends bind with an
 * exception that names it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.view.MyMultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class StatusPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the first lookup in bind, so if several views are missing, the error names
   * retryButton.
   */
  @NonNull
  public final Button retryButton;

  @NonNull
  public final ToolbarBinding searchBar;

  /**
   * Found under R.id.myStatusView, not the statusView id that the list and tab layouts use.
   */
  @NonNull
  public final MyMultipleStatusView statusView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView footerText;

  public StatusPageBinding(@NonNull LinearLayout rootView, @NonNull Button retryButton,
      @NonNull ToolbarBinding searchBar, @NonNull MyMultipleStatusView statusView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView countText,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.searchBar = searchBar;
    this.statusView = statusView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching LayoutParams, while attachToRoot false makes the
    // inflater return the root itself, which bind needs.
    View root = inflater.inflate(R.layout.status_page, parent, false);
    // The root is added only when attachToParent is true, and then parent must be non-null. The
    // root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusPageBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.header;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs on the header before the status view is searched for.
      ToolbarBinding binding_searchBar = ToolbarBinding.bind(searchBar);

      id = R.id.myStatusView;
      MyMultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The text views use page-prefixed ids: pageTitleText, pageSubtitleText, pageCountText and
      // pageFooterText map to titleText, subtitleText, countText and footerText.
      id = R.id.pageTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.pageSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.pageCountText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.pageFooterText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the LinearLayout cast then throws
      // ClassCastException if the root has another type.
      return new StatusPageBinding((LinearLayout) rootView, retryButton, binding_searchBar,
          statusView, recyclerView, refreshLayout, titleText, subtitleText, countText, footerText);
    }
    // Example: with pageCountText absent, seven lookups pass, id is R.id.pageCountText at the
    // break, and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
