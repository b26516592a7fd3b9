/*
 * Tests the goods picker's adapter without a RecyclerView: holders are created and bound by hand,
 * and listener calls or observer notices are recorded in lists and compared. One test shows that
 * replacing the goods drops an earlier selection. The other shows that appending a page announces
 * only the new rows.
 */
package com.android.solove.yuncang.ui.community.recommend.publish.selectgoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.widget.FrameLayout;

import com.android.solove.yuncang.entity.community.CommunityPublishGoods;
import com.android.solove.yuncang.ui.community.feed.CommunityFeedFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectGoodsAdapterTest {

    /**
     * Builds a goods entry with only its product id and name set; the first test's listener
     * reports the name.
     */
    private static CommunityPublishGoods goods(long id, String name) {
        CommunityPublishGoods goods = new CommunityPublishGoods();
        goods.setProductId(id);
        goods.setName(name);
        return goods;
    }

    @Test
    public void aNewListStartsUnselected() {
        List<String> reports = new ArrayList<>();
        // Only onCheckChanged is logged, as name plus flag, so the assertion shows exactly what a
        // checkbox click hands the listener.
        SelectGoodsAdapter adapter = new SelectGoodsAdapter(new ArrayList<>(), new SelectGoodsAdapter.OnSelectChangeListener() {
            @Override
            public void onItemClick(int position, boolean selected, CommunityPublishGoods goods) {
            }

            @Override
            public void onCheckChanged(int position, boolean selected, CommunityPublishGoods goods) {
                reports.add(goods.getName() + " " + selected);
            }
        });
        adapter.setGoods(new ArrayList<>(List.of(goods(1, "咖啡"), goods(2, "茶叶"))));
        adapter.setSelected(1, true);

        // Position 1 now holds 椰子油, and the selection made on 茶叶 must not carry over to it.
        adapter.setGoods(new ArrayList<>(List.of(goods(3, "软糖"), goods(4, "椰子油"))));
        // The holder is never attached to a RecyclerView, so it shows only what the explicit bind
        // below gives it.
        SelectGoodsAdapter.GoodsViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 1);
        adapter.onBindViewHolder(holder, 1);

        assertFalse(holder.getBinding().checkBox.isSelected());
        // A click on the unselected box reports it becoming selected, with the new list's goods at
        // that position.
        holder.getBinding().checkBox.performClick();
        assertEquals(List.of("椰子油 true"), reports);
    }

    @Test
    public void aLaterPageIsInsertedAfterTheShownGoods() {
        List<String> notices = new ArrayList<>();
        SelectGoodsAdapter adapter = new SelectGoodsAdapter(new ArrayList<>(), CommunityFeedFragmentTest.idle(SelectGoodsAdapter.OnSelectChangeListener.class));
        // This is registered before setGoods, and only one notice is expected. So the first fill
        // records nothing here, and the append records an insert after the one shown good that
        // covers the two new ones.
        adapter.registerAdapterDataObserver(CommunityFeedFragmentTest.notices(notices));
        adapter.setGoods(new ArrayList<>(List.of(goods(1, "咖啡"))));
        adapter.appendGoods(new ArrayList<>(List.of(goods(2, "茶叶"), goods(3, "软糖"))));
        assertEquals(List.of("inserted 1+2"), notices);
    }
}
