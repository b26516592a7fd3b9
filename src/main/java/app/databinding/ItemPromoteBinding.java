/*
 * Binds an item_promote row: a ConstraintLayout root with three TextViews (title, valid time,
 * remaining count) and three Buttons (delete, detail, share). Only the three-argument inflate
 * exists, so callers always state a parent and whether to attach. It hands the root to bind, which
 * resolves the six ids in order or throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the views of the item_promote layout that PromoteAdapter fills. bind fills every field or
 * throws.
 */
public final class ItemPromoteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidTime;

  @NonNull
  public final TextView tvRemainCount;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnDetail;

  @NonNull
  public final Button btnShare;

  public ItemPromoteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle, @NonNull
      TextView tvValidTime, @NonNull TextView tvRemainCount, @NonNull Button btnDelete, @NonNull
      Button btnDetail, @NonNull Button btnShare) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvValidTime = tvValidTime;
    this.tvRemainCount = tvRemainCount;
    this.btnDelete = btnDelete;
    this.btnDetail = btnDetail;
    this.btnShare = btnShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by addView only when asked, so this method adds it
    // to parent at most once.
    View root = inflater.inflate(R.layout.item_promote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_valid_time;
      TextView tvValidTime = ViewBindings.findChildViewById(rootView, id);
      if (tvValidTime == null) {
        break missingId;
      }

      id = R.id.tv_remain_count;
      TextView tvRemainCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainCount == null) {
        break missingId;
      }

      // The generic lookup takes its type from the variable, so a btn_delete view that is not a
      // Button throws ClassCastException at this assignment.
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      Button btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      // btn_share is the last lookup; the holder is built only once it succeeds, so a built holder
      // has no null button.
      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // Casting rather than searching for the root means the layout's top element must itself be a
      // ConstraintLayout.
      return new ItemPromoteBinding((ConstraintLayout) rootView, tvTitle, tvValidTime,
          tvRemainCount, btnDelete, btnDetail, btnShare);
    }
    // Reached only through a break, with id set to the missing view, e.g. R.id.btn_detail when
    // that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
