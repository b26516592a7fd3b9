/*
 * Binds one gift into a ProductGiftAdapter row and checks that the label shows the product name.
 * It then taps the picture and checks with Robolectric's ShadowDialog that a dialog was shown.
 */
package app.fenroza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import com.android.solove.yuncang.entity.product.ProductDetail;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A gift row shows the product name, and a tap on its picture opens the cover in the image browser. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProductGiftAdapterTest {

    @Test
    public void tapOnTheCoverOpensTheBrowser() {
        // The row is created in a started Activity's context, not in the bare application context.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProductDetail.IxleZoVoBean.ListBean gift = new ProductDetail.IxleZoVoBean.ListBean();
        gift.setProductName("Tea set");
        // The cover URL is only data; the test checks that a dialog appears, not that an image
        // loads.
        gift.setImgCover("https://img.example/tea.png");
        ProductGiftAdapter adapter = new ProductGiftAdapter(Collections.singletonList(gift));

        ProductGiftAdapter.ProductViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("Tea set", row.binding.label.getText().toString());

        // No dialog exists before the tap, so the one found afterwards comes from the click.
        assertNull(ShadowDialog.getLatestDialog());
        row.binding.icon.performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
    }
}
