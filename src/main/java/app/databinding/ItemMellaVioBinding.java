/*
 * Wraps one inflated item_mella_vio row with typed access to six texts and no images. inflate
 * creates the tree and passes it to bind. bind looks up the six texts in field order and
 * constructs the instance only when all are found; otherwise it throws with the first missing id.
 * getRoot returns the root that bind received, so the fields and the root belong to one tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the views of the item_mella_vio layout that MellaVioAdapter fills. bind fills every field
 * or throws.
 */
public final class ItemMellaVioBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so a root that is not a ConstraintLayout gets past the
   * lookups and then fails that cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView remarkText;

  public ItemMellaVioBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull TextView timeText, @NonNull TextView amountText, @NonNull TextView unitText, @NonNull
      TextView statusText, @NonNull TextView remarkText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.timeText = timeText;
    this.amountText = amountText;
    this.unitText = unitText;
    this.statusText = statusText;
    this.remarkText = remarkText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMellaVioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so bind gets the layout root rather than parent. addView below attaches it
    // only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_mella_vio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMellaVioBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // Every lookup searches rootView's children in order and takes the first match, so if two
      // views share title_text the earlier one is bound.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.unit_text;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.remark_text;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      return new ItemMellaVioBinding((ConstraintLayout) rootView, titleText, timeText, amountText,
          unitText, statusText, remarkText);
    }
    // With amount_text missing, title_text and time_text were found, id holds R.id.amount_text,
    // and the message ends with id/amount_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
