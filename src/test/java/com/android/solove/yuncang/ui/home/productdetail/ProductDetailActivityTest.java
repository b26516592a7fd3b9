package com.android.solove.yuncang.ui.home.productdetail;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.ui.buycar.confirmorder.ConfirmOrderActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;
import device.SeedUser;

/**
 * A product of a home group opens its detail page, which shows its price and the cart button, and
 * 换购 lists the goods that the backend offers for it; in
 * its SKU dialog, 加入购物车 puts the SKU and quantity in the cart and 立即购买 opens the order's
 * confirmation; share opens the share dialog with the backend's share link.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {

    @Test
    public void aProductOfTheNewGroupOpensItsDetail() {
        Device device = SeedUser.loggedIn();
        device.tap("新品"); // the home tab's navigation group, a two-column product list
        device.tap("云南小粒咖啡");
        String screen = device.screen();
        assertTrue(screen, device.top() instanceof ProductDetailActivity);
        assertTrue(screen, screen.contains("#tv_price \"89\"") && screen.contains("#tv_add_cart \"加入购物车\""));
        device.tap("换购"); // the backend's goods for a change buy, under the rule's remark
        screen = device.screen();
        assertTrue(screen, screen.contains("#product_name \"有机燕麦片\"") && screen.contains("#agent_price \"35\""));
    }

    @Test
    public void addToCartFillsTheCartAndBuyNowOpensTheConfirmation() {
        Device device = SeedUser.loggedIn();
        device.tap("热销");
        device.tap("高山绿茶礼盒");
        String detail = device.screen();
        assertTrue(detail, detail.contains("#tv_product_name \"高山绿茶礼盒\"") && detail.contains("#tv_price \"110\""));
        Banner<?, ?> pictures = device.top().findViewById(R.id.banner);
        RecyclerView descriptions = device.top().findViewById(R.id.rv_detail);
        assertTrue(pictures.getRealCount() == 1 && descriptions.getAdapter().getItemCount() > 0);

        device.tap("tv_add_cart");
        device.tap("plus_btn"); // the one SKU, 250g, stands chosen
        String dialog = device.screen();
        assertTrue(dialog, dialog.contains("#selected_text \"已选: 250g\"") && dialog.contains("#quantity_view \"2\""));
        device.tap("submit_btn");
        assertTrue(device.screen(), device.top() instanceof ProductDetailActivity);

        device.tap("tv_buy");
        device.tap("submit_btn");
        String order = device.screen();
        assertTrue(order, device.top() instanceof ConfirmOrderActivity && order.contains("#name_text \"高山绿茶礼盒\"")
                && order.contains("#spec_text \"250g\""));
        device.back();

        device.tap("iv_share");
        device.waitMs(3000); // the poster is drawn in two seconds
        String share = device.screen();
        assertTrue(share, share.contains("#share_wechat_button \"微信\"")
                && share.contains("#share_link_text \"好物推荐，点开即买: https://cloud-api.store.example/s/"));
        device.back();
        device.back();
        device.back();
        device.tap("购物车");
        String cart = device.screen();
        assertTrue(cart, cart.contains("#skuText \"高山绿茶礼盒\"") && cart.contains("#nameText \"250g\"")
                && cart.contains("#editText \"2\""));
    }
}
