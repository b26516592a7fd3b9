/*
 * Binds a detail layout rooted in a FrameLayout and exposes thirteen child views: content and
 * container layouts, a circular avatar and two images, an info panel, rich text, a list, four text
 * fields and a web view. inflate builds the view tree and hands it to bind. bind looks up each
 * child in a fixed order and builds the binding only when all of them are found. A missing child
 * stops the lookups at that point and raises a NullPointerException carrying that child's resource
 * name, so the first absent view in that order is the one reported.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.view.CircleImageView;
import com.android.solove.yuncang.view.RichTextView;
import com.tencent.smtt.sdk.WebView;

/**
 * Every field is final and set once in the constructor, so the references never change after
 * construction.
 */
public final class ProductDetailBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout infoPanel;

  @NonNull
  public final RichTextView richText;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView count;

  /**
   * Typed as the web view from the imported SDK rather than the platform's android.webkit.WebView,
   * so code using this field works with that SDK's API.
   */
  @NonNull
  public final WebView webView;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees none of them
   * is null.
   */
  public ProductDetailBinding2(@NonNull FrameLayout rootView, @NonNull ConstraintLayout content,
      @NonNull FrameLayout container, @NonNull CircleImageView avatar, @NonNull ImageView image,
      @NonNull ImageView icon, @NonNull LinearLayout infoPanel, @NonNull RichTextView richText,
      @NonNull RecyclerView list, @NonNull TextView name, @NonNull TextView price,
      @NonNull TextView date, @NonNull TextView count, @NonNull WebView webView) {
    this.rootView = rootView;
    this.content = content;
    this.container = container;
    this.avatar = avatar;
    this.image = image;
    this.icon = icon;
    this.infoPanel = infoPanel;
    this.richText = richText;
    this.list = list;
    this.name = name;
    this.price = price;
    this.date = date;
    this.count = count;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached below, and only on request. A
    // true flag with a null parent fails on addView.
    View root = inflater.inflate(2131558486, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id before it searches, so at any break id names exactly the view that was
      // not found. With content and container present but the avatar absent, the message names the
      // avatar's id and the remaining ten views are never searched.
      id = 2131362053;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = 2131362425;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362524;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131362525;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131362666;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131362779;
      LinearLayout infoPanel = ViewBindings.findChildViewById(rootView, id);
      if (infoPanel == null) {
        break missingId;
      }

      id = 2131363121;
      RichTextView richText = ViewBindings.findChildViewById(rootView, id);
      if (richText == null) {
        break missingId;
      }

      id = 2131363260;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = 2131363500;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = 2131363608;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = 2131364181;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = 2131364191;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = 2131364552;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new ProductDetailBinding2((FrameLayout) rootView, content, container, avatar, image,
          icon, infoPanel, richText, list, name, price, date, count, webView);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
