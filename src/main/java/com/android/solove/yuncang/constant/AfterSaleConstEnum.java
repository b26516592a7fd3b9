/*
 * Maps integer after-sale status codes to a display label and a description, with UN_KNOWN (-100)
 * as the catch-all entry; getAll returns a new array of the three constants in declaration order.
 */
package com.android.solove.yuncang.constant;

@Deprecated
public enum AfterSaleConstEnum {

    WAIT_VERIFY(1, "待审核", "创建售后单"),
    VERIFY_REFUSE(2, "审核不通过", "售后单主管审核不通过"),
    UN_KNOWN(-100, "未知", "未知");

    AfterSaleConstEnum(int code, String label, String description) {
        this.code = code;
        this.label = label;
        this.description = description;
    }

    public int code;

    public String label;

    public String description;


    public static AfterSaleConstEnum[] getAll(){
        return  new AfterSaleConstEnum[]{
                WAIT_VERIFY,
                VERIFY_REFUSE,
                UN_KNOWN
        };
    }
}
