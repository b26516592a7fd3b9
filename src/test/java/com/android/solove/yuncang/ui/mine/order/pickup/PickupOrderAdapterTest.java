/*
 * Checks that PickupOrderAdapter's nested goods rows carry one store tag for an ordinary order but
 * none for an order of sub type 60. Each check builds a one-order adapter and binds its row. It
 * then takes the goods adapter that this bind placed on the row's inner RecyclerView, binds that
 * adapter's first goods row by hand, and reads the tag adapter's item count.
 */
package com.android.solove.yuncang.ui.mine.order.pickup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.entity.order.PickupOrderBase;
import com.android.solove.yuncang.entity.order.PickupOrderGoodsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import app.databinding.ItemPickupGoodsBinding;
import app.goods.ProductTagAdapter;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PickupOrderAdapterTest {

    @Test
    public void theGoodsOfAMillCardBuyOrderShowNoStoreTagWhileOtherOrdersDo() {
        // Sub type 60 must give 0 tags and sub type 0 must give 1. Since the goods' own tag list
        // is empty, that single tag is one the adapter adds itself.
        assertEquals(0, storeTagsOfAnOrderOfSubType(60));
        assertEquals(1, storeTagsOfAnOrderOfSubType(0));
    }

    private int storeTagsOfAnOrderOfSubType(int orderSubType) {
        PickupOrderGoodsBean goods = new PickupOrderGoodsBean();
        goods.setProductName("Tea");
        goods.setProductNum(1);
        goods.setProductTagVoList(new ArrayList<>());
        PickupOrderBase order = new PickupOrderBase();
        order.setOrderNo("PO1");
        order.setOrderSubType(orderSubType);
        order.setList(Arrays.asList(goods));
        Application app = RuntimeEnvironment.getApplication();
        // A null listener is passed, since no click is tested.
        PickupOrderAdapter adapter = new PickupOrderAdapter(app, new ArrayList<>(Arrays.asList(order)), null);
        PickupOrderAdapter.PickupOrderViewHolder row = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        adapter.onBindViewHolder(row, 0);

        // The outer bind must already have set an adapter on the inner RecyclerView; reading it
        // before the bind would give nothing to drive.
        RecyclerView.Adapter goodsAdapter = row.binding.recyclerView.getAdapter();
        RecyclerView.ViewHolder goodsRow = goodsAdapter.onCreateViewHolder(new FrameLayout(app), 0);
        goodsAdapter.onBindViewHolder(goodsRow, 0);
        // ItemPickupGoodsBinding.bind reaches the goods row's tag RecyclerView. The instanceof
        // check ensures the counted adapter is a ProductTagAdapter.
        RecyclerView.Adapter tags = ItemPickupGoodsBinding.bind(goodsRow.itemView).tagRecyclerView.getAdapter();
        assertTrue(tags instanceof ProductTagAdapter);
        return tags.getItemCount();
    }
}
