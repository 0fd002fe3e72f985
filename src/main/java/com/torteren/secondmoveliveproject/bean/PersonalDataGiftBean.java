/*
 * Gson bean of the gift reply: the gifts a user received and the profile fields shown with them.
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

/**
 * The fields are private with getters only; Gson fills them by reflection, so the field names must
 * match the reply's keys.
 */
public class PersonalDataGiftBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Stays null when the reply has no giftList key, so callers must check it before
         * iterating.
         */
        private List<GiftListBean> giftList;
        /**
         * age is an int, so a missing key reads as 0, while the String fields below read as null.
         */
        private int age;
        private String xueli;
        private String address;
        private String nianshouru;
        private String xingzuo;
        private String shengao;
        private String zhiye;
        private String accountNumber;

        public List<GiftListBean> getGiftList() {
            return giftList;
        }

        public int getAge() {
            return age;
        }

        public String getXueli() {
            return xueli;
        }

        public String getAddress() {
            return address;
        }

        public String getNianshouru() {
            return nianshouru;
        }

        public String getXingzuo() {
            return xingzuo;
        }

        public String getShengao() {
            return shengao;
        }

        public String getZhiye() {
            return zhiye;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public static class GiftListBean {
            private String picture;
            /**
             * An int count of this gift; it reads as 0 when the key is absent.
             */
            private int giftnum;

            public String getPicture() {
                return picture;
            }

            public int getGiftnum() {
                return giftnum;
            }
        }
    }
}
