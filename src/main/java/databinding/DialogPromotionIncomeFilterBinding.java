/*
 * Wraps the promotion income filter dialog in a holder of its LinearLayout root and seven child
 * views. inflate builds the tree from dialog_promotion_income_filter and hands it to bind. bind
 * finds each child by id in field order and stops at the first absent one. The close control here
 * is a TextView, the tags a RecyclerView and the keyword an EditText, and each found view must
 * have that type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the views of the promotion income filter dialog. bind fills every field or throws.
 */
public final class DialogPromotionIncomeFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A TextView, not an image, so the view under btn_close must be a TextView or a subclass such as
   * Button.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Only the list view is held; no adapter or layout manager is set here, so the caller must
   * supply both before items can appear.
   */
  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final EditText etKeyword;

  /**
   * Every argument is stored as given, with no null or type checks of its own.
   */
  public DialogPromotionIncomeFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose, @NonNull TextView tvStartDate, @NonNull TextView tvEndDate, @NonNull TextView btnReset, @NonNull TextView btnConfirm, @NonNull RecyclerView rvTags, @NonNull EditText etKeyword) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvStartDate = tvStartDate;
    this.tvEndDate = tvEndDate;
    this.btnReset = btnReset;
    this.btnConfirm = btnConfirm;
    this.rvTags = rvTags;
    this.etKeyword = etKeyword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached root with no parent layout params.
   */
  @NonNull
  public static DialogPromotionIncomeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only shapes the root's layout params during inflation. A true
   * attachToParent needs a non-null parent for the addView below.
   */
  @NonNull
  public static DialogPromotionIncomeFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so that bind receives this layout's root rather than the parent that
    // attachToRoot true would return.
    View root = inflater.inflate(R.layout.dialog_promotion_income_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromotionIncomeFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Seven lookups run in order; falling out of the block means one of them returned null.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // findChildViewById casts its result to the local's type, so a non-RecyclerView under
      // rv_tags fails right here with ClassCastException.
      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.et_keyword;
      EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DialogPromotionIncomeFilterBinding((LinearLayout) rootView, btnClose, tvStartDate, tvEndDate, btnReset, btnConfirm, rvTags, etKeyword);
    }
    // Turns the id of the failed lookup into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
