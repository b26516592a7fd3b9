/*
 * Ties the activity_cross_identity layout to typed fields for the title bar, two text inputs and a
 * submit view. inflate creates the tree and passes it to bind, which finds each child by id in a
 * fixed order, wraps the included toolbar in its own binding and builds the instance. A caller
 * holding an existing tree can call bind alone. All fields are final and are set once by the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.ToolbarBackTitleBinding;
import com.android.solove.yuncang.R;

/**
 * Holds the buyer identity screen: title bar, real name and ID card number inputs and the submit
 * button. bind fills every field or throws.
 */
public final class ActivityCrossIdentityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolbarBackTitleBinding toolbar;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final TextView btnSubmit;

  /**
   * Keeps the passed views without checking them; only bind ensures they are non-null.
   */
  public ActivityCrossIdentityBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBackTitleBinding toolbar, @NonNull EditText etRealName, @NonNull EditText etIdCard, @NonNull TextView btnSubmit) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.etRealName = etRealName;
    this.etIdCard = etIdCard;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrossIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrossIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cross_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrossIdentityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // The toolbar is checked first, so a tree missing both it and et_id_card reports toolbar.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBackTitleBinding binding_toolbar = ToolbarBackTitleBinding.bind(toolbar);

      id = R.id.et_real_name;
      EditText etRealName = ViewBindings.findChildViewById(rootView, id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root isn't a LinearLayout.
      return new ActivityCrossIdentityBinding((LinearLayout) rootView, binding_toolbar, etRealName, etIdCard, btnSubmit);
    }
    // Turns the id saved before the failing lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
