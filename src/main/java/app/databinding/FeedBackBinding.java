/*
 * Binds the feed_back form layout. bind collects the included toolbar, the text input, its counter
 * label, the image list and the submit button into final fields under a LinearLayout root. The
 * toolbar is found first and wrapped in its own binding. The other four are found in the order the
 * constructor receives them, and binding stops at the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import databinding.LayoutBackButtonTitleBinding;

/**
 * Holds the feedback form: its text and counter, pictures and submit button. bind fills every
 * field or throws.
 */
public final class FeedBackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final LayoutBackButtonTitleBinding toolbar;

  /**
   * EditText is a subclass of TextView, so swapping contentEdit and counterText in a direct call
   * still compiles and would bind each field to the other's view. Keep the order that bind uses.
   */
  public FeedBackBinding(@NonNull LinearLayout rootView, @NonNull EditText contentEdit, @NonNull TextView counterText, @NonNull RecyclerView rvImage, @NonNull Button submitButton, @NonNull LayoutBackButtonTitleBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.contentEdit = contentEdit;
    this.counterText = counterText;
    this.rvImage = rvImage;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes are not turned into layout
    // parameters and are dropped.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only lends layout parameters, then attaches with addView
   * on request. If attachToParent is true and parent is null, that addView call fails.
   */
  @NonNull
  public static FeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBackBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before content_edit is looked up, so a fault inside the included toolbar throws from
      // this call first.
      LayoutBackButtonTitleBinding binding_toolbar = LayoutBackButtonTitleBinding.bind(toolbar);

      id = R.id.content_edit;
      // content_edit must be an EditText. A plain TextView under that id makes this assignment
      // throw ClassCastException rather than reaching the missing-view error.
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.counter_text;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all five lookups succeed.
      return new FeedBackBinding((LinearLayout) rootView, contentEdit, counterText, rvImage, submitButton, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
