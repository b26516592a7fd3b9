/*
 * Gives callers field access to the views of the included_panel layout, so a page can fill the
 * topic header without its own lookups. inflate parses the layout and passes its root to bind.
 * bind finds six views below the root in a set order: the panel container first, then the image
 * and the four text views. The object is built only when all six are present; otherwise the first
 * absent id is named in the thrown error and later ids are never checked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the included panel of the welfare recommend page: the topic header with cover, title,
 * introduction, visits and the more button. bind fills every field or throws.
 */
public final class IncludedPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout topicPanel;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView introText;

  @NonNull
  public final TextView visitText;

  @NonNull
  public final TextView moreButton;

  public IncludedPanelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout topicPanel, @NonNull ImageView coverImage, @NonNull TextView titleText, @NonNull TextView introText, @NonNull TextView visitText, @NonNull TextView moreButton) {
    this.rootView = rootView;
    this.topicPanel = topicPanel;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.introText = introText;
    this.visitText = visitText;
    this.moreButton = moreButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludedPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets false, so parent only shapes the layout params. addView then attaches the
    // root, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.included_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludedPanelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.topic_panel;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, so each id must sit below the root.
      LinearLayout topicPanel = ViewBindings.findChildViewById(rootView, id);
      if (topicPanel == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.intro_text;
      TextView introText = ViewBindings.findChildViewById(rootView, id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.visit_text;
      TextView visitText = ViewBindings.findChildViewById(rootView, id);
      if (visitText == null) {
        break missingId;
      }

      id = R.id.more_button;
      TextView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new IncludedPanelBinding((LinearLayout) rootView, topicPanel, coverImage, titleText, introText, visitText, moreButton);
    }
    // If topic_panel and cover_image are found but title_text is not, id holds R.id.title_text
    // here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
