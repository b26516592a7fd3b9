/*
 * Wraps one item of the level_item2 layout: an inner level_layout container, an icon, a name text
 * and a top tag text, all under a ConstraintLayout root. inflate hands the new view to bind. bind
 * looks up the four children in a fixed order and stops at the first one that is absent, so only
 * that id is reported even when later ones are also absent.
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
 * Holds the views of the level_item2 layout that ActivateLevelAdapter fills. bind fills every
 * field or throws.
 */
public final class LevelItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * An inner container separate from rootView. Both are ConstraintLayouts, but this one is found
   * by its own id rather than taken from the root.
   */
  @NonNull
  public final ConstraintLayout levelLayout;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final TextView levelNameText;

  @NonNull
  public final TextView topTagText;

  public LevelItemBinding2(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout
      levelLayout, @NonNull ImageView levelIcon, @NonNull TextView levelNameText, @NonNull TextView
      topTagText) {
    this.rootView = rootView;
    this.levelLayout = levelLayout;
    this.levelIcon = levelIcon;
    this.levelNameText = levelNameText;
    this.topTagText = topTagText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by a separate addView, so a true attachToParent with a null parent throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.level_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelItemBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // The order matters only for the error message: level_layout is checked first, so a layout
      // lacking both level_layout and top_tag_text names level_layout.
      id = R.id.level_layout;
      ConstraintLayout levelLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelLayout == null) {
        break missingId;
      }

      id = R.id.level_icon;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.level_name_text;
      TextView levelNameText = ViewBindings.findChildViewById(rootView, id);
      if (levelNameText == null) {
        break missingId;
      }

      id = R.id.top_tag_text;
      TextView topTagText = ViewBindings.findChildViewById(rootView, id);
      if (topTagText == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout and throws ClassCastException for any other root
      // type.
      return new LevelItemBinding2((ConstraintLayout) rootView, levelLayout, levelIcon,
          levelNameText, topTagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
