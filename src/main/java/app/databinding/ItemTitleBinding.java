/*
 * Binds a ConstraintLayout row to its three text views, either by inflating it with inflate or by
 * wrapping an existing view with bind, which must find all three before it builds the object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTitleBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;

    public ItemTitleBinding(ConstraintLayout root, TextView titleText, TextView subtitleText, TextView footerText) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The parent only supplies layout parameters; attaching is done by addView when attachToParent
     * is true, so that case needs a non-null parent.
     */
    public static ItemTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558933, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTitleBinding bind(View view) {
        // id tracks the current lookup, so the exception below names whichever of the three views
        // was missing first; for example, a missing subtitleText leaves id at the second ID.
        int id = 2131363589;
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
            id = 2131363934;
            TextView subtitleText = ViewBindings.findChildViewById(view, id);
            if (subtitleText != null) {
                id = 2131364177;
                TextView footerText = ViewBindings.findChildViewById(view, id);
                if (footerText != null) {
                    // Casting view to ConstraintLayout throws ClassCastException if the root has
                    // any other type.
                    return new ItemTitleBinding((ConstraintLayout) view, titleText, subtitleText, footerText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
