/*
 * Binds the title_bar layout, whose LinearLayout root holds a RelativeLayout bar with a back
 * image, a title text, an action text, a right image and a right text. The inflate overloads
 * inflate it and call bind, which resolves the views by id in order. The first five lookups break
 * out of the block when a view is null. The last two are nested ifs that return only when both
 * views are found, so any miss falls out of the block to the same error path.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the title bar (title_bar layout) that list pages include: back, title and right-hand
 * actions. bind fills every field or throws.
 */
public final class TitleBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This holds the RelativeLayout found under R.id.title_bar_layout, which is the first view that
   * bind checks.
   */
  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView rightButton;
  /**
   * This is filled by a second lookup of R.id.title_bar_layout, so it holds the same view as
   * titleBarLayout.
   */
  @NonNull
  public final RelativeLayout headerRoot;

  @NonNull
  public final TextView tvRight;


  public TitleBarBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout titleBarLayout, @NonNull ImageView backButton, @NonNull TextView titleText, @NonNull TextView actionText, @NonNull ImageView rightButton, @NonNull RelativeLayout headerRoot, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.titleBarLayout = titleBarLayout;
    this.backButton = backButton;
    this.titleText = titleText;
    this.actionText = actionText;
    this.rightButton = rightButton;
    this.headerRoot = headerRoot;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the bar is inflated without parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A true attachToParent adds the root by hand after inflating, and a null parent then fails at
    // addView.
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.title_bar_layout;
      RelativeLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.right_button;
      ImageView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      // This lookup repeats the first one on the same root with the same id, so it returns the
      // view already stored as titleBarLayout.
      id = R.id.title_bar_layout;
      RelativeLayout headerRoot = ViewBindings.findChildViewById(rootView, id);
      // These two checks return from inside the nested ifs; when either view is null the block
      // ends normally, and id still names the view that was missing.
      if (headerRoot != null) {
      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight != null) {
      return new TitleBarBinding((LinearLayout) rootView, titleBarLayout, backButton, titleText, actionText, rightButton, headerRoot, tvRight);
      }
      }
    }
    // For example, a bar without tv_right reaches here with id set to R.id.tv_right, and the
    // message names it in package:id/tv_right form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
