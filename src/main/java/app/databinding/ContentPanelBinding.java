/*
 * Maps the content_panel layout to final fields: an ImageView, six TextViews, a plain View, and
 * the root ConstraintLayout, stored twice as rootView and contentLayout. Both inflate overloads
 * finish in bind, so they share one set of checks. bind resolves eight ids one after another and
 * constructs the binding only if every one is found. Otherwise it throws with the resource name of
 * the first id that failed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

public final class ContentPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  /**
   * Refers to the root itself, not to a child; bind assigns it from the root view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView titleText;

  /**
   * This field is kept as a plain View, so any view type that has this id satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  public ContentPanelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarImage,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView labelText,
      @NonNull TextView stockText, @NonNull TextView addressText, @NonNull TextView emailText,
      @NonNull TextView noteText, @NonNull TextView titleText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.labelText = labelText;
    this.stockText = stockText;
    this.addressText = addressText;
    this.emailText = emailText;
    this.noteText = noteText;
    this.titleText = titleText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the result is detached and the root's layout
    // attributes get no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.content_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPanelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // Assigned from the root with no lookup. The cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.stockText;
      TextView stockText = ViewBindings.findChildViewById(rootView, id);
      if (stockText == null) {
        break missingId;
      }

      // The text lookups run in declaration order, and that order decides which id is reported
      // when several are absent. For example, if stockText and emailText are both missing, the
      // message names stockText.
      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.dividerView;
      // findChildViewById infers View here, so nothing beyond presence is checked.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      return new ContentPanelBinding((ConstraintLayout) rootView, avatarImage, contentLayout,
          labelText, stockText, addressText, emailText, noteText, titleText, dividerView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
