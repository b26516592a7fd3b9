/*
 * Binds a ConstraintLayout-rooted layout holding six TextViews. bind finds them in a fixed order,
 * each inside the previous non-null check, and throws a NullPointerException naming the first one
 * missing. inflate creates the tree from one layout resource, adds it to the parent if asked, and
 * binds it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MultiTextItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The six label fields map one-to-one, in declaration order, to the six ids looked up in bind.
     */
    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView labelFive;

    @NonNull
    public final TextView labelSix;

    public MultiTextItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView labelOne,
                                @NonNull TextView labelTwo, @NonNull TextView labelThree,
                                @NonNull TextView labelFour, @NonNull TextView labelFive,
                                @NonNull TextView labelSix) {
        this.rootLayout = rootLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MultiTextItemBinding bind(@NonNull View rootView) {
        // Searching stops at the first null: if labelThree is absent, id is 2131363868 at the
        // throw, and the ids for labelFour to labelSix are never searched.
        int id = 2131363854;
        TextView labelOne = ViewBindings.findChildViewById(rootView, 2131363854);
        if (labelOne != null) {
            id = 2131363855;
            TextView labelTwo = ViewBindings.findChildViewById(rootView, 2131363855);
            if (labelTwo != null) {
                id = 2131363868;
                TextView labelThree = ViewBindings.findChildViewById(rootView, 2131363868);
                if (labelThree != null) {
                    id = 2131364122;
                    TextView labelFour = ViewBindings.findChildViewById(rootView, 2131364122);
                    if (labelFour != null) {
                        id = 2131364177;
                        TextView labelFive = ViewBindings.findChildViewById(rootView, 2131364177);
                        if (labelFive != null) {
                            id = 2131364226;
                            TextView labelSix = ViewBindings.findChildViewById(rootView, 2131364226);
                            if (labelSix != null) {
                                // The root is cast only after all six children are found; a root
                                // of another type throws ClassCastException here.
                                return new MultiTextItemBinding((ConstraintLayout) rootView, labelOne, labelTwo,
                                        labelThree, labelFour, labelFive, labelSix);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored numeric id into its resource name, so the message
        // points to a layout entry rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static MultiTextItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // Inflated with attach set to false so the view is added at most once, by the addView
        // below when requested.
        View root = inflater.inflate(2131559127, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
