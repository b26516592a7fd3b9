/*
 * Binds a tabbed screen: a ConstraintLayout root with a header, a tab bar, a content frame, an
 * included toolbar and two icons. inflate builds the tree and passes its root to bind. bind finds
 * each child by id in field order and wraps the toolbar's view in a ToolbarBinding2. The result is
 * returned as an immutable holder, or a NullPointerException names the first id not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.flyco.tablayout.CommonTabLayout;

public final class MainTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Unlike the root-cast fields of the other bindings, this one is found by id, so it is a
   * separate child and not the root itself.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Holds a nested binding. The toolbar's own children are reached through its fields, not through
   * this class.
   */
  @NonNull
  public final ToolbarBinding2 toolbar;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Stores the references without checks. bind is the path that guarantees each one is non-null.
   */
  public MainTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull CommonTabLayout tabLayout,
      @NonNull FrameLayout contentFrame, @NonNull ToolbarBinding2 toolbar,
      @NonNull ImageView leftIcon, @NonNull ImageView rightIcon) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.tabLayout = tabLayout;
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root comes back unattached and without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(2131558512, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.header_layout;
      ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = (CommonTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is first found as a plain View and only then bound. Any exception that
      // ToolbarBinding2.bind raises propagates before the icon lookups run.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding2 binding_toolbar = ToolbarBinding2.bind(toolbar);

      id = R.id.left_icon;
      ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type fails after all
      // six children have been resolved.
      return new MainTabBinding((ConstraintLayout) rootView, headerLayout, tabLayout, contentFrame,
          binding_toolbar, leftIcon, rightIcon);
    }
    // For example, if the tab bar is missing, id holds R.id.tab_layout, and the content frame,
    // toolbar and icons are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
