/*
 * Binds the image_text_item layout. inflate creates the tree unattached and optionally adds it to
 * a parent; bind then finds an icon and two text views by ID under the ConstraintLayout root. A
 * missing child stops the search and is named in a NullPointerException.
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

import com.android.solove.yuncang.R;

public final class ImageTextItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;

    public ImageTextItemBinding(ConstraintLayout root, ImageView icon, TextView titleText, TextView subtitleText) {
        this.rootView = root;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null for addView. Inflating unattached keeps
     * the returned root as the layout's own top view.
     */
    public static ImageTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.image_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageTextItemBinding bind(View rootView) {
        // The ID under lookup is kept in id. If, say, text_item_title is missing, the thrown
        // message names text_item_title and text_subtitle is never searched.
        int id = R.id.iv_icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
        if (icon != null) {
            id = R.id.text_item_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, R.id.text_item_title);
            if (titleText != null) {
                id = R.id.text_subtitle;
                TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.text_subtitle);
                if (subtitleText != null) {
                    // The root is cast only after all three children are found.
                    return new ImageTextItemBinding((ConstraintLayout) rootView, icon, titleText, subtitleText);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
