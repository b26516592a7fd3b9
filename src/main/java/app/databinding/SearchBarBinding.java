/*
 * Binds an already built view to typed references for a search input, an icon and a panel. There
 * is only bind and no inflate, so the caller passes a view created elsewhere. bind checks the
 * three ids in order and throws with the first one missing.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.view.EditTextSearchWithDelete;

public final class SearchBarBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;

    @NonNull public final EditTextSearchWithDelete searchInput;

    @NonNull public final ImageView clearIcon;

    @NonNull public final LinearLayout resultPanel;

    public SearchBarBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull EditTextSearchWithDelete searchInput, @NonNull ImageView clearIcon,
            @NonNull LinearLayout resultPanel) {
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.resultPanel = resultPanel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Requires rootView to be a ConstraintLayout that holds all three ids below it; there is no
     * inflate here to create one.
     */
    @NonNull
    public static SearchBarBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.search_input;
            // The typed local assumes the view at search_input is the app's
            // EditTextSearchWithDelete; a view of another class fails with a ClassCastException
            // instead of being reported as missing.
            EditTextSearchWithDelete searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.clear_icon;
            ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
            if (clearIcon == null) {
                break missingId;
            }

            id = R.id.result_panel;
            LinearLayout resultPanel = ViewBindings.findChildViewById(rootView, id);
            if (resultPanel == null) {
                break missingId;
            }

            // The root cast happens only after all three lookups pass, so a missing id is reported
            // before a wrong root type.
            return new SearchBarBinding((ConstraintLayout) rootView, searchInput, clearIcon,
                    resultPanel);
        }
        // Reached only by a break, with id still holding the failing id; for example, a missing
        // clear_icon names clear_icon and never looks up result_panel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
