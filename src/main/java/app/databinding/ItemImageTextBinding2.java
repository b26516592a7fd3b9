/*
 * Binds a layout whose ConstraintLayout root holds an ImageView and two TextViews. bind looks up
 * the icon, title and subtitle in that order and returns a binding only when all three exist;
 * otherwise it throws a NullPointerException that names the missing view's resource. inflate
 * creates the tree from a layout resource and hands it to bind.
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

public final class ItemImageTextBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public ItemImageTextBinding2(@NonNull ConstraintLayout rootLayout, @NonNull ImageView iconView,
                                 @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemImageTextBinding2 bind(@NonNull View rootView) {
        // Each lookup first stores its id here, and the nested checks stop at the first null, so
        // when the title is absent id stays 2131363715 and the subtitle is never searched.
        int id = 2131362585;
        ImageView iconView = ViewBindings.findChildViewById(rootView, 2131362585);
        if (iconView != null) {
            id = 2131363715;
            TextView titleText = ViewBindings.findChildViewById(rootView, 2131363715);
            if (titleText != null) {
                id = 2131364092;
                TextView subtitleText = ViewBindings.findChildViewById(rootView, 2131364092);
                if (subtitleText != null) {
                    // The root is cast only after all three children are found, so a root that is
                    // not a ConstraintLayout fails here with ClassCastException.
                    return new ItemImageTextBinding2((ConstraintLayout) rootView, iconView, titleText, subtitleText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemImageTextBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        // Attaching is done by addView below, not by the inflater, so a null parent with
        // attachToParent true fails there.
        View root = inflater.inflate(2131558955, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
