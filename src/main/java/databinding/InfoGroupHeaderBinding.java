/*
 * Wraps the info_group_header view tree: a title text and a RecyclerView under a LinearLayout
 * root. Both inflate overloads end in bind. bind finds the two children in order and builds the
 * binding, or throws naming the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds one titled section of the community infos tab: its title and grid. bind fills every field
 * or throws.
 */
public final class InfoGroupHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView groupTitle;

  /**
   * The binding only looks this list up; it sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView groupList;

  public InfoGroupHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView groupTitle, @NonNull RecyclerView groupList) {
    this.rootView = rootView;
    this.groupTitle = groupTitle;
    this.groupList = groupList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoGroupHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so the inflater fits layout params to parent without adding the
    // root. addView below adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.info_group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoGroupHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.group_title;
      TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      // Reached only once group_title was found. A missing group_list leaves id at R.id.group_list
      // for the message.
      id = R.id.group_list;
      RecyclerView groupList = ViewBindings.findChildViewById(rootView, id);
      if (groupList == null) {
        break missingId;
      }

      return new InfoGroupHeaderBinding((LinearLayout) rootView, groupTitle, groupList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
