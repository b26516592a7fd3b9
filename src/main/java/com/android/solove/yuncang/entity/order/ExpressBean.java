/*
 * Holds shipment info for one order, meaning its numbers, send time and the list of shipped items,
 * and makes it Parcelable so it can be passed through a Parcel. writeToParcel writes the fields in
 * a fixed order, and the Parcel constructor and readFromParcel read them back in that same order.
 * The nested ListBean follows the same scheme for each item, with its own tag list. Any field
 * added to either class must be written and read at the same position in all three methods, or
 * later reads pick up the wrong values.
 */
package com.android.solove.yuncang.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.solove.yuncang.entity.product.ProductTagVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流信息
 */
public class ExpressBean  implements Parcelable {

    private long orderId;                   //订单Id
    /**
     * Items of the shipment; both Parcel read paths replace it with a new list, so after a read it
     * is a list object rather than null.
     */
    private List<ListBean> list;
    private String sendTime;                //发送时间
    private String expressNo;               //物流编号
    private String erpOrderNo;              //erp单号
    private String orderNo;                 //订单单号

    public String getErpOrderNo() {
        return erpOrderNo;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public List<ListBean> getList() {
        return list;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setErpOrderNo(String erpOrderNo) {
        this.erpOrderNo = erpOrderNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public ExpressBean() {
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them: a long, the list, then four
     * strings. The list is created first because readList adds into an existing list.
     */
    public ExpressBean(Parcel in) {
        orderId = in.readLong();
        list = new ArrayList();
        // ListBean's class loader is passed so the Parcelable items written by writeList can be
        // rebuilt as ListBean objects.
        in.readList(list, ListBean.class.getClassLoader());
        sendTime = in.readString();
        expressNo = in.readString();
        erpOrderNo = in.readString();
        orderNo = in.readString();
    }

    /**
     * Used by the Android framework to rebuild ExpressBean objects from a Parcel and to size
     * arrays of them; it must be public static final and named CREATOR.
     */
    public static final Creator<ExpressBean> CREATOR = new Creator<ExpressBean>() {
        @Override
        public ExpressBean createFromParcel(Parcel in) {
            return new ExpressBean(in);
        }

        @Override
        public ExpressBean[] newArray(int size) {
            return new ExpressBean[size];
        }
    };

    /**
     * 0 means the contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Performs the same reads as the Parcel constructor but into an existing object; the two must
     * stay in step with each other and with writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        orderId = in.readLong();
        list = new ArrayList();
        in.readList(list, ListBean.class.getClassLoader());
        sendTime = in.readString();
        expressNo = in.readString();
        erpOrderNo = in.readString();
        orderNo = in.readString();
    }

    /**
     * The flags argument is not used; the order here defines the layout that both readers depend
     * on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(orderId);
        dest.writeList(list);
        dest.writeString(sendTime);
        dest.writeString(expressNo);
        dest.writeString(erpOrderNo);
        dest.writeString(orderNo);
    }

    /**
     * 产品信息
     */
    public static class ListBean implements Parcelable {

        private long skuId;                 //商品skuId
        private String productSpec;         //商品规格
        /**
         * Quantity is a String, stored and parcelled as text with no parsing.
         */
        private String productNum;          //商品数量
        private String imageUrl;            //图片地址
        private String productName;         //商品名称
        private long cwareStoreId;          //仓库id
        private String cwareStoreName;        //仓库名称
        private String productTag;
        private List<ProductTagVo> productTagVoList;

        public long getCwareStoreId() {
            return cwareStoreId;
        }

        public String getCwareStoreName() {
            return cwareStoreName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductNum() {
            return productNum;
        }

        public String getProductSpec() {
            return productSpec;
        }

        public String getProductTag() {
            return productTag;
        }

        public List<ProductTagVo> getProductTagVoList() {
            return productTagVoList;
        }

        public long getSkuId() {
            return skuId;
        }

        public void setCwareStoreId(long cwareStoreId) {
            this.cwareStoreId = cwareStoreId;
        }

        public void setCwareStoreName(String cwareStoreName) {
            this.cwareStoreName = cwareStoreName;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductNum(String productNum) {
            this.productNum = productNum;
        }

        public void setProductSpec(String productSpec) {
            this.productSpec = productSpec;
        }

        public void setProductTag(String productTag) {
            this.productTag = productTag;
        }

        public void setProductTagVoList(List<ProductTagVo> productTagVoList) {
            this.productTagVoList = productTagVoList;
        }

        public void setSkuId(long skuId) {
            this.skuId = skuId;
        }

        public ListBean() {
        }

        /**
         * Layout is a long, four strings, a long, two strings, then the tag list, matching
         * writeToParcel field for field; swapping two string reads would silently mix fields
         * rather than fail.
         */
        public ListBean(Parcel in) {
            skuId = in.readLong();
            productSpec = in.readString();
            productNum = in.readString();
            imageUrl = in.readString();
            productName = in.readString();
            cwareStoreId = in.readLong();
            cwareStoreName = in.readString();
            productTag = in.readString();
            productTagVoList = new ArrayList();
            // Items of productTagVoList are rebuilt with ProductTagVo's class loader, since
            // writeList stored them through writeValue.
            in.readList(productTagVoList, ProductTagVo.class.getClassLoader());
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Repeats the constructor's reads for an existing instance, replacing productTagVoList
         * with a new list.
         */
        public void readFromParcel(Parcel in) {
            skuId = in.readLong();
            productSpec = in.readString();
            productNum = in.readString();
            imageUrl = in.readString();
            productName = in.readString();
            cwareStoreId = in.readLong();
            cwareStoreName = in.readString();
            productTag = in.readString();
            productTagVoList = new ArrayList();
            in.readList(productTagVoList, ProductTagVo.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(skuId);
            dest.writeString(productSpec);
            dest.writeString(productNum);
            dest.writeString(imageUrl);
            dest.writeString(productName);
            dest.writeLong(cwareStoreId);
            dest.writeString(cwareStoreName);
            dest.writeString(productTag);
            // The tag list goes last, so both readers take it after productTag.
            dest.writeList(productTagVoList);
        }
    }
}
