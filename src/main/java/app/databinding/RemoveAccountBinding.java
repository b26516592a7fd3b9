/*
 * Inflates remove_account and binds an included toolbar plus two panels: one holds a reason field
 * and a submit control, the other holds a revoke control. bind requires all six views, so both
 * panels always exist in the binding. Nothing here sets visibility; the caller chooses which panel
 * shows. Lookups run toolbar, layout_apply, et_reason, btn_submit, layout_reviewing, btn_revoke,
 * and the first missing id ends them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import databinding.ToolbarCommunityBinding;

/**
 * Holds the account removal screen: the request form, or the request under review that can be
 * revoked. bind fills every field or throws.
 */
public final class RemoveAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Binding made from the included toolbar view; its inner views are reached through it.
   */
  @NonNull
  public final ToolbarCommunityBinding toolbar;

  /**
   * One of two alternative panels; it is always bound together with layoutReviewing, and neither
   * is hidden or shown by this class.
   */
  @NonNull
  public final LinearLayout layoutApply;

  /**
   * Typed as EditText, so the view under et_reason must be an EditText or bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditText etReason;

  /**
   * A TextView rather than a Button, so any click behaviour comes from a listener the caller sets;
   * the same holds for btnRevoke.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout layoutReviewing;

  @NonNull
  public final TextView btnRevoke;

  public RemoveAccountBinding(@NonNull LinearLayout rootView, @NonNull ToolbarCommunityBinding toolbar, @NonNull LinearLayout layoutApply, @NonNull EditText etReason, @NonNull TextView btnSubmit, @NonNull LinearLayout layoutReviewing, @NonNull TextView btnRevoke) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.layoutApply = layoutApply;
    this.etReason = etReason;
    this.btnSubmit = btnSubmit;
    this.layoutReviewing = layoutReviewing;
    this.btnRevoke = btnRevoke;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.remove_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is resolved first, so a missing toolbar is reported ahead of any panel view.
      ToolbarCommunityBinding binding_toolbar = ToolbarCommunityBinding.bind(toolbar);

      id = R.id.layout_apply;
      LinearLayout layoutApply = ViewBindings.findChildViewById(rootView, id);
      if (layoutApply == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The reviewing panel and its revoke control are checked after the whole apply panel.
      id = R.id.layout_reviewing;
      LinearLayout layoutReviewing = ViewBindings.findChildViewById(rootView, id);
      if (layoutReviewing == null) {
        break missingId;
      }

      id = R.id.btn_revoke;
      TextView btnRevoke = ViewBindings.findChildViewById(rootView, id);
      if (btnRevoke == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root type throws ClassCastException after all
      // lookups succeed.
      return new RemoveAccountBinding((LinearLayout) rootView, binding_toolbar, layoutApply, etReason, btnSubmit, layoutReviewing, btnRevoke);
    }
    // Example: if the layout has the apply panel but no layout_reviewing, id is
    // R.id.layout_reviewing here and btn_revoke is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
