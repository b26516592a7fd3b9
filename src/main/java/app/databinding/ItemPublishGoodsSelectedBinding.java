/*
 * Binds the item_publish_goods_selected row: a ConstraintLayout root holding an image, a name
 * TextView and a delete ImageView. Only the three-argument inflate exists. It inflates detached,
 * attaches on request and lets bind resolve the three ids or throw naming the first absent one.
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

/**
 * Holds the views of the item_publish_goods_selected layout that SelectedGoodsDialogAdapter fills:
 * one picked goods with its picture, name and remove button. bind fills every field or throws.
 */
public final class ItemPublishGoodsSelectedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView deleteButton;

  public ItemPublishGoodsSelectedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull TextView nameText, @NonNull ImageView deleteButton) {
    this.rootView = rootView;
    this.image = image;
    this.nameText = nameText;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishGoodsSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Giving parent with false lets the inflater apply the parent's layout params to the root
    // without adding it, leaving the add to the next step.
    View root = inflater.inflate(R.layout.item_publish_goods_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishGoodsSelectedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // delete_button is an ImageView, not a Button; bind installs no click handling, so any must
      // be set on it by the caller.
      id = R.id.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root is cast, so a layout whose top
      // element is not a ConstraintLayout throws ClassCastException here.
      return new ItemPublishGoodsSelectedBinding((ConstraintLayout) rootView, image, nameText, deleteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
