/*
 * Gives typed access to the item_relative card: a RelativeLayout root with an image, a button row
 * and four text actions. inflate creates the views under an optional parent, and bind looks the
 * children up one by one. bind stops at the first absent id and throws with that id's resource
 * name. The finished object keeps the root twice, as rootView and as rootContainer.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

public final class RelativeCardBinding implements ViewBinding {

    @NonNull public final RelativeLayout rootView;

    @NonNull public final ImageView imageIcon;
    @NonNull public final LinearLayout layoutButtonRow;
    /**
     * Always the same object as rootView. bind takes it by casting the root rather than by a
     * lookup, since the child search skips the root view itself.
     */
    @NonNull public final RelativeLayout rootContainer;
    /**
     * The four text actions are found under text_button_one to text_button_four. The constructor
     * takes them positionally, so swapping two TextView arguments would compile and store each
     * view in the other's field.
     */
    @NonNull public final TextView textActionOne;
    @NonNull public final TextView textActionTwo;
    @NonNull public final TextView textActionThree;
    @NonNull public final TextView textActionFour;

    public RelativeCardBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView imageIcon,
            @NonNull LinearLayout layoutButtonRow,
            @NonNull RelativeLayout rootContainer,
            @NonNull TextView textActionOne,
            @NonNull TextView textActionTwo,
            @NonNull TextView textActionThree,
            @NonNull TextView textActionFour) {
        this.rootView = rootView;
        this.imageIcon = imageIcon;
        this.layoutButtonRow = layoutButtonRow;
        this.rootContainer = rootContainer;
        this.textActionOne = textActionOne;
        this.textActionTwo = textActionTwo;
        this.textActionThree = textActionThree;
        this.textActionFour = textActionFour;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RelativeCardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to derive layout params; attaching is done separately.
        // attachToParent true therefore requires a non-null parent, or addView below throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_relative, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RelativeCardBinding bind(@NonNull View rootView) {
        int id = R.id.card_user_img;
        ImageView imageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageIcon != null) {
            id = R.id.layout_button;
            LinearLayout layoutButtonRow =
                    (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutButtonRow != null) {
                // The cast sits after the image and button row lookups, so a missing image or
                // button row is reported first. Otherwise a root that is not a RelativeLayout
                // throws ClassCastException here.
                RelativeLayout rootContainer = (RelativeLayout) rootView;
                id = R.id.text_button_one;
                TextView textActionOne = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textActionOne != null) {
                    id = R.id.text_button_two;
                    TextView textActionTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textActionTwo != null) {
                        id = R.id.text_button_three;
                        TextView textActionThree = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textActionThree != null) {
                            id = R.id.text_button_four;
                            TextView textActionFour = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textActionFour != null) {
                                return new RelativeCardBinding(
                                        (RelativeLayout) rootView,
                                        imageIcon,
                                        layoutButtonRow,
                                        rootContainer,
                                        textActionOne,
                                        textActionTwo,
                                        textActionThree,
                                        textActionFour);
                            }
                        }
                    }
                }
            }
        }

        // Reached when any lookup returns null. getResourceName turns the integer id into a
        // package:type/entry name, so a missing text_button_three gives a message ending in
        // id/text_button_three.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
