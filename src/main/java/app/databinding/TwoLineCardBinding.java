/*
 * Binds the two_line_card layout, a ConstraintLayout root with three text views and an image, into
 * one object of final fields. inflate creates the layout and passes its root to bind, which looks
 * up the children by ID in order. A missing child raises a NullPointerException naming its ID. The
 * content field is filled from the root rather than from a lookup, so the binding refers to the
 * root view twice.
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

import com.android.solove.yuncang.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TwoLineCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView label1;

  @NonNull
  public final ImageView image;

  /**
   * content is the same object as rootView, not a separate child, so changes made through either
   * reference affect one view.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  public TwoLineCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label1,
      @NonNull ImageView image, @NonNull ConstraintLayout content, @NonNull TextView label2,
      @NonNull TextView label3) {
    this.rootView = rootView;
    this.label1 = label1;
    this.image = image;
    this.content = content;
    this.label2 = label2;
    this.label3 = label3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoLineCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving layout params to whoever adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoLineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_line_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLineCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // label1 and label2 are filled from the IDs cardLabel1 and cardLabel2.
      id = R.id.cardLabel1;
      TextView label1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root view itself serves as the content container
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.cardLabel2;
      TextView label2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      // label3 is filled from the ID label7, so the field name and the layout ID differ.
      id = R.id.label7;
      TextView label3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      // The root is passed here both as rootView and, through content, as the content container.
      return new TwoLineCardBinding((ConstraintLayout) rootView, label1, image, content, label2,
          label3);
    }
    // id still holds the ID of the failed lookup, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
