/*
 * Binds the seckill_item layout: a LinearLayout root with eleven children found by id, among them
 * a name, two prices, hour, minute and second text views, and a buy button. The inflate overloads
 * produce the root and pass it to bind. bind looks up the children one after another and stops at
 * the first missing one. It either returns a binding with every field set or throws a
 * NullPointerException naming that id, and the fields are final, so they never change after
 * construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds one flash-sale product: image, name, prices, countdown and buy button. bind fills every
 * field or throws.
 */
public final class SeckillItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOrigin;

  /**
   * bind requires both this view and llComingSoonEnd, so removing either from the layout makes
   * bind throw.
   */
  @NonNull
  public final LinearLayout llComingSoon;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final LinearLayout llComingSoonEnd;

  @NonNull
  public final Button btnBuy;

  /**
   * Takes the root and the eleven children in the order bind finds them, and stores them without
   * null checks.
   */
  public SeckillItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull ImageView image, @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvPriceOrigin, @NonNull LinearLayout llComingSoon, @NonNull TextView tvHour, @NonNull TextView tvMinute, @NonNull TextView tvSecond, @NonNull LinearLayout llComingSoonEnd, @NonNull Button btnBuy) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceOrigin = tvPriceOrigin;
    this.llComingSoon = llComingSoon;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
    this.llComingSoonEnd = llComingSoonEnd;
    this.btnBuy = btnBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeckillItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeckillItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that suit parent,
    // while still returning the root itself.
    View root = inflater.inflate(R.layout.seckill_item, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeckillItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // Lookup order is container, image, tv_name, tv_price, tv_price_origin, ll_coming_soon,
      // tv_hour, tv_minute, tv_second, ll_coming_soon_end, btn_buy. A layout lacking both
      // tv_minute and btn_buy reports only tv_minute, because the break skips everything after it.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      id = R.id.tv_price_origin;
      TextView tvPriceOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOrigin == null) {
        break missingId;
      }

      id = R.id.ll_coming_soon;
      LinearLayout llComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (llComingSoon == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.ll_coming_soon_end;
      LinearLayout llComingSoonEnd = ViewBindings.findChildViewById(rootView, id);
      if (llComingSoonEnd == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      // btn_buy must be a Button or a subclass; a view of another type under this id ends in
      // ClassCastException instead of the missing-view error.
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      // The root cast comes last, after all eleven lookups have passed.
      return new SeckillItemBinding((LinearLayout) rootView, container, image, tvName, tvPrice, tvPriceOrigin, llComingSoon, tvHour, tvMinute, tvSecond, llComingSoonEnd, btnBuy);
    }
    // id is set just before each lookup, so the name here always matches the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
