/*
 * Gives typed access to the event sign-up screen, from the event and prize display down to the
 * entry fields and the submit button. Both inflate overloads lead into bind, which checks each
 * required view in a fixed order and builds the binding only if all are present. The included
 * title bar is wrapped in its own binding before anything else is looked up. The fields are final,
 * so an instance always reflects exactly the tree that was passed to bind.
 */
package app.databinding;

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
import databinding.LayoutBackTitleBinding;

/**
 * Holds the event sign-up form: the event, its prizes, and the agent's name, phone, city and
 * address. bind fills every field or throws.
 */
public final class ActivityBrarotraApplyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view found under tv_task_title. The title bar's own title text is reached through
   * toolbar, not through this field.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvPrizeTitle;

  @NonNull
  public final TextView tvPrizeCondition;

  /**
   * Only the list view is held here; nothing in this class gives it an adapter or a layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvPrize;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final EditText etName;

  /**
   * Phone and city are typed as TextView, unlike the EditText fields for name, area and address,
   * so callers get no EditText-specific methods through them.
   */
  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final EditText etArea;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LayoutBackTitleBinding toolbar;

  /**
   * Stores references only. Code that skips bind must supply views it has already looked up and
   * must pass them in this parameter order, with toolbar last.
   */
  public ActivityBrarotraApplyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvTime, @NonNull TextView tvPrizeTitle, @NonNull TextView tvPrizeCondition, @NonNull RecyclerView rvPrize, @NonNull TextView tvName, @NonNull EditText etName, @NonNull TextView tvPhone, @NonNull TextView tvCity, @NonNull EditText etArea, @NonNull EditText etAddress, @NonNull TextView btnSubmit, @NonNull LayoutBackTitleBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvTime = tvTime;
    this.tvPrizeTitle = tvPrizeTitle;
    this.tvPrizeCondition = tvPrizeCondition;
    this.rvPrize = rvPrize;
    this.tvName = tvName;
    this.etName = etName;
    this.tvPhone = tvPhone;
    this.tvCity = tvCity;
    this.etArea = etArea;
    this.etAddress = etAddress;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrarotraApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrarotraApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and attaches with addView afterwards, so with attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_brarotra_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrarotraApplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.toolbar;
      // The title bar is checked first, so a layout lacking it fails before any prize or form view
      // is looked up.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutBackTitleBinding binding_toolbar = LayoutBackTitleBinding.bind(toolbar);

      // The task's title has its own id: the title bar that the layout includes has a tv_title too.
      id = R.id.tv_task_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_prize_title;
      TextView tvPrizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeTitle == null) {
        break missingId;
      }

      id = R.id.tv_prize_condition;
      TextView tvPrizeCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeCondition == null) {
        break missingId;
      }

      id = R.id.rv_prize;
      RecyclerView rvPrize = ViewBindings.findChildViewById(rootView, id);
      if (rvPrize == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.et_area;
      EditText etArea = ViewBindings.findChildViewById(rootView, id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Built only after all thirteen lookups succeed. rootView must be a LinearLayout or this
      // cast throws ClassCastException.
      return new ActivityBrarotraApplyBinding((LinearLayout) rootView, tvTitle, tvTime, tvPrizeTitle, tvPrizeCondition, rvPrize, tvName, etName, tvPhone, tvCity, etArea, etAddress, btnSubmit, binding_toolbar);
    }
    // id holds the first absent view's id. For example, a missing et_area ends the block with
    // R.id.et_area, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
