/*
 * View binding of dialog_circle_dynamic_pay_model.xml, the paid-content settings dialog.
 */
package com.torteren.secondmoveliveproject.databinding;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of one inflated dialog; every field is final and set once in the constructor.
 */
public final class DialogCircleDynamicPayModelBinding {
  private final LinearLayout rootView;

  public final CheckBox cbImage;

  public final EditText etPrice;

  public final EditText etTotal;

  public final ImageView ivOpenPay;

  public final LinearLayout llImage;

  public final TextView tvCancel;

  public final TextView tvConfirm;

  public final TextView tvTextImage;

  /**
   * Stores the views it is given; it does no lookup or null check itself, so a null argument stays
   * null in its field.
   */
  public DialogCircleDynamicPayModelBinding(LinearLayout rootView, CheckBox cbImage, EditText etPrice, EditText etTotal, ImageView ivOpenPay, LinearLayout llImage, TextView tvCancel, TextView tvConfirm, TextView tvTextImage) {
    this.rootView = rootView;
    this.cbImage = cbImage;
    this.etPrice = etPrice;
    this.etTotal = etTotal;
    this.ivOpenPay = ivOpenPay;
    this.llImage = llImage;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTextImage = tvTextImage;
  }

  /**
   * Returns the dialog's top LinearLayout, the view to pass to a dialog as its content view.
   */
  public LinearLayout getRoot() {
    return rootView;
  }
}
