/*
 * Binds the second of two invoice titles into an order6 InvoiceTitleAdapter row and checks its
 * subject and tax-number texts. It then taps the delete label and the row. Each tap must reach its
 * own listener exactly once with position 1, and the delete listener must receive the bound title
 * itself.
 */
package app.order6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import app.databinding.InvoiceTitleItemBinding;
import com.android.solove.yuncang.entity.order.InvoiceTitleInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adapter.BaseViewHolder;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A title row shows the subject and tax number; its delete label and the row report to their own listeners. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InvoiceTitleAdapterTest {

    @Test
    public void rowShowsTitleAndReportsDeleteAndOpen() {
        Context context = RuntimeEnvironment.getApplication();
        // The first title is left empty; it only puts the tested title at position 1.
        InvoiceTitleInfo first = new InvoiceTitleInfo();
        InvoiceTitleInfo second = new InvoiceTitleInfo();
        second.setInvoiceSubject("Acme Ltd");
        second.setTaxNo("91310000");
        List<String> calls = new ArrayList<>();
        List<InvoiceTitleInfo> beans = new ArrayList<>();
        InvoiceTitleAdapter adapter = new InvoiceTitleAdapter();
        // The delete listener records its position and bean; the open listener records only its
        // position.
        adapter.setDeleteListener((position, bean) -> {
            calls.add("delete " + position);
            beans.add(bean);
            return Unit.INSTANCE;
        });
        adapter.setItemClickListener((position, bean) -> {
            calls.add("open " + position);
            return Unit.INSTANCE;
        });
        // Both titles are set after the listeners.
        adapter.setData(Arrays.asList(first, second));

        BaseViewHolder<ViewBinding> row = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(row, 1);
        InvoiceTitleItemBinding binding = (InvoiceTitleItemBinding) row.getBinding();
        assertEquals("Acme Ltd", binding.tvSubject.getText().toString());
        // The tax number gets the "税号：" label, while the subject is shown bare.
        assertEquals("税号：91310000", binding.tvTaxNo.getText().toString());

        // The delete tap comes first, then the row tap.
        binding.tvDelete.performClick();
        binding.clItem.performClick();
        // Exactly two entries in this order show that the delete tap did not also open the row.
        assertEquals(Arrays.asList("delete 1", "open 1"), calls);
        // The delete listener gets the bound title itself, not a copy.
        assertSame(second, beans.get(0));
        // The adapter holds both titles.
        assertEquals(2, adapter.getItemCount());
    }
}
