/*
 * Inflates goods_item_pickup, or wraps a row view already inflated from it, and holds typed
 * references to the root LinearLayout and nine views found by id. These are an image, a content
 * container, five texts for name, spec, price, quantity and cancel, a change label, and a nested
 * tag list. Both inflate overloads end in bind, which checks the nine ids in declaration order. It
 * throws NullPointerException naming the first one absent, so a returned instance has every field
 * non-null.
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

/**
 * Holds one goods row of a pick-up order: image, name, spec, price, quantity, tags, and the
 * changed and cancelled labels. bind fills every field or throws.
 */
public final class GoodsItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Found by its own id; the texts below are looked up from the row root, not from inside this
   * container.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView specText;

  @NonNull
  public final TextView priceText;

  /**
   * Like the other texts, typed as TextView; a view of another type under num_text throws
   * ClassCastException during lookup.
   */
  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView changeLabel;

  @NonNull
  public final TextView cancelText;

  /**
   * A RecyclerView inside the row, found by tag_recycler_view; bind requires it in every row.
   */
  @NonNull
  public final RecyclerView tagRecyclerView;

  /**
   * Stores the views unchecked, so a caller other than bind must pass the right non-null views
   * itself.
   */
  public GoodsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull LinearLayout contentLayout, @NonNull TextView nameText, @NonNull TextView specText, @NonNull TextView priceText, @NonNull TextView numText, @NonNull TextView changeLabel, @NonNull TextView cancelText, @NonNull RecyclerView tagRecyclerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.specText = specText;
    this.priceText = priceText;
    this.numText = numText;
    this.changeLabel = changeLabel;
    this.cancelText = cancelText;
    this.tagRecyclerView = tagRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout resource is goods_item_pickup, not one named after this class. parent only
    // supplies layout params here, and the addView below attaches when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.goods_item_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Nine lookups in a fixed order, from image_view to tag_recycler_view; the first null ends the
    // block.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Name, spec, price and quantity texts are checked in that order; with both spec_text and
      // price_text missing, only spec_text is reported.
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.spec_text;
      TextView specText = ViewBindings.findChildViewById(rootView, id);
      if (specText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.num_text;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      // change_label and cancel_text are required like the rest; bind does not look at whether
      // they are shown.
      id = R.id.change_label;
      TextView changeLabel = ViewBindings.findChildViewById(rootView, id);
      if (changeLabel == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tag_recycler_view;
      RecyclerView tagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerView == null) {
        break missingId;
      }

      // All nine children were found; the cast throws ClassCastException if the row root is not a
      // LinearLayout.
      return new GoodsItemBinding((LinearLayout) rootView, imageView, contentLayout, nameText, specText, priceText, numText, changeLabel, cancelText, tagRecyclerView);
    }
    // Resolves the last id tried, the one whose lookup returned null, to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
