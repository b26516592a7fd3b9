/*
 * Binds a layout whose root is itself a single TextView, so no child lookup is needed. inflate
 * builds it from a fixed layout resource, and bind only checks and casts the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TextViewBinding3 implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * The same TextView as rootView, under a second name.
   */
  @NonNull
  public final TextView textView;

  public TextViewBinding3(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextViewBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131559009, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextViewBinding3 bind(@NonNull View rootView) {
    // There are no child ids to report here, so the message names the parameter instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    TextView textView = (TextView) rootView;
    return new TextViewBinding3((TextView) rootView, textView);
  }
}
