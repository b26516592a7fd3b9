/*
 * Holds typed references to a banner layout's image and its enclosing layout, so callers need no
 * repeated findViewById calls. inflate builds the view tree from its layout resource and hands the
 * root to bind; bind checks for the one required image child and builds the holder. bind can also
 * be called on a tree inflated elsewhere, as long as its root is a RelativeLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BannerBinding3 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout container;

  public BannerBinding3(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means parent supplies layout params but the returned view
    // is the layout's own root, not parent, so bind receives the right view; attaching is done by
    // hand below. parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(2131558663, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBinding3 bind(@NonNull View rootView) {
    int id = 2131362605;
    ImageView icon = ViewBindings.findChildViewById(rootView, id);
    if (icon == null) {
      // getResourceName turns the numeric id into its resource name for the message, and throws
      // Resources.NotFoundException itself if the id is unknown.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root view doubles as the container.
    RelativeLayout container = (RelativeLayout) rootView;
    return new BannerBinding3(container, icon, container);
  }
}
