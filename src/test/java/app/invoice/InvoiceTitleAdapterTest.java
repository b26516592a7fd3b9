/*
 * Binds one invoice title into the picker's InvoiceTitleAdapter and checks that the subject is
 * shown. It then taps the row and checks that the listener receives that very title object.
 */
package app.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import app.databinding.ItemInvoiceTitleBinding;
import com.android.solove.yuncang.entity.order.InvoiceTitleInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import adapter.BaseViewHolder;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A title row of the picker shows the subject, and a tap hands that title on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InvoiceTitleAdapterTest {

    @Test
    public void tapHandsOnTheRowsTitle() {
        Context context = RuntimeEnvironment.getApplication();
        InvoiceTitleInfo title = new InvoiceTitleInfo();
        title.setInvoiceSubject("Acme Ltd");
        List<InvoiceTitleInfo> picked = new ArrayList<>();
        InvoiceTitleAdapter adapter = new InvoiceTitleAdapter();
        // The listener is a Kotlin function type, so the Java lambda must return Unit.INSTANCE.
        adapter.setClickListener((position, info) -> {
            picked.add(info);
            return Unit.INSTANCE;
        });
        adapter.setData(Collections.singletonList(title));

        // The holder is generic over ViewBinding; the binding is cast to the row's concrete type
        // to reach its views.
        BaseViewHolder<ViewBinding> row = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(row, 0);
        ItemInvoiceTitleBinding binding = (ItemInvoiceTitleBinding) row.getBinding();
        assertEquals("Acme Ltd", binding.tvTitle.getText().toString());
        // The click goes to the row's root layout, not to the title text.
        binding.clItem.performClick();
        // assertSame requires the same instance, not just an equal copy.
        assertSame(title, picked.get(0));
    }
}
