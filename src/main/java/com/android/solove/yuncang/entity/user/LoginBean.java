/*
 * Holds what a login returns and moves it between Android components as a Parcelable. The content
 * is the application step, an access token and a support phone, plus four nested objects for the
 * agent, its parent agent, the agent's store and a store level. The three strings go first, then
 * the four objects through writeParcelable. Both readFromParcel and the Parcel constructor read
 * them back in that same order. The nested FaAgentInfoBean is itself Parcelable so it can be
 * packed this way, and UserInfo, CloudStore and CloudStoreLevel must be Parcelable for the
 * writeParcelable calls to compile.
 */
package com.android.solove.yuncang.entity.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.solove.yuncang.entity.store.CloudStore;
import com.android.solove.yuncang.entity.store.CloudStoreLevel;

public class LoginBean implements Parcelable {
    private String stepType;// 当前代理的申请进度
    private String accessToken;// 后续请求API需要带上的token
    private String supportPhone;
    private UserInfo agentInfo;// 代理商信息
    private FaAgentInfoBean faAgentInfo;// 上级代理商信息
    private CloudStore cwareStoreInfo;// 已申请代理商的星球信息
    private CloudStoreLevel cwareStoreLevel;

    public String getStepType() {
        return stepType;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getSupportPhone() {
        return supportPhone;
    }

    public UserInfo getAgentInfo() {
        return agentInfo;
    }

    public FaAgentInfoBean getFaAgentInfo() {
        return faAgentInfo;
    }

    public CloudStore getCwareStoreInfo() {
        return cwareStoreInfo;
    }

    public CloudStoreLevel getCwareStoreLevel() {
        return cwareStoreLevel;
    }

    public void setStepType(String stepType) {
        this.stepType = stepType;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setSupportPhone(String supportPhone) {
        this.supportPhone = supportPhone;
    }

    public void setAgentInfo(UserInfo agentInfo) {
        this.agentInfo = agentInfo;
    }

    public void setFaAgentInfo(FaAgentInfoBean faAgentInfo) {
        this.faAgentInfo = faAgentInfo;
    }

    public void setCwareStoreInfo(CloudStore cwareStoreInfo) {
        this.cwareStoreInfo = cwareStoreInfo;
    }

    public void setCwareStoreLevel(CloudStoreLevel cwareStoreLevel) {
        this.cwareStoreLevel = cwareStoreLevel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {

        // Strings go first and must be read first. writeString accepts null and readString returns
        // null for it, so an unset token or phone survives the round trip.
        out.writeString(stepType);
        out.writeString(accessToken);
        out.writeString(supportPhone);

        // writeParcelable stores the object's class name before its contents, or a null marker
        // when the field is null, so any of these four objects may be unset.
        out.writeParcelable(agentInfo, flags);
        out.writeParcelable(faAgentInfo, flags);
        out.writeParcelable(cwareStoreInfo, flags);
        out.writeParcelable(cwareStoreLevel, flags);
    }

    /**
     * Refills an existing instance with the same seven reads as the constructor below. The
     * constructor repeats these steps instead of calling this method, so writeToParcel, this
     * method and the constructor must all keep one order.
     */
    public void readFromParcel(Parcel in) {
        stepType = in.readString();
        accessToken = in.readString();
        supportPhone = in.readString();

        // Each read passes the loader of the expected class so Parcel can load the class named in
        // the stream and find its CREATOR.
        agentInfo = in.readParcelable(UserInfo.class.getClassLoader());
        faAgentInfo = in.readParcelable(FaAgentInfoBean.class.getClassLoader());
        cwareStoreInfo = in.readParcelable(CloudStore.class.getClassLoader());
        cwareStoreLevel = in.readParcelable(CloudStoreLevel.class.getClassLoader());
    }

    /**
     * Android looks this field up by name whenever a LoginBean is rebuilt from a Parcel, so it
     * must stay public static final and be called CREATOR.
     */
    public static final Creator<LoginBean> CREATOR = new Creator<LoginBean>() {
        @Override
        public LoginBean createFromParcel(Parcel parcel) {
            return new LoginBean(parcel);
        }

        @Override
        public LoginBean[] newArray(int i) {
            return new LoginBean[i];
        }
    };

    /**
     * Leaves every field null, so an instance can be filled through the setters.
     */
    public LoginBean() {
    }

    /**
     * Reads the seven values in the same order as readFromParcel, using its own copy of those
     * steps. FaAgentInfoBean's constructor hands off to its readFromParcel instead.
     */
    public LoginBean(Parcel in) {
        stepType = in.readString();
        accessToken = in.readString();
        supportPhone = in.readString();

        agentInfo = in.readParcelable(UserInfo.class.getClassLoader());
        faAgentInfo = in.readParcelable(FaAgentInfoBean.class.getClassLoader());
        cwareStoreInfo = in.readParcelable(CloudStore.class.getClassLoader());
        cwareStoreLevel = in.readParcelable(CloudStoreLevel.class.getClassLoader());
    }

    /**
     * Parent-agent details stored inside LoginBean and written there with writeParcelable. The
     * readParcelable calls that rebuild it need its CREATOR below.
     */
    public static class FaAgentInfoBean implements Parcelable {
        private String faAgentName;// 上级代理名称
        /**
         * Deprecated fields are still written, read and exposed, so they stay part of the parcel
         * layout. Dropping one from writeToParcel but not readFromParcel would misalign every
         * later field.
         */
        @Deprecated
        private int faAgentLevel;// 上级代理等级
        private String faAgentPhone;// 上级手机号
        private String agentPhone;// 代理手机号
        @Deprecated
        private String agreementUrl;
        @Deprecated
        private String faAgentAddress;
        @Deprecated
        private long tradingCompanyId;

        public String getFaAgentName() {
            return faAgentName;
        }

        public int getFaAgentLevel() {
            return faAgentLevel;
        }

        public String getFaAgentPhone() {
            return faAgentPhone;
        }

        public String getAgentPhone() {
            return agentPhone;
        }

        public String getAgreementUrl() {
            return agreementUrl;
        }

        public String getFaAgentAddress() {
            return faAgentAddress;
        }

        public long getTradingCompanyId() {
            return tradingCompanyId;
        }

        public void setFaAgentName(String faAgentName) {
            this.faAgentName = faAgentName;
        }

        public void setFaAgentLevel(int faAgentLevel) {
            this.faAgentLevel = faAgentLevel;
        }

        public void setFaAgentPhone(String faAgentPhone) {
            this.faAgentPhone = faAgentPhone;
        }

        public void setAgentPhone(String agentPhone) {
            this.agentPhone = agentPhone;
        }

        public void setAgreementUrl(String agreementUrl) {
            this.agreementUrl = agreementUrl;
        }

        public void setFaAgentAddress(String faAgentAddress) {
            this.faAgentAddress = faAgentAddress;
        }

        public void setTradingCompanyId(long tradingCompanyId) {
            this.tradingCompanyId = tradingCompanyId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int i) {
            // Seven values in fixed order: the name, the level int, two phone strings, two more
            // strings, and tradingCompanyId as a long. readFromParcel mirrors this sequence
            // exactly.
            out.writeString(faAgentName);
            out.writeInt(faAgentLevel);
            out.writeString(faAgentPhone);
            out.writeString(agentPhone);
            out.writeString(agreementUrl);
            out.writeString(faAgentAddress);
            out.writeLong(tradingCompanyId);
        }

        public void readFromParcel(Parcel in) {
            faAgentName = in.readString();
            faAgentLevel = in.readInt();
            faAgentPhone = in.readString();
            agentPhone = in.readString();
            agreementUrl = in.readString();
            faAgentAddress = in.readString();
            tradingCompanyId = in.readLong();
        }

        /**
         * Needed so the readParcelable calls in LoginBean can rebuild this type by name.
         */
        public static final Creator<FaAgentInfoBean> CREATOR = new Creator<FaAgentInfoBean>() {
            @Override
            public FaAgentInfoBean createFromParcel(Parcel parcel) {
                return new FaAgentInfoBean(parcel);
            }

            @Override
            public FaAgentInfoBean[] newArray(int i) {
                return new FaAgentInfoBean[i];
            }
        };

        public FaAgentInfoBean() {
        }

        /**
         * Hands off to readFromParcel, so this class keeps its read order in one place.
         */
        public FaAgentInfoBean(Parcel in) {
            readFromParcel(in);
        }
    }
}
