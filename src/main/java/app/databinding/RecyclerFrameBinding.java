/*
 * Binds the recycler_frame layout, whose root is a FrameLayout, to typed references for a panel, a
 * RecyclerView and a text view. inflate creates the layout, attaches it if asked, and calls bind,
 * which checks the three ids in order and throws with the name of the first one not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

public final class RecyclerFrameBinding implements ViewBinding {
    @NonNull public final FrameLayout rootLayout;

    @NonNull public final LinearLayout panelLayout;

    @NonNull public final RecyclerView itemList;

    @NonNull public final TextView emptyText;

    public RecyclerFrameBinding(@NonNull FrameLayout rootLayout,
            @NonNull LinearLayout panelLayout, @NonNull RecyclerView itemList,
            @NonNull TextView emptyText) {
        this.rootLayout = rootLayout;
        this.panelLayout = panelLayout;
        this.itemList = itemList;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RecyclerFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; the addView below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.recycler_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerFrameBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // id is set before each lookup, so a break leaves it holding the id that failed; for
        // example, a missing panel_layout stops binding before item_list is looked up.
        missingId: {
            id = R.id.panel_layout;
            LinearLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
            if (panelLayout == null) {
                break missingId;
            }

            id = R.id.item_list;
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            id = R.id.empty_text;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout; another root type throws a
            // ClassCastException here.
            return new RecyclerFrameBinding((FrameLayout) rootView, panelLayout, itemList,
                    emptyText);
        }
        // The resource name makes the error readable in the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
