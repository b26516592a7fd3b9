/*
 * Wraps the views of the profile_header2 layout, including an included block that gets its own
 * binding. inflate inflates the layout and passes the root to bind. bind finds three views and the
 * included header view by id, and throws a NullPointerException naming the first one absent. It
 * then wraps the header view with ProfileHeaderBarRedeemBinding.bind and builds the binding from
 * the root cast to RelativeLayout.
 */
package app.databinding;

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
import databinding.ProfileHeaderBarRedeemBinding;

/**
 * Holds the personal info screen: avatar, name and e-mail under its title bar. bind fills every
 * field or throws.
 */
public final class ProfileHeaderBinding2 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView emailText;

  /**
   * Holds a nested binding, not a view, so callers reach the included views through header's own
   * fields.
   */
  @NonNull
  public final ProfileHeaderBarRedeemBinding header;

  public ProfileHeaderBinding2(@NonNull RelativeLayout rootView, @NonNull ImageView avatar, @NonNull TextView nameText, @NonNull TextView emailText, @NonNull ProfileHeaderBarRedeemBinding header) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nameText = nameText;
    this.emailText = emailText;
    this.header = header;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHeaderBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching, so bind receives the layout's root and not the
    // parent. Attaching follows only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.profile_header2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The id is name_text_6 although the field is nameText. Renaming either the id or the field
      // must keep this lookup matching the layout.
      id = R.id.name_text_6;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View because it is only handed on to the nested binding's bind.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the header check passes, so a missing header is reported by its own id
      // before the nested bind is called.
      ProfileHeaderBarRedeemBinding binding_header = ProfileHeaderBarRedeemBinding.bind(header);

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new ProfileHeaderBinding2((RelativeLayout) rootView, avatar, nameText, emailText, binding_header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
