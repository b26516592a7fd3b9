/*
 * Builds two gift rules and binds the second one into an IxleZoAdapter row. The row's title
 * numbers rules from 1, its count text uses the rule's sendNum, and its nested list holds the
 * rule's gifts.
 */
package app.ixlezo;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;

import com.android.solove.yuncang.entity.order.ProductIxleZo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Several gift rules are numbered from 1, each shows its count and hands its gifts to a nested list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IxleZoAdapterTest {

    /**
     * The gifts are empty beans; only how many there are matters.
     */
    private static ProductIxleZo rule(int sendNum, int gifts) {
        ProductIxleZo rule = new ProductIxleZo();
        rule.setSendNum(sendNum);
        List<ProductIxleZo.ListBean> list = new ArrayList<>();
        for (int i = 0; i < gifts; i++) {
            list.add(new ProductIxleZo.ListBean());
        }
        rule.setList(list);
        return rule;
    }

    @Test
    public void rulesAreNumberedAndCarryTheirGifts() {
        Context context = RuntimeEnvironment.getApplication();
        // Rule 1 sends 1 and lists 1 gift; rule 2 sends 2 and lists 3 gifts.
        IxleZoAdapter adapter = new IxleZoAdapter(context, Arrays.asList(rule(1, 1), rule(2, 3)));

        IxleZoAdapter.RuleViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(row, 1);
        // Position 1 becomes "赠品2", so the numbering starts at 1.
        assertEquals("赠品2", row.binding.tvTitle.getText().toString());
        // The count comes from sendNum 2, not from the 3 listed gifts.
        assertEquals("2件赠品", row.binding.tvCount.getText().toString());
        // The nested adapter gets all 3 gifts of the rule.
        assertEquals(3, row.binding.rvGifts.getAdapter().getItemCount());
    }
}
