/*
 * Binds one inflated layout to thirty-two child references plus its ConstraintLayout root, so
 * callers reach each view through a final field instead of looking it up. Either inflate overload
 * builds the view tree from a layout resource and passes it to bind. bind looks up each required
 * child by id in a fixed order and wraps the included toolbar in its own ToolbarBinding. It builds
 * the instance only when every lookup succeeds. The first child it cannot find stops the lookups
 * with a NullPointerException naming that id's resource, so a layout edit that drops an id fails
 * at bind time rather than later in use.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SegmentTabLayout;

/**
 * Every field is final and set once in the constructor, so a binding's references cannot be
 * re-pointed and always match the tree they were bound from.
 */
public final class DashboardBinding implements ViewBinding {
    /**
     * The view bind was given, cast rather than looked up; getRoot returns it.
     */
    public final ConstraintLayout rootView;

    public final Button actionButton;

    public final ConstraintLayout containerTop;

    public final ConstraintLayout containerMiddle;

    public final ConstraintLayout containerBottom;

    public final ConstraintLayout containerFilter;

    public final ConstraintLayout containerSearch;

    /**
     * A nested binding, not a view: bind finds the included toolbar's root by id and hands it to
     * ToolbarBinding.bind, so the toolbar's inner views are reached through this object rather
     * than as fields here.
     */
    public final ToolbarBinding toolbarLayout;

    public final ImageView iconFirst;

    public final ImageView iconSecond;

    public final ImageView iconThird;

    public final TextView titleText;

    public final RecyclerView listView;

    public final SegmentTabLayout segmentTabs;

    public final TextView summaryText;

    public final TextView priceText;

    public final TextView quantityText;

    public final TextView totalText;

    public final TextView dateText;

    public final TextView timeText;

    public final TextView nameText;

    public final TextView addressText;

    public final TextView phoneText;

    public final TextView remarkText;

    public final TextView amountText;

    public final TextView countText;

    public final TextView extraText1;

    public final TextView extraText2;

    public final TextView extraText3;

    public final TextView extraText4;

    public final TextView extraText5;

    public final TextView extraText6;

    public final TextView extraText7;

