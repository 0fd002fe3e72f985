/*
 * One of the user's shipping addresses as the server sends it; status 1 marks the default one.
 */
package com.torteren.secondmoveliveproject.bean;

import java.io.Serializable;

/**
 * Serializable so the bean can travel in intents; Region implements it as well, since serializing
 * an address also writes its three regions.
 */
public class AddressinfoBean implements Serializable {
    private int id;
    private String receiver;
    private String mobile;
    private String address;
    /**
     * These are the region ids; the Region objects below hold the names that AddressAdapter shows.
     */
    private int provinceId;
    private int cityId;
    private int townId;
    /**
     * AddressAdapter tests for exactly 1; no other value marks the default address.
     */
    private int status;
    private Region province;
    private Region city;
    private Region town;

    public int getId() {
        return id;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public int getCityId() {
        return cityId;
    }

    public int getTownId() {
        return townId;
    }

    public int getStatus() {
        return status;
    }

    public Region getProvince() {
        return province;
    }

    public Region getCity() {
        return city;
    }

    public Region getTown() {
        return town;
    }

    /**
     * Only the name is kept, and one nested type serves all three levels: province, city and town.
     */
    public static class Region implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }
}
