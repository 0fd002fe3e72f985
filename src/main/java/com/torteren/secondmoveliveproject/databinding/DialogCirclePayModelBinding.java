/*
 * View binding of dialog_circle_pay_model.xml, the pay plan dialog.
 */
package com.torteren.secondmoveliveproject.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class DialogCirclePayModelBinding {
  private final LinearLayout rootView;

  /**
   * The three plan rows are LinearLayouts, so a whole row can take a click rather than only its
   * text.
   */
  public final LinearLayout llForever;

  public final LinearLayout llMonth;

  public final LinearLayout llYear;

  public final TextView tvCancel;

  public final TextView tvTitle;

  /**
   * Views are stored as given, with no lookup or check.
   */
  public DialogCirclePayModelBinding(LinearLayout rootView, LinearLayout llForever, LinearLayout llMonth, LinearLayout llYear, TextView tvCancel, TextView tvTitle) {
    this.rootView = rootView;
    this.llForever = llForever;
    this.llMonth = llMonth;
    this.llYear = llYear;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  /**
   * The root to set as the dialog's content view.
   */
  public LinearLayout getRoot() {
    return rootView;
  }
}
