/*
 * Wraps the share_order_preview layout so callers reach its sixteen views through final fields
 * instead of repeated lookups. Both inflate overloads inflate the XML and pass the root to bind.
 * bind looks up fifteen child ids in a fixed order and hands them, with the root, to the
 * constructor. A binding is built only after every lookup succeeds, so no field is ever null, and
 * the first id not found stops the build with an exception naming it. The object keeps no other
 * state, and any number of bindings can be made for different roots.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the views of the share order preview layout. bind fills every field or throws.
 */
public final class ShareOrderPreviewBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; every other field is a descendant of it,
   * found by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView tvShareFriend;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final LinearLayout llPresentView;

  @NonNull
  public final RecyclerView rvPresent;

  @NonNull
  public final TextView tvPresentCount;

  @NonNull
  public final NestedScrollView scrollContent;

  /**
   * Stores the views as given without checking them; only the bind path guarantees each argument
   * is non-null, so a direct caller has to keep that contract itself.
   */
  public ShareOrderPreviewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose, @NonNull TextView btnSave, @NonNull TextView tvShareFriend, @NonNull RecyclerView rvGoods, @NonNull ImageView ivHead, @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvCount, @NonNull TextView tvReceiver, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderTime, @NonNull LinearLayout llPresentView, @NonNull RecyclerView rvPresent, @NonNull TextView tvPresentCount, @NonNull NestedScrollView scrollContent) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.tvShareFriend = tvShareFriend;
    this.rvGoods = rvGoods;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvCount = tvCount;
    this.tvReceiver = tvReceiver;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.llPresentView = llPresentView;
    this.rvPresent = rvPresent;
    this.tvPresentCount = tvPresentCount;
    this.scrollContent = scrollContent;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the root gets no layout params from a parent and
   * stays detached until the caller adds it.
   */
  @NonNull
  public static ShareOrderPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareOrderPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own top view rather than
    // the parent, which is what bind must receive; the parent only supplies layout params, and
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.share_order_preview, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on parent and would
    // throw NullPointerException on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as every id below is present under it.
   */
  @NonNull
  public static ShareOrderPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // Ids are checked top to bottom, so when several views are absent the error names the
      // earliest in this order, e.g. btn_close before tv_name.
      id = R.id.btn_close;
      // findChildViewById is generic, so a view with this id but a different class fails the
      // implicit cast with ClassCastException instead of producing the missing-view error.
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.tv_share_friend;
      TextView tvShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvShareFriend == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_receiver;
      TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.ll_present_view;
      LinearLayout llPresentView = ViewBindings.findChildViewById(rootView, id);
      if (llPresentView == null) {
        break missingId;
      }

      id = R.id.rv_present;
      RecyclerView rvPresent = ViewBindings.findChildViewById(rootView, id);
      if (rvPresent == null) {
        break missingId;
      }

      id = R.id.tv_present_count;
      TextView tvPresentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentCount == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires the layout's top view
      // to be a LinearLayout and throws ClassCastException otherwise.
      return new ShareOrderPreviewBinding((LinearLayout) rootView, btnClose, btnSave, tvShareFriend, rvGoods, ivHead, tvName, tvPrice, tvCount, tvReceiver, tvOrderNo, tvOrderTime, llPresentView, rvPresent, tvPresentCount, scrollContent);
    }
    // id still holds the lookup that failed; getResourceName turns it into a form such as
    // <package>:id/btn_close for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised here so that a mismatched layout fails at bind time rather than at a later field
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
