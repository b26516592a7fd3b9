/*
 * Binds a ConstraintLayout root to one image, one linear container and one text view found by id
 * beneath it. bind takes an already inflated view and checks the three children in order. It
 * throws a NullPointerException naming the first absent id; otherwise it casts the root and builds
 * the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBannerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView imageView;

    public final LinearLayout containerLayout;

    public final TextView titleText;

    public ItemBannerBinding(ConstraintLayout rootView, ImageView imageView, LinearLayout containerLayout, TextView titleText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The root is cast only in the final constructor call, after the three lookups, so a root of
     * the wrong type fails only after every child was found.
     */
    public static ItemBannerBinding bind(View rootView) {
        int id;
        // A missing view leaves this block with its id for the error below.
        missingId:
        {
            id = 2131362525;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = 2131362851;
            LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = 2131364070;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new ItemBannerBinding((ConstraintLayout) rootView, imageView, containerLayout,
                    titleText);
        }
        // If imageView is present but containerLayout is not, id still holds 2131362851 here, so
        // that resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
