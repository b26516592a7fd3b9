/*
 * Binds a MyMultipleStatusView root to a linear content area, a SmartRefreshLayout, a RecyclerView
 * and a text view found by id under it. inflate builds the tree from a layout resource and passes
 * it to bind. bind checks the children in order and throws a NullPointerException naming the first
 * absent id. The root is stored twice, as rootView and statusView, both referring to the same
 * object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.view.MyMultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding5 implements ViewBinding {
    public final MyMultipleStatusView rootView;

    public final LinearLayout contentLayout;

    /**
     * Same object as rootView; bind fills it by casting the root, not by a lookup, so it is never
     * null when rootView is not.
     */
    public final MyMultipleStatusView statusView;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView listView;

    public final TextView emptyText;

    public RefreshListBinding5(MyMultipleStatusView rootView, LinearLayout contentLayout,
            MyMultipleStatusView statusView, SmartRefreshLayout refreshLayout,
            RecyclerView listView, TextView emptyText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.statusView = statusView;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.emptyText = emptyText;
    }

    @Override
    public MyMultipleStatusView getRoot() {
        return rootView;
    }

    public static RefreshListBinding5 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RefreshListBinding5 inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558510, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RefreshListBinding5 bind(View rootView) {
        int id;
        // A missing view leaves this block with its id for the error below.
        missingId:
        {
            id = 2131362841;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // The cast runs before the remaining lookups, so a root of another type throws
            // ClassCastException here even if later views are missing; only an absent
            // contentLayout exits earlier.
            MyMultipleStatusView statusView = (MyMultipleStatusView) rootView;

            id = 2131363114;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = 2131363248;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            // Last lookup; if contentLayout, refreshLayout and listView are found but this view is
            // not, id is 2131363785 when the error is built.
            id = 2131363785;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            return new RefreshListBinding5((MyMultipleStatusView) rootView, contentLayout, statusView,
                    refreshLayout, listView, emptyText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
