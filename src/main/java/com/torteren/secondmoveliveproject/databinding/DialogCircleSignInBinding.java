/*
 * View binding of dialog_circle_sign_in.xml, the sign-in prompt.
 */
package com.torteren.secondmoveliveproject.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class DialogCircleSignInBinding {
  private final LinearLayout rootView;

  /**
   * The confirm view is the prompt's only child exposed here.
   */
  public final TextView tvConfirm;

  public DialogCircleSignInBinding(LinearLayout rootView, TextView tvConfirm) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
  }

  public LinearLayout getRoot() {
    // The root to set as the dialog's content view.
    return rootView;
  }
}
