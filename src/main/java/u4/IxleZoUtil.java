package u4;

import com.android.solove.yuncang.entity.order.ProductIxleZo;

import java.util.List;

/**
 * Names a gift rule for the gift picker, as the cart names its gift rows: "赠品" when the order
 * has one rule, "赠品1", "赠品2"... when it has several.
 */
public final class IxleZoUtil {

    private IxleZoUtil() {
    }

    public static String describeRule(List<ProductIxleZo> rules, int position) {
        if (rules == null || rules.size() == 1) {
            return "赠品";
        }
        return "赠品" + (position + 1);
    }
}
