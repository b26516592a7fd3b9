/*
 * Wraps one inflated item_detail4 view with typed access to an image and three texts. inflate
 * creates the tree and passes it to bind, which looks up the four children in field order and
 * builds the instance only when all are present. getRoot returns the root bind received.
 */
package app.databinding;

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

/**
 * Holds the purchase dialog's goods image and texts. bind fills every field or throws.
 */
public final class ItemDetailBinding4 implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text5;

  public ItemDetailBinding4(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView text1, @NonNull TextView text3, @NonNull TextView text5) {
    this.rootView = rootView;
    this.image = image;
    this.text1 = text1;
    this.text3 = text3;
    this.text5 = text5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailBinding4 inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with a null parent; nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only informs the root's layout params here. addView attaches the
    // root, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_detail4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailBinding4 bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // Ids are checked in the order image, text1, text3, text5, and the first absent one ends the
      // search.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      return new ItemDetailBinding4((LinearLayout) rootView, image, text1, text3, text5);
    }
    // With text3 absent, id is R.id.text3 at the break and the message ends with id/text3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
