package backend;

import static backend.Client.api;
import static backend.Client.body;
import static backend.Client.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.android.solove.yuncang.entity.product.ProductBase;
import com.android.solove.yuncang.entity.product.ProductDetail;
import com.android.solove.yuncang.network.api.ProductApi;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The catalogue through the app's ProductApi: search, and detail priced for the agent's level. */
@RunWith(RobolectricTestRunner.class)
public class ProductRoutesTest {

    @Test
    public void searchFindsTheGoodsAndDetailIsPricedForTheAgentsLevel() {
        ProductApi products = api(ProductApi.class);
        List<ProductBase> found = call(products.searchMsg(body("searchKey", "咖啡", "startIndex", 0, "size", 10))).getData();
        assertEquals(1, found.size());
        assertEquals(70, found.get(0).getStockNum());

        Client.token = null;
        ProductDetail retail = call(products.getProductDetail(body("productId", 101))).getData();
        assertEquals(9900, retail.getMinPrice());
        Client.login("13800000001", "123456");
        ProductDetail level = call(products.getProductDetail(body("productId", 101))).getData();
        assertEquals(8900, level.getMinPrice());
        assertEquals(17900, level.getMaxRetailPrice());
        assertEquals(2, level.getSkus().size());

        ProductDetail soldOut = call(products.getProductDetail(body("productId", 104))).getData();
        assertFalse(soldOut.getAllowBuy());
    }
}
