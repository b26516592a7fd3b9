/*
 * Binds the text_view_3 layout, whose root is itself a TextView; bind casts the root and stores it
 * as both rootView and text, so the two fields are one object.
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

public final class TextViewBinding4 implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView text;

  public TextViewBinding4(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate form; attachToParent true requires a non-null parent for addView.
   */
  @NonNull
  public static TextViewBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_view_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextViewBinding4 bind(@NonNull View rootView) {
    // The root is used directly, with no child lookup that could fail, so a null root is rejected
    // here and a root that is not a TextView fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text = (TextView) rootView;

    return new TextViewBinding4((TextView) rootView, text);
  }
}
