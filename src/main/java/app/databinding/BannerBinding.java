/*
 * Holds typed references to a layout whose root is a ConstraintLayout with a single Banner inside
 * it. inflate builds the view tree and passes its root to bind. bind looks up the banner and
 * returns the binding, or throws a NullPointerException naming the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;

public final class BannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  public BannerBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot is false, so inflate returns the new
    // root itself rather than the parent, and bind searches the right tree. Passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(2131558678, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    Banner banner = ViewBindings.findChildViewById(rootView, 2131361913);
    if (banner == null) {
      String missingId =
          rootView.getResources().getResourceName(2131361913);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BannerBinding((ConstraintLayout) rootView, banner);
  }
}
