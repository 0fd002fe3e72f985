/*
 * View binding of dialog_circle_set_more.xml, the circle "more" sheet.
 */
package com.torteren.secondmoveliveproject.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class DialogCircleSetMoreBinding {
  private final LinearLayout rootView;

  public final TextView tvCancel;

  /**
   * The sheet exposes one option view, tvVal1, and a cancel view; any other rows in the layout
   * have no field here.
   */
  public final TextView tvVal1;

  public DialogCircleSetMoreBinding(LinearLayout rootView, TextView tvCancel, TextView tvVal1) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvVal1 = tvVal1;
  }

  public LinearLayout getRoot() {
    // Returns the root passed to the constructor, unchanged.
    return rootView;
  }
}
