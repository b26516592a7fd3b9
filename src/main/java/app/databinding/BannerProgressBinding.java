/*
 * Gathers a ConstraintLayout-rooted layout into one object of final fields: a banner, a panel, two
 * images, a horizontal progress bar, a divider and many text views. Callers either use inflate,
 * which creates the tree and immediately calls bind, or call bind on a tree that already exists.
 * bind resolves every child in a fixed order and constructs the binding only when all of them are
 * present. Otherwise it throws a NullPointerException naming the first absent id, so a returned
 * binding never holds a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.view.newmother.NewMotherHorizontalProgress;
import com.android.solove.yuncang.R;
import com.youth.banner.Banner;

public final class BannerProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final NewMotherHorizontalProgress progress;

  /**
   * Held as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView statusMsgText;

  @NonNull
  public final TextView hadBuyText;

  @NonNull
  public final TextView targetText;

  @NonNull
  public final TextView countdownText;

  /**
   * Both button fields are TextView instances found by id, so button-specific behaviour comes only
   * from what TextView offers.
   */
  @NonNull
  public final TextView enableButton;

  @NonNull
  public final TextView disableButton;

  /**
   * Parameter order differs from field order: divider comes after text8 here but is declared
   * before text1. Positional callers must follow this signature, since swapping two TextView
   * arguments still compiles and silently binds the wrong views.
   */
  public BannerProgressBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout panel, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull NewMotherHorizontalProgress progress, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView text5, @NonNull TextView text6, @NonNull TextView text7,
      @NonNull TextView text8, @NonNull View divider, @NonNull TextView titleText, @NonNull TextView statusText, @NonNull TextView statusMsgText, @NonNull TextView hadBuyText, @NonNull TextView targetText, @NonNull TextView countdownText, @NonNull TextView enableButton, @NonNull TextView disableButton) {
    this.rootView = rootView;
    this.banner = banner;
    this.panel = panel;
    this.image1 = image1;
    this.image2 = image2;
    this.progress = progress;
    this.divider = divider;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.titleText = titleText;
    this.statusText = statusText;
    this.statusMsgText = statusMsgText;
    this.hadBuyText = hadBuyText;
    this.targetText = targetText;
    this.countdownText = countdownText;
    this.enableButton = enableButton;
    this.disableButton = disableButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs. The
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(2131558828, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerProgressBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Each id is assigned before its lookup so that, however control leaves this block, id still
    // holds the view that failed and the error message reports exactly that one.
    missingId: {
      id = 2131361911;
      // The generic lookup casts to the declared type on assignment, so a view with this id but a
      // different class throws ClassCastException rather than breaking out.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = 2131362073;
      ConstraintLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = 2131362530;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = 2131362531;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      NewMotherHorizontalProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = 2131363450;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131363451;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = 2131363643;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = 2131363737;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = 2131363756;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = 2131364122;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = 2131364129;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = 2131364181;
      TextView text8 = ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = 2131364514;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // From here the checks nest instead of breaking. A null at any level skips the remaining
      // lookups and falls out of the labelled block with id holding the failed view, reaching the
      // same throw as a break.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText != null) {
      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText != null) {
      id = R.id.status_msg_text;
      TextView statusMsgText = ViewBindings.findChildViewById(rootView, id);
      if (statusMsgText != null) {
      id = R.id.had_buy_text;
      TextView hadBuyText = ViewBindings.findChildViewById(rootView, id);
      if (hadBuyText != null) {
      id = R.id.target_text;
      TextView targetText = ViewBindings.findChildViewById(rootView, id);
      if (targetText != null) {
      id = R.id.countdown_text;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText != null) {
      id = R.id.enable_button;
      TextView enableButton = ViewBindings.findChildViewById(rootView, id);
      if (enableButton != null) {
      id = R.id.disable_button;
      TextView disableButton = ViewBindings.findChildViewById(rootView, id);
      if (disableButton != null) {
      // Reached only when all 22 child lookups succeeded. The cast assumes the root itself is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new BannerProgressBinding((ConstraintLayout) rootView, banner, panel, image1, image2,
          progress, text1, text2, text3, text4, text5, text6, text7, text8, viewDivider, titleText, statusText, statusMsgText, hadBuyText, targetText, countdownText, enableButton, disableButton);
      }
      }
      }
      }
      }
      }
      }
      }
    }
    // getResourceName turns the numeric id back into its resource name. For example, a missing
    // status view yields a message ending in the name registered for R.id.status_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
