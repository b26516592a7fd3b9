/*
 * Checks that ExpressCompanyAdapter shows an index title only on the first company of each run of
 * equal indexes, and that it passes the tapped row's position to the listener given at
 * construction. It runs under Robolectric with a plain Application. It creates and binds one
 * holder per position by hand, with no RecyclerView, so each row's views can be read directly.
 */
package com.android.solove.yuncang.ui.mine.order.aftersale.writelogistics.selecting;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import com.android.solove.yuncang.entity.order.ExpressCompany;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExpressCompanyAdapterTest {

    @Test
    public void anIndexHeadsOnlyTheFirstCompanyOfItsRunAndATapReportsTheRow() {
        // Collects the positions the adapter reports, because taps::add is the click listener.
        List<Integer> taps = new ArrayList<>();
        // The first argument is the index that shows as a title. Rows 0 and 1 share S, so row 0
        // heads the run and row 1 hides its title, and Y starts a new run at row 2.
        ExpressCompanyAdapter adapter = new ExpressCompanyAdapter(Arrays.asList(
                new ExpressCompany("S", "SF", "", "SF"),
                new ExpressCompany("S", "STO", "", "STO"),
                new ExpressCompany("Y", "YTO", "", "YTO")), taps::add);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        List<ExpressCompanyAdapter.ExpressCompanyViewHolder> rows = new ArrayList<>();
        // Each position gets its own holder, so all three bound rows can be read afterwards.
        for (int i = 0; i < 3; i++) {
            ExpressCompanyAdapter.ExpressCompanyViewHolder row =
                    (ExpressCompanyAdapter.ExpressCompanyViewHolder) adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(row, i);
            rows.add(row);
        }

        assertEquals(View.VISIBLE, rows.get(0).binding.titleText.getVisibility());
        assertEquals(View.GONE, rows.get(1).binding.titleText.getVisibility());
        assertEquals("Y", rows.get(2).binding.titleText.getText().toString());
        assertEquals("STO", rows.get(1).binding.valueText.getText().toString());
        // Tapping row 2's value text must report position 2 exactly once and nothing else.
        rows.get(2).binding.valueText.performClick();
        assertEquals(Arrays.asList(2), taps);
    }
}
