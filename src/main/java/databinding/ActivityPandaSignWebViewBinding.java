/*
 * Binds the activity_panda_sign_web_view layout to two typed fields: the title bar, wrapped in its
 * own button-bar binding, and the X5WvWebView. Either inflate overload inflates the layout and
 * passes the root to bind. bind looks up title_bar and then web_view, and throws naming the first
 * one that is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import app.databinding.TitleBarButtonBinding;
import com.ycbjie.webviewlib.wv.X5WvWebView;

/**
 * Holds the signing web page and its title bar. bind fills every field or throws.
 */
public final class ActivityPandaSignWebViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBarButtonBinding titleBar;

  @NonNull
  public final X5WvWebView webView;

  public ActivityPandaSignWebViewBinding(@NonNull LinearLayout rootView, @NonNull TitleBarButtonBinding titleBar, @NonNull X5WvWebView webView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPandaSignWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPandaSignWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false: parent only supplies layout params, and addView below attaches, so
    // bind receives the layout root.
    View root = inflater.inflate(R.layout.activity_panda_sign_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPandaSignWebViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Built before web_view is searched, so anything this throws leaves web_view unchecked.
      TitleBarButtonBinding binding_titleBar = TitleBarButtonBinding.bind(titleBar);

      id = R.id.web_view;
      X5WvWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException instead of the
      // missing-view error.
      return new ActivityPandaSignWebViewBinding((LinearLayout) rootView, binding_titleBar, webView);
    }
    // If web_view is absent, id still holds R.id.web_view, and the message ends in id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
