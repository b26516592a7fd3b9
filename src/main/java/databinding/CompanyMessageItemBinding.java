/*
 * Binds the company_message_item layout: inflate builds it and bind looks up three texts, for
 * type, title and time, under the ConstraintLayout root. There is only the three-argument inflate,
 * so callers always pass a parent, which may be null, and say whether to attach.
 */
package databinding;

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
 * Holds the views of the company_message_item layout that NorvoVioAdapter fills. bind fills every
 * field or throws.
 */
public final class CompanyMessageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  public CompanyMessageItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView typeText,
      @NonNull TextView titleText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.typeText = typeText;
    this.titleText = titleText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no one-argument form; a null parent works only with attachToParent false, since
   * addView is called on parent otherwise.
   */
  @NonNull
  public static CompanyMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the item root itself reaches bind; parent only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.company_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyMessageItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // Lookups run in the order type, title, time; the first one missing is named in the error
      // and the rest are skipped.
      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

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

      // The cast requires a ConstraintLayout root.
      return new CompanyMessageItemBinding((ConstraintLayout) rootView, typeText, titleText,
          timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
