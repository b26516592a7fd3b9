/*
 * Binds the recycler_page layout: a ConstraintLayout root with an inner ConstraintLayout, a
 * RecyclerView and two text views. inflate creates the tree unattached and calls bind, which looks
 * the four children up by ID in order. bind either returns a binding with all fields set or throws
 * a NullPointerException naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

public final class RecyclerPageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout content;
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public final TextView titleText;

    public RecyclerPageBinding(ConstraintLayout root, ConstraintLayout content, RecyclerView recyclerView, TextView emptyText, TextView titleText) {
        this.rootView = root;
        this.content = content;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static RecyclerPageBinding inflate(LayoutInflater inflater) {
        // The null parent is never touched, because attachToParent is passed as false.
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true.
     */
    public static RecyclerPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycler_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerPageBinding bind(View rootView) {
        // id follows the lookup in progress. For example, if content and recycler_view exist but
        // text_empty does not, the message names text_empty and text_title is never searched.
        int id = R.id.content;
        ConstraintLayout content = ViewBindings.findChildViewById(rootView, R.id.content);
        if (content != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView != null) {
                id = R.id.text_empty;
                TextView emptyText = ViewBindings.findChildViewById(rootView, R.id.text_empty);
                if (emptyText != null) {
                    id = R.id.text_title;
                    TextView titleText = ViewBindings.findChildViewById(rootView, R.id.text_title);
                    if (titleText != null) {
                        // The root is cast only after every child is found, so a missing child is
                        // reported ahead of a wrong root type.
                        return new RecyclerPageBinding((ConstraintLayout) rootView, content, recyclerView, emptyText, titleText);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
