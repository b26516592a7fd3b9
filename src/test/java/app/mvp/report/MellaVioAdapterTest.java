/*
 * Binds one card record into a MellaVioAdapter row and reads three texts by resource id. The
 * checks cover the order-type title with its number, the signed amount and the status wording for
 * these codes.
 */
package app.mvp.report;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.entity.telmelix.UserMellaVio;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A card record row names the order type, signs the amount by its direction and words the status. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MellaVioAdapterTest {

    @Test
    public void pickupRecordReadsAsOutgoingAndInProgress() {
        Context context = RuntimeEnvironment.getApplication();
        UserMellaVio record = new UserMellaVio();
        // Order type 3, move type 2 and move status 3, with 5 items.
        record.setOrderType(3);
        record.setOrderNo("T100");
        record.setMoveType(2);
        record.setItemNum(5);
        record.setMoveStatus(3);
        MellaVioAdapter adapter = new MellaVioAdapter(new ArrayList<>(Collections.singletonList(record)));

        // The holder gets a FrameLayout parent and view type 0.
        MellaVioAdapter.RecordViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);

        // The views are found by R.id on itemView rather than through holder fields.
        View row = holder.itemView;
        assertEquals("提货订单: T100", text(row, R.id.title_text));
        // With move type 2, the 5 items read as "-5.0": a minus sign and one decimal place.
        assertEquals("-5.0", text(row, R.id.amount_text));
        assertEquals("处理中", text(row, R.id.status_text));
    }

    /**
     * Finds the view by id, casts it to TextView and returns its text as a String.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
