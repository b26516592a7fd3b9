/*
 * Inflates result_activity and binds a loading image, a content layout, a ViewStub and an included
 * toolbar under a LinearLayout root. bind looks up iv_loading, layout_content, stub_result and
 * then toolbar, so here the toolbar is checked last. Both inflate overloads end in bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the pay result screen: title bar, loading image and the result stub. bind fills every
 * field or throws.
 */
public final class ResultActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * A ViewStub replaces itself in its parent when inflated, so bind has to run while the stub is
   * still in the hierarchy; this field keeps the stub object, not the view it inflates into.
   */
  @NonNull
  public final ViewStub stubResult;

  /**
   * Binding made from the included toolbar view; its inner views are reached through it.
   */
  @NonNull
  public final HomeToolbarBinding toolbar;

  public ResultActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoading, @NonNull LinearLayout layoutContent, @NonNull ViewStub stubResult, @NonNull HomeToolbarBinding toolbar) {
    this.toolbar = toolbar;
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.layoutContent = layoutContent;
    this.stubResult = stubResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params; the addView below does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.stub_result;
      // The view under stub_result must be a ViewStub; a view of another class throws
      // ClassCastException from the typed assignment.
      ViewStub stubResult = ViewBindings.findChildViewById(rootView, id);
      if (stubResult == null) {
        break missingId;
      }
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar is wrapped after the stub lookup, which makes it the last id checked; a
      // missing toolbar is reported only when the other three views exist.
      HomeToolbarBinding toolbar = HomeToolbarBinding.bind(toolbarView);

      return new ResultActivityBinding((LinearLayout) rootView, ivLoading, layoutContent, stubResult, toolbar);
    }
    // Example: if iv_loading and layout_content are found but stub_result is not, the message
    // names stub_result and toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
