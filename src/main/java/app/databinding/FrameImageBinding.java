/*
 * Binds the frame_image layout, whose LinearLayout root holds a ConstraintLayout, a FrameLayout,
 * three image views and two text views. inflate creates the tree unattached and passes its root to
 * bind; the one-argument inflate does this with no parent. bind looks the children up in a fixed
 * order and throws on the first missing one, so a returned binding has no null fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

public final class FrameImageBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Bound to the child view with ID container_images, not to the root.
     */
    public final ConstraintLayout content;
    public final FrameLayout frameContainer;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final TextView titleText;
    public final TextView subtitleText;

    public FrameImageBinding(
        LinearLayout root,
        ConstraintLayout content,
        FrameLayout frameContainer,
        ImageView firstImage,
        ImageView secondImage,
        ImageView thirdImage,
        TextView titleText,
        TextView subtitleText
    ) {
        this.rootView = root;
        this.content = content;
        this.frameContainer = frameContainer;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, so the layout is inflated without a parent and nothing is
     * attached. The null parent is never dereferenced because addView runs only when
     * attachToParent is true.
     */
    public static FrameImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null. The view is inflated unattached first so
     * that bind gets the layout root rather than the parent.
     */
    public static FrameImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frame_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FrameImageBinding bind(View view) {
        // id is reassigned before each lookup, so the failure message after the nested checks
        // names the view that was not found.
        int id = R.id.container_images;
        ConstraintLayout content = ViewBindings.findChildViewById(view, R.id.container_images);
        if (content != null) {
            id = R.id.frameContainer;
            FrameLayout frameContainer = ViewBindings.findChildViewById(view, R.id.frameContainer);
            if (frameContainer != null) {
                id = R.id.iv_first;
                ImageView firstImage = ViewBindings.findChildViewById(view, R.id.iv_first);
                if (firstImage != null) {
                    id = R.id.iv_second;
                    ImageView secondImage = ViewBindings.findChildViewById(view, R.id.iv_second);
                    if (secondImage != null) {
                        id = R.id.iv_third;
                        ImageView thirdImage = ViewBindings.findChildViewById(view, R.id.iv_third);
                        if (thirdImage != null) {
                            id = R.id.frameTitleText;
                            TextView titleText = ViewBindings.findChildViewById(view, R.id.frameTitleText);
                            if (titleText != null) {
                                id = R.id.subtitleText;
                                TextView subtitleText = ViewBindings.findChildViewById(view, R.id.subtitleText);
                                if (subtitleText != null) {
                                    // The root is cast only here, after every child is found, so a
                                    // missing child is reported before a wrong root type would be.
                                    return new FrameImageBinding(
                                        (LinearLayout) view,
                                        content,
                                        frameContainer,
                                        firstImage,
                                        secondImage,
                                        thirdImage,
                                        titleText,
                                        subtitleText
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with iv_first and iv_second present but iv_third missing, id holds
        // R.id.iv_third and the message ends with that ID's resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
