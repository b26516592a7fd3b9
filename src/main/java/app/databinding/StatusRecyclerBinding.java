/*
 * Binds the status_recycler layout: a LinearLayout root holding an image, a MultipleStatusView, a
 * RecyclerView, a ConstraintLayout and a hint text. inflate builds the tree unattached and passes
 * its root to bind, which looks each child up by ID in a fixed order. The first missing child
 * stops the search and is named in a NullPointerException; otherwise every field is non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.classic.common.MultipleStatusView;

public final class StatusRecyclerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView iconImage;
    /**
     * This status view class comes from the com.classic.common import, not the app's
     * MyMultipleStatusView used by IncludedStatusRecyclerBinding, although both are found by the
     * same statusView ID.
     */
    public final MultipleStatusView statusView;
    public final RecyclerView recyclerView;
    public final ConstraintLayout emptyContainer;
    public final TextView hintText;

    public StatusRecyclerBinding(
        LinearLayout root,
        ImageView iconImage,
        MultipleStatusView statusView,
        RecyclerView recyclerView,
        ConstraintLayout emptyContainer,
        TextView hintText
    ) {
        this.rootView = root;
        this.iconImage = iconImage;
        this.statusView = statusView;
        this.recyclerView = recyclerView;
        this.emptyContainer = emptyContainer;
        this.hintText = hintText;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflating unattached keeps the returned root as the layout's top view. Calling addView
     * afterwards needs a non-null parent when attachToParent is true.
     */
    public static StatusRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.status_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StatusRecyclerBinding bind(View view) {
        // id is updated before each lookup. For example, with iconImage, statusView and
        // recyclerView found but emptyContainer missing, the message names emptyContainer and
        // hintText is not checked.
        int id = R.id.iconImage;
        ImageView iconImage = ViewBindings.findChildViewById(view, R.id.iconImage);
        if (iconImage != null) {
            id = R.id.statusView;
            MultipleStatusView statusView = ViewBindings.findChildViewById(view, R.id.statusView);
            if (statusView != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
                if (recyclerView != null) {
                    id = R.id.emptyContainer;
                    ConstraintLayout emptyContainer = ViewBindings.findChildViewById(view, R.id.emptyContainer);
                    if (emptyContainer != null) {
                        id = R.id.hintText;
                        TextView hintText = ViewBindings.findChildViewById(view, R.id.hintText);
                        if (hintText != null) {
                            // The LinearLayout cast runs only once all five children are found.
                            return new StatusRecyclerBinding((LinearLayout) view, iconImage, statusView, recyclerView, emptyContainer, hintText);
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
