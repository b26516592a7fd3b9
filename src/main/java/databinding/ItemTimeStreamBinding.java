/*
 * Wraps one item_time_stream row: a LinearLayout root with a node-name text and a time-value text.
 * inflate needs a parent and an attach flag. It inflates without attaching, adds the row itself on
 * request, and passes the root to bind, which looks up the two ids in order.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the views of the item_time_stream layout that TimeStreamAdapter fills. bind fills every
 * field or throws.
 */
public final class ItemTimeStreamBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTimeNodeName;

  @NonNull
  public final TextView tvTimeValue;

  public ItemTimeStreamBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTimeNodeName,
      @NonNull TextView tvTimeValue) {
    this.rootView = rootView;
    this.tvTimeNodeName = tvTimeNodeName;
    this.tvTimeValue = tvTimeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the row root rather than the parent. A null parent is
    // allowed only while attachToParent is false.
    View root = inflater.inflate(R.layout.item_time_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeStreamBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // For example, if tv_time_node_name is present but tv_time_value is missing, id holds
    // R.id.tv_time_value when the block is left, and that id is named.
    missingId: {
      id = R.id.tv_time_node_name;
      TextView tvTimeNodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNodeName == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      TextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      // Both lookups succeeded. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ItemTimeStreamBinding((LinearLayout) rootView, tvTimeNodeName, tvTimeValue);
    }
    // Resolved only on failure, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
