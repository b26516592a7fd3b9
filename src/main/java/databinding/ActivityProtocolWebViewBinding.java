/*
 * Turns the protocol web view layout into one object that holds its title bar binding, progress
 * bar and web view. inflate builds the tree and hands the root to bind. bind checks the three ids
 * in order, binding the title bar subtree first, and constructs the holder only once all three are
 * found.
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

import com.android.solove.yuncang.R;
import app.databinding.TitleBarPlainBinding;
import com.ycbjie.webviewlib.wv.X5WvWebView;

/**
 * Holds the protocol web page, its title bar and load progress. bind fills every field or throws.
 */
public final class ActivityProtocolWebViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBarPlainBinding titleBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final X5WvWebView webView;

  public ActivityProtocolWebViewBinding(@NonNull LinearLayout rootView, @NonNull TitleBarPlainBinding titleBar, @NonNull ProgressBar progressBar, @NonNull X5WvWebView webView) {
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
  public static ActivityProtocolWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed so the inflater does not attach. Attaching is done by hand below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_protocol_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtocolWebViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Any failure inside this nested bind propagates before progress_bar or web_view are looked
      // up.
      TitleBarPlainBinding binding_titleBar = TitleBarPlainBinding.bind(titleBar);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The lookup is generic in its return type. A view of another class under web_view therefore
      // fails at this assignment with ClassCastException, rather than breaking out to the
      // missing-id error.
      X5WvWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // This is the only line that builds the holder; every earlier break leads to the throw
      // below.
      return new ActivityProtocolWebViewBinding((LinearLayout) rootView, binding_titleBar, progressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
