/*
 * Checks how AddressAdapter treats the order's original address and its swipe menu, under
 * Robolectric. With addresses of ids 7 and 8 and the origin id set to 7, the first row's content
 * must be disabled. Tapping the second row must select position 1, and tapping that row's fourth
 * menu text must report position 1 to the listener.
 */
package com.android.solove.yuncang.ui.mine.order.pickup.detail.modifyaddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import com.android.solove.yuncang.entity.user.AddressBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.databinding.SwipeMenuItemBinding;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddressAdapterTest {

    private static AddressBean address(long id) {
        AddressBean bean = new AddressBean();
        bean.setId(id);
        return bean;
    }

    @Test
    public void theOriginalAddressCannotBeChosenAndTheMenuReportsItsRow() {
        // Rows are inflated against a started Activity's context.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Long> reported = new ArrayList<>();
        // setOriginAddressId returns the adapter, so the chained call yields the adapter used
        // below, and id 7 marks row 0 as the original.
        AddressAdapter adapter = new AddressAdapter(new ArrayList<>(Arrays.asList(address(7), address(8))),
                position -> reported.add((long) position)).setOriginAddressId(7);
        FrameLayout parent = new FrameLayout(activity);
        AddressAdapter.AddressViewHolder original = adapter.onCreateViewHolder(parent, 0);
        AddressAdapter.AddressViewHolder other = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(original, 0);
        adapter.onBindViewHolder(other, 1);
        // SwipeMenuItemBinding.bind gives access to the inflated row's content and menu views so
        // they can be checked and tapped.
        SwipeMenuItemBinding originalRow = SwipeMenuItemBinding.bind(original.itemView);
        SwipeMenuItemBinding otherRow = SwipeMenuItemBinding.bind(other.itemView);

        assertFalse(originalRow.contentLayout.isEnabled());
        otherRow.contentLayout.performClick();
        assertEquals(1, adapter.getSelectedPosition());

        otherRow.menuText4.performClick();
        // The listener widens the position to long, so the expected list holds 1L.
        assertEquals(Arrays.asList(1L), reported);
    }
}
