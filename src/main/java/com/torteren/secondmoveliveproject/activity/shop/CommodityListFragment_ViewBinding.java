/*
 * Connects CommodityListFragment's list, refresh layout and empty/failure state fields to the views
 * under a given root, and sets them back to null on unbind.
 */
package com.torteren.secondmoveliveproject.activity.shop;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torteren.secondmoveliveproject.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The binder writes the fragment's fields directly, so those fields cannot be private.
 */
public class CommodityListFragment_ViewBinding implements Unbinder {
  private CommodityListFragment target;

  /**
   * Each view is looked up under source by id; findRequiredViewAsType throws, naming the field, if
   * an id is missing or has another type, so a layout mismatch fails at bind time.
   */
  public CommodityListFragment_ViewBinding(CommodityListFragment target, View source) {
    this.target = target;

    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
    target.noDataContainer = Utils.findRequiredViewAsType(source, R.id.no_data_container, "field 'noDataContainer'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.btnReload = Utils.findRequiredViewAsType(source, R.id.btn_reload, "field 'btnReload'", TextView.class);
    target.loadFailure = Utils.findRequiredViewAsType(source, R.id.load_failure, "field 'loadFailure'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommodityListFragment target = this.target;
    // A second unbind throws here, because the first unbind already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind fails fast; nulling each field lets
    // the old views be collected once the fragment's view is gone.
    this.target = null;

    target.noData = null;
    target.noDataContainer = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.btnReload = null;
    target.loadFailure = null;
  }
}
