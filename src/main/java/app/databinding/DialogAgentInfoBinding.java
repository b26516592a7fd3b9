/*
 * Inflates or wraps the dialog_agent_info layout and exposes its head image, name, levels list and
 * close icon as final fields. bind looks the four children up by id in that order and returns a
 * binding only if each is present, otherwise throwing with the first missing id's name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the views of the agent info dialog. bind fills every field or throws.
 */
public final class DialogAgentInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvName;

  /**
   * A list of levels; this binding sets no adapter, so it shows nothing until the caller attaches
   * one.
   */
  @NonNull
  public final RecyclerView rvLevels;

  /**
   * Found last in bind, so a missing close icon is reported only when the other three views exist.
   */
  @NonNull
  public final ImageView ivClose;

  public DialogAgentInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead, @NonNull TextView tvName, @NonNull RecyclerView rvLevels, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.rvLevels = rvLevels;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that parent, when given, only produces the root's layout
    // params; attachment follows below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_agent_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgentInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.rv_levels;
      RecyclerView rvLevels = ViewBindings.findChildViewById(rootView, id);
      if (rvLevels == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new DialogAgentInfoBinding((LinearLayout) rootView, ivHead, tvName, rvLevels, ivClose);
    }
    // For example, with iv_head present and tv_name absent, id is R.id.tv_name here and the
    // message ends in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
