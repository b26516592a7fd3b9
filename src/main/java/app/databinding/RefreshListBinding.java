/*
 * Inflates or wraps a list screen layout rooted at a ConstraintLayout. It holds references to a
 * RecyclerView, a SmartRefreshLayout, a MultipleStatusView, a retry Button, two layouts and seven
 * text views. It also holds two nested bindings, a SearchBarBinding and a ToolbarBinding, each
 * built over one child view. inflate and inflateInto create the root and pass it to bind, which
 * searches for every child in a fixed order and constructs the object only when all are present.
 * The fields are final, so a binding keeps the views found at bind time.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public final Button retryButton;
    public final ConstraintLayout contentLayout;
    /**
     * Holds a SearchBarBinding built from the child under its ID, so that child's inner views are
     * reached through this field rather than directly.
     */
    public final SearchBarBinding emptyState;
    /**
     * Built by ToolbarBinding.bind from the child with the same ID that ItemCardBinding and
     * ProfileHeaderBinding also bind this way.
     */
    public final ToolbarBinding header;
    /**
     * statusView, recyclerView and refreshLayout are library widgets; bind only locates them and
     * applies no configuration.
     */
    public final MultipleStatusView statusView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final RelativeLayout headerLayout;
    public final TextView title;
    public final TextView subtitle;
    public final TextView detail;
    public final TextView actionText;
    public final TextView footerText;
    public final TextView countText;
    public final TextView hintText;

    /**
     * Copies the sixteen references with no checks; bind is what ensures that each one is
     * non-null.
     */
    public RefreshListBinding(ConstraintLayout root, Button retryButton, ConstraintLayout contentLayout,
                              SearchBarBinding emptyState, ToolbarBinding header, MultipleStatusView statusView,
                              RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RelativeLayout headerLayout,
                              TextView title, TextView subtitle, TextView detail, TextView actionText,
                              TextView footerText, TextView countText, TextView hintText) {
        this.root = root;
        this.retryButton = retryButton;
        this.contentLayout = contentLayout;
        this.emptyState = emptyState;
        this.header = header;
        this.statusView = statusView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.headerLayout = headerLayout;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.actionText = actionText;
        this.footerText = footerText;
        this.countText = countText;
        this.hintText = hintText;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the root is inflated detached and without layout parameters built by a
     * container.
     */
    public static RefreshListBinding inflate(LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    /**
     * The inflater never attaches; addView does so afterwards if requested, which throws
     * NullPointerException when parent is null. bind then runs on the root whether or not it was
     * attached.
     */
    public static RefreshListBinding inflateInto(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558822, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Performs fifteen lookups in order, and each nested if proceeds only on a non-null result.
     * The first missing view therefore ends the chain and leaves later ones unsearched. A found
     * view whose class differs from the declared type throws ClassCastException at its assignment.
     */
    public static RefreshListBinding bind(View view) {
        // id is overwritten just before each lookup and not after, so when the chain breaks it
        // holds the ID that failed. For instance, a missing recyclerView leaves id at the value
        // set right above that lookup.
        int id = 2131361971;
        Button retryButton = ViewBindings.findChildViewById(view, id);
        if (retryButton != null) {
            id = 2131362128;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
            if (contentLayout != null) {
                id = 2131362494;
                View emptyStateView = ViewBindings.findChildViewById(view, id);
                if (emptyStateView != null) {
                    // The first nested binding is created right after its child is found and
                    // before the header is looked up, so SearchBarBinding.bind runs in the middle
                    // of this chain.
                    SearchBarBinding emptyState = SearchBarBinding.bind(emptyStateView);
                    id = 2131362497;
                    View headerView = ViewBindings.findChildViewById(view, id);
                    if (headerView != null) {
                        ToolbarBinding header = ToolbarBinding.bind(headerView);
                        id = 2131362985;
                        MultipleStatusView statusView = ViewBindings.findChildViewById(view, id);
                        if (statusView != null) {
                            id = 2131363112;
                            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                            if (recyclerView != null) {
                                id = 2131363114;
                                SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
                                if (refreshLayout != null) {
                                    id = 2131363130;
                                    RelativeLayout headerLayout = ViewBindings.findChildViewById(view, id);
                                    if (headerLayout != null) {
                                        id = 2131363454;
                                        TextView title = ViewBindings.findChildViewById(view, id);
                                        if (title != null) {
                                            id = 2131363824;
                                            TextView subtitle = ViewBindings.findChildViewById(view, id);
                                            if (subtitle != null) {
                                                id = 2131363884;
                                                TextView detail = ViewBindings.findChildViewById(view, id);
                                                if (detail != null) {
                                                    id = 2131364075;
                                                    TextView actionText = ViewBindings.findChildViewById(view, id);
                                                    if (actionText != null) {
                                                        id = 2131364240;
                                                        TextView footerText = ViewBindings.findChildViewById(view, id);
                                                        if (footerText != null) {
                                                            // countText uses the same ID that UserCardBinding
                                                            // looks up for its priceText.
                                                            id = 2131364246;
                                                            TextView countText = ViewBindings.findChildViewById(view, id);
                                                            if (countText != null) {
                                                                id = 2131364249;
                                                                TextView hintText = ViewBindings.findChildViewById(view, id);
                                                                if (hintText != null) {
                                                                    // The root cast happens last, so a root that is not
                                                                    // a ConstraintLayout throws ClassCastException even
                                                                    // when every child was found.
                                                                    return new RefreshListBinding(
                                                                            (ConstraintLayout) view,
                                                                            retryButton,
                                                                            contentLayout,
                                                                            emptyState,
                                                                            header,
                                                                            statusView,
                                                                            recyclerView,
                                                                            refreshLayout,
                                                                            headerLayout,
                                                                            title,
                                                                            subtitle,
                                                                            detail,
                                                                            actionText,
                                                                            footerText,
                                                                            countText,
                                                                            hintText);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed lookup; the message resolves the saved ID with
        // getResourceName.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
