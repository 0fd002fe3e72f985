/*
 * Stand-in for Android-PickerView's OptionsPickerBuilder: holds the options (field bnu) that the
 * caller fills and hands to OptionsPickerView.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class OptionsPickerBuilder {
    public final PickerOptions bnu;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        bnu = new PickerOptions(context, listener);
    }
}
