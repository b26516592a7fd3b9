/*
 * Binds the swipe_menu_list layout, a FrameLayout root with 27 required descendants: three
 * ConstraintLayouts, five ImageViews, four LinearLayouts, a RecyclerView, a SwipeMenuLayout and
 * thirteen TextViews. inflate builds the tree and passes it to bind. bind checks every id in the
 * order the fields are declared. It either builds the binding from all 27 views or throws a
 * NullPointerException naming the first absent one. No field reuses the root; rootView alone comes
 * from casting the view passed in.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.view.SwipeMenuLayout;

public final class SwipeMenuListBinding implements ViewBinding {
  /**
   * Set only by casting the view passed to bind, after all child checks succeed.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final ImageView filterImage;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout centerPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final RecyclerView listView;

  /**
   * A SwipeMenuLayout from the project's own view package. Its lookup checks presence, and the
   * assignment cast also checks its type.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView skuText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView footerSubText;

  /**
   * Takes the root, then the 27 child views in the same order bind looks them up. Many parameters
   * share a type, so swapping two TextViews in a call would still compile; argument order must
   * match this signature exactly.
   */
  public SwipeMenuListBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout toolbarLayout,
      @NonNull ConstraintLayout footerLayout, @NonNull ImageView backImage,
      @NonNull ImageView searchImage, @NonNull ImageView filterImage,
      @NonNull LinearLayout leftPanel, @NonNull LinearLayout centerPanel,
      @NonNull LinearLayout rightPanel, @NonNull LinearLayout bottomPanel,
      @NonNull RecyclerView listView, @NonNull SwipeMenuLayout swipeMenu,
      @NonNull ImageView deleteIcon, @NonNull TextView deleteText, @NonNull ImageView editIcon,
      @NonNull TextView editText, @NonNull TextView priceText, @NonNull TextView stockText,
      @NonNull TextView skuText, @NonNull TextView nameText, @NonNull TextView brandText,
      @NonNull TextView categoryText, @NonNull TextView remarkText, @NonNull TextView countText,
      @NonNull TextView statusText, @NonNull TextView footerText,
      @NonNull TextView footerSubText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.toolbarLayout = toolbarLayout;
    this.footerLayout = footerLayout;
    this.backImage = backImage;
    this.searchImage = searchImage;
    this.filterImage = filterImage;
    this.leftPanel = leftPanel;
    this.centerPanel = centerPanel;
    this.rightPanel = rightPanel;
    this.bottomPanel = bottomPanel;
    this.listView = listView;
    this.swipeMenu = swipeMenu;
    this.deleteIcon = deleteIcon;
    this.deleteText = deleteText;
    this.editIcon = editIcon;
    this.editText = editText;
    this.priceText = priceText;
    this.stockText = stockText;
    this.skuText = skuText;
    this.nameText = nameText;
    this.brandText = brandText;
    this.categoryText = categoryText;
    this.remarkText = remarkText;
    this.countText = countText;
    this.statusText = statusText;
    this.footerText = footerText;
    this.footerSubText = footerSubText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only overload, so callers pass a parent, or null with attachToParent false.
   */
  @NonNull
  public static SwipeMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the inflater uses parent only for LayoutParams. The addView below does
    // the attaching, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.swipe_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeMenuListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The container lookups come first. With headerLayout absent, no other id is tried and the
      // message names headerLayout.
      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // Image lookups. Assigning to ImageView casts the result, so a view of another class under
      // one of these ids throws ClassCastException instead of reaching the missing-id path.
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.searchImage;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.filterImage;
      ImageView filterImage = ViewBindings.findChildViewById(rootView, id);
      if (filterImage == null) {
        break missingId;
      }

      // The four LinearLayout panels are checked next: left, center, right, then bottom.
      id = R.id.leftPanel;
      LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.centerPanel;
      LinearLayout centerPanel = ViewBindings.findChildViewById(rootView, id);
      if (centerPanel == null) {
        break missingId;
      }

      id = R.id.rightPanel;
      LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.bottomPanel;
      LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      // The RecyclerView and SwipeMenuLayout lookups sit between the panels and the icon and text
      // pairs. Their place in this chain decides which id is reported when several are missing.
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.swipeMenu;
      SwipeMenuLayout swipeMenu = ViewBindings.findChildViewById(rootView, id);
      if (swipeMenu == null) {
        break missingId;
      }

      // Each icon is checked before its text. With deleteIcon and deleteText both absent, the
      // message names deleteIcon.
      id = R.id.deleteIcon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.deleteText;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.editIcon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.editText;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The nine TextViews that follow share one type, so only their order in this chain decides
      // which absent id is reported.
      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.stockText;
      TextView stockText = ViewBindings.findChildViewById(rootView, id);
      if (stockText == null) {
        break missingId;
      }

      id = R.id.skuText;
      TextView skuText = ViewBindings.findChildViewById(rootView, id);
      if (skuText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.brandText;
      TextView brandText = ViewBindings.findChildViewById(rootView, id);
      if (brandText == null) {
        break missingId;
      }

      id = R.id.categoryText;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.remarkText;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // These are the last two lookups; reaching the constructor means all 27 checks passed.
      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.footerSubText;
      TextView footerSubText = ViewBindings.findChildViewById(rootView, id);
      if (footerSubText == null) {
        break missingId;
      }

      // Arguments are passed by position in lookup order. The FrameLayout cast on the root happens
      // only here, after every child check.
      return new SwipeMenuListBinding((FrameLayout) rootView, headerLayout, toolbarLayout,
          footerLayout, backImage, searchImage, filterImage, leftPanel, centerPanel, rightPanel,
          bottomPanel, listView, swipeMenu, deleteIcon, deleteText, editIcon, editText, priceText,
          stockText, skuText, nameText, brandText, categoryText, remarkText, countText, statusText,
          footerText, footerSubText);
    }
    // Worked case: with only countText absent, 23 lookups succeed and the 24th breaks. id ends as
    // R.id.countText, and the last three ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
