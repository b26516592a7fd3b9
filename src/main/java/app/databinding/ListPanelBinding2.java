/*
 * Binds the list_panel layout, whose LinearLayout root contains a ConstraintLayout, an included
 * toolbar, two RelativeLayout panels and a label. inflate builds the tree unattached, adds it to a
 * parent if asked, and passes the root to bind. bind checks the children in a fixed order and
 * wraps the included view in a ToolbarBinding. It throws a NullPointerException naming the first
 * missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

public final class ListPanelBinding2 implements ViewBinding {
    public final LinearLayout rootView;
    public final ConstraintLayout constraintLayout;
    /**
     * Holds a ToolbarBinding made from the child with ID included, not the raw included view.
     */
    public final ToolbarBinding included;
    public final RelativeLayout topPanel;
    public final RelativeLayout bottomPanel;
    public final TextView label;

    public ListPanelBinding2(
        LinearLayout root,
        ConstraintLayout constraintLayout,
        ToolbarBinding included,
        RelativeLayout topPanel,
        RelativeLayout bottomPanel,
        TextView label
    ) {
        this.rootView = root;
        this.constraintLayout = constraintLayout;
        this.included = included;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.label = label;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attach.
     */
    public static ListPanelBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, since addView is called on it.
     */
    public static ListPanelBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListPanelBinding2 bind(View view) {
        // id is overwritten before each lookup so that the thrown message reflects the lookup that
        // returned null.
        int id = R.id.constraintLayout;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, R.id.constraintLayout);
        if (constraintLayout != null) {
            id = R.id.included;
            View included = ViewBindings.findChildViewById(view, R.id.included);
            if (included != null) {
                // Built right after the included view is found. If a later lookup such as
                // top_panel fails, this nested binding is discarded along with the rest.
                ToolbarBinding toolbarId = ToolbarBinding.bind(included);
                id = R.id.top_panel;
                RelativeLayout topPanel = ViewBindings.findChildViewById(view, R.id.top_panel);
                if (topPanel != null) {
                    id = R.id.bottom_panel;
                    RelativeLayout bottomPanel = ViewBindings.findChildViewById(view, R.id.bottom_panel);
                    if (bottomPanel != null) {
                        id = R.id.label;
                        TextView label = ViewBindings.findChildViewById(view, R.id.label);
                        if (label != null) {
                            return new ListPanelBinding2((LinearLayout) view, constraintLayout, toolbarId, topPanel, bottomPanel, label);
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
