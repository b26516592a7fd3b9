/*
 * Binds the activity_nickname_modify layout: back and clear image views, the nickname input and a
 * submit text view. inflate builds the tree and calls bind, which finds the four children by id in
 * order and builds the instance, or throws naming the first missing id. There is no nested title
 * binding; the back button is a plain ImageView field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the nickname screen: back, the nickname field, clear and submit. bind fills every field or
 * throws.
 */
public final class ActivityNicknameModifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ImageView btnClear;

  /**
   * Stores the four views and the root unchecked.
   */
  public ActivityNicknameModifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull TextView btnSubmit, @NonNull EditText etNickname, @NonNull ImageView btnClear) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.etNickname = etNickname;
    this.btnClear = btnClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNicknameModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNicknameModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nickname_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNicknameModifyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // btn_back is first; with it and et_nickname both absent, the error names btn_back.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the tree's root is another type.
      return new ActivityNicknameModifyBinding((LinearLayout) rootView, btnBack, btnSubmit, etNickname, btnClear);
    }
    // Converts the saved id to a name such as pkg:id/btn_clear for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
