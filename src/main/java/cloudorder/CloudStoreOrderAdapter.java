package cloudorder;

import java.util.List;

import app.cloudstore.CloudStoreHistoryAdapter;

/**
 * The rows of CloudStoreOrderListActivity, drawn as the history's rows; it fills the list that the
 * screen hands in, whose size gives the next page's offset.
 */
public class CloudStoreOrderAdapter extends CloudStoreHistoryAdapter {

    public int type;

    public CloudStoreOrderAdapter(int type, List items) {
        super(null, items);
        this.type = type;
    }

    public void appendData(List data) {
        addItems(data);
    }

    public void setData(List data, int total) {
        setItems(data);
    }
}
