/*
 * One item of a goods category's page as the server sends it.
 */
package com.torteren.secondmoveliveproject.bean;

public class GoodsinfoBean {
    private String name;
    private String price;
    private String picture;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getPicture() {
        return picture;
    }
}
