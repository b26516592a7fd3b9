/*
 * Binds a LinearLayout root to a CommonTabLayout, an included toolbar wrapped in its own
 * ToolbarBinding, and a ViewPager, each found by id under the root. inflate builds the tree from a
 * layout resource, and bind checks the three children in order. bind throws a NullPointerException
 * with the first absent id's resource name; otherwise it builds the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.android.solove.yuncang.R;

public final class TabPagerBinding2 implements ViewBinding {
    public final LinearLayout rootLayout;

    public final CommonTabLayout commonTabs;

    /**
     * Holds a nested binding, so the toolbar's inner views are reached through this object rather
     * than as fields here.
     */
    public final ToolbarBinding toolbarLayout;

    public final ViewPager viewPager;

    public TabPagerBinding2(LinearLayout rootLayout, CommonTabLayout commonTabs,
            ToolbarBinding toolbarLayout, ViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.commonTabs = commonTabs;
        this.toolbarLayout = toolbarLayout;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static TabPagerBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TabPagerBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131558618, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TabPagerBinding2 bind(View rootView) {
        int id;
        // A missing view leaves this block with its id for the error below.
        missingId:
        {
            id = 2131362203;
            CommonTabLayout commonTabs = ViewBindings.findChildViewById(rootView, id);
            if (commonTabs == null) {
                break missingId;
            }

            id = 2131362497;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // Runs before the ViewPager is checked, so the toolbar's binding is made even when the
            // ViewPager later turns out to be missing.
            ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

            // This id comes from an R constant rather than a literal; the error path reads id the
            // same way whichever form was used.
            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new TabPagerBinding2((LinearLayout) rootView, commonTabs, binding_toolbarLayout,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
