/*
 * Offers a choice of three plans in a dialog and reports the choice as a number through
 * OnPlanSelectedListener. The constructor inflates the layout, binds the three option rows, the
 * cancel text and a title, and creates the dialog. initData then attaches one click handler to
 * each of those rows and to cancel. Each plan handler calls the listener, if there is one, and
 * then dismisses, so the dialog closes even when no listener is set. Cancel only dismisses.
 */
package com.torteren.secondmoveliveproject.dialog.circle

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.torteren.secondmoveliveproject.R
import com.torteren.secondmoveliveproject.databinding.DialogCirclePayModelBinding
import com.torteren.secondmoveliveproject.dialog.DialogUtils

class CirclePayModelDialog(private val activity: Activity) {

    private val binding: DialogCirclePayModelBinding
    lateinit var dialog: Dialog
    /**
     * Optional; with no listener, tapping a plan just closes the dialog.
     */
    var listener: OnPlanSelectedListener? = null

    interface OnPlanSelectedListener {
        fun onPlanSelected(plan: Int)
    }

    init {
        val view = activity.layoutInflater.inflate(R.layout.dialog_circle_pay_model, null, false)
        // Every view of the layout is required; a missing one is reported by its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val llForever = view.findViewById<LinearLayout>(R.id.ll_forever) ?: throw missingView(R.id.ll_forever)
        val llMonth = view.findViewById<LinearLayout>(R.id.ll_month) ?: throw missingView(R.id.ll_month)
        val llYear = view.findViewById<LinearLayout>(R.id.ll_year) ?: throw missingView(R.id.ll_year)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel) ?: throw missingView(R.id.tv_cancel)
        val tvTitle = view.findViewById<TextView>(com.yxlt.xyapp.R.id.tv_title)
            ?: throw missingView(com.yxlt.xyapp.R.id.tv_title)
        // The root view is cast to LinearLayout, so a layout with a different root type throws
        // here.
        binding = DialogCirclePayModelBinding(view as LinearLayout, llForever, llMonth, llYear, tvCancel, tvTitle)
        dialog = DialogUtils.createDialog(binding.root)

        initData()
    }


    private fun initData() {
        binding.tvCancel.setOnClickListener(::close)
        // Plan numbers: llMonth sends 1, llYear sends 2 and llForever sends 3, regardless of the
        // order in which the rows are looked up.
        binding.llMonth.setOnClickListener(::selectFirstPlan)
        binding.llYear.setOnClickListener(::selectSecondPlan)
        binding.llForever.setOnClickListener(::selectThirdPlan)
    }

    private fun close(view: View) {
        dialog.dismiss()
    }

    private fun selectFirstPlan(view: View) {
        listener?.onPlanSelected(1)
        dialog.dismiss()
    }

    private fun selectSecondPlan(view: View) {
        listener?.onPlanSelected(2)
        dialog.dismiss()
    }

    private fun selectThirdPlan(view: View) {
        listener?.onPlanSelected(3)
        dialog.dismiss()
    }
}
