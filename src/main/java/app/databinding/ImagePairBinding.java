/*
 * Binds the image_pair layout, whose root is itself an ImageView, so there are no children to look
 * up and both fields point to that one view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.android.solove.yuncang.R;

public final class ImagePairBinding implements ViewBinding {
    public final ImageView rootView;
    public final ImageView imageView;

    public ImagePairBinding(ImageView root, ImageView imageView) {
        this.rootView = root;
        this.imageView = imageView;
    }

    @Override
    public ImageView getRoot() {
        return this.rootView;
    }

    public static ImagePairBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.image_pair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null view raises a NullPointerException with the message "rootView". A non-null view that
     * is not an ImageView fails the cast with ClassCastException.
     */
    public static ImagePairBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        ImageView imageView = (ImageView) view;
        return new ImagePairBinding(imageView, imageView);
    }
}
