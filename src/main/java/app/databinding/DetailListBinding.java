/*
 * Wraps the views of the detail_list layout so callers reach them through typed fields instead of
 * repeated lookups. inflate builds the view tree, optionally adds it to a parent, and hands the
 * root to bind. bind looks up each required child by ID and either returns a fully populated
 * binding or throws. The fields are final and set once in the constructor, so a binding always
 * refers to the views of a single inflated tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

public final class DetailListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Holds the same ConstraintLayout as rootView, because bind passes the root for both
     * arguments; no separate content view is looked up.
     */
    public final ConstraintLayout content;
    public final LinearLayout detailContainer;
    public final TextView nameText;
    public final TextView valueText;
    public final TextView dateText;
    public final TextView priceText;
    public final TextView remarkText;
    public final TextView statusText;

    public DetailListBinding(
        ConstraintLayout root,
        ConstraintLayout content,
        LinearLayout detailContainer,
        TextView nameText,
        TextView valueText,
        TextView dateText,
        TextView priceText,
        TextView remarkText,
        TextView statusText
    ) {
        this.rootView = root;
        this.content = content;
        this.detailContainer = detailContainer;
        this.nameText = nameText;
        this.valueText = valueText;
        this.dateText = dateText;
        this.priceText = priceText;
        this.remarkText = remarkText;
        this.statusText = statusText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with attachToParent forced to false and then adds the view itself, so bind always
     * gets the layout's own top view rather than the parent. When attachToParent is true, parent
     * must not be null, or addView throws a NullPointerException.
     */
    public static DetailListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.detail_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DetailListBinding bind(View rootView) {
        // id always holds the ID of the lookup being tried, so when a lookup returns null the
        // chain falls through with the missing view's ID still in it.
        int id = R.id.detail_container;
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException rather than with the missing-view message.
        ConstraintLayout root = (ConstraintLayout) rootView;
        LinearLayout detailContainer = ViewBindings.findChildViewById(rootView, R.id.detail_container);
        if (detailContainer != null) {
            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, R.id.name_text);
            if (nameText != null) {
                id = R.id.name_value;
                TextView valueText = ViewBindings.findChildViewById(rootView, R.id.name_value);
                if (valueText != null) {
                    id = R.id.order_date_text;
                    TextView dateText = ViewBindings.findChildViewById(rootView, R.id.order_date_text);
                    if (dateText != null) {
                        id = R.id.order_price_text;
                        TextView priceText = ViewBindings.findChildViewById(rootView, R.id.order_price_text);
                        if (priceText != null) {
                            id = R.id.order_remark_text;
                            TextView remarkText = ViewBindings.findChildViewById(rootView, R.id.order_remark_text);
                            if (remarkText != null) {
                                id = R.id.order_status_text;
                                TextView statusText = ViewBindings.findChildViewById(rootView, R.id.order_status_text);
                                if (statusText != null) {
                                    return new DetailListBinding(root, root, detailContainer, nameText, valueText, dateText, priceText, remarkText, statusText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if order_date_text is absent, id
        // holds R.id.order_date_text and the message ends with its resource name in the
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