    /**
     * Stores each argument without checking it; bind calls this only after every looked-up view
     * proved non-null, so code constructing directly must supply each view itself.
     */
    public DashboardBinding(ConstraintLayout rootView, Button actionButton, ConstraintLayout containerTop, ConstraintLayout containerMiddle, ConstraintLayout containerBottom, ConstraintLayout containerFilter, ConstraintLayout containerSearch, ToolbarBinding toolbarLayout, ImageView iconFirst, ImageView iconSecond, ImageView iconThird, TextView titleText, RecyclerView listView, SegmentTabLayout segmentTabs, TextView summaryText, TextView priceText, TextView quantityText, TextView totalText, TextView dateText, TextView timeText, TextView nameText, TextView addressText, TextView phoneText, TextView remarkText, TextView amountText, TextView countText, TextView extraText1, TextView extraText2, TextView extraText3, TextView extraText4, TextView extraText5, TextView extraText6, TextView extraText7) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.containerTop = containerTop;
        this.containerMiddle = containerMiddle;
        this.containerBottom = containerBottom;
        this.containerFilter = containerFilter;
        this.containerSearch = containerSearch;
        this.toolbarLayout = toolbarLayout;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.titleText = titleText;
        this.listView = listView;
        this.segmentTabs = segmentTabs;
        this.summaryText = summaryText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.totalText = totalText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.nameText = nameText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.remarkText = remarkText;
        this.amountText = amountText;
        this.countText = countText;
        this.extraText1 = extraText1;
        this.extraText2 = extraText2;
        this.extraText3 = extraText3;
        this.extraText4 = extraText4;
        this.extraText5 = extraText5;
        this.extraText6 = extraText6;
        this.extraText7 = extraText7;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without a
     * cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached and the root's layout parameters are not
     * resolved against any container.
     */
    public static DashboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates detached (third argument false) and attaches by hand below, so the
        // parent only supplies layout parameters; when attachToParent is true, parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(2131559110, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a lookup failure throws with the root already added to
        // parent.
        return bind(root);
    }

    /**
     * Works on an already inflated tree; rootView must be a ConstraintLayout, since the final
     * constructor call casts it.
     */
    public static DashboardBinding bind(View rootView) {
        // Declared outside the labeled block so the code after it can still read the id of the
        // failed lookup.
        int id;
        // A missing view leaves this block with its id for the error below.
        missingId:
        {
            id = 2131361971;
            // findChildViewById returns null when no view with this id is found under rootView;
            // the null check that follows is the only validation, and every later view repeats the
            // same pattern.
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = 2131362048;
            ConstraintLayout containerTop = ViewBindings.findChildViewById(rootView, id);
            if (containerTop == null) {
                break missingId;
            }

            id = 2131362072;
            ConstraintLayout containerMiddle = ViewBindings.findChildViewById(rootView, id);
            if (containerMiddle == null) {
                break missingId;
            }

            id = 2131362132;
            ConstraintLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
            if (containerBottom == null) {
                break missingId;
            }

            id = 2131362133;
            ConstraintLayout containerFilter = ViewBindings.findChildViewById(rootView, id);
            if (containerFilter == null) {
                break missingId;
            }

            id = 2131362177;
            ConstraintLayout containerSearch = ViewBindings.findChildViewById(rootView, id);
            if (containerSearch == null) {
                break missingId;
            }

            id = 2131362497;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // Runs right after the toolbar is found and before the remaining views are checked, so
            // the toolbar's binding is made even if a later view of this layout is missing.
            ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

            id = 2131362515;
            ImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
            if (iconFirst == null) {
                break missingId;
            }

            id = 2131362653;
            ImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
            if (iconSecond == null) {
                break missingId;
            }

            id = 2131362691;
            ImageView iconThird = ViewBindings.findChildViewById(rootView, id);
            if (iconThird == null) {
                break missingId;
            }

            id = 2131362692;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131363237;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = 2131363368;
            SegmentTabLayout segmentTabs = ViewBindings.findChildViewById(rootView, id);
            if (segmentTabs == null) {
                break missingId;
            }

            id = 2131363485;
            TextView summaryText = ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }

            id = 2131363593;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = 2131363594;
            TextView quantityText = ViewBindings.findChildViewById(rootView, id);
            if (quantityText == null) {
                break missingId;
            }

            id = 2131363825;
            TextView totalText = ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }

            id = 2131363826;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = 2131363895;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = 2131363896;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = 2131363901;
            TextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            id = 2131363902;
            TextView phoneText = ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }

            id = 2131363903;
            TextView remarkText = ViewBindings.findChildViewById(rootView, id);
            if (remarkText == null) {
                break missingId;
            }

            id = 2131363904;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = 2131363905;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = 2131363906;
            TextView extraText1 = ViewBindings.findChildViewById(rootView, id);
            if (extraText1 == null) {
                break missingId;
            }

            id = 2131363907;
            TextView extraText2 = ViewBindings.findChildViewById(rootView, id);
            if (extraText2 == null) {
                break missingId;
            }

            id = 2131363908;
            TextView extraText3 = ViewBindings.findChildViewById(rootView, id);
            if (extraText3 == null) {
                break missingId;
            }

            id = 2131363910;
            TextView extraText4 = ViewBindings.findChildViewById(rootView, id);
            if (extraText4 == null) {
                break missingId;
            }

            id = 2131363911;
            TextView extraText5 = ViewBindings.findChildViewById(rootView, id);
            if (extraText5 == null) {
                break missingId;
            }

            id = 2131364068;
            TextView extraText6 = ViewBindings.findChildViewById(rootView, id);
            if (extraText6 == null) {
                break missingId;
            }

            id = 2131364227;
            TextView extraText7 = ViewBindings.findChildViewById(rootView, id);
            if (extraText7 == null) {
                break missingId;
            }

            // Reached only when every lookup passed; the root is not cast until here, so a root of
            // another type fails with ClassCastException only after all lookups.
            return new DashboardBinding((ConstraintLayout) rootView, actionButton, containerTop,
                    containerMiddle, containerBottom, containerFilter, containerSearch,
                    binding_toolbarLayout, iconFirst, iconSecond, iconThird, titleText, listView,
                    segmentTabs, summaryText, priceText, quantityText, totalText, dateText, timeText,
                    nameText, addressText, phoneText, remarkText, amountText, countText, extraText1,
                    extraText2, extraText3, extraText4, extraText5, extraText6, extraText7);
        }
        // id holds the last id assigned before the break, which is the first missing view in
        // lookup order; for example, if actionButton, containerTop and containerMiddle are found
        // but containerBottom is not, id is 2131362132 here.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that want to recover from a layout mismatch must catch NullPointerException; the
        // message is the fixed prefix followed by the resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
