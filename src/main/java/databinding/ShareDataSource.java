/*
 * Binds the share_data_source layout: a LinearLayout root holding an included toolbar, a
 * ProgressBar and an X5WvWebView. bind finds the toolbar view and wraps it in
 * ToolbarBackTitleBinding before looking up the other two. It builds the binding only when every
 * lookup succeeded. A missing view makes bind throw a NullPointerException naming the id that was
 * not found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.ToolbarBackTitleBinding;
import com.android.solove.yuncang.R;
import com.ycbjie.webviewlib.wv.X5WvWebView;

/**
 * Holds the user info collection page: title bar, loading progress and the web view. bind fills
 * every field or throws.
 */
public final class ShareDataSource implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A binding for the included toolbar layout rather than a view; its root is the view with id
   * toolbar.
   */
  @NonNull
  public final ToolbarBackTitleBinding toolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final X5WvWebView webView;

  public ShareDataSource(@NonNull LinearLayout rootView, @NonNull ToolbarBackTitleBinding toolbar, @NonNull ProgressBar progressBar, @NonNull X5WvWebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDataSource inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDataSource inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Returns the inflated root, not parent, because attachToRoot is false; addView below does any
    // attaching, and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.share_data_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDataSource bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped before progress_bar and web_view are looked up, so anything
      // ToolbarBackTitleBinding.bind throws comes ahead of the checks for those two.
      ToolbarBackTitleBinding binding_toolbar = ToolbarBackTitleBinding.bind(toolbar);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      // web_view must resolve to an X5WvWebView; another type under this id throws
      // ClassCastException at this assignment.
      X5WvWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // binding_toolbar is stored instead of the raw toolbar view, so callers reach the toolbar's
      // children through that binding.
      return new ShareDataSource((LinearLayout) rootView, binding_toolbar, progressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
