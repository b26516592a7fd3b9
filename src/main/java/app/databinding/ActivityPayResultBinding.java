/*
 * Binds the activity_pay_result layout: a back title bar, the paying row with a loading image, two
 * ViewStubs for the result and share-order content, and five buttons for showing results, the
 * share order and repaying. inflate builds the tree and calls bind, which finds each child by id
 * in field order and throws on the first one that is missing. The ViewStub fields point at the
 * stubs themselves. Inflating a stub replaces it in the tree, so after that the stub fields no
 * longer refer to laid-out content.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the pay result page: the paying state, the result and share-order stubs and the debug
 * buttons. bind fills every field or throws.
 */
public final class ActivityPayResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBarBackBinding titleBar;

  @NonNull
  public final LinearLayout layoutPaying;

  @NonNull
  public final ImageView ivLoading;

  /**
   * Placeholder that stays empty until inflate is called on it; a second inflate throws
   * IllegalStateException because the stub has left its parent.
   */
  @NonNull
  public final ViewStub stubPayResult;

  /**
   * Second placeholder, independent of stubPayResult; each inflates its own layout once.
   */
  @NonNull
  public final ViewStub stubShareOrder;

  /**
   * The four show buttons and btnRepay are required like the rest; bind fails if any of them is
   * absent from the layout.
   */
  @NonNull
  public final Button btnShowPayResult;

  @NonNull
  public final Button btnShowPayFailed;

  @NonNull
  public final Button btnShowUnknownResult;

  @NonNull
  public final Button btnShowShareOrder;

  @NonNull
  public final Button btnRepay;

  /**
   * Stores the root and ten views without checking them.
   */
  public ActivityPayResultBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBackBinding titleBar, @NonNull LinearLayout layoutPaying, @NonNull ImageView ivLoading, @NonNull ViewStub stubPayResult, @NonNull ViewStub stubShareOrder, @NonNull Button btnShowPayResult, @NonNull Button btnShowPayFailed, @NonNull Button btnShowUnknownResult, @NonNull Button btnShowShareOrder, @NonNull Button btnRepay) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.layoutPaying = layoutPaying;
    this.ivLoading = ivLoading;
    this.stubPayResult = stubPayResult;
    this.stubShareOrder = stubShareOrder;
    this.btnShowPayResult = btnShowPayResult;
    this.btnShowPayFailed = btnShowPayFailed;
    this.btnShowUnknownResult = btnShowUnknownResult;
    this.btnShowShareOrder = btnShowShareOrder;
    this.btnRepay = btnRepay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root.
    return rootView;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // The title bar comes first and gets its own binding before the paying row and stubs are
      // searched.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBackBinding binding_titleBar = TitleBarBackBinding.bind(titleBar);

      id = R.id.layout_paying;
      LinearLayout layoutPaying = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaying == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // The result and share-order stubs are searched before the buttons, so a missing stub is
      // reported ahead of any missing button.
      id = R.id.stub_pay_result;
      ViewStub stubPayResult = ViewBindings.findChildViewById(rootView, id);
      if (stubPayResult == null) {
        break missingId;
      }

      id = R.id.stub_share_order;
      ViewStub stubShareOrder = ViewBindings.findChildViewById(rootView, id);
      if (stubShareOrder == null) {
        break missingId;
      }

      id = R.id.btn_show_pay_result;
      Button btnShowPayResult = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPayResult == null) {
        break missingId;
      }

      id = R.id.btn_show_pay_failed;
      Button btnShowPayFailed = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPayFailed == null) {
        break missingId;
      }

      id = R.id.btn_show_unknown_result;
      Button btnShowUnknownResult = ViewBindings.findChildViewById(rootView, id);
      if (btnShowUnknownResult == null) {
        break missingId;
      }

      id = R.id.btn_show_share_order;
      Button btnShowShareOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnShowShareOrder == null) {
        break missingId;
      }

      id = R.id.btn_repay;
      Button btnRepay = ViewBindings.findChildViewById(rootView, id);
      if (btnRepay == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; other types throw ClassCastException after all ten
      // lookups have passed.
      return new ActivityPayResultBinding((LinearLayout) rootView, binding_titleBar, layoutPaying, ivLoading, stubPayResult, stubShareOrder, btnShowPayResult, btnShowPayFailed, btnShowUnknownResult, btnShowShareOrder, btnRepay);
    }
    // Names the failing id, e.g. pkg:id/btn_repay, in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
