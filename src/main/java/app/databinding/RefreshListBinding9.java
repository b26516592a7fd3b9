/*
 * Binds the fragment_recyler_view layout: a LinearLayout root holding an included title bar, a
 * MultipleStatusView, a RecyclerView and a SmartRefreshLayout. inflate builds the tree and bind
 * resolves the four children in a fixed order. The included header's root becomes its own nested
 * binding before the other lookups run, and bind throws naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding9 implements ViewBinding {

    @NonNull public final LinearLayout rootView;

    /**
     * A nested binding rather than a bare view. It is created from the view found under
     * layout_title_bar, so the header's children are reached through it.
     */
    @NonNull public final IncludedLayoutBinding headerActionBar;
    @NonNull public final MultipleStatusView pageStatusView;
    @NonNull public final RecyclerView listContent;
    @NonNull public final SmartRefreshLayout refreshLayout;

    public RefreshListBinding9(
            @NonNull LinearLayout rootView,
            @NonNull IncludedLayoutBinding headerActionBar,
            @NonNull MultipleStatusView pageStatusView,
            @NonNull RecyclerView listContent,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.headerActionBar = headerActionBar;
        this.pageStatusView = pageStatusView;
        this.listContent = listContent;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RefreshListBinding9 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding9 inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_recyler_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshListBinding9 bind(@NonNull View rootView) {
        int id = R.id.layout_title_bar;
        // Only the included root is located here. Its own children are resolved by
        // IncludedLayoutBinding.bind, which runs before the status view, list and refresh layout
        // are checked, so anything it throws surfaces first.
        View headerActionBarView = ViewBindings.findChildViewById(rootView, id);
        if (headerActionBarView != null) {
            IncludedLayoutBinding headerActionBar = IncludedLayoutBinding.bind(headerActionBarView);
            id = R.id.multiple_status_view;
            MultipleStatusView pageStatusView =
                    (MultipleStatusView) ViewBindings.findChildViewById(rootView, id);
            if (pageStatusView != null) {
                id = R.id.recycler_view;
                RecyclerView listContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (listContent != null) {
                    id = R.id.refresh_layout;
                    SmartRefreshLayout refreshLayout =
                            (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                    if (refreshLayout != null) {
                        // The root is cast to LinearLayout only at this point, after all four
                        // lookups have succeeded.
                        return new RefreshListBinding9(
                                (LinearLayout) rootView,
                                headerActionBar,
                                pageStatusView,
                                listContent,
                                refreshLayout);
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
