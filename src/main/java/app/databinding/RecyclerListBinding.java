/*
 * Binds the recycler_list layout to typed references: a footer, a RecyclerView and eight text
 * views found by id, plus the root. inflate creates the layout, attaches it if asked, and calls
 * bind. bind takes contentLayout from the root itself instead of looking it up, then checks the
 * remaining ids in order and throws with the first one missing. So contentLayout and rootLayout
 * always refer to the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

public final class RecyclerListBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;

    /**
     * Not a child of the root: bind fills it with rootView itself, so it is the same object as
     * rootLayout.
     */
    @NonNull public final ConstraintLayout contentLayout;

    @NonNull public final ConstraintLayout footerLayout;

    @NonNull public final RecyclerView itemList;

    @NonNull public final TextView labelOne;

    @NonNull public final TextView labelTwo;

    @NonNull public final TextView labelThree;
    @NonNull public final TextView labelFour;
    @NonNull public final TextView labelFive;
    @NonNull public final TextView labelSix;
    @NonNull public final TextView labelSeven;
    @NonNull public final TextView labelEight;

    /**
     * Stores each argument as given; the order must match the call in bind, because many
     * parameters share the TextView type and a swap would still compile.
     */
    public RecyclerListBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout footerLayout,
            @NonNull RecyclerView itemList, @NonNull TextView labelOne, @NonNull TextView labelTwo,
            @NonNull TextView labelThree, @NonNull TextView labelFour, @NonNull TextView labelFive,
            @NonNull TextView labelSix, @NonNull TextView labelSeven,
            @NonNull TextView labelEight) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.itemList = itemList;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; attaching is done by addView
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.recycler_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerListBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root that is not a ConstraintLayout fails here
        // with a ClassCastException before any missing-id check.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;

        // Leaves the block with the id of the first required view that is missing.
        int id;
        // id is set before each lookup, so after a break it holds the failing id and the later ids
        // are not checked.
        missingId: {
            id = R.id.footer_layout;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            // footer_layout is checked first, so with both footer_layout and item_list absent,
            // only footer_layout is reported.
            id = R.id.item_list;
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            // The eight labels are checked from one to eight; a missing label_four, for example,
            // stops binding before label_five through label_eight are looked up.
            id = R.id.label_one;
            TextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = R.id.label_two;
            TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = R.id.label_three;
            TextView labelThree = ViewBindings.findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }

            id = R.id.label_four;
            TextView labelFour = ViewBindings.findChildViewById(rootView, id);
            if (labelFour == null) {
                break missingId;
            }

            id = R.id.label_five;
            TextView labelFive = ViewBindings.findChildViewById(rootView, id);
            if (labelFive == null) {
                break missingId;
            }

            id = R.id.label_six;
            TextView labelSix = ViewBindings.findChildViewById(rootView, id);
            if (labelSix == null) {
                break missingId;
            }

            id = R.id.label_seven;
            TextView labelSeven = ViewBindings.findChildViewById(rootView, id);
            if (labelSeven == null) {
                break missingId;
            }

            id = R.id.label_eight;
            TextView labelEight = ViewBindings.findChildViewById(rootView, id);
            if (labelEight == null) {
                break missingId;
            }

            // rootView is cast a second time here and passed as the root, while the earlier cast
            // is passed as contentLayout; both arguments are the same view.
            return new RecyclerListBinding((ConstraintLayout) rootView, contentLayout, footerLayout,
                    itemList, labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix,
                    labelSeven, labelEight);
        }
        // getResourceName gives the full name of the failing id in the form package:id/entry for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
