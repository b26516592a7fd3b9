/*
 * Binds the community publish layout into a LinearLayout root and thirteen typed child views, with
 * the toolbar held as a ToolbarCommunityBinding. inflate creates the view tree and hands its root
 * to bind, which walks thirteen ids from toolbar to tv_publish. Each id must resolve below the
 * root. The first that does not stops the walk and is named in the thrown NullPointerException,
 * and only a full walk reaches the constructor. Fields are final and hold the views found at bind
 * time.
 */
package databinding;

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
import databinding.ToolbarCommunityBinding;

/**
 * Holds the community publish screen: title, text, images, topics, goods, place and publish. bind
 * fills every field or throws.
 */
public final class ActivityCommunityRecommendPublishBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding made by ToolbarCommunityBinding.bind from the view under the toolbar id.
   */
  @NonNull
  public final ToolbarCommunityBinding toolbar;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final TextView tvTitleRemainCount;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvTopicEmpty;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final ImageView ivClearAddress;

  @NonNull
  public final TextView tvPublish;

  /**
   * Takes fourteen views in the order bind passes them. Several share the TextView, EditText,
   * LinearLayout or RecyclerView type, so a reordered call would still compile while wiring the
   * wrong views.
   */
  public ActivityCommunityRecommendPublishBinding(@NonNull LinearLayout rootView, @NonNull ToolbarCommunityBinding toolbar, @NonNull EditText etTitle, @NonNull TextView tvTitleRemainCount, @NonNull EditText etContent, @NonNull RecyclerView rvImage, @NonNull TextView tvTopicEmpty, @NonNull RecyclerView rvTopic, @NonNull LinearLayout llGoods, @NonNull TextView tvGoodsTitle, @NonNull LinearLayout llLocation, @NonNull TextView tvAddress, @NonNull ImageView ivClearAddress, @NonNull TextView tvPublish) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.etTitle = etTitle;
    this.tvTitleRemainCount = tvTitleRemainCount;
    this.etContent = etContent;
    this.rvImage = rvImage;
    this.tvTopicEmpty = tvTopicEmpty;
    this.rvTopic = rvTopic;
    this.llGoods = llGoods;
    this.tvGoodsTitle = tvGoodsTitle;
    this.llLocation = llLocation;
    this.tvAddress = tvAddress;
    this.ivClearAddress = ivClearAddress;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityRecommendPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and false, so no container resolves the layout
    // root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityRecommendPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, since attachToRoot true would make LayoutInflater return parent
    // rather than the new view. Attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_community_recommend_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityRecommendPublishBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before et_title is looked up, so an exception from inside the toolbar
      // layout propagates from here and the ids after it are not checked.
      ToolbarCommunityBinding binding_toolbar = ToolbarCommunityBinding.bind(toolbar);

      id = R.id.et_title;
      // The generic lookup casts to the declared type, so a view of another class under et_title
      // throws ClassCastException rather than the missing-view error.
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_remain_count;
      TextView tvTitleRemainCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRemainCount == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_topic_empty;
      TextView tvTopicEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicEmpty == null) {
        break missingId;
      }

      id = R.id.rv_topic;
      RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
        break missingId;
      }

      // Lookup order decides the message: a layout without both ll_goods and tv_publish reports
      // ll_goods, because the block is left at the first absence.
      id = R.id.ll_goods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.iv_clear_address;
      ImageView ivClearAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivClearAddress == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned views; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ActivityCommunityRecommendPublishBinding((LinearLayout) rootView, binding_toolbar, etTitle, tvTitleRemainCount, etContent, rvImage, tvTopicEmpty, rvTopic, llGoods, tvGoodsTitle, llLocation, tvAddress, ivClearAddress, tvPublish);
    }
    // id still holds the failed lookup's value; getResourceName converts it to the full resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
