/*
 * Lets callers extend or swap the product list, toggle VIP prices and stop countdowns.
 */
package app.goods;

import java.util.List;

public interface ProductListCallbacks {
    void cancelCountDowns();
    void appendList(List items);
    void disableVipPrice();
    void replaceList(List items);
    void enableVipPrice();
}
