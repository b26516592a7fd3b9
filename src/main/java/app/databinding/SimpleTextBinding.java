/*
 * Binds the simple_text layout, whose root is itself the only view, a TextView. bind does no child
 * lookups; it casts the root and stores it twice.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.solove.yuncang.R;

public final class SimpleTextBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final TextView textView;

  public SimpleTextBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the addView below attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.simple_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleTextBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below unchanged, so this check is what rejects it. The
    // message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView textView = (TextView) rootView;

    return new SimpleTextBinding((TextView) rootView, textView);
  }
}
