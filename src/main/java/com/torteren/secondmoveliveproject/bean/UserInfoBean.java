/*
 * The signed-in user as sign-in stores it: {"data":{"token":..,"userId":..,"vipMap":{"isVip":..}}}.
 */
package com.torteren.secondmoveliveproject.bean;

public class UserInfoBean {
    /**
     * Initialised so that a reply with no data key still gives a DataBean from getData, which
     * BaseActivity and BaseFragment call without a null check.
     */
    private DataBean data = new DataBean();

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String token;
        public int userId;
        private VipMapBean vipMap = new VipMapBean();

        public VipMapBean getVipMap() {
            return vipMap;
        }
    }

    public static class VipMapBean {
        private String isVip;

        public String getIsVip() {
            // isVip is a String, not a boolean, so callers compare its text.
            return isVip;
        }
    }
}
