/*
 * Builds two prize rows, one of type 1 and one of type 2, binds them in turn into a single holder,
 * and reads the title and subtitle text the adapter wrote. The type-1 row carries the code "5" to
 * show that the code is ignored for that type: its title still reads "x1".
 */
package app.prize;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;

import com.android.solove.yuncang.entity.brarotra.BrarotraTask;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A prize of type 1 always reads "x1"; any other type shows its prize code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrizeListAdapterTest {

    /**
     * Fills only the three fields that the adapter's texts depend on.
     */
    private static BrarotraTask.PrizeListDTO prize(String name, int type, String code) {
        BrarotraTask.PrizeListDTO dto = new BrarotraTask.PrizeListDTO();
        dto.setName(name);
        dto.setPrizeType(type);
        dto.setPrizeCode(code);
        return dto;
    }

    @Test
    public void countReadsOneForTypeOneElseTheCode() {
        Context context = RuntimeEnvironment.getApplication();
        List<BrarotraTask.PrizeListDTO> prizes = new ArrayList<>();
        prizes.add(prize("Cup", 1, "5"));
        prizes.add(prize("Card", 2, "3"));
        // The listener is passed only so that the adapter can be built; the test never selects an
        // item.
        PrizeListAdapter adapter = new PrizeListAdapter(prizes, new EmptyItemSelectedListener());

        PrizeListAdapter.PrizeViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("Cup", row.getBinding().subtitleText.getText().toString());
        assertEquals("x1", row.getBinding().titleText.getText().toString());

        adapter.onBindViewHolder(row, 1);
        // Type 2 with code "3" gives "x3", the code prefixed with "x".
        assertEquals("x3", row.getBinding().titleText.getText().toString());
    }
}
