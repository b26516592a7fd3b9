/*
 * Holds typed references to the views of the item_text_view layout. inflate builds the view tree
 * and hands its root to bind, which finds the image and text children and stores them with the
 * root in one object of final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

public final class ItemIconTextBinding implements ViewBinding {

    @NonNull public final LinearLayout rootView;

    /**
     * Refers to the same LinearLayout object as rootView, because bind passes the root for both
     * arguments.
     */
    @NonNull public final LinearLayout layoutRow;
    @NonNull public final ImageView imageIcon;
    @NonNull public final TextView textLabel;

    public ItemIconTextBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutRow,
            @NonNull ImageView imageIcon,
            @NonNull TextView textLabel) {
        this.rootView = rootView;
        this.layoutRow = layoutRow;
        this.imageIcon = imageIcon;
        this.textLabel = textLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIconTextBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the root take layout params suited to that
        // container. Attaching is done by hand below, so attachToParent true with a null parent
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.item_text_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIconTextBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup. A root that is not a LinearLayout therefore throws
        // ClassCastException before any missing child is reported.
        LinearLayout root = (LinearLayout) rootView;
        int id = R.id.item_img;
        ImageView imageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageIcon != null) {
            id = R.id.item_tv;
            TextView textLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textLabel != null) {
                return new ItemIconTextBinding(root, root, imageIcon, textLabel);
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
