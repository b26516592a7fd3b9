/*
 * Binds a LinearLayout-rooted layout holding a ConstraintLayout, an EditText, two RecyclerViews
 * and two TextViews. bind finds the six children in a fixed order, each only after the one before
 * it was found. It returns a binding holding all of them or throws a NullPointerException naming
 * the first missing id. inflate creates the tree from one layout resource, attaches it only on
 * request and passes it to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final EditText searchInput;

    /**
     * firstList and secondList are two separate RecyclerViews, found under ids 2131363232 and
     * 2131363256.
     */
    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public SearchListBinding(@NonNull LinearLayout rootLayout, @NonNull ConstraintLayout contentLayout,
                             @NonNull EditText searchInput, @NonNull RecyclerView firstList,
                             @NonNull RecyclerView secondList, @NonNull TextView titleText,
                             @NonNull TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.searchInput = searchInput;
        this.firstList = firstList;
        this.secondList = secondList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SearchListBinding bind(@NonNull View rootView) {
        // Because the checks are nested, a missing searchInput leaves id at 2131362315 and skips
        // every later lookup, so the message reports only that view even if later ones are also
        // missing.
        int id = 2131362114;
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, 2131362114);
        if (contentLayout != null) {
            id = 2131362315;
            EditText searchInput = ViewBindings.findChildViewById(rootView, 2131362315);
            if (searchInput != null) {
                id = 2131363232;
                RecyclerView firstList = ViewBindings.findChildViewById(rootView, 2131363232);
                if (firstList != null) {
                    id = 2131363256;
                    RecyclerView secondList = ViewBindings.findChildViewById(rootView, 2131363256);
                    if (secondList != null) {
                        id = 2131363806;
                        TextView titleText = ViewBindings.findChildViewById(rootView, 2131363806);
                        if (titleText != null) {
                            id = 2131363875;
                            TextView subtitleText = ViewBindings.findChildViewById(rootView, 2131363875);
                            if (subtitleText != null) {
                                // The root is cast to LinearLayout only on success, and getRoot
                                // returns that typed reference.
                                return new SearchListBinding((LinearLayout) rootView, contentLayout, searchInput,
                                        firstList, secondList, titleText, subtitleText);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                            boolean attachToParent) {
        // The inflater is told not to attach, so the root is attached at most once, through
        // addView, and only when attachToParent is true; parent must then be non-null.
        View root = inflater.inflate(2131558466, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
