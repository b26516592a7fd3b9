/*
 * Binds a ConstraintLayout screen to a FrameLayout container and a CommonTabLayout. A caller
 * either inflates the layout through inflate or inflateInto, or wraps an existing view with bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;

public final class TabFrameBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public final FrameLayout contentContainer;
    public final CommonTabLayout tabLayout;

    public TabFrameBinding(ConstraintLayout root, FrameLayout contentContainer, CommonTabLayout tabLayout) {
        this.root = root;
        this.contentContainer = contentContainer;
        this.tabLayout = tabLayout;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }

    public static TabFrameBinding inflate(LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    /**
     * Attachment is done by addView rather than by the inflater, so attachToParent true requires a
     * non-null parent.
     */
    public static TabFrameBinding inflateInto(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558431, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the container first, and the tab layout only if the container was found. id keeps
     * the ID of the failed lookup for the exception, and a root that is not a ConstraintLayout
     * fails at the cast.
     */
    public static TabFrameBinding bind(View view) {
        int id = 2131362420;
        FrameLayout contentContainer = ViewBindings.findChildViewById(view, id);
        if (contentContainer != null) {
            id = 2131363381;
            CommonTabLayout tabLayout = ViewBindings.findChildViewById(view, id);
            if (tabLayout != null) {
                return new TabFrameBinding((ConstraintLayout) view, contentContainer, tabLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
