/*
 * Turns the customer service layout into one object that holds its toolbar binding and web view.
 * inflate builds the tree and passes the root to bind. bind requires both ids, binds the toolbar
 * subtree first, and constructs the holder only when both are present.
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
import com.ycbjie.webviewlib.wv.X5WvWebView;

/**
 * Holds the customer service page: title bar and its web view. bind fills every field or throws.
 */
public final class ActivityQiyuServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final X5WvWebView webView;

  @NonNull
  public final LayoutBackTitleTextBinding toolbar;

  /**
   * Here the web view comes before the toolbar, unlike in bind's lookup order. The two types
   * differ, so a call with them swapped does not compile.
   */
  public ActivityQiyuServiceBinding(@NonNull LinearLayout rootView, @NonNull X5WvWebView webView, @NonNull LayoutBackTitleTextBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQiyuServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQiyuServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added afterwards, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_qiyu_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQiyuServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutBackTitleTextBinding binding_toolbar = LayoutBackTitleTextBinding.bind(toolbar);

      id = R.id.web_view;
      X5WvWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityQiyuServiceBinding((LinearLayout) rootView, webView, binding_toolbar);
    }
    // If web_view is missing, id still holds that id from the last assignment, so the message ends
    // in id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
