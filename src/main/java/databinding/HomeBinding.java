/*
 * Wraps the telmelix_goods_detail view tree. Its LinearLayout root holds a nested header, a status
 * view, a banner, many text and image views, seven LinearLayout sections and two RecyclerViews.
 * Both inflate overloads end in bind, which looks up each child in a fixed order and stops at the
 * first missing one; otherwise it passes the 31 found views and the root to the constructor. The
 * header is the only child handed to another binding's bind, so its inner views are checked before
 * anything after it. Fields are final and set only by the constructor.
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
import com.android.solove.yuncang.view.MyMultipleStatusView;
import com.youth.banner.Banner;

/**
 * Holds the card goods detail page: header, status view, banner, product texts, the rule and
 * service sections and the two lists. bind fills every field or throws.
 */
public final class HomeBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; every other view here was found beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding, not a view; the header's own root, back image and title are reached through
   * it.
   */
  @NonNull
  public final HeaderBarBinding header;

  @NonNull
  public final MyMultipleStatusView statusView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  /**
   * The label and section fields are numbered after their ids, with gaps; each maps to the id of
   * the same name in bind.
   */
  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  @NonNull
  public final TextView label8;

  @NonNull
  public final TextView label9;

  @NonNull
  public final TextView label10;

  @NonNull
  public final TextView label11;

  @NonNull
  public final TextView label13;

  @NonNull
  public final TextView label17;

  @NonNull
  public final TextView label19;

  @NonNull
  public final TextView label21;

  @NonNull
  public final TextView label24;

  @NonNull
  public final TextView label25;

  @NonNull
  public final LinearLayout section2;

  @NonNull
  public final LinearLayout section3;

  @NonNull
  public final LinearLayout section4;

  @NonNull
  public final LinearLayout section6;

  @NonNull
  public final LinearLayout section7;

  @NonNull
  public final LinearLayout section8;

  @NonNull
  public final LinearLayout section9;

  /**
   * This binding only looks the two lists up; it sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final RecyclerView listView;

  public HomeBinding(@NonNull LinearLayout rootView, @NonNull HeaderBarBinding header, @NonNull MyMultipleStatusView statusView, @NonNull Banner banner, @NonNull TextView titleText, @NonNull TextView productName, @NonNull ImageView iconLeft, @NonNull ImageView iconRight, @NonNull TextView label3, @NonNull TextView label4, @NonNull TextView label5, @NonNull TextView label6, @NonNull TextView label7, @NonNull TextView label8, @NonNull TextView label9, @NonNull TextView label10, @NonNull TextView label11, @NonNull TextView label13, @NonNull TextView label17, @NonNull TextView label19, @NonNull TextView label21, @NonNull TextView label24, @NonNull TextView label25, @NonNull LinearLayout section2, @NonNull LinearLayout section3, @NonNull LinearLayout section4, @NonNull LinearLayout section6, @NonNull LinearLayout section7, @NonNull LinearLayout section8, @NonNull LinearLayout section9, @NonNull RecyclerView gridView, @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.header = header;
    this.statusView = statusView;
    this.banner = banner;
    this.titleText = titleText;
    this.productName = productName;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.label10 = label10;
    this.label11 = label11;
    this.label13 = label13;
    this.label17 = label17;
    this.label19 = label19;
    this.label21 = label21;
    this.label24 = label24;
    this.label25 = label25;
    this.section2 = section2;
    this.section3 = section3;
    this.section4 = section4;
    this.section6 = section6;
    this.section7 = section7;
    this.section8 = section8;
    this.section9 = section9;
    this.gridView = gridView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attachToRoot false fits the root's layout params to parent
    // without adding it. The branch below adds it when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.telmelix_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id on the failing view. For
      // example, if label3 is found but label4 is not, id is R.id.label4, the later lookups are
      // skipped and the error names label4.
      id = R.id.header;
      // The header is fetched as a plain View because HeaderBarBinding.bind does the typing;
      // findChildViewById searches only below the root.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before status_view is tried. A missing header_left or header_title, or a header root
      // that is not a RelativeLayout, throws from HeaderBarBinding.bind and ends this bind too.
      HeaderBarBinding binding_header = HeaderBarBinding.bind(header);

      id = R.id.status_view;
      MyMultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.banner;
      // findChildViewById is generic and returns the type assigned to. A view of another class
      // under this id fails with ClassCastException instead of the missing-view error.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.icon_left;
      // iconLeft and iconRight are the ImageViews; the single-view lookups from here through
      // label25 are otherwise TextViews, checked in field order.
      ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.label4;
      TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.label5;
      TextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.label6;
      TextView label6 = ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      id = R.id.label7;
      TextView label7 = ViewBindings.findChildViewById(rootView, id);
      if (label7 == null) {
        break missingId;
      }

      id = R.id.label8;
      TextView label8 = ViewBindings.findChildViewById(rootView, id);
      if (label8 == null) {
        break missingId;
      }

      id = R.id.label9;
      TextView label9 = ViewBindings.findChildViewById(rootView, id);
      if (label9 == null) {
        break missingId;
      }

      id = R.id.label10;
      TextView label10 = ViewBindings.findChildViewById(rootView, id);
      if (label10 == null) {
        break missingId;
      }

      id = R.id.label11;
      TextView label11 = ViewBindings.findChildViewById(rootView, id);
      if (label11 == null) {
        break missingId;
      }

      id = R.id.label13;
      TextView label13 = ViewBindings.findChildViewById(rootView, id);
      if (label13 == null) {
        break missingId;
      }

      id = R.id.label17;
      TextView label17 = ViewBindings.findChildViewById(rootView, id);
      if (label17 == null) {
        break missingId;
      }

      id = R.id.label19;
      TextView label19 = ViewBindings.findChildViewById(rootView, id);
      if (label19 == null) {
        break missingId;
      }

      id = R.id.label21;
      TextView label21 = ViewBindings.findChildViewById(rootView, id);
      if (label21 == null) {
        break missingId;
      }

      id = R.id.label24;
      TextView label24 = ViewBindings.findChildViewById(rootView, id);
      if (label24 == null) {
        break missingId;
      }

      id = R.id.label25;
      TextView label25 = ViewBindings.findChildViewById(rootView, id);
      if (label25 == null) {
        break missingId;
      }

      // The sections are LinearLayouts, and their numbers skip 5 to match the fields; any other
      // section id in the layout is left unbound.
      id = R.id.section2;
      LinearLayout section2 = ViewBindings.findChildViewById(rootView, id);
      if (section2 == null) {
        break missingId;
      }

      id = R.id.section3;
      LinearLayout section3 = ViewBindings.findChildViewById(rootView, id);
      if (section3 == null) {
        break missingId;
      }

      id = R.id.section4;
      LinearLayout section4 = ViewBindings.findChildViewById(rootView, id);
      if (section4 == null) {
        break missingId;
      }

      id = R.id.section6;
      LinearLayout section6 = ViewBindings.findChildViewById(rootView, id);
      if (section6 == null) {
        break missingId;
      }

      id = R.id.section7;
      LinearLayout section7 = ViewBindings.findChildViewById(rootView, id);
      if (section7 == null) {
        break missingId;
      }

      id = R.id.section8;
      LinearLayout section8 = ViewBindings.findChildViewById(rootView, id);
      if (section8 == null) {
        break missingId;
      }

      id = R.id.section9;
      LinearLayout section9 = ViewBindings.findChildViewById(rootView, id);
      if (section9 == null) {
        break missingId;
      }

      // The two RecyclerViews come last, so a layout missing either one is reported only after
      // every earlier id has been found.
      id = R.id.grid_view;
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Swapping two of the same type,
      // such as label3 and label4, compiles but binds the wrong views. The LinearLayout cast
      // throws if the root is another type.
      return new HomeBinding((LinearLayout) rootView, binding_header, statusView, banner, titleText, productName, iconLeft, iconRight, label3, label4, label5, label6, label7, label8, label9, label10, label11, label13, label17, label19, label21, label24, label25, section2, section3, section4, section6, section7, section8, section9, gridView, listView);
    }
    // Reached only through a break. getResourceName returns a name of the form package:id/entry,
    // which the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
