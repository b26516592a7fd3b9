/*
 * Binds a layout whose root is a SwipeMenuLayout holding a ConstraintLayout, an ImageView, a
 * RelativeLayout and four TextViews. bind finds them in order and throws naming the first missing
 * id. The root is cast once and stored in both swipeRoot and swipeLayout. inflate creates the
 * tree, attaches it on request and calls bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.view.SwipeMenuLayout;

public final class SwipeMenuItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same object as swipeLayout.
     */
    @NonNull
    public final SwipeMenuLayout swipeRoot;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final RelativeLayout deleteLayout;

    /**
     * Not a separate child: bind fills it with the cast root view, so changes made through either
     * field affect one view.
     */
    @NonNull
    public final SwipeMenuLayout swipeLayout;

    @NonNull
    public final TextView menuText1;

    @NonNull
    public final TextView menuText2;

    @NonNull
    public final TextView menuText3;

    @NonNull
    public final TextView menuText4;

    public SwipeMenuItemBinding(@NonNull SwipeMenuLayout swipeRoot,
                                @NonNull ConstraintLayout contentLayout, @NonNull ImageView iconView,
                                @NonNull RelativeLayout deleteLayout,
                                @NonNull SwipeMenuLayout swipeLayout, @NonNull TextView menuText1,
                                @NonNull TextView menuText2, @NonNull TextView menuText3,
                                @NonNull TextView menuText4) {
        this.swipeRoot = swipeRoot;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.deleteLayout = deleteLayout;
        this.swipeLayout = swipeLayout;
        this.menuText1 = menuText1;
        this.menuText2 = menuText2;
        this.menuText3 = menuText3;
        this.menuText4 = menuText4;
    }

    @Override
    @NonNull
    public SwipeMenuLayout getRoot() {
        return swipeRoot;
    }

    @NonNull
    public static SwipeMenuItemBinding bind(@NonNull View rootView) {
        // Each id is stored before its search so the message names the first absent view: with
        // contentLayout and iconView found but no deleteLayout, id is 2131363198 at the throw.
        int id = 2131362106;
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, 2131362106);
        if (contentLayout != null) {
            id = 2131362552;
            ImageView iconView = ViewBindings.findChildViewById(rootView, 2131362552);
            if (iconView != null) {
                id = 2131363198;
                RelativeLayout deleteLayout = ViewBindings.findChildViewById(rootView, 2131363198);
                if (deleteLayout != null) {
                    // The cast sits between the third and fourth lookups, so a root that is not a
                    // SwipeMenuLayout throws ClassCastException after three children were found
                    // and before menuText1 is searched.
                    SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView;
                    id = 2131364287;
                    TextView menuText1 = ViewBindings.findChildViewById(rootView, 2131364287);
                    if (menuText1 != null) {
                        id = 2131364288;
                        TextView menuText2 = ViewBindings.findChildViewById(rootView, 2131364288);
                        if (menuText2 != null) {
                            id = 2131364289;
                            TextView menuText3 = ViewBindings.findChildViewById(rootView, 2131364289);
                            if (menuText3 != null) {
                                // menuText4 is looked up last, under 2131363636, an id lower than
                                // those of menuText1 to menuText3; lookup order follows the
                                // fields, not the ids.
                                id = 2131363636;
                                TextView menuText4 = ViewBindings.findChildViewById(rootView, 2131363636);
                                if (menuText4 != null) {
                                    // swipeLayout fills both the root parameter and the
                                    // swipeLayout parameter.
                                    return new SwipeMenuItemBinding(swipeLayout, contentLayout, iconView,
                                            deleteLayout, swipeLayout, menuText1, menuText2, menuText3, menuText4);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static SwipeMenuItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // Inflated without attaching; the addView below attaches it when asked, and parent must
        // then be non-null.
        View root = inflater.inflate(2131558985, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
