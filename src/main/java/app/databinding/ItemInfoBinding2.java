/*
 * Binds the item_info layout to typed references: a nested binding for an included sub-layout and
 * three text views. Either inflate overload builds the layout and hands its root to bind, which
 * resolves the include first and then the text views. Any missing id stops the process and throws
 * with that id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Keeps the included part as a ToolbarBinding rather than a bare view, so callers reach its
 * children through that nested binding.
 */
public final class ItemInfoBinding2 implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;

    @NonNull public final ToolbarBinding includedLayout;

    @NonNull public final TextView titleText;

    @NonNull public final TextView subtitleText;

    @NonNull public final TextView valueText;

    public ItemInfoBinding2(@NonNull ConstraintLayout rootLayout,
            @NonNull ToolbarBinding includedLayout, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView valueText) {
        this.rootLayout = rootLayout;
        this.includedLayout = includedLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attach. The view comes back
     * detached, so the caller must add it to a hierarchy.
     */
    @NonNull
    public static ItemInfoBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInfoBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done by the addView below,
        // which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInfoBinding2 bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.included_layout;
            // Looked up as a plain View because only its presence is checked here; the typed
            // children are resolved by the nested bind call.
            View includedLayout = ViewBindings.findChildViewById(rootView, id);
            if (includedLayout == null) {
                break missingId;
            }
            // This runs before the text views are checked, so any exception thrown by
            // ToolbarBinding.bind surfaces before title_text, subtitle_text or value_text is
            // looked up.
            ToolbarBinding binding_includedLayout = ToolbarBinding.bind(includedLayout);

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.value_text;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // Needs the layout's root to be a ConstraintLayout; otherwise this cast throws a
            // ClassCastException.
            return new ItemInfoBinding2((ConstraintLayout) rootView, binding_includedLayout,
                    titleText, subtitleText, valueText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: with the include and title_text present but subtitle_text absent, the message
        // ends with the resource name of subtitle_text.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
