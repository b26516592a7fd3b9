/*
 * Wraps the norvo_vio_detail layout: a time text, a type text, a WebView for the content and an
 * included toolbar, under a LinearLayout root. Both inflate forms end in bind. bind looks up the
 * time, type, web view and title bar in that order, then wraps the title bar view in a
 * HomeToolbarBinding before building the holder.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.tencent.smtt.sdk.WebView;

/**
 * Holds a company message: title bar, time, type and content. bind fills every field or throws.
 */
public final class NorvoVioDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * This is the com.tencent.smtt.sdk WebView, not android.webkit.WebView. Its API comes from that
   * SDK, and the layout must declare that class or the lookup throws ClassCastException.
   */
  @NonNull
  public final WebView webView;

  /**
   * Nested binding for the included toolbar. The constructor assigns it first, but the order has
   * no effect because each final field is set exactly once.
   */
  @NonNull
  public final HomeToolbarBinding titleBar;

  public NorvoVioDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull WebView webView, @NonNull HomeToolbarBinding titleBar) {
    this.titleBar = titleBar;
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorvoVioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorvoVioDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by a separate addView, so a true attachToParent with a null parent throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.norvo_vio_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorvoVioDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }
      id = R.id.title_bar;
      // Found as a plain View because it is the root of an included layout;
      // HomeToolbarBinding.bind resolves what lies inside it.
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      // Called last, after the web view lookup. An exception from this nested bind therefore means
      // the three direct views were all present.
      HomeToolbarBinding titleBar = HomeToolbarBinding.bind(titleBarView);

      // The root cast assumes a LinearLayout and throws ClassCastException for any other root
      // type.
      return new NorvoVioDetailBinding((LinearLayout) rootView, tvTime, tvType, webView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
