package adapter;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

/**
 * The strings that a WheelView shows, one item a row (the address pickers' provinces, cities and
 * districts).
 */
public class WheelStringAdapter implements WheelAdapter<String> {

    private final List<String> items;

    public WheelStringAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public String getItem(int index) {
        return index >= 0 && index < getItemsCount() ? items.get(index) : "";
    }

    @Override
    public int indexOf(String o) {
        return items == null ? -1 : items.indexOf(o);
    }
}
