/*
 * View binding of dialog_circle_sign_in_success.xml, the sign-in success dialog.
 */
package com.torteren.secondmoveliveproject.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class DialogCircleSignInSuccessBinding {
  private final LinearLayout rootView;

  public final TextView tvConfirm;

  /**
   * A TextView, so a diamond count must be turned into text first; an int passed directly to
   * setText is taken as a string resource id.
   */
  public final TextView tvDiamondNumber;

  public DialogCircleSignInSuccessBinding(LinearLayout rootView, TextView tvConfirm, TextView tvDiamondNumber) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvDiamondNumber = tvDiamondNumber;
  }

  public LinearLayout getRoot() {
    // Returns the root passed to the constructor, unchanged.
    return rootView;
  }
}
