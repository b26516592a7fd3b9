/*
 * Turns the personal info title bar layout into an object holding its header image and name text.
 * Both inflate overloads end in bind, which checks header then name_text and builds the instance
 * only when both exist.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the title bar of the personal info screen: back (header) and title (name_text). bind fills
 * every field or throws.
 */
public final class ProfileHeaderBarRedeemBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to it, so a root that is not a
   * RelativeLayout throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView header;

  @NonNull
  public final TextView nameText;

  public ProfileHeaderBarRedeemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView header, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.header = header;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderBarRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHeaderBarRedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the root itself, which bind needs; addView attaches
    // afterwards and requires a non-null parent when asked.
    View root = inflater.inflate(R.layout.profile_header_bar_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderBarRedeemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // With both children missing, the break at header fires first, so the message names header,
    // not name_text.
    missingId: {
      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ProfileHeaderBarRedeemBinding((RelativeLayout) rootView, header, nameText);
    }
    // getResourceName gives the package-qualified name, so the message identifies the view without
    // a bare numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
