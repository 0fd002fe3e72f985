/*
 * Stand-in for Android-PickerView's picker options: what the builder collects and
 * OptionsPickerView reads to build its dialog.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class PickerOptions {
    public final Context context;
    public final OnOptionsSelectListener listener;
    /** Title text. */
    public String bnT;
    /** Wheel item text size, in sp. */
    public int bob;
    /** Title colour. */
    public int bmP;
    /** Confirm text colour. */
    public int bnU;
    /** Cancel text colour. */
    public int bnV;
    /** Wheel item text colour. */
    public int bod;

    public PickerOptions(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }
}
