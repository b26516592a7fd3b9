/*
 * Binds the image_texts layout, a ConstraintLayout root with one image view and two text views
 * found by ID. inflate creates the tree unattached and passes the root to bind, which throws a
 * NullPointerException naming the first child it cannot find.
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

public final class ImageTextsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout content;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;

    public ImageTextsBinding(ConstraintLayout root, ConstraintLayout content, ImageView iconImage, TextView titleText, TextView subtitleText) {
        this.rootView = root;
        this.content = content;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it directly.
     */
    public static ImageTextsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.image_texts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageTextsBinding bind(View view) {
        // The cast happens first, so a root that is not a ConstraintLayout fails with
        // ClassCastException before any child lookup. The same object later fills both rootView
        // and content.
        ConstraintLayout content = (ConstraintLayout) view;
        // id always names the current lookup. For example, with iv_image found and text_name
        // absent, the message after the chain names text_name.
        int id = R.id.iv_image;
        ImageView iconImage = ViewBindings.findChildViewById(view, R.id.iv_image);
        if (iconImage != null) {
            id = R.id.text_name;
            TextView titleText = ViewBindings.findChildViewById(view, R.id.text_name);
            if (titleText != null) {
                id = R.id.text_desc;
                TextView subtitleText = ViewBindings.findChildViewById(view, R.id.text_desc);
                if (subtitleText != null) {
                    return new ImageTextsBinding(content, content, iconImage, titleText, subtitleText);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
