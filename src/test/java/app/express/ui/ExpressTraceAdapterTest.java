/*
 * Builds two traces whose action codes are "3" and "99" and binds both positions into one holder.
 * The first row shows the label for code 3 and its station, with the line above it hidden. The
 * last row hides the label because its code is unknown, and hides the line below it. With only two
 * rows, the second row is both a neighbour of the first and the end of the list.
 */
package app.express.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.android.solove.yuncang.entity.order.ExpressDetail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A trace row names its action code; an unknown code hides the label; the timeline ends are cut. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExpressTraceAdapterTest {

    /**
     * The accept time is fixed because no assertion reads it.
     */
    private static ExpressDetail.TracesBean trace(String action, String station) {
        ExpressDetail.TracesBean bean = new ExpressDetail.TracesBean();
        bean.setAction(action);
        bean.setAcceptStation(station);
        bean.setAcceptTime("2024-01-02 10:00");
        return bean;
    }

    @Test
    public void rowsShowStatusAndCutTheLineAtBothEnds() {
        Context context = RuntimeEnvironment.getApplication();
        List<ExpressDetail.TracesBean> traces = new ArrayList<>();
        traces.add(trace("3", "Shanghai"));
        traces.add(trace("99", "Hangzhou"));
        ExpressTraceAdapter adapter = new ExpressTraceAdapter(context, traces);

        ExpressTraceAdapter.TraceViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(row, 0);
        // Code "3" is shown as "已签收".
        assertEquals("已签收", row.binding.statusText.getText().toString());
        assertEquals(View.VISIBLE, row.binding.statusText.getVisibility());
        assertEquals("Shanghai", row.binding.stationText.getText().toString());
        // INVISIBLE, not GONE: the hidden line still holds its space in the row.
        assertEquals(View.INVISIBLE, row.binding.topLine.getVisibility());
        assertEquals(View.VISIBLE, row.binding.bottomLine.getVisibility());

        // Rebinding the same holder also checks that the first row's settings are undone: the
        // label goes from VISIBLE to GONE, and the top line goes from INVISIBLE back to VISIBLE.
        adapter.onBindViewHolder(row, 1);
        assertEquals(View.GONE, row.binding.statusText.getVisibility());
        assertEquals(View.VISIBLE, row.binding.topLine.getVisibility());
        assertEquals(View.INVISIBLE, row.binding.bottomLine.getVisibility());
    }
}
