/*
 * Gives typed access to the real-name form layout, where the toolbar is held as a nested binding
 * rather than a plain view. inflate builds the tree and calls bind. bind finds the toolbar view,
 * wraps it with ToolbarTitleRedeemBinding.bind, then finds the four remaining children and passes
 * everything to the constructor.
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

import com.android.solove.yuncang.R;
import databinding.ToolbarTitleRedeemBinding;

/**
 * Holds the real-name check screen: the agent phone, name and ID card number, and submit. bind
 * fills every field or throws.
 */
public final class ActivityRealNameAuthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The object comes from binding the child found under the toolbar id, which is a different view
   * from rootView.
   */
  @NonNull
  public final ToolbarTitleRedeemBinding toolbar;

  @NonNull
  public final TextView agentPhoneText;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText idCardEdit;

  @NonNull
  public final TextView submitButton;

  /**
   * Takes the toolbar as an already-bound object, so code that calls this constructor directly
   * must bind the toolbar first.
   */
  public ActivityRealNameAuthBinding(@NonNull LinearLayout rootView, @NonNull ToolbarTitleRedeemBinding toolbar, @NonNull TextView agentPhoneText, @NonNull EditText nameEdit, @NonNull EditText idCardEdit, @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.agentPhoneText = agentPhoneText;
    this.nameEdit = nameEdit;
    this.idCardEdit = idCardEdit;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the layout parameters here. Attaching is done by the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_real_name_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.toolbar;
      // Looked up as a plain View, because only the nested binding needs the toolbar's concrete
      // type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs before the other four lookups, so any exception from
      // ToolbarTitleRedeemBinding.bind leaves this method before agent_phone_text is looked up.
      ToolbarTitleRedeemBinding binding_toolbar = ToolbarTitleRedeemBinding.bind(toolbar);

      id = R.id.agent_phone_text;
      TextView agentPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (agentPhoneText == null) {
        break missingId;
      }

      id = R.id.name_edit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.id_card_edit;
      EditText idCardEdit = ViewBindings.findChildViewById(rootView, id);
      if (idCardEdit == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new ActivityRealNameAuthBinding((LinearLayout) rootView, binding_toolbar, agentPhoneText, nameEdit, idCardEdit, submitButton);
    }
    // Only the first missing id in lookup order is named. A layout lacking both name_edit and
    // submit_button reports name_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
