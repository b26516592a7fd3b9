/*
 * Wraps the history event detail screen in a holder of its LinearLayout root and twelve child
 * views. inflate builds the tree from ditui_history_event_detail, and bind resolves each child by
 * id in field order before calling the constructor. The tree includes a MultipleStatusView and a
 * SmartRefreshLayout. bind searches below the root at any depth, so a child placed inside one of
 * them is still found. The first absent id ends bind with a NullPointerException naming it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds a past event: title bar, title, time, its counts and the punch-in records. bind fills
 * every field or throws.
 */
public final class DituiHistoryEventDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Must be a MultipleStatusView or a subclass, or bind fails with ClassCastException at this
   * lookup.
   */
  @NonNull
  public final MultipleStatusView stateLayout;

  /**
   * Must be a SmartRefreshLayout; the refresh and load callbacks are not set here.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  /**
   * A LinearLayout container; bind checks it separately from the four count texts.
   */
  @NonNull
  public final LinearLayout statsLayout;

  @NonNull
  public final TextView checkCountText;

  @NonNull
  public final TextView checkCityCountText;

  @NonNull
  public final TextView signupAgentCountText;

  @NonNull
  public final TextView likeCountText;

  /**
   * Only the list view is held; the caller supplies its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores all thirteen references as given, with no checks.
   */
  public DituiHistoryEventDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull TextView toolbarTitle, @NonNull MultipleStatusView stateLayout, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView titleText, @NonNull TextView timeText, @NonNull LinearLayout statsLayout, @NonNull TextView checkCountText, @NonNull TextView checkCityCountText, @NonNull TextView signupAgentCountText, @NonNull TextView likeCountText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.toolbarTitle = toolbarTitle;
    this.stateLayout = stateLayout;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.timeText = timeText;
    this.statsLayout = statsLayout;
    this.checkCountText = checkCountText;
    this.checkCityCountText = checkCityCountText;
    this.signupAgentCountText = signupAgentCountText;
    this.likeCountText = likeCountText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached root with no parent layout params.
   */
  @NonNull
  public static DituiHistoryEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DituiHistoryEventDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so bind receives this layout's root. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ditui_history_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DituiHistoryEventDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Twelve lookups run in field order, and only a break leaves the block without returning.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.state_layout;
      MultipleStatusView stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      id = R.id.stats_layout;
      LinearLayout statsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statsLayout == null) {
        break missingId;
      }

      // If check_count_text and like_count_text are both absent, check_count_text is reported,
      // since it is looked up eighth and like_count_text eleventh.
      id = R.id.check_count_text;
      TextView checkCountText = ViewBindings.findChildViewById(rootView, id);
      if (checkCountText == null) {
        break missingId;
      }

      id = R.id.check_city_count_text;
      TextView checkCityCountText = ViewBindings.findChildViewById(rootView, id);
      if (checkCityCountText == null) {
        break missingId;
      }

      id = R.id.signup_agent_count_text;
      TextView signupAgentCountText = ViewBindings.findChildViewById(rootView, id);
      if (signupAgentCountText == null) {
        break missingId;
      }

      id = R.id.like_count_text;
      TextView likeCountText = ViewBindings.findChildViewById(rootView, id);
      if (likeCountText == null) {
        break missingId;
      }

      // The same id name is used by DialogRedeemSelectBinding, but the search only covers views
      // under this rootView.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout and throws ClassCastException otherwise.
      return new DituiHistoryEventDetailBinding((LinearLayout) rootView, backButton, toolbarTitle, stateLayout, refreshLayout, titleText, timeText, statsLayout, checkCountText, checkCityCountText, signupAgentCountText, likeCountText, recyclerView);
    }
    // id still holds the value of the failed lookup, resolved here to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that name, e.g. the one for id/recycler_view when only the list is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
