/*
 * A province, city or district of city.json: its name, its region id and the regions below it.
 */
package com.torteren.secondmoveliveproject.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class CityinfoBean implements IPickerViewData {
    private String text;
    private int value;
    private List<CityinfoBean> list;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getValue() {
        return value;
    }

    public List<CityinfoBean> getList() {
        return list;
    }

    @Override
    public String getPickerViewText() {
        return text;
    }
}
