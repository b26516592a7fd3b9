package u4;

import com.android.solove.yuncang.entity.order.ProductIxleZo;

import java.util.List;

/**
 * Names a present rule for the present picker (IxleZoDialog, IxleZoAdapter): the rules of one
 * cloud store are counted in list order, so a store's second rule reads "第2组赠品".
 */
public class IxleZoUtil {

    public static String describeRule(List<ProductIxleZo> rules, int position) {
        long storeId = rules.get(position).getCwareStoreId();
        int index = 0;
        for (int i = 0; i <= position; i++) {
            if (rules.get(i).getCwareStoreId() == storeId) {
                index++;
            }
        }
        return "第" + index + "组赠品";
    }
}
