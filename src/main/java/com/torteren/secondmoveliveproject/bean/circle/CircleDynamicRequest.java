/*
 * Paid-content settings of a circle post: whether it is paid, its price, which contents are paid
 * and how many images may be previewed ("0" for none).
 */
package com.torteren.secondmoveliveproject.bean.circle;

public class CircleDynamicRequest {
    public int isMoney;
    public String moneyNum;
    public int isMoneyVideo;
    public int isMoneyimage;
    public int isMoneyvoice;
    public String isMoneyimageNum;
}
