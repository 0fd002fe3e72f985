/*
 * Wraps a small dialog whose only behaviour is a cancel text that dismisses it. The constructor
 * inflates the layout, binds the cancel text and tvVal1, creates the dialog and wires the click
 * handler. binding is public, so other code can reach tvVal1 directly, since no handler is
 * attached to it here.
 */
package com.torteren.secondmoveliveproject.dialog.circle

import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.torteren.secondmoveliveproject.R
import com.torteren.secondmoveliveproject.databinding.DialogCircleSetMoreBinding
import com.torteren.secondmoveliveproject.dialog.DialogUtils

class CircleSetMoreDialog(private val context: AppCompatActivity) {
    val binding: DialogCircleSetMoreBinding
    val dialog: Dialog

    init {
        val view = context.layoutInflater.inflate(R.layout.dialog_circle_set_more, null, false)
        // Every view of the layout is required; a missing one is reported by its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel) ?: throw missingView(R.id.tv_cancel)
        val tvVal1 = view.findViewById<TextView>(R.id.tv_val1) ?: throw missingView(R.id.tv_val1)
        // The root view is cast to LinearLayout, so a layout with a different root type throws
        // here.
        binding = DialogCircleSetMoreBinding(view as LinearLayout, tvCancel, tvVal1)
        dialog = DialogUtils.createDialog(binding.root)
        // initData uses binding and dialog, so it must run after both are assigned.
        initData()
    }

    private fun initData() {
        binding.tvCancel.setOnClickListener(::close)
    }

    private fun close(view: View?) {
        dialog.dismiss()
    }
}
