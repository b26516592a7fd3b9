/*
 * Turns the simple web view layout into one object that holds its title bar binding, progress bar
 * and platform WebView. inflate creates the tree and passes the root to bind. bind checks three
 * ids in order, binds the title bar subtree first, and calls the constructor only when all three
 * are found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import app.databinding.TitleBarPlainBinding;

/**
 * Holds the simple web page: its title bar, load progress and web view. bind fills every field or
 * throws.
 */
public final class ActivitySimpleWebviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBarPlainBinding titleBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * References are stored as given and nothing here checks them, so callers that build the holder
   * directly must pass real views.
   */
  public ActivitySimpleWebviewBinding(@NonNull LinearLayout rootView, @NonNull TitleBarPlainBinding titleBar, @NonNull ProgressBar progressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the code below, so the inflater only reads layout params from parent.
    // If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_simple_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarPlainBinding binding_titleBar = TitleBarPlainBinding.bind(titleBar);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      // Because the lookup is generic, a view of another class under web_view fails at this
      // assignment with ClassCastException rather than breaking out.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivitySimpleWebviewBinding((LinearLayout) rootView, binding_titleBar, progressBar, webView);
    }
    // If progress_bar is absent, id holds it at the break and the message ends in id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
