/*
 * Binds a ConstraintLayout item layout to six child views: a container, an icon and four text
 * views. A caller either inflates the layout through inflate or wraps an existing view through
 * bind. inflate creates the root and passes it straight to bind, which looks the children up in
 * order and builds the object only when all six are found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInfoBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public final ConstraintLayout infoContainer;
    public final ImageView iconImage;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView detailText;
    public final TextView extraText;

    public ItemInfoBinding(ConstraintLayout root, ConstraintLayout infoContainer, ImageView iconImage,
                           TextView labelText, TextView valueText, TextView detailText, TextView extraText) {
        this.root = root;
        this.infoContainer = infoContainer;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.valueText = valueText;
        this.detailText = detailText;
        this.extraText = extraText;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Only three-argument inflation is offered here. The inflater never attaches; addView does so
     * when asked, and that path needs a non-null parent.
     */
    public static ItemInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558903, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is nested inside the previous success, so the first missing ID ends the search
     * and the remaining children are never looked for.
     */
    public static ItemInfoBinding bind(View view) {
        // Holds the last ID tried, which is the one reported if the chain ends without a match.
        int id = 2131362067;
        ConstraintLayout infoContainer = ViewBindings.findChildViewById(view, id);
        if (infoContainer != null) {
            id = 2131362683;
            ImageView iconImage = ViewBindings.findChildViewById(view, id);
            if (iconImage != null) {
                id = 2131363570;
                TextView labelText = ViewBindings.findChildViewById(view, id);
                if (labelText != null) {
                    id = 2131363710;
                    TextView valueText = ViewBindings.findChildViewById(view, id);
                    if (valueText != null) {
                        id = 2131363840;
                        TextView detailText = ViewBindings.findChildViewById(view, id);
                        if (detailText != null) {
                            id = 2131364179;
                            TextView extraText = ViewBindings.findChildViewById(view, id);
                            if (extraText != null) {
                                // The root cast requires the bound view to be a ConstraintLayout;
                                // any other type throws ClassCastException, even after all six
                                // lookups pass.
                                return new ItemInfoBinding(
                                        (ConstraintLayout) view,
                                        infoContainer,
                                        iconImage,
                                        labelText,
                                        valueText,
                                        detailText,
                                        extraText);
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a null lookup; the message gives the resource name of the saved ID.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
