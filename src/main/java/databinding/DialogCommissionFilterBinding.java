/*
 * Wraps one inflated dialog_commission_filter view tree: a close icon, start and end date labels,
 * reset and confirm labels, a RecyclerView and a keyword EditText. inflate builds the tree, and
 * bind looks up seven ids in order, returning the instance only if every one is present. The
 * fields are the only handles the caller gets; reading dates, tags or the keyword is left to the
 * code that uses them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Holds the views of the commission filter dialog. bind fills every field or throws.
 */
public final class DialogCommissionFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The two dates are plain TextViews here; bind puts no content in them.
   */
  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Found only; no adapter or layout manager is attached here.
   */
  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final EditText etKeyword;

  public DialogCommissionFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvStartDate, @NonNull TextView tvEndDate, @NonNull TextView tvReset, @NonNull TextView tvConfirm, @NonNull RecyclerView rvTags, @NonNull EditText etKeyword) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvStartDate = tvStartDate;
    this.tvEndDate = tvEndDate;
    this.tvReset = tvReset;
    this.tvConfirm = tvConfirm;
    this.rvTags = rvTags;
    this.etKeyword = etKeyword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommissionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommissionFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is acted on after inflation, so a true value needs a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.dialog_commission_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommissionFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      // This is the last lookup; a view with this id that is not an EditText throws
      // ClassCastException here instead of taking the missing-view path.
      id = R.id.et_keyword;
      EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      // Constructed only after all seven checks pass; the root cast needs a LinearLayout.
      return new DialogCommissionFilterBinding((LinearLayout) rootView, ivClose, tvStartDate, tvEndDate, tvReset, tvConfirm, rvTags, etKeyword);
    }
    // Example: if tv_start_date is absent, id is R.id.tv_start_date and the five later ids are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
