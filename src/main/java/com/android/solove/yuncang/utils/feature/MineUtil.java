/*
 * Builds the button lists for the personal page: order shortcuts and service entries, each in a
 * visitor and a logged-in variant. Each call creates new MineButtonEntity objects with an id,
 * label and mipmap icon, in display order, so one caller changing its returned list does not
 * affect later calls. Only the logged-in service list reads state, from ShareUtil, to choose
 * between a sales and a profit entry and to add a sole-proprietor entry. Ids repeat across lists
 * with different meanings, for example 1 is 进货 in one list and 我的银行卡 in another, so an id only
 * identifies an entry together with its list.
 */
package com.android.solove.yuncang.utils.feature;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.entity.MineButtonEntity;

import java.util.ArrayList;
import java.util.List;

public class MineUtil {

    /**
     * Holder for the lazily created instance; the class keeps no other state, so one instance
     * serves every caller.
     */
    public static MineUtil mineUtil;

    /**
     * Synchronized so that concurrent first calls cannot each create an instance; later calls
     * still take the lock but only return the stored object.
     */
    public static synchronized MineUtil getInstance() {
        if (mineUtil == null) {
            mineUtil = new MineUtil();
        }
        return mineUtil;
    }

    /**
     * 获取订单列表静态成员未登录
     */
    public List<MineButtonEntity> getMineOrderListOfVisitor() {
        // Visitor order shortcuts use ids 31 to 34 for the four stages and then 5 for after-sales,
        // which do not overlap with the ids 1 to 4 and 6 used by getMineOrderList.
        List<MineButtonEntity> dataList = new ArrayList<>();
        MineButtonEntity buttonEntity1 = new MineButtonEntity();
        buttonEntity1.setId(31);
        buttonEntity1.setName("待支付");
        buttonEntity1.setResId(R.mipmap.order_status_wait_pay);
        dataList.add(buttonEntity1);

        MineButtonEntity buttonEntity2 = new MineButtonEntity();
        buttonEntity2.setId(32);
        buttonEntity2.setName("待发货");
        buttonEntity2.setResId(R.mipmap.order_status_wait_send);
        dataList.add(buttonEntity2);

        MineButtonEntity buttonEntity3 = new MineButtonEntity();
        buttonEntity3.setId(33);
        buttonEntity3.setName("分拣中");
        buttonEntity3.setResId(R.mipmap.order_status_wait_sorting);
        dataList.add(buttonEntity3);

        MineButtonEntity buttonEntity4 = new MineButtonEntity();
        buttonEntity4.setId(34);
        buttonEntity4.setName("已发货");
        buttonEntity4.setResId(R.mipmap.order_status_wait_delivery);
        dataList.add(buttonEntity4);

        MineButtonEntity buttonEntity5 = new MineButtonEntity();
        buttonEntity5.setId(5);
        buttonEntity5.setName("售后");
        buttonEntity5.setResId(R.mipmap.order_status_after_sale);
        dataList.add(buttonEntity5);

        return dataList;
    }

    /**
     * 获取订单列表静态
     */
    public List<MineButtonEntity> getMineOrderList() {
        // Display order is 3, 1, 2, 4, 6 rather than sorted by id, so list position and id do not
        // match, and id 5 is absent from this list.
        List<MineButtonEntity> dataList = new ArrayList<>();
        MineButtonEntity buttonEntity1 = new MineButtonEntity();
        buttonEntity1.setId(3);
        buttonEntity1.setName("提货");
        buttonEntity1.setResId(R.mipmap.icon_daishangmen);
        dataList.add(buttonEntity1);

        MineButtonEntity buttonEntity2 = new MineButtonEntity();
        buttonEntity2.setId(1);
        buttonEntity2.setName("进货");
        buttonEntity2.setResId(R.mipmap.icon_jinhuo1);
        dataList.add(buttonEntity2);

        MineButtonEntity buttonEntity3 = new MineButtonEntity();
        buttonEntity3.setId(2);
        buttonEntity3.setName("出货");
        buttonEntity3.setResId(R.mipmap.icon_chuhuo);
        dataList.add(buttonEntity3);

        MineButtonEntity buttonEntity4 = new MineButtonEntity();
        buttonEntity4.setId(4);
        buttonEntity4.setName("零售");
        buttonEntity4.setResId(R.mipmap.icon_lingshou);
        dataList.add(buttonEntity4);

        MineButtonEntity buttonEntity7 = new MineButtonEntity();
        buttonEntity7.setId(6);
        buttonEntity7.setName("跨境");
        buttonEntity7.setResId(R.mipmap.icon_kuaijing);
        dataList.add(buttonEntity7);
        return dataList;
    }

