/*
 * Shows a list of CircleBean items in an AlertDialog. The constructor inflates the layout, binds
 * its single RecyclerView and creates the dialog with DialogUtils.createAlertDialog. It then
 * attaches a vertical LinearLayoutManager and a CircleListAdapter built over the given list. The
 * adapter itself reports selections; setOnCircleSelectListener only forwards a listener to it, so
 * a listener can be set any time after construction.
 */
package com.torteren.secondmoveliveproject.dialog.circle

import android.app.AlertDialog
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torteren.secondmoveliveproject.R
import com.torteren.secondmoveliveproject.adapter.circle.CircleListAdapter
import com.torteren.secondmoveliveproject.bean.circle.CircleBean
import com.torteren.secondmoveliveproject.databinding.DialogCircleListBinding
import com.torteren.secondmoveliveproject.dialog.DialogUtils

class CircleListDialog(private val context: AppCompatActivity, arrayList: ArrayList<CircleBean>) {
    private val binding: DialogCircleListBinding
    private val adapter: CircleListAdapter
    var dialog: AlertDialog

    init {
        val view = context.layoutInflater.inflate(R.layout.dialog_circle_list, null, false)
        val rvCircle = view.findViewById<RecyclerView>(R.id.rv_circle)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.rv_circle)
            )
        // The root view is cast to LinearLayout, so a layout with a different root type throws
        // here.
        binding = DialogCircleListBinding(view as LinearLayout, rvCircle)
        dialog = DialogUtils.createAlertDialog(context, binding.root, 20, true)
        // The adapter is built after the dialog, but both exist before the RecyclerView is
        // configured on the following lines.
        adapter = CircleListAdapter(context, arrayList)
        binding.rvCircle.layoutManager = LinearLayoutManager(context)
        binding.rvCircle.adapter = adapter
    }


    fun setOnCircleSelectListener(listener: CircleListAdapter.OnCircleSelectListener) {
        adapter.onCircleSelectListener = listener
    }
}
