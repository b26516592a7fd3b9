/*
 * Inflates or wraps a card layout whose root is a LinearLayout, and holds references to thirteen
 * of its descendant views plus one nested ToolbarBinding built over another child. Callers either
 * go through inflate or inflateInto, which create the root and hand it to bind, or call bind on a
 * view they already have. bind looks each child up by ID in a fixed order and builds the object
 * only when every lookup succeeds. The fields are final and set once by the constructor, so a
 * binding keeps the views that were found at bind time.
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

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot().
 */
public final class ItemCardBinding implements ViewBinding {
    /**
     * The root of the layout: bind casts the view it receives to LinearLayout, so this is the same
     * object that was passed to bind.
     */
    public final android.widget.LinearLayout root;

    public final ConstraintLayout imageContainer;
    public final ConstraintLayout bodyContainer;
    /**
     * This field holds a binding, not a view: ToolbarBinding.bind builds it over the child found
     * under its ID, and that child's inner views are reached through this object.
     */
    public final ToolbarBinding footer;
    public final ConstraintLayout leftPanel;
    public final ConstraintLayout rightPanel;
    public final RelativeLayout badgeLayout;
    public final ConstraintLayout actionPanel;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView priceText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView tagText;
    public final TextView titleText;

    /**
     * Stores the references without checking them; only the path through bind has already
     * confirmed that each one is non-null.
     */
    public ItemCardBinding(LinearLayout root, ConstraintLayout imageContainer, ConstraintLayout bodyContainer,
                           ToolbarBinding footer, ConstraintLayout leftPanel, ConstraintLayout rightPanel,
                           RelativeLayout badgeLayout, ConstraintLayout actionPanel, TextView primaryText,
                           TextView secondaryText, TextView priceText, TextView dateText, TextView statusText,
                           TextView tagText, TextView titleText) {
        this.root = root;
        this.imageContainer = imageContainer;
        this.bodyContainer = bodyContainer;
        this.footer = footer;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.badgeLayout = badgeLayout;
        this.actionPanel = actionPanel;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.tagText = tagText;
        this.titleText = titleText;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so no container builds layout parameters for the root, and the root
     * is left detached.
     */
    public static ItemCardBinding inflate(LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, but a non-null parent still lets it build layout
     * parameters for the root. Attaching, when asked, is done by addView here, so attachToParent
     * true with a null parent throws NullPointerException at parent.addView.
     */
    public static ItemCardBinding inflateInto(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558875, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so the root is already inside parent when the lookups
        // start.
        return bind(root);
    }

    /**
     * Each required child is looked up in a fixed order, with one nested if per lookup. The first
     * miss drops out of every nested block to the throw below, so later IDs are never searched. A
     * found view of the wrong class fails with ClassCastException at its assignment, because
     * findChildViewById's generic result is cast to the declared type.
     */
    public static ItemCardBinding bind(View view) {
        // id always holds the ID of the lookup just tried, so after a miss it names the absent
        // view. For example, if the dateText lookup returns null, id still holds the value
        // assigned just before that lookup.
        int id = 2131362056;
        ConstraintLayout imageContainer = ViewBindings.findChildViewById(view, id);
        if (imageContainer != null) {
            id = 2131362140;
            ConstraintLayout bodyContainer = ViewBindings.findChildViewById(view, id);
            if (bodyContainer != null) {
                id = 2131362497;
                View footerView = ViewBindings.findChildViewById(view, id);
                if (footerView != null) {
                    // The nested binding is built as soon as its child is found, before the
                    // remaining lookups, so whatever ToolbarBinding.bind does runs ahead of the
                    // leftPanel search.
                    ToolbarBinding footer = ToolbarBinding.bind(footerView);
                    id = 2131363176;
                    ConstraintLayout leftPanel = ViewBindings.findChildViewById(view, id);
                    if (leftPanel != null) {
                        id = 2131363135;
                        ConstraintLayout rightPanel = ViewBindings.findChildViewById(view, id);
                        if (rightPanel != null) {
                            id = 2131363184;
                            RelativeLayout badgeLayout = ViewBindings.findChildViewById(view, id);
                            if (badgeLayout != null) {
                                id = 2131363147;
                                ConstraintLayout actionPanel = ViewBindings.findChildViewById(view, id);
                                if (actionPanel != null) {
                                    id = 2131363507;
                                    TextView primaryText = ViewBindings.findChildViewById(view, id);
                                    if (primaryText != null) {
                                        id = 2131363582;
                                        TextView secondaryText = ViewBindings.findChildViewById(view, id);
                                        if (secondaryText != null) {
                                            id = 2131364335;
                                            TextView priceText = ViewBindings.findChildViewById(view, id);
                                            if (priceText != null) {
                                                id = 2131364362;
                                                TextView dateText = ViewBindings.findChildViewById(view, id);
                                                if (dateText != null) {
                                                    id = 2131363977;
                                                    TextView statusText = ViewBindings.findChildViewById(view, id);
                                                    if (statusText != null) {
                                                        // Unlike the other lookups, this one takes its ID
                                                        // from R.id.tv_title_2 rather than a literal; the
                                                        // failure message still resolves it through
                                                        // getResourceName.
                                                        id = R.id.tv_title_2;
                                                        TextView tagText = ViewBindings.findChildViewById(view, id);
                                                        if (tagText != null) {
                                                            id = 2131364199;
                                                            TextView titleText = ViewBindings.findChildViewById(view, id);
                                                            if (titleText != null) {
                                                                // Casts the root: a view that is not a LinearLayout
                                                                // passes every lookup and then fails here with
                                                                // ClassCastException.
                                                                return new ItemCardBinding(
                                                                        (LinearLayout) view,
                                                                        imageContainer,
                                                                        bodyContainer,
                                                                        footer,
                                                                        leftPanel,
                                                                        rightPanel,
                                                                        badgeLayout,
                                                                        actionPanel,
                                                                        primaryText,
                                                                        secondaryText,
                                                                        priceText,
                                                                        dateText,
                                                                        statusText,
                                                                        tagText,
                                                                        titleText);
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
        // Reached only after a lookup returned null; getResourceName turns the saved ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
