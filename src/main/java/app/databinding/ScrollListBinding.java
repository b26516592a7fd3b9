package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Binding for layout_info_page. All five child views are required, and bind throws on the first
 * one it cannot find.
 */
public final class ScrollListBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootView;

    @NonNull public final ImageView imageExpand;
    @NonNull public final RecyclerView recyclerLabels;
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final TextView textEnd;
    @NonNull public final TextView textStart;

    public ScrollListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView imageExpand,
            @NonNull RecyclerView recyclerLabels,
            @NonNull NestedScrollView scrollView,
            @NonNull TextView textEnd,
            @NonNull TextView textStart) {
        this.rootView = rootView;
        this.imageExpand = imageExpand;
        this.recyclerLabels = recyclerLabels;
        this.scrollView = scrollView;
        this.textEnd = textEnd;
        this.textStart = textStart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_info_page, parent, false);
        // parent is passed to the inflater only for LayoutParams, with attachment done here. A
        // true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollListBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the exception names the first view not found, and
        // lookups stop there.
        int id = R.id.img;
        ImageView imageExpand = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageExpand != null) {
            id = R.id.label_layout;
            RecyclerView recyclerLabels = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerLabels != null) {
                // This ID comes from a library's R class rather than the app's own R. The scroll
                // view in the layout must carry that same ID, or this lookup returns null and bind
                // throws.
                id = R.id.scrollView;
                NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                if (scrollView != null) {
                    id = R.id.tv_end;
                    TextView textEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textEnd != null) {
                        id = R.id.tv_start;
                        TextView textStart = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textStart != null) {
                            // The root is cast only after every child is found, so a wrong root
                            // class surfaces as ClassCastException, not as the missing-view
                            // message.
                            return new ScrollListBinding(
                                    (ConstraintLayout) rootView,
                                    imageExpand,
                                    recyclerLabels,
                                    scrollView,
                                    textEnd,
                                    textStart);
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
