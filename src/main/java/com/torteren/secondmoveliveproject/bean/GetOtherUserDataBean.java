/*
 * Another user's profile data as the profile page receives it; DataBean travels in intents and
 * fragment arguments.
 */
package com.torteren.secondmoveliveproject.bean;

import java.io.Serializable;

public class GetOtherUserDataBean {
    public static class DataBean implements Serializable {
        /**
         * Comma-separated photo URLs.
         */
        private String xingxiang;
        private String usercode;
        public String minGroupId;
        public int trendsNum;
        public String minGroupName;
        public String groupHeads;
        public int isJoin;
        public String definition;

        public String getXingxiang() {
            return xingxiang;
        }

        public String getUsercode() {
            return usercode;
        }
    }
}
