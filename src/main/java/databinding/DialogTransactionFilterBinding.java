/*
 * Wraps the transaction filter dialog in a holder of its LinearLayout root and nine child views.
 * inflate builds the tree from dialog_transaction_filter and passes it to bind, which finds the
 * children by id in field order and constructs the holder only after all nine are found. Two
 * lists, typeRecycler and tagRecycler, are separate RecyclerViews under separate ids, and the
 * caller configures each one independently.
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
 * Holds the views of the transaction filter dialog. bind fills every field or throws.
 */
public final class DialogTransactionFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A TextView, so bind needs the view under close_button to be a TextView or a subclass.
   */
  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final TextView endDateText;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * No adapter or layout manager is set here; the caller provides them.
   */
  @NonNull
  public final RecyclerView typeRecycler;

  /**
   * A second, independent list; setting up typeRecycler does not affect it.
   */
  @NonNull
  public final RecyclerView tagRecycler;

  @NonNull
  public final TextView summaryText;

  /**
   * An EditText; bind fails with ClassCastException if keyword_edit is some other view type.
   */
  @NonNull
  public final EditText keywordEdit;

  /**
   * Plain assignment of ten references, with no validation.
   */
  public DialogTransactionFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView closeButton, @NonNull TextView startDateText, @NonNull TextView endDateText, @NonNull TextView resetButton, @NonNull TextView confirmButton, @NonNull RecyclerView typeRecycler, @NonNull RecyclerView tagRecycler, @NonNull TextView summaryText, @NonNull EditText keywordEdit) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.startDateText = startDateText;
    this.endDateText = endDateText;
    this.resetButton = resetButton;
    this.confirmButton = confirmButton;
    this.typeRecycler = typeRecycler;
    this.tagRecycler = tagRecycler;
    this.summaryText = summaryText;
    this.keywordEdit = keywordEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to a null parent and attachToParent false.
   */
  @NonNull
  public static DialogTransactionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransactionFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so bind gets the layout's root, not the parent. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_transaction_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransactionFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // type_recycler is looked up sixth and tag_recycler seventh, so with both absent the error
    // names type_recycler.
    missingId: {
      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.start_date_text;
      TextView startDateText = ViewBindings.findChildViewById(rootView, id);
      if (startDateText == null) {
        break missingId;
      }

      id = R.id.end_date_text;
      TextView endDateText = ViewBindings.findChildViewById(rootView, id);
      if (endDateText == null) {
        break missingId;
      }

      id = R.id.reset_button;
      TextView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.type_recycler;
      RecyclerView typeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (typeRecycler == null) {
        break missingId;
      }

      id = R.id.tag_recycler;
      RecyclerView tagRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tagRecycler == null) {
        break missingId;
      }

      id = R.id.summary_text;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.keyword_edit;
      EditText keywordEdit = ViewBindings.findChildViewById(rootView, id);
      if (keywordEdit == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a LinearLayout.
      return new DialogTransactionFilterBinding((LinearLayout) rootView, closeButton, startDateText, endDateText, resetButton, confirmButton, typeRecycler, tagRecycler, summaryText, keywordEdit);
    }
    // id is left at the failed lookup and turned into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
