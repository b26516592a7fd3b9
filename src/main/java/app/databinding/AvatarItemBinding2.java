/*
 * Binds a layout whose ConstraintLayout root holds an avatar CircleImageView and a name TextView;
 * inflate builds the tree and passes it to bind, which finds each child by id or throws, so every
 * field of a returned binding is set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.view.CircleImageView;

public final class AvatarItemBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Same object as rootLayout, because bind passes the cast root view for both.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CircleImageView avatarView;

    @NonNull
    public final TextView nameText;

    public AvatarItemBinding2(@NonNull ConstraintLayout rootLayout,
                              @NonNull ConstraintLayout contentLayout,
                              @NonNull CircleImageView avatarView, @NonNull TextView nameText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.avatarView = avatarView;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AvatarItemBinding2 bind(@NonNull View rootView) {
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        // id holds the id of the lookup in progress, so the exception names the first missing
        // view: if the avatar is found but the name view is not, id is 2131363923 when the throw
        // runs.
        int id = 2131362596;
        CircleImageView avatarView = ViewBindings.findChildViewById(rootView, 2131362596);
        if (avatarView != null) {
            id = 2131363923;
            TextView nameText = ViewBindings.findChildViewById(rootView, 2131363923);
            if (nameText != null) {
                return new AvatarItemBinding2(contentLayout, contentLayout, avatarView, nameText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static AvatarItemBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        // Passing parent with attach set to false applies the parent's layout parameters without
        // adding the view; the addView below then needs a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(2131559013, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
