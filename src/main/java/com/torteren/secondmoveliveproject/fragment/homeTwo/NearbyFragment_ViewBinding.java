/*
 * Connects NearbyFragment's list, refresh layout and state layout fields to views found under a
 * given root view, and sets those fields back to null on unbind.
 */
package com.torteren.secondmoveliveproject.fragment.homeTwo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torteren.secondmoveliveproject.R;
import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NearbyFragment_ViewBinding implements Unbinder {
  private NearbyFragment target;

  /**
   * Each lookup throws an exception naming the field if the id is missing or the view has a
   * different type, so the layout must contain all three views.
   */
  public NearbyFragment_ViewBinding(NearbyFragment target, View source) {
    this.target = target;

    target.recy_fujinView = Utils.findRequiredViewAsType(source, R.id.recy_fujinView, "field 'recy_fujinView'", RecyclerView.class);
    target.smartrefreshlayout_nearby = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_nearby, "field 'smartrefreshlayout_nearby'", SmartRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    NearbyFragment target = this.target;
    // A second call to unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_fujinView = null;
    target.smartrefreshlayout_nearby = null;
    target.stateLayout = null;
  }
}
