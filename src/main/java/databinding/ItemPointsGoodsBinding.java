/*
 * Binds the item_points_goods card: a lotteryImage beside a contentLayout, plus a goods image, a
 * soldOutView and name, config, limit and level texts. This class sets no visibility or content
 * itself; it only exposes the views. bind resolves the eight children in a fixed order after
 * inflate builds the tree, and fails on the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds one points goods card, or the lottery picture in its place. bind fills every field or
 * throws.
 */
public final class ItemPointsGoodsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView lotteryImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView goodsImage;

  /**
   * Typed as a plain View, so any widget with id sold_out_view satisfies bind.
   */
  @NonNull
  public final View soldOutView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView configText;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final TextView levelText;

  public ItemPointsGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView lotteryImage, @NonNull LinearLayout contentLayout, @NonNull ImageView goodsImage, @NonNull View soldOutView, @NonNull TextView nameText, @NonNull TextView configText, @NonNull TextView limitText, @NonNull TextView levelText) {
    this.rootView = rootView;
    this.lotteryImage = lotteryImage;
    this.contentLayout = contentLayout;
    this.goodsImage = goodsImage;
    this.soldOutView = soldOutView;
    this.nameText = nameText;
    this.configText = configText;
    this.limitText = limitText;
    this.levelText = levelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached card. Without a parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the returned view is the card's own LinearLayout. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_points_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.lottery_image;
      ImageView lotteryImage = ViewBindings.findChildViewById(rootView, id);
      if (lotteryImage == null) {
        break missingId;
      }

      // contentLayout and the views after it are looked up from rootView, not from contentLayout,
      // so they are found wherever they sit below the root.
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.goods_image;
      ImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.sold_out_view;
      View soldOutView = ViewBindings.findChildViewById(rootView, id);
      if (soldOutView == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.config_text;
      TextView configText = ViewBindings.findChildViewById(rootView, id);
      if (configText == null) {
        break missingId;
      }

      id = R.id.limit_text;
      TextView limitText = ViewBindings.findChildViewById(rootView, id);
      if (limitText == null) {
        break missingId;
      }

      id = R.id.level_text;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      // Argument order follows the constructor: lotteryImage, then contentLayout and the six views
      // after it. The root must be a LinearLayout for the cast.
      return new ItemPointsGoodsBinding((LinearLayout) rootView, lotteryImage, contentLayout, goodsImage, soldOutView, nameText, configText, limitText, levelText);
    }
    // Example: with level_text absent, all seven earlier lookups pass and id is R.id.level_text
    // when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
