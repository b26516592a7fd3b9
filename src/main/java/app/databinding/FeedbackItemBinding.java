/*
 * Binds one feedback_item entry. bind looks up ten child views in the order they are stored, then
 * wraps them with the LinearLayout root. The entry holds two image lists, one for the problem and
 * one for the result, plus show-reply and hide-reply labels next to a reply container. Nothing
 * here sets their content or visibility; the fields only expose the views. A missing id ends
 * binding with a NullPointerException that names the first absent view.
 */
package app.databinding;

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
 * Holds one feedback: code, title, time, pictures, the result and its reply. bind fills every
 * field or throws.
 */
public final class FeedbackItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvProblemCode;

  @NonNull
  public final TextView tvProblemTitle;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final RecyclerView rvProblemImages;

  @NonNull
  public final LinearLayout layoutResultTitle;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final RecyclerView rvResultImages;

  @NonNull
  public final TextView tvShowReply;

  @NonNull
  public final LinearLayout layoutReply;

  @NonNull
  public final TextView tvHideReply;

  /**
   * Eleven positional parameters repeat types: six TextViews, two RecyclerViews and two
   * LinearLayouts besides the root. A swapped argument of the same type compiles and binds the
   * wrong view, so a direct caller must keep the order that bind uses.
   */
  public FeedbackItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvProblemCode, @NonNull TextView tvProblemTitle, @NonNull TextView tvCreateTime, @NonNull RecyclerView rvProblemImages, @NonNull LinearLayout layoutResultTitle, @NonNull TextView tvResultTitle, @NonNull RecyclerView rvResultImages, @NonNull TextView tvShowReply, @NonNull LinearLayout layoutReply, @NonNull TextView tvHideReply) {
    this.rootView = rootView;
    this.tvProblemCode = tvProblemCode;
    this.tvProblemTitle = tvProblemTitle;
    this.tvCreateTime = tvCreateTime;
    this.rvProblemImages = rvProblemImages;
    this.layoutResultTitle = layoutResultTitle;
    this.tvResultTitle = tvResultTitle;
    this.rvResultImages = rvResultImages;
    this.tvShowReply = tvShowReply;
    this.layoutReply = layoutReply;
    this.tvHideReply = tvHideReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes are dropped, because no container
    // exists to build layout parameters from.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so parent only shapes layout parameters, then calls addView on request. A
   * true attachToParent needs a non-null parent.
   */
  @NonNull
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // The ten lookups run top to bottom and stop at the first miss. If rv_result_images and
    // layout_reply are both absent, only rv_result_images is reported. Once it is restored, the
    // next bind reports layout_reply.
    missingId: {
      id = R.id.tv_problem_code;
      TextView tvProblemCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemCode == null) {
        break missingId;
      }

      id = R.id.tv_problem_title;
      TextView tvProblemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemTitle == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.rv_problem_images;
      RecyclerView rvProblemImages = ViewBindings.findChildViewById(rootView, id);
      if (rvProblemImages == null) {
        break missingId;
      }

      id = R.id.layout_result_title;
      // layout_result_title must be a LinearLayout. Any other ViewGroup under that id throws
      // ClassCastException from this assignment.
      LinearLayout layoutResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = R.id.rv_result_images;
      RecyclerView rvResultImages = ViewBindings.findChildViewById(rootView, id);
      if (rvResultImages == null) {
        break missingId;
      }

      id = R.id.tv_show_reply;
      TextView tvShowReply = ViewBindings.findChildViewById(rootView, id);
      if (tvShowReply == null) {
        break missingId;
      }

      id = R.id.layout_reply;
      LinearLayout layoutReply = ViewBindings.findChildViewById(rootView, id);
      if (layoutReply == null) {
        break missingId;
      }

      id = R.id.tv_hide_reply;
      TextView tvHideReply = ViewBindings.findChildViewById(rootView, id);
      if (tvHideReply == null) {
        break missingId;
      }

      // The root cast runs only after all ten children are found, so a root of another type fails
      // here and not earlier.
      return new FeedbackItemBinding((LinearLayout) rootView, tvProblemCode, tvProblemTitle, tvCreateTime, rvProblemImages, layoutResultTitle, tvResultTitle, rvResultImages, tvShowReply, layoutReply, tvHideReply);
    }
    // getResourceName returns the full package:type/entry name. A missing tv_hide_reply therefore
    // yields a message ending in id/tv_hide_reply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
