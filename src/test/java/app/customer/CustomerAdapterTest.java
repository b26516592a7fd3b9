/*
 * Builds a CustomerAdapter with one named customer, appends a second customer who has no name, and
 * binds both positions into one view holder. The second bind checks that the name line drops the
 * earlier "Li" and keeps only its label.
 */
package app.customer;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.entity.user.RetailCustomer;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** A customer row shows the name and mobile with their labels; an empty name clears the row's old name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomerAdapterTest {

    @Test
    public void rowShowsNameAndMobile() {
        Context context = RuntimeEnvironment.getApplication();
        RetailCustomer first = new RetailCustomer();
        first.setName("Li");
        first.setMobile("13800000000");
        RetailCustomer second = new RetailCustomer();
        second.setMobile("13900000000");
        // addItems puts the second customer at position 1, after the first; the final count of 2
        // confirms the append.
        CustomerAdapter adapter = new CustomerAdapter(context, new ArrayList<>(Collections.singletonList(first)));
        adapter.addItems(Collections.singletonList(second));

        // A bare FrameLayout serves as the parent, and view type 0 is passed. The cast reaches the
        // holder's own text views.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        CustomerAdapter.CustomerViewHolder row = (CustomerAdapter.CustomerViewHolder) holder;
        adapter.onBindViewHolder(holder, 0);
        assertEquals("姓名：Li", row.nameView.getText().toString());
        assertEquals("手机号：13800000000", row.mobileView.getText().toString());

        // Rebinding the same holder shows that a missing name writes just the label "姓名：" rather
        // than leaving "Li" in place.
        adapter.onBindViewHolder(holder, 1);
        assertEquals("姓名：", row.nameView.getText().toString());
        assertEquals("手机号：13900000000", row.mobileView.getText().toString());
        assertEquals(2, adapter.getItemCount());
    }
}
