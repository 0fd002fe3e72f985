/*
 * Stand-in for Android-PickerView's options listener: gets the chosen position on each of the three wheels.
 */
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectListener {
    void n(int options1, int options2, int options3);
}
