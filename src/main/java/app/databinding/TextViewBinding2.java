/*
 * Binds the textview layout, whose root is a single TextView; bind does no child lookup and stores
 * that view as both rootView and textView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.android.solove.yuncang.R;

public final class TextViewBinding2 implements ViewBinding {
    public final TextView rootView;
    public final TextView textView;

    public TextViewBinding2(TextView root, TextView textView) {
        this.rootView = root;
        this.textView = textView;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it.
     */
    public static TextViewBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.textview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null view throws a NullPointerException with the message "rootView". Any non-TextView root
     * fails the cast with ClassCastException.
     */
    public static TextViewBinding2 bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        TextView textView = (TextView) view;
        return new TextViewBinding2(textView, textView);
    }
}
