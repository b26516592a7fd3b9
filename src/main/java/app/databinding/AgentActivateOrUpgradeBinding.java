/*
 * Binds the agent_activate_or_upgrade layout. inflate builds the tree, and bind finds the title
 * bar include, which it wraps in TitleBarButtonBinding, plus ten child views, including a
 * MultipleStatusView, two RecyclerViews, a CheckBox and a Button. It passes them to the
 * constructor in lookup order, and the object holds only final references, with getRoot returning
 * the outer LinearLayout. If any id is absent, bind throws a NullPointerException naming the first
 * missing one, so callers never see a partly filled binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.classic.common.MultipleStatusView;

/**
 * Holds the activate-or-upgrade page: levels, goods, protocol agreement and confirm button. bind
 * fills every field or throws.
 */
public final class AgentActivateOrUpgradeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds a nested binding object, not a view. The included title bar's children are reached
   * through it.
   */
  @NonNull
  public final TitleBarButtonBinding titleBar;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final RecyclerView levelList;

  @NonNull
  public final TextView levelTipText;

  /**
   * Same type as levelList, so only the ids used in bind tell the two lists apart. Swapping them
   * in the constructor call would still compile.
   */
  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final TextView priceHintText;

  @NonNull
  public final LinearLayout protocolLayout;

  /**
   * protocolLayout and agreementLayout are both LinearLayouts. Each is looked up under its own id,
   * protocol_layout before agreement_layout.
   */
  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final TextView protocolNameText;

  @NonNull
  public final Button confirmButton;

  /**
   * Only assigns its arguments. It checks neither nullness nor that the views come from this
   * layout, so bind is the normal way to create an instance.
   */
  public AgentActivateOrUpgradeBinding(@NonNull LinearLayout rootView, @NonNull TitleBarButtonBinding titleBar, @NonNull MultipleStatusView statusView, @NonNull RecyclerView levelList, @NonNull TextView levelTipText, @NonNull RecyclerView goodsList, @NonNull TextView priceHintText, @NonNull LinearLayout protocolLayout, @NonNull LinearLayout agreementLayout, @NonNull CheckBox agreementCheckBox, @NonNull TextView protocolNameText, @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.statusView = statusView;
    this.levelList = levelList;
    this.levelTipText = levelTipText;
    this.goodsList = goodsList;
    this.priceHintText = priceHintText;
    this.protocolLayout = protocolLayout;
    this.agreementLayout = agreementLayout;
    this.agreementCheckBox = agreementCheckBox;
    this.protocolNameText = protocolNameText;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentActivateOrUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentActivateOrUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Generates layout params from parent without attaching. This keeps the returned view the
    // layout root that bind expects, and any attaching is done by the addView call after it.
    View root = inflater.inflate(R.layout.agent_activate_or_upgrade, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches in the order title bar, status view, lists and texts, protocol and agreement layouts,
   * check box, then button. Example: with both goods_list and confirm_button missing, the break
   * happens at goods_list and the error names only that one.
   */
  @NonNull
  public static AgentActivateOrUpgradeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Called right after the null check, before the remaining ten lookups.
      // TitleBarButtonBinding.bind runs even if a later lookup then fails.
      TitleBarButtonBinding binding_titleBar = TitleBarButtonBinding.bind(titleBar);

      id = R.id.status_view;
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.level_list;
      RecyclerView levelList = ViewBindings.findChildViewById(rootView, id);
      if (levelList == null) {
        break missingId;
      }

      id = R.id.level_tip_text;
      TextView levelTipText = ViewBindings.findChildViewById(rootView, id);
      if (levelTipText == null) {
        break missingId;
      }

      id = R.id.goods_list;
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.price_hint_text;
      TextView priceHintText = ViewBindings.findChildViewById(rootView, id);
      if (priceHintText == null) {
        break missingId;
      }

      id = R.id.protocol_layout;
      LinearLayout protocolLayout = ViewBindings.findChildViewById(rootView, id);
      if (protocolLayout == null) {
        break missingId;
      }

      id = R.id.agreement_layout;
      LinearLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.agreement_check_box;
      // Assigned to the declared CheckBox type. A view of another class under agreement_check_box
      // fails here with ClassCastException rather than with the missing-view error.
      CheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.protocol_name_text;
      TextView protocolNameText = ViewBindings.findChildViewById(rootView, id);
      if (protocolNameText == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Reached only when all eleven lookups pass. The root is cast to LinearLayout, so a
      // different root type fails at this point.
      return new AgentActivateOrUpgradeBinding((LinearLayout) rootView, binding_titleBar, statusView, levelList, levelTipText, goodsList, priceHintText, protocolLayout, agreementLayout, agreementCheckBox, protocolNameText, confirmButton);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
