package com.android.solove.yuncang.entity.brarotra;

import java.util.List;

/**
 * A province of province.json (AddressUtil.getProvinceList) with its cities, for the city picker
 * of the team apply screen.
 */
public class ProvinceBean {
    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }

    /** The picker's wheel shows an entry's toString: the province's name. */
    @Override
    public String toString() {
        return name;
    }

    public static class CityBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
