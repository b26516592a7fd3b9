/*
 * Wraps the set_pay_password layout: an included title bar held as a nested binding, and a
 * NoScrollViewPager. inflate builds the tree and calls bind, which resolves toolbar first and
 * viewPager second and throws naming the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import databinding.LayoutBackTitleBinding;
import com.android.solove.yuncang.view.NoScrollViewPager;

/**
 * Holds the pay password flow: title bar and the pages that set and confirm it. bind fills every
 * field or throws.
 */
public final class SetPayPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * A binding over the included title layout, not a View.
   */
  @NonNull
  public final LayoutBackTitleBinding toolbar;

  /**
   * viewPager precedes toolbar in the parameters though toolbar is assigned first; bind passes
   * them in this parameter order.
   */
  public SetPayPasswordBinding(@NonNull LinearLayout rootView, @NonNull NoScrollViewPager viewPager, @NonNull LayoutBackTitleBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.set_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPayPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping the toolbar before looking up viewPager means a failure inside its bind surfaces
      // first.
      LayoutBackTitleBinding binding_toolbar = LayoutBackTitleBinding.bind(toolbar);

      // The id is viewPager in camel case, unlike the snake-case ids used by the other lookups, so
      // the layout must use that exact spelling.
      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new SetPayPasswordBinding((LinearLayout) rootView, viewPager, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
