/*
 * Binds the included_status_recycler layout: a LinearLayout root holding an included toolbar, a
 * status view, a RecyclerView and a title text. bind finds the included view and wraps it in a
 * nested ToolbarBinding. It then looks up the remaining children by ID, throwing a
 * NullPointerException that names the first one missing. inflate creates the tree unattached and
 * hands its root to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.view.MyMultipleStatusView;

public final class IncludedStatusRecyclerBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Nested binding built by ToolbarBinding.bind from the view with ID included, giving typed
     * access to that part of the tree.
     */
    public final ToolbarBinding toolbar;
    public final MyMultipleStatusView statusView;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    public IncludedStatusRecyclerBinding(
        LinearLayout root,
        ToolbarBinding toolbar,
        MyMultipleStatusView statusView,
        RecyclerView recyclerView,
        TextView titleText
    ) {
        this.rootView = root;
        this.toolbar = toolbar;
        this.statusView = statusView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attach, so the null parent is never used.
     */
    public static IncludedStatusRecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludedStatusRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.included_status_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludedStatusRecyclerBinding bind(View view) {
        int id = R.id.included;
        View included = ViewBindings.findChildViewById(view, R.id.included);
        if (included != null) {
            // The nested binding is built as soon as the included view is found, before the status
            // view, RecyclerView and title are searched.
            ToolbarBinding toolbar = ToolbarBinding.bind(included);
            id = R.id.statusView;
            MyMultipleStatusView statusView = ViewBindings.findChildViewById(view, R.id.statusView);
            if (statusView != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
                if (recyclerView != null) {
                    id = R.id.titleText;
                    TextView titleText = ViewBindings.findChildViewById(view, R.id.titleText);
                    if (titleText != null) {
                        return new IncludedStatusRecyclerBinding((LinearLayout) view, toolbar, statusView, recyclerView, titleText);
                    }
                }
            }
        }
        // Example: with included and statusView present but recyclerView absent, id was last set
        // to R.id.recyclerView, so the message names that resource.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
