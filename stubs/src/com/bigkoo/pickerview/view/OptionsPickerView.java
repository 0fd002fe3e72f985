/*
 * Stand-in for Android-PickerView's OptionsPickerView: a dialog with a title, cancel, confirm and
 * three linked NumberPicker wheels; confirm hands the three chosen positions to the listener.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T extends IPickerViewData> {
    private final Dialog dialog;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        Context context = options.context;
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = text(context, "取消", options.bnV);
        TextView title = text(context, options.bnT, options.bmP);
        title.setGravity(Gravity.CENTER);
        TextView confirm = text(context, "确定", options.bnU);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);

        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            wheels[i] = new NumberPicker(context);
            wheels[i].setTextColor(options.bod);
            wheels[i].setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.bob,
                    context.getResources().getDisplayMetrics()));
            wheels[i].setWrapSelectorWheel(false);
            wheels[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // A new province resets cities and districts to its first city; a new city resets districts.
        wheels[0].setOnValueChangedListener((picker, old, value) -> {
            fill(wheels[1], at(items2, value));
            fill(wheels[2], at(at(items3, value), 0));
        });
        wheels[1].setOnValueChangedListener((picker, old, value) ->
                fill(wheels[2], at(at(items3, wheels[0].getValue()), value)));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(row);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        cancel.setOnClickListener(v -> dialog.dismiss());
        confirm.setOnClickListener(v -> {
            options.listener.n(wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue());
            dialog.dismiss();
        });
    }

    /**
     * Sets the provinces, the cities of each province and the districts of each city, all aligned
     * by index, and shows the first of each.
     */
    public void a(List<T> items1, List<List<T>> items2, List<List<List<T>>> items3) {
        this.items2 = items2;
        this.items3 = items3;
        fill(wheels[0], items1);
        fill(wheels[1], at(items2, 0));
        fill(wheels[2], at(at(items3, 0), 0));
    }

    public void show() {
        dialog.show();
    }

    private static TextView text(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        view.setPadding(40, 30, 40, 30);
        return view;
    }

    private static <E> List<E> at(List<List<E>> lists, int i) {
        return i < lists.size() ? lists.get(i) : Collections.emptyList();
    }

    /**
     * An empty level shows one blank item at position 0.
     */
    private static void fill(NumberPicker wheel, List<? extends IPickerViewData> items) {
        String[] texts = new String[Math.max(1, items.size())];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) {
            texts[i] = items.get(i).getPickerViewText();
        }
        // Cleared first, so a larger maximum never indexes past the old texts.
        wheel.setDisplayedValues(null);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(0);
    }
}
