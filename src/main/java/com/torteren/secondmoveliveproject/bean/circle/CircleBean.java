/*
 * A circle as the circle list shows it: its id, name and cover picture URL.
 */
package com.torteren.secondmoveliveproject.bean.circle;

public class CircleBean {
    public String id;
    public String name;
    public String cover;
}
