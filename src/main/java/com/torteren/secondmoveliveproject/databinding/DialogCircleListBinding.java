/*
 * View binding of dialog_circle_list.xml, the circle list dialog.
 */
package com.torteren.secondmoveliveproject.databinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class DialogCircleListBinding {
  private final LinearLayout rootView;

  /**
   * The only child view exposed, the list area of the circle dialog.
   */
  public final RecyclerView rvCircle;

  public DialogCircleListBinding(LinearLayout rootView, RecyclerView rvCircle) {
    this.rootView = rootView;
    this.rvCircle = rvCircle;
  }

  public LinearLayout getRoot() {
    // Returns the root passed to the constructor, unchanged.
    return rootView;
  }
}
