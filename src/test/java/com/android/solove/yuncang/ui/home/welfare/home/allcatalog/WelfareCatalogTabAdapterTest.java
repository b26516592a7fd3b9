/*
 * Checks the tab adapter of the welfare all-catalog screen without any app screen around it. A
 * bare Activity hosts a parent layout and the adapter creates one holder. Binding and then tapping
 * that holder shows whether the tapped row's text turns selected and whether the tap callback
 * receives the category object itself.
 */
package com.android.solove.yuncang.ui.home.welfare.home.allcatalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import com.android.solove.yuncang.entity.product.StoreCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.databinding.SingleTextItemBinding;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WelfareCatalogTabAdapterTest {

    /**
     * Builds a category that carries only a name, the one field the row's text is checked against.
     */
    private static StoreCategory category(String name) {
        StoreCategory category = new StoreCategory();
        category.setCategoryName(name);
        return category;
    }

    @Test
    public void aTappedTabIsHighlightedAndReported() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StoreCategory drinks = category("Drinks");
        List<StoreCategory> chosen = new ArrayList<>();
        WelfareCatalogTabAdapter adapter = new WelfareCatalogTabAdapter(
                new ArrayList<>(Arrays.asList(category("Food"), drinks)), (position, c) -> chosen.add(c));
        FrameLayout parent = new FrameLayout(activity);
        WelfareCatalogTabAdapter.TabViewHolder holder = adapter.onCreateViewHolder(parent, 0);

        // Binds position 1, the Drinks category, so the checks read the second row and not the
        // first.
        adapter.onBindViewHolder(holder, 1);
        SingleTextItemBinding row = holder.getBinding();
        assertEquals("Drinks", row.text.getText().toString());
        assertFalse(row.text.isSelected());

        row.getRoot().performClick();
        // The same holder is bound again after the click, so the selected state read below is the
        // one a fresh bind of position 1 produces.
        adapter.onBindViewHolder(holder, 1);
        assertTrue(row.text.isSelected());
        assertSame(drinks, chosen.get(0));
    }
}
