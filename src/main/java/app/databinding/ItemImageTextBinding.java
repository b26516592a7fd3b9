/*
 * Wraps the item_icon_text layout in typed references. inflate creates the views and delegates to
 * bind, which requires an image child and a text child. If either is absent, bind fails with the
 * resource name of the first one it cannot find.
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

public final class ItemImageTextBinding implements ViewBinding {

    @NonNull public final LinearLayout rootView;

    @NonNull public final ImageView imageIcon;
    /**
     * Same object as rootView; bind casts the root once and passes it for both arguments.
     */
    @NonNull public final LinearLayout layoutRow;
    @NonNull public final TextView textLabel;

    public ItemImageTextBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView imageIcon,
            @NonNull LinearLayout layoutRow,
            @NonNull TextView textLabel) {
        this.rootView = rootView;
        this.imageIcon = imageIcon;
        this.layoutRow = layoutRow;
        this.textLabel = textLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageTextBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_icon_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageTextBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that, when one fails, the exception below names
        // that view. For example, a missing item_tv_text leaves id at that value, and the message
        // ends with id/item_tv_text.
        int id = R.id.item_img_icon;
        ImageView imageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageIcon != null) {
            // This cast runs only after the icon is found. A missing icon is therefore reported
            // before a root of the wrong class is detected.
            LinearLayout layoutRow = (LinearLayout) rootView;
            id = R.id.item_tv_text;
            TextView textLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textLabel != null) {
                return new ItemImageTextBinding(
                        layoutRow,
                        imageIcon,
                        layoutRow,
                        textLabel);
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
