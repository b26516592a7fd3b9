/*
 * Gives one inflated account row typed access to its container, avatar image, phone text and
 * current mark image. Both inflate overloads end in bind, which checks item_layout, avatar,
 * phone_text and current_mark in that order and needs the root itself to be a FrameLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds one account row of the change account screen: avatar, phone and the current mark. bind
 * fills every field or throws.
 */
public final class AccountItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final ImageView currentMark;

  /**
   * Only assigns; bind is the path that checks each reference first.
   */
  public AccountItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout itemLayout, @NonNull ImageView avatar, @NonNull TextView phoneText, @NonNull ImageView currentMark) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.avatar = avatar;
    this.phoneText = phoneText;
    this.currentMark = currentMark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and leaves it detached, so the caller
    // adds it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching is done by addView, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.account_item_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.current_mark;
      ImageView currentMark = ViewBindings.findChildViewById(rootView, id);
      if (currentMark == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException even after all
      // four children were found.
      return new AccountItemBinding((FrameLayout) rootView, itemLayout, avatar, phoneText, currentMark);
    }
    // id still holds the failed lookup: if avatar and phone_text are both absent, avatar is
    // checked first, so only avatar is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
