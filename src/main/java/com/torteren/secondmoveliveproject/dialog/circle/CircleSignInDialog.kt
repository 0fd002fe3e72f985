/*
 * Shows a sign-in prompt in an AlertDialog whose single confirm text opens CircleSignInActivity.
 * The constructor binds tvConfirm, creates the dialog through DialogUtils.createAlertDialog and
 * attaches the click handler. The dialog field carries JvmField, so Java code reads it as a plain
 * field rather than through a getter.
 */
package com.torteren.secondmoveliveproject.dialog.circle

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.torteren.secondmoveliveproject.R
import com.torteren.secondmoveliveproject.activity.circle.CircleSignInActivity
import com.torteren.secondmoveliveproject.bean.circle.CircleSignInInfoBean
import com.torteren.secondmoveliveproject.databinding.DialogCircleSignInBinding
import com.torteren.secondmoveliveproject.dialog.DialogUtils

class CircleSignInDialog(
    private val context: AppCompatActivity,
    private val signInInfo: CircleSignInInfoBean
) {
    private val binding: DialogCircleSignInBinding
    @JvmField
    val dialog: AlertDialog

    init {
        val view = context.layoutInflater.inflate(R.layout.dialog_circle_sign_in, null, false)
        val tvConfirm = view.findViewById<TextView>(R.id.tvConfirm)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.tvConfirm)
            )
        binding = DialogCircleSignInBinding(view as LinearLayout, tvConfirm)
        dialog = DialogUtils.createAlertDialog(context, binding.root, 20, true)
        initData()
    }

    private fun initData() {
        binding.tvConfirm.setOnClickListener(::openSignIn)
    }

    private fun openSignIn(view: View?) {
        val intent = Intent(context, CircleSignInActivity::class.java)
        // The sign-in bean travels in the intent under the key "signInData", so the receiving
        // activity has to read that same key.
        intent.putExtra("signInData", signInInfo)
        context.startActivity(intent)
        // Dismisses after starting the activity, so the prompt does not stay open behind it.
        dialog.dismiss()
    }
}
