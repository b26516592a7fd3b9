/*
 * Binds the item_store_level layout to a ConstraintLayout root with an image and a name text. The
 * single inflate method inflates the layout and passes its root to bind. bind resolves the two
 * ids, iv_level first, and builds the holder only if both exist, so its fields are never null.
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
 * Holds the views of the item_store_level layout that StoreLevelAdapter fills. bind fills every
 * field or throws.
 */
public final class ItemStoreLevelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvLevelName;

  public ItemStoreLevelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLevel,
      @NonNull TextView tvLevelName) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.tvLevelName = tvLevelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView makes bind receive the layout root instead of
    // the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_store_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreLevelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.iv_level;
      // If a view with this id exists but is not an ImageView, the typed assignment fails with a
      // ClassCastException and no break happens.
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass.
      return new ItemStoreLevelBinding((ConstraintLayout) rootView, ivLevel, tvLevelName);
    }
    // With both ids absent, iv_level is checked first and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
