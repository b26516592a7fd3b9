/*
 * Binds the layout_title_bar_two layout, whose ConstraintLayout root contains a single title
 * TextView. inflate creates the views, and bind checks for that one child, returning it together
 * with the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

public final class TitleBarBinding2 implements ViewBinding {

    @NonNull public final ConstraintLayout rootView;

    /**
     * The same object as rootView, taken by casting the root in bind.
     */
    @NonNull public final ConstraintLayout layoutTitleContainer;
    @NonNull public final TextView textViewTitle;

    public TitleBarBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layoutTitleContainer,
            @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.layoutTitleContainer = layoutTitleContainer;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleBarBinding2 inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_title_bar_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleBarBinding2 bind(@NonNull View rootView) {
        // Cast before the lookup, so a root of another class throws ClassCastException before the
        // title is checked.
        ConstraintLayout layoutTitleContainer = (ConstraintLayout) rootView;

        int id = R.id.title_id;
        TextView textViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        // With only one required child, this throws directly instead of nesting. The message ends
        // with id/title_id when the title is absent.
        if (textViewTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        return new TitleBarBinding2(
                (ConstraintLayout) rootView,
                layoutTitleContainer,
                textViewTitle);
    }
}
