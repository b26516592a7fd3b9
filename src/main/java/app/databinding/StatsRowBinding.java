/*
 * Binds a row whose LinearLayout root contains one image and four text views. Only bind is
 * provided, so the caller must already hold an inflated root. bind finds the image and then the
 * four text views by id, in that order, and throws with the first id that is missing.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

public final class StatsRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Same object as rootView, taken by a cast in bind.
   */
  @NonNull
  public final LinearLayout layoutRow;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textCount2;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDate2;

  public StatsRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout layoutRow, @NonNull TextView textCount, @NonNull TextView textCount2,
      @NonNull TextView textDate, @NonNull TextView textDate2) {
    this.rootView = rootView;
    this.icon = icon;
    this.layoutRow = layoutRow;
    this.textCount = textCount;
    this.textCount2 = textCount2;
    this.textDate = textDate;
    this.textDate2 = textDate2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Needs a LinearLayout root with all five ids beneath it; a root of another type throws
   * ClassCastException at the layoutRow cast, after icon has been found.
   */
  @NonNull
  public static StatsRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      LinearLayout layoutRow = (LinearLayout) rootView;

      // Ids tvCount, tvCount2, tvDate and tvDate2 fill the fields textCount, textCount2, textDate
      // and textDate2, in that order.
      id = R.id.tvCount;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.tvCount2;
      TextView textCount2 = ViewBindings.findChildViewById(rootView, id);
      if (textCount2 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.tvDate2;
      TextView textDate2 = ViewBindings.findChildViewById(rootView, id);
      if (textDate2 == null) {
        break missingId;
      }

      return new StatsRowBinding((LinearLayout) rootView, icon, layoutRow, textCount, textCount2,
          textDate, textDate2);
    }
    // id holds the last id assigned, e.g. R.id.tvDate when textDate is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
