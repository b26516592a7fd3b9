/*
 * Wraps the layout_title_cancel tree in one object with a RelativeLayout root, a close button and
 * a text view. Callers either inflate, which goes through bind, or call bind on a tree they
 * already hold. bind resolves both children before building the instance, and any failure throws
 * before an object exists.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds a title bar: close button and title. bind fills every field or throws.
 */
public final class LayoutTitleCancelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton imgbtnCancel;

  @NonNull
  public final TextView tv;

  public LayoutTitleCancelBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton imgbtnCancel, @NonNull TextView tv) {
    this.rootView = rootView;
    this.imgbtnCancel = imgbtnCancel;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the branch below so that
    // addView runs at most once.
    View root = inflater.inflate(R.layout.layout_title_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleCancelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.imgbtn_cancel;
      ImageButton imgbtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnCancel == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so when a break fires it still holds the id that was
      // just missing.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new LayoutTitleCancelBinding((RelativeLayout) rootView, imgbtnCancel, tv);
    }
    // If imgbtn_cancel is absent, id keeps that value, tv is never searched, and the message ends
    // with id/imgbtn_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
