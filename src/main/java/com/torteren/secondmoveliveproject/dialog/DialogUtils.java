/*
 * Builds the windows the circle dialogs show their views in: a full-width sheet at the bottom of
 * the screen, or a centred AlertDialog kept a given distance from the screen's sides.
 */
package com.torteren.secondmoveliveproject.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class DialogUtils {

    public static Dialog createDialog(View view) {
        Dialog dialog = new Dialog(view.getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    public static AlertDialog createAlertDialog(Context context, View view, int insetDp, boolean cancelable) {
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view).create();
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        // create() installs the floating window's own size first, so the full width set next stays
        dialog.create();
        int inset = Math.round(insetDp * context.getResources().getDisplayMetrics().density);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new InsetDrawable(new ColorDrawable(Color.WHITE), inset, 0, inset, 0));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }
}