    /**
     * 获取服务按钮列表静态未登录
     */
    public List<MineButtonEntity> getMineServiceListOfVisitor() {
        // The visitor service list is a five-entry subset of the logged-in one, with the same ids,
        // labels and icons. It omits the promotion, sales or profit, activity and clearance
        // entries.
        List<MineButtonEntity> dataList = new ArrayList<>();
        MineButtonEntity buttonEntity2 = new MineButtonEntity();
        buttonEntity2.setId(13);
        buttonEntity2.setName("积分社区");
        buttonEntity2.setResId(R.mipmap.icon_jifenshequ);
        dataList.add(buttonEntity2);

        MineButtonEntity buttonEntity1 = new MineButtonEntity();
        buttonEntity1.setId(1);
        buttonEntity1.setName("我的银行卡");
        buttonEntity1.setResId(R.mipmap.yinhangka);
        dataList.add(buttonEntity1);

        MineButtonEntity buttonEntity3 = new MineButtonEntity();
        buttonEntity3.setId(2);
        buttonEntity3.setName("我的地址");
        buttonEntity3.setResId(R.mipmap.dizhiguanli);
        dataList.add(buttonEntity3);

        MineButtonEntity buttonEntity4 = new MineButtonEntity();
        buttonEntity4.setId(10);
        buttonEntity4.setName("历史订单");
        buttonEntity4.setResId(R.mipmap.history);
        dataList.add(buttonEntity4);

        MineButtonEntity buttonEntity5 = new MineButtonEntity();
        buttonEntity5.setId(12);
        buttonEntity5.setName("帮助与客服");
        buttonEntity5.setResId(R.mipmap.ic_bangzhu);
        dataList.add(buttonEntity5);

        return dataList;
    }

    /**
     * 获取服务按钮列表静态
     */
    public List<MineButtonEntity> getMineServiceList() {
        List<MineButtonEntity> dataList = new ArrayList<>();

        MineButtonEntity buttonEntity10 = new MineButtonEntity();
        buttonEntity10.setId(7);
        buttonEntity10.setName("我要推广");
        buttonEntity10.setResId(R.mipmap.ic_tuiguang);
        dataList.add(buttonEntity10);

        // Exactly one of id 4 (my sales) or id 3 (my profit) is added, chosen by
        // ShareUtil.isSaleBonusShow(), so the second position always holds one of the two.
        if (ShareUtil.isSaleBonusShow()) {
            MineButtonEntity buttonEntity3 = new MineButtonEntity();
            buttonEntity3.setId(4);
            buttonEntity3.setName("我的销售");
            buttonEntity3.setResId(R.mipmap.ic_my_sales);
            dataList.add(buttonEntity3);
        } else {
            MineButtonEntity buttonEntity = new MineButtonEntity();
            buttonEntity.setId(3);
            buttonEntity.setName("我的利润");
            buttonEntity.setResId(R.mipmap.icon_lirun);
            dataList.add(buttonEntity);
        }

        // From here to the help entry every item is fixed, giving ten entries before the optional
        // last one.
        MineButtonEntity buttonEntity11 = new MineButtonEntity();
        buttonEntity11.setId(13);
        buttonEntity11.setName("积分社区");
        buttonEntity11.setResId(R.mipmap.icon_jifenshequ);
        dataList.add(buttonEntity11);

        MineButtonEntity buttonEntity2 = new MineButtonEntity();
        buttonEntity2.setId(1);
        buttonEntity2.setName("我的银行卡");
        buttonEntity2.setResId(R.mipmap.yinhangka);
        dataList.add(buttonEntity2);

        MineButtonEntity buttonEntity9 = new MineButtonEntity();
        buttonEntity9.setId(2);
        buttonEntity9.setName("我的地址");
        buttonEntity9.setResId(R.mipmap.dizhiguanli);
        dataList.add(buttonEntity9);

        MineButtonEntity buttonEntity4 = new MineButtonEntity();
        buttonEntity4.setId(10);
        buttonEntity4.setName("历史订单");
        buttonEntity4.setResId(R.mipmap.history);
        dataList.add(buttonEntity4);

        MineButtonEntity buttonEntity16 = new MineButtonEntity();
        buttonEntity16.setId(15);
        buttonEntity16.setName("新生麦场");
        buttonEntity16.setResId(R.mipmap.xinshengmaichang);
        dataList.add(buttonEntity16);

        MineButtonEntity buttonEntity17 = new MineButtonEntity();
        buttonEntity17.setId(16);
        buttonEntity17.setName("地推活动");
        buttonEntity17.setResId(R.mipmap.tuiguanghuodong);
        dataList.add(buttonEntity17);

        MineButtonEntity buttonEntity18 = new MineButtonEntity();
        buttonEntity18.setId(18);
        buttonEntity18.setName("清关信息");
        buttonEntity18.setResId(R.mipmap.chuansonghuodong);
        dataList.add(buttonEntity18);

        MineButtonEntity buttonEntity19 = new MineButtonEntity();
        buttonEntity19.setId(12);
        buttonEntity19.setName("帮助与客服");
        buttonEntity19.setResId(R.mipmap.ic_bangzhu);
        dataList.add(buttonEntity19);

        // Id 19 is appended only when user info exists and its person-company flag is positive,
        // making it the eleventh and last entry. With no user info, or a flag of 0 or below, the
        // list stays at ten entries.
        if (ShareUtil.getUserInfo() != null && ShareUtil.getUserInfo().getPersonCompanyFlag() > 0) {
            MineButtonEntity buttonEntity = new MineButtonEntity();
            buttonEntity.setId(19);
            buttonEntity.setName("个体户信息");
            buttonEntity.setResId(R.mipmap.ic_person_info);
            dataList.add(buttonEntity);
        }

        return dataList;
    }

}
