/*
 * Binds one row of the item_address layout, whose root is a SwipeMenuLayout. inflate builds the
 * row and passes the root to bind. bind finds the content container, four texts and two buttons in
 * a fixed order, then reuses the root itself as the swipe menu. The object is built only when all
 * seven lookups succeed; otherwise the first absent id is named in the thrown error.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.view.SwipeMenuLayout;
import com.android.solove.yuncang.R;

/**
 * Holds the views of the item_address layout that AddressAdapter fills: one address row with
 * its edit button, and a delete button behind the swipe. bind fills every field or throws.
 */
public final class ItemAddressBinding implements ViewBinding {
  /**
   * Declared as SwipeMenuLayout, so getRoot returns that type and callers can use it without a
   * cast.
   */
  @NonNull
  public final SwipeMenuLayout rootView;

  /**
   * Container of the visible row content, found below the root, so it is a different view from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView contacterText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView defaultTag;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final TextView deleteButton;

  /**
   * This is the same object as rootView: bind sets both from one cast of the root, so there is no
   * separate swipe view to look up.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenu;

  public ItemAddressBinding(@NonNull SwipeMenuLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull TextView contacterText, @NonNull TextView phoneText, @NonNull TextView addressText, @NonNull TextView defaultTag, @NonNull TextView editButton, @NonNull TextView deleteButton, @NonNull SwipeMenuLayout swipeMenu) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contacterText = contacterText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.defaultTag = defaultTag;
    this.editButton = editButton;
    this.deleteButton = deleteButton;
    this.swipeMenu = swipeMenu;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False lets parent shape only the layout params. addView attaches afterwards, and
    // attachToParent true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // findChildViewById searches only below the root. The root, which serves as the swipe menu,
      // is taken by a cast further down instead.
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contacter_text;
      TextView contacterText = ViewBindings.findChildViewById(rootView, id);
      if (contacterText == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.default_tag;
      TextView defaultTag = ViewBindings.findChildViewById(rootView, id);
      if (defaultTag == null) {
        break missingId;
      }

      id = R.id.edit_button;
      TextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.delete_button;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // The root must be a SwipeMenuLayout, or this cast throws ClassCastException after all seven
      // lookups have already succeeded.
      SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

      return new ItemAddressBinding((SwipeMenuLayout) rootView, contentLayout, contacterText, phoneText, addressText, defaultTag, editButton, deleteButton, swipeMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
