/*
 * Inflates or wraps the layout_points_week_sign layout and exposes its root, the week container
 * with its RecyclerView of days, and the sign container with its text. The inflate overloads build
 * the tree and pass it to bind, which looks up the four children by id in order and returns a
 * binding or throws an error naming the first one missing.
 */
package databinding;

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
 * Holds the week's sign-in row and the sign button. bind fills every field or throws.
 */
public final class LayoutPointsWeekSignBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWeek;

  /**
   * Held as found; nothing here sets its layout manager or adapter.
   */
  @NonNull
  public final RecyclerView rvWeekDays;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final TextView tvSign;

  public LayoutPointsWeekSignBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWeek, @NonNull RecyclerView rvWeekDays, @NonNull LinearLayout llSign, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.llWeek = llWeek;
    this.rvWeekDays = rvWeekDays;
    this.llSign = llSign;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPointsWeekSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPointsWeekSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, so the root itself comes back. With attachToParent true, parent
    // must be non-null for addView below.
    View root = inflater.inflate(R.layout.layout_points_week_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPointsWeekSignBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Checked in the order ll_week, rv_week_days, ll_sign, tv_sign. If only tv_sign is absent, the
    // first three lookups succeed and id is tv_sign when the break fires.
    missingId: {
      id = R.id.ll_week;
      LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.rv_week_days;
      RecyclerView rvWeekDays = ViewBindings.findChildViewById(rootView, id);
      if (rvWeekDays == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutPointsWeekSignBinding((LinearLayout) rootView, llWeek, rvWeekDays, llSign, tvSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
