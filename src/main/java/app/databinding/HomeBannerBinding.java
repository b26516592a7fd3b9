/*
 * Gives typed access to the twelve required child views of the layout_home_banner layout, whose
 * root is a FrameLayout. Both inflate overloads build the layout and route its root through bind,
 * which resolves each child by id in a fixed order and throws NullPointerException at the first
 * one not found. The constructor only stores references, so a binding stays tied to the exact view
 * tree it was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.view.RichTextView;
import com.youth.banner.Banner;

public final class HomeBannerBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; it is what callers add to a window or
   * parent.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Banner widget from the com.youth.banner library, resolved under id banner_view as the first
   * lookup.
   */
  @NonNull
  public final Banner bannerView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final RichTextView richTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView footerText;

  public HomeBannerBinding(@NonNull FrameLayout rootView, @NonNull Banner bannerView,
      @NonNull FrameLayout bannerContainer, @NonNull ImageView iconFirst,
      @NonNull ImageView iconSecond, @NonNull ImageView iconThird,
      @NonNull LinearLayout menuLayout, @NonNull RichTextView richTextView,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView priceText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerContainer = bannerContainer;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.menuLayout = menuLayout;
    this.richTextView = richTextView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params, so the caller must attach
    // it, for example by passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; the explicit addView below means parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBannerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block straight to the error path below with id still set
    // to that view's id; reaching the return means all twelve children were found.
    missingId: {
      id = R.id.banner_view;
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.icon_first;
      ImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
      if (iconFirst == null) {
        break missingId;
      }

      id = R.id.icon_second;
      ImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconSecond == null) {
        break missingId;
      }

      id = R.id.icon_third;
      ImageView iconThird = ViewBindings.findChildViewById(rootView, id);
      if (iconThird == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.rich_text_view;
      // The lookup is generic, so a view with id rich_text_view that is not a RichTextView fails
      // at this assignment with ClassCastException rather than being reported as missing.
      RichTextView richTextView = ViewBindings.findChildViewById(rootView, id);
      if (richTextView == null) {
        break missingId;
      }

      id = R.id.home_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every child resolved, so a wrong root
      // type surfaces as ClassCastException instead of a missing-view message.
      return new HomeBannerBinding((FrameLayout) rootView, bannerView, bannerContainer, iconFirst,
          iconSecond, iconThird, menuLayout, richTextView, recyclerView, titleText, subtitleText,
          priceText, footerText);
    }
    // Example: if banner_view and banner_container exist but icon_first does not, id equals
    // R.id.icon_first here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
