/*
 * A circle member's sign-in state, handed to the sign-in screen: days signed in a row and
 * diamonds earned.
 */
package com.torteren.secondmoveliveproject.bean.circle;

import java.io.Serializable;

public class CircleSignInInfoBean implements Serializable {
    public int signDays;
    public int diamond;
}
