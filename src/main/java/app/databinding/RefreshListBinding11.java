/*
 * Binds a LinearLayout-rooted screen holding a Button, a ConstraintLayout, a LinearLayout, a
 * SmartRefreshLayout and a RecyclerView. bind looks these up one by one and throws on the first
 * missing id. The root itself fills both rootLayout and footerLayout, so it needs no lookup. The
 * one-argument inflate passes a null parent and no attaching to the three-argument form, which
 * inflates, attaches if asked and calls bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding11 implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ConstraintLayout toolbarLayout;

    @NonNull
    public final LinearLayout headerLayout;

    /**
     * Holds the root view, the same object as rootLayout, not a separate child.
     */
    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public RefreshListBinding11(@NonNull LinearLayout rootLayout, @NonNull Button actionButton,
                                @NonNull ConstraintLayout toolbarLayout, @NonNull LinearLayout headerLayout,
                                @NonNull LinearLayout footerLayout,
                                @NonNull SmartRefreshLayout refreshLayout,
                                @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.toolbarLayout = toolbarLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RefreshListBinding11 bind(@NonNull View rootView) {
        // id is updated before each lookup so the exception names the missing view; footerLayout
        // has no id step, so a failure after it reports 2131363114 or 2131363248.
        int id = 2131361955;
        Button actionButton = ViewBindings.findChildViewById(rootView, 2131361955);
        if (actionButton != null) {
            id = 2131362112;
            ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, 2131362112);
            if (toolbarLayout != null) {
                id = 2131362758;
                LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, 2131362758);
                if (headerLayout != null) {
                    // The cast comes mid-chain, after three lookups succeed, so a root that is not
                    // a LinearLayout fails here with ClassCastException before the refresh layout
                    // and list are searched.
                    LinearLayout footerLayout = (LinearLayout) rootView;
                    id = 2131363114;
                    SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, 2131363114);
                    if (refreshLayout != null) {
                        id = 2131363248;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, 2131363248);
                        if (recyclerView != null) {
                            // footerLayout is passed twice, once as the root and once as the
                            // footer field.
                            return new RefreshListBinding11(footerLayout, actionButton, toolbarLayout, headerLayout,
                                    footerLayout, refreshLayout, recyclerView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static RefreshListBinding11 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding11 inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // The view is inflated detached and then added by addView when requested, which needs a
        // non-null parent in that case.
        View root = inflater.inflate(2131558928, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
