/*
 * Gives typed access to the gift form layout, including a title bar wrapped in its own
 * TitleBarCommunityBinding. inflate builds the tree and calls bind. bind finds and binds the title
 * bar first, then finds the twelve remaining children in declared order and passes everything to
 * the constructor. The form has several EditText inputs, a wish row with its own container and
 * list, and two action buttons. bind only locates these and sets no text, listener or adapter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import databinding.TitleBarCommunityBinding;

/**
 * Holds the pickup card gift screen: the card, the sender, the receiver, a wish and send or share.
 * bind fills every field or throws.
 */
public final class ActivityTelmeLixPresentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the nested binding, not the view itself. That view is the title_bar child, a different
   * view from rootView.
   */
  @NonNull
  public final TitleBarCommunityBinding titleBar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView cardNoText;

  @NonNull
  public final TextView statusText;

  /**
   * The sender and both recipient fields are EditTexts. bind throws ClassCastException if the
   * layout declares any of them as another view type.
   */
  @NonNull
  public final EditText senderNameInput;

  @NonNull
  public final EditText recipientNameInput;

  @NonNull
  public final EditText recipientPhoneInput;

  @NonNull
  public final LinearLayout llWish;

  @NonNull
  public final EditText wishInput;

  /**
   * wishCountText is a separate view from wishInput, and nothing here links the two, so the text
   * it shows does not follow the input by itself.
   */
  @NonNull
  public final TextView wishCountText;

  @NonNull
  public final RecyclerView wishList;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final TextView shareButton;

  /**
   * Takes the title bar as an already-bound object, so a direct caller must bind it first.
   */
  public ActivityTelmeLixPresentBinding(@NonNull LinearLayout rootView, @NonNull TitleBarCommunityBinding titleBar, @NonNull ImageView ivCover, @NonNull TextView cardNoText, @NonNull TextView statusText, @NonNull EditText senderNameInput, @NonNull EditText recipientNameInput, @NonNull EditText recipientPhoneInput, @NonNull LinearLayout llWish, @NonNull EditText wishInput, @NonNull TextView wishCountText, @NonNull RecyclerView wishList, @NonNull TextView sendButton, @NonNull TextView shareButton) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.ivCover = ivCover;
    this.cardNoText = cardNoText;
    this.statusText = statusText;
    this.senderNameInput = senderNameInput;
    this.recipientNameInput = recipientNameInput;
    this.recipientPhoneInput = recipientPhoneInput;
    this.llWish = llWish;
    this.wishInput = wishInput;
    this.wishCountText = wishCountText;
    this.wishList = wishList;
    this.sendButton = sendButton;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTelmeLixPresentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from its attributes until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTelmeLixPresentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only guides the layout parameters here; the addView below does the attaching and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_telme_lix_present, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so the view remains in the parent if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTelmeLixPresentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // The title bar is checked first, then the remaining twelve in field order, so only the first
    // missing id is named. With both ll_wish and share_button absent, ll_wish is reported.
    missingId: {
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before any other lookup, so an exception from TitleBarCommunityBinding.bind leaves
      // this method before iv_cover is searched for.
      TitleBarCommunityBinding binding_titleBar = TitleBarCommunityBinding.bind(titleBar);

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.card_no_text;
      TextView cardNoText = ViewBindings.findChildViewById(rootView, id);
      if (cardNoText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.sender_name_input;
      EditText senderNameInput = ViewBindings.findChildViewById(rootView, id);
      if (senderNameInput == null) {
        break missingId;
      }

      id = R.id.recipient_name_input;
      EditText recipientNameInput = ViewBindings.findChildViewById(rootView, id);
      if (recipientNameInput == null) {
        break missingId;
      }

      id = R.id.recipient_phone_input;
      EditText recipientPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (recipientPhoneInput == null) {
        break missingId;
      }

      id = R.id.ll_wish;
      LinearLayout llWish = ViewBindings.findChildViewById(rootView, id);
      if (llWish == null) {
        break missingId;
      }

      id = R.id.wish_input;
      EditText wishInput = ViewBindings.findChildViewById(rootView, id);
      if (wishInput == null) {
        break missingId;
      }

      id = R.id.wish_count_text;
      TextView wishCountText = ViewBindings.findChildViewById(rootView, id);
      if (wishCountText == null) {
        break missingId;
      }

      id = R.id.wish_list;
      RecyclerView wishList = ViewBindings.findChildViewById(rootView, id);
      if (wishList == null) {
        break missingId;
      }

      id = R.id.send_button;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every child
      // was found.
      return new ActivityTelmeLixPresentBinding((LinearLayout) rootView, binding_titleBar, ivCover, cardNoText, statusText, senderNameInput, recipientNameInput, recipientPhoneInput, llWish, wishInput, wishCountText, wishList, sendButton, shareButton);
    }
    // The message carries the full resource name, for example one ending in id/wish_list when only
    // the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
