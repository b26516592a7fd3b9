/*
 * Binds a FrameLayout root to a header, a footer, a RecyclerView and five text views found by id
 * beneath it. inflate builds the tree from a layout resource without attaching it, optionally adds
 * it to the parent, and passes it to bind. bind looks up the eight children in a fixed order and
 * constructs the binding only when all are present. The first absent child ends the lookups with a
 * NullPointerException that names its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListPanelBinding implements ViewBinding {
    /**
     * Unlike the other fields, this is the inflated view itself, reached through a cast in bind
     * rather than a lookup.
     */
    public final FrameLayout rootFrame;

    public final ConstraintLayout headerLayout;

    public final LinearLayout footerLayout;

    public final RecyclerView listView;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView labelFour;

    public final TextView labelFive;

    public ListPanelBinding(FrameLayout rootFrame, ConstraintLayout headerLayout,
            LinearLayout footerLayout, RecyclerView listView, TextView labelOne,
            TextView labelTwo, TextView labelThree, TextView labelFour,
            TextView labelFive) {
        this.rootFrame = rootFrame;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.listView = listView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }

    @Override
    public FrameLayout getRoot() {
        return rootFrame;
    }

    /**
     * Callers must pass all three arguments; parent may be null only when attachToParent is false,
     * because addView is called on it otherwise.
     */
    public static ListPanelBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the root is added exactly once, by
        // the check below.
        View root = inflater.inflate(2131558478, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListPanelBinding bind(View rootView) {
        int id;
        // A missing view leaves this block with its id for the error below.
        missingId:
        {
            // Lookups run header, footer, list, then the labels, and this order decides which id
            // is reported when several views are missing.
            id = 2131362065;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = 2131362822;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = 2131363232;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = 2131363842;
            TextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = 2131363928;
            TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = 2131364020;
            TextView labelThree = ViewBindings.findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }

            id = 2131364132;
            TextView labelFour = ViewBindings.findChildViewById(rootView, id);
            if (labelFour == null) {
                break missingId;
            }

            id = 2131364141;
            TextView labelFive = ViewBindings.findChildViewById(rootView, id);
            if (labelFive == null) {
                break missingId;
            }

            return new ListPanelBinding((FrameLayout) rootView, headerLayout, footerLayout,
                    listView, labelOne, labelTwo, labelThree, labelFour, labelFive);
        }
        // Names the first missing view; for example, a layout lacking both labelTwo and labelFive
        // reports 2131363928, since labelFive is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
