/*
 * Exposes typed, final references to the views of the button_panel layout. inflate builds the
 * layout and can add it to a parent, then hands the new root to bind. bind looks up each required
 * child by id in a fixed order and passes them all to the constructor, or throws naming the first
 * id it could not find. After that the instance only holds these references and returns the root
 * through getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds eleven child views plus the root. Every field is final, and bind throws rather than
 * construct an instance with a missing view, so a built instance carries every reference.
 */
public final class ButtonPanelBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;

    @NonNull public final Button primaryButton;

    @NonNull public final Button secondaryButton;

    @NonNull public final LinearLayout leftPanel;

    @NonNull public final LinearLayout rightPanel;

    @NonNull public final RecyclerView itemList;

    @NonNull public final RelativeLayout headerPanel;

    @NonNull public final TextView labelOne;

    @NonNull public final TextView labelTwo;

    @NonNull public final TextView labelThree;
    @NonNull public final TextView labelFour;
    @NonNull public final TextView labelFive;

    /**
     * Stores the references as given, without checks; the non-null contract holds because bind
     * only calls this after each lookup has succeeded.
     */
    public ButtonPanelBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button primaryButton,
            @NonNull Button secondaryButton, @NonNull LinearLayout leftPanel,
            @NonNull LinearLayout rightPanel, @NonNull RecyclerView itemList,
            @NonNull RelativeLayout headerPanel, @NonNull TextView labelOne,
            @NonNull TextView labelTwo, @NonNull TextView labelThree, @NonNull TextView labelFour,
            @NonNull TextView labelFive) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.itemList = itemList;
        this.headerPanel = headerPanel;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attach set to false lets the inflater build layout params for
        // root from parent while leaving the attach to the next step. When attachToParent is true,
        // parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.button_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any addView, so a missing child throws only once the root may
        // already be in parent.
        return bind(root);
    }

    @NonNull
    public static ButtonPanelBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // id is set just before each lookup, so after any break it holds the id that failed.
        // Reaching the return inside the block skips the throw below entirely.
        missingId: {
            id = R.id.primary_button;
            // findChildViewById searches the views below rootView for the id and yields null when
            // none matches, which is what the null checks test.
            Button primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.secondary_button;
            Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.left_panel;
            LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
            if (leftPanel == null) {
                break missingId;
            }

            id = R.id.right_panel;
            LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
            if (rightPanel == null) {
                break missingId;
            }

            id = R.id.item_list;
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            id = R.id.header_panel;
            RelativeLayout headerPanel = ViewBindings.findChildViewById(rootView, id);
            if (headerPanel == null) {
                break missingId;
            }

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

            // The cast assumes the layout's root element is a ConstraintLayout; any other root
            // type fails here with a ClassCastException after every lookup has passed.
            return new ButtonPanelBinding((ConstraintLayout) rootView, primaryButton,
                    secondaryButton, leftPanel, rightPanel, itemList, headerPanel, labelOne,
                    labelTwo, labelThree, labelFour, labelFive);
        }
        // getResourceName turns the numeric id into its full resource name in the form
        // package:id/entry, so the message names the view instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if primary_button is found but secondary_button is not, the second check breaks
        // out and the message ends with the name for secondary_button. Later ids are never
        // checked, so only the first gap is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
