/*
 * Wraps the sign privacy dialog in a holder of its LinearLayout root and three children: a confirm
 * text, a close image and a RichTextView field named webView. inflate builds the tree from
 * dialog_sign_privacy. bind looks up the three ids in order and builds the holder only when all of
 * them are found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.view.RichTextView;

/**
 * Holds the views of the sign privacy dialog. bind fills every field or throws.
 */
public final class DialogSignPrivacyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared as RichTextView, so the view under web_view must be that class or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final RichTextView webView;

  /**
   * Stores the four references without checking them.
   */
  public DialogSignPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvConfirm, @NonNull ImageView ivClose, @NonNull RichTextView webView) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.ivClose = ivClose;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as a null parent and no attaching.
   */
  @NonNull
  public static DialogSignPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always detached, so bind sees this layout's root; adding to parent is done explicitly and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sign_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignPrivacyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // With tv_confirm and web_view both absent, tv_confirm is reported because it is looked up
    // first.
    missingId: {
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.web_view;
      RichTextView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout.
      return new DialogSignPrivacyBinding((LinearLayout) rootView, tvConfirm, ivClose, webView);
    }
    // Names the first id in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
