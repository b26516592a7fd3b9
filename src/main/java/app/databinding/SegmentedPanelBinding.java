/*
 * Wraps the segmented_panel layout and exposes twenty-two children through final fields. They are
 * a title bar held as a nested binding, a SegmentTabLayout, five LinearLayout panels, a
 * FrameLayout, eleven TextViews, two RecyclerViews and a Button. Both inflate overloads build the
 * tree and call bind, which walks the ids in field order and returns only once every one is found.
 * Any absent id aborts construction with a NullPointerException that names it, so callers never
 * receive a partly filled object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.flyco.tablayout.SegmentTabLayout;

/**
 * Holds the order confirmation page: delivery tabs, address and pick-up panels, goods and the pay
 * bar. bind fills every field or throws.
 */
public final class SegmentedPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding over the included title bar; its inner views are reached through it rather than
   * through this class.
   */
  @NonNull
  public final TitleBarTextBinding titleBar;

  /**
   * bind only finds this view; no tabs or listener are set on it here.
   */
  @NonNull
  public final SegmentTabLayout segmentTabs;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * leftPanel, centerPanel and rightPanel are three separate required views; bind throws if any
   * one is absent, even if the others exist.
   */
  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout centerPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView noteText;

  /**
   * Two distinct RecyclerViews, list_view and recycler_view, each looked up by its own id; neither
   * gets an adapter or layout manager here.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView amountText;

  /**
   * Typed Button, so the view with id button must be a Button or subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final Button button;

  /**
   * Twenty-three parameters in the same order as the fields and as the call in bind. Swapping two
   * of the same type, such as two TextViews, would compile yet wire the wrong views.
   */
  public SegmentedPanelBinding(@NonNull LinearLayout rootView, @NonNull TitleBarTextBinding titleBar, @NonNull SegmentTabLayout segmentTabs, @NonNull LinearLayout topLayout, @NonNull LinearLayout headerLayout, @NonNull LinearLayout leftPanel, @NonNull LinearLayout centerPanel, @NonNull LinearLayout rightPanel, @NonNull FrameLayout frameLayout, @NonNull TextView nameText, @NonNull TextView subtitleText, @NonNull TextView typeText, @NonNull TextView statusText, @NonNull TextView dateText, @NonNull TextView timeText, @NonNull TextView hintText, @NonNull TextView noteText, @NonNull RecyclerView listView, @NonNull RecyclerView recyclerView, @NonNull TextView countText, @NonNull TextView priceText, @NonNull TextView amountText, @NonNull Button button) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.segmentTabs = segmentTabs;
    this.topLayout = topLayout;
    this.headerLayout = headerLayout;
    this.leftPanel = leftPanel;
    this.centerPanel = centerPanel;
    this.rightPanel = rightPanel;
    this.frameLayout = frameLayout;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.typeText = typeText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.hintText = hintText;
    this.noteText = noteText;
    this.listView = listView;
    this.recyclerView = recyclerView;
    this.countText = countText;
    this.priceText = priceText;
    this.amountText = amountText;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentedPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentedPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here. A true attachToParent adds the root afterwards, which
    // needs a non-null parent, and bind then runs on the root in either case.
    View root = inflater.inflate(R.layout.segmented_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentedPanelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Worked case: with title_bar, segment_tabs and the five LinearLayout panels present but
    // frame_layout absent, seven checks pass and the eighth breaks with id set to
    // R.id.frame_layout.
    missingId: {
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is wrapped immediately, so a failure inside that nested bind occurs before
      // any of the other twenty-one ids are checked.
      TitleBarTextBinding binding_titleBar = TitleBarTextBinding.bind(titleBar);

      id = R.id.segment_tabs;
      SegmentTabLayout segmentTabs = ViewBindings.findChildViewById(rootView, id);
      if (segmentTabs == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.left_panel;
      LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.center_panel;
      LinearLayout centerPanel = ViewBindings.findChildViewById(rootView, id);
      if (centerPanel == null) {
        break missingId;
      }

      id = R.id.right_panel;
      LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // list_view is checked before recycler_view, so if both are absent the error names
      // list_view.
      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast then requires rootView to be
      // a LinearLayout.
      return new SegmentedPanelBinding((LinearLayout) rootView, binding_titleBar, segmentTabs, topLayout, headerLayout, leftPanel, centerPanel, rightPanel, frameLayout, nameText, subtitleText, typeText, statusText, dateText, timeText, hintText, noteText, listView, recyclerView, countText, priceText, amountText, button);
    }
    // getResourceName turns the int id back into its resource name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
