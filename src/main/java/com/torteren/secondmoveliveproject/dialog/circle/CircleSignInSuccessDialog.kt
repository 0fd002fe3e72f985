/*
 * Shows a sign-in success message with a diamond count in an AlertDialog. The constructor binds
 * the confirm and number texts and creates the dialog. It passes false as the fourth
 * createAlertDialog argument, where the other dialogs pass true. initData then copies the diamond
 * string into tvDiamondNumber unchanged. No click handler is attached to tvConfirm here; binding
 * is public, so other code can reach it.
 */
package com.torteren.secondmoveliveproject.dialog.circle

import android.app.AlertDialog
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.torteren.secondmoveliveproject.R
import com.torteren.secondmoveliveproject.databinding.DialogCircleSignInSuccessBinding
import com.torteren.secondmoveliveproject.dialog.DialogUtils

class CircleSignInSuccessDialog(private val context: AppCompatActivity, private val diamond: String) {
    val binding: DialogCircleSignInSuccessBinding
    val dialog: AlertDialog

    init {
        val view = context.layoutInflater.inflate(R.layout.dialog_circle_sign_in_success, null, false)
        // Every view of the layout is required; a missing one is reported by its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val tvConfirm = view.findViewById<TextView>(R.id.tvConfirm) ?: throw missingView(R.id.tvConfirm)
        val tvDiamondNumber = view.findViewById<TextView>(R.id.tv_diamond_number)
            ?: throw missingView(R.id.tv_diamond_number)
        binding = DialogCircleSignInSuccessBinding(view as LinearLayout, tvConfirm, tvDiamondNumber)
        dialog = DialogUtils.createAlertDialog(context, binding.root, 20, false)
        initData()
    }

    private fun initData() {
        binding.tvDiamondNumber.text = diamond
    }
}
