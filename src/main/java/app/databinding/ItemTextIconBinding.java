/*
 * Binds a ConstraintLayout-rooted layout holding four TextViews, two ImageViews and a nested
 * ConstraintLayout. bind checks seven ids one after another, each inside the previous success
 * branch, and either builds the binding from all of them or throws naming the first id not found.
 * There are two inflate overloads; the one-argument form calls the three-argument form with no
 * parent and no attaching, and both end in bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTextIconBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * A descendant ConstraintLayout found under its own id, separate from the root held in
     * rootLayout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView actionText;

    public ItemTextIconBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
                               @NonNull TextView subtitleText, @NonNull ConstraintLayout contentLayout,
                               @NonNull ImageView leftIcon, @NonNull ImageView rightIcon,
                               @NonNull TextView valueText, @NonNull TextView actionText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.valueText = valueText;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemTextIconBinding bind(@NonNull View rootView) {
        // Lookups run in the order the constructor takes its views, and id is overwritten just
        // before each one. The final throw therefore reports whichever lookup returned null:
        // 2131362650 if the right icon is absent while every view before it was found.
        int id = 2131361965;
        TextView titleText = ViewBindings.findChildViewById(rootView, 2131361965);
        if (titleText != null) {
            id = 2131361971;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, 2131361971);
            if (subtitleText != null) {
                id = 2131362059;
                ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, 2131362059);
                if (contentLayout != null) {
                    id = 2131362558;
                    ImageView leftIcon = ViewBindings.findChildViewById(rootView, 2131362558);
                    if (leftIcon != null) {
                        id = 2131362650;
                        ImageView rightIcon = ViewBindings.findChildViewById(rootView, 2131362650);
                        if (rightIcon != null) {
                            id = 2131363589;
                            TextView valueText = ViewBindings.findChildViewById(rootView, 2131363589);
                            if (valueText != null) {
                                id = 2131364181;
                                TextView actionText = ViewBindings.findChildViewById(rootView, 2131364181);
                                if (actionText != null) {
                                    // rootView is cast only after the seven children are found, so
                                    // the bound tree must have a ConstraintLayout at its root.
                                    return new ItemTextIconBinding((ConstraintLayout) rootView, titleText, subtitleText,
                                            contentLayout, leftIcon, rightIcon, valueText, actionText);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemTextIconBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from a container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTextIconBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // attachToParent true with a null parent reaches addView on null; the one-argument
        // overload avoids this by passing false.
        View root = inflater.inflate(2131558898, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
