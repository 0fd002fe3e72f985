/*
 * Builds a dialog that edits the paid-content settings of a CircleDynamicRequest and hands that
 * same request object back through OnSubmitListener. The constructor inflates the layout, wraps
 * its views in the binding, creates the dialog and then calls initData. initData wires the click
 * handlers and loads the request's current values into the views and into three flags. The flags
 * moneyEnabled, zeroPreview and countPreview are shared by every handler. The two preview toggles
 * keep their flags mutually exclusive, and cbImage's checked state follows whichever toggle was
 * last used. Confirm changes the passed-in request in place before calling the listener; cancel
 * only closes the dialog and leaves the request as it was.
 */
package com.torteren.secondmoveliveproject.dialog.circle

import android.app.Activity
import android.app.Dialog
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.torteren.secondmoveliveproject.R
import com.torteren.secondmoveliveproject.bean.circle.CircleDynamicRequest
import com.torteren.secondmoveliveproject.databinding.DialogCircleDynamicPayModelBinding
import com.torteren.secondmoveliveproject.dialog.DialogUtils
import com.torteren.secondmoveliveproject.utils.ToastUtil2

class CircleDynamicPayDialog(private val activity: Activity, private val request: CircleDynamicRequest) {

    private val binding: DialogCircleDynamicPayModelBinding
    /**
     * Seeded from request.isMoney and flipped by the ivOpenPay switch; the switch image is redrawn
     * each time it changes.
     */
    private var moneyEnabled: Boolean = false
    /**
     * True while the zero-preview option (llImage) is selected; the toggle handlers never leave it
     * true together with countPreview.
     */
    private var zeroPreview: Boolean = false
    private var countPreview: Boolean = false

    /**
     * Assigned in init from DialogUtils.createDialog, so it is initialised once construction
     * returns.
     */
    lateinit var dialog: Dialog
    /**
     * Without a listener neither submit path dismisses the dialog, because dismissal sits inside
     * the null check.
     */
    var listener: OnSubmitListener? = null

    interface OnSubmitListener {
        fun onSubmit(request: CircleDynamicRequest)
    }


    init {
        val view = activity.layoutInflater.inflate(R.layout.dialog_circle_dynamic_pay_model, null, false)
        // Every view of the layout is required; a missing one is reported by its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val cbImage = view.findViewById<CheckBox>(R.id.cb_image) ?: throw missingView(R.id.cb_image)
        val etPrice = view.findViewById<EditText>(R.id.et_price) ?: throw missingView(R.id.et_price)
        val etTotal = view.findViewById<EditText>(R.id.et_total) ?: throw missingView(R.id.et_total)
        val ivOpenPay = view.findViewById<ImageView>(R.id.iv_open_pay) ?: throw missingView(R.id.iv_open_pay)
        val llImage = view.findViewById<LinearLayout>(R.id.ll_image) ?: throw missingView(R.id.ll_image)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel) ?: throw missingView(R.id.tv_cancel)
        val tvConfirm = view.findViewById<TextView>(R.id.tv_confirm) ?: throw missingView(R.id.tv_confirm)
        val tvTextImage = view.findViewById<TextView>(R.id.tv_text_image) ?: throw missingView(R.id.tv_text_image)
        // The root view is cast to LinearLayout, so a layout with a different root type throws
        // ClassCastException here.
        binding = DialogCircleDynamicPayModelBinding(
            view as LinearLayout, cbImage, etPrice, etTotal, ivOpenPay, llImage, tvCancel, tvConfirm, tvTextImage
        )
        dialog = DialogUtils.createDialog(binding.root)

        // initData reads both binding and request, so it must run after binding is assigned.
        initData()
    }

    private fun initData() {
        binding.tvCancel.setOnClickListener { dialog.dismiss() }
        binding.tvConfirm.setOnClickListener(::validateAndConfirm)
        binding.ivOpenPay.setOnClickListener(::toggleMoneyEnabled)
        binding.llImage.setOnClickListener(::toggleZeroPreview)
        binding.tvTextImage.setOnClickListener(::toggleCountPreview)

        binding.etTotal.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Any non-empty count selects the count option as a tap on it would, clearing
                // zeroPreview and checking cbImage. Emptying the field changes nothing. initData's
                // own setText on etTotal also reaches this, after it has already set countPreview.
                if (!TextUtils.isEmpty(s)) {
                    binding.tvTextImage.setBackgroundResource(R.drawable.circle_shape_release_pay_select_bg)
                    zeroPreview = false
                    countPreview = true
                    binding.llImage.setBackgroundResource(R.drawable.circle_shape_release_pay_bg)
                    binding.cbImage.isChecked = countPreview
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })


        // Only the exact value 1 turns the switch on; 0 or any other number leaves it off.
        moneyEnabled = (request.isMoney == 1)



        binding.ivOpenPay.setImageResource(
            if (moneyEnabled) R.drawable.mine_switch_open else R.drawable.mine_switch_close
        )

        binding.etPrice.setText(request.moneyNum)

        // Content that is already paid starts checked, the state that validateAndConfirm reads.
        if (request.isMoneyVideo == 1 || request.isMoneyimage==1) {
            binding.cbImage.isChecked = true
        }
        // A preview count of "0" means the zero-preview option. Any other non-empty value, e.g.
        // "3", selects the count option and fills etTotal. Null or empty leaves both flags false.
        if (!TextUtils.isEmpty(request.isMoneyimageNum)) {
            if (request.isMoneyimageNum == "0") {
                zeroPreview = true
                binding.llImage.setBackgroundResource(R.drawable.circle_shape_release_pay_select_bg)
            } else {
                countPreview = true
                binding.tvTextImage.setBackgroundResource(R.drawable.circle_shape_release_pay_select_bg)
                binding.etTotal.setText(request.isMoneyimageNum ?: "")
            }
        }
    }


    private fun toggleMoneyEnabled(view: View?) {
        moneyEnabled = !moneyEnabled
        binding.ivOpenPay.setImageResource(
            if (moneyEnabled) R.drawable.mine_switch_open else R.drawable.mine_switch_close
        )
    }

    /**
     * Selecting this option deselects the count option, and cbImage.isChecked takes the new
     * zeroPreview value, so deselecting also unchecks it.
     */
    private fun toggleZeroPreview(view: View?) {
        zeroPreview = !zeroPreview
        if (!zeroPreview) {
            binding.llImage.setBackgroundResource(R.drawable.circle_shape_release_pay_bg)
        } else {
            binding.llImage.setBackgroundResource(R.drawable.circle_shape_release_pay_select_bg)
            countPreview = false
            binding.tvTextImage.setBackgroundResource(R.drawable.circle_shape_release_pay_bg)
        }
        binding.cbImage.isChecked = zeroPreview
    }

    /**
     * Works like toggleZeroPreview with the two options swapped.
     */
    private fun toggleCountPreview(view: View?) {
        countPreview = !countPreview
        if (!countPreview) {
            binding.tvTextImage.setBackgroundResource(R.drawable.circle_shape_release_pay_bg)
        } else {
            binding.tvTextImage.setBackgroundResource(R.drawable.circle_shape_release_pay_select_bg)
            zeroPreview = false
            binding.llImage.setBackgroundResource(R.drawable.circle_shape_release_pay_bg)
        }
        binding.cbImage.isChecked = countPreview
    }

    /**
     * Copies the current state into request without validation. The video and image flags both
     * come from cbImage.isSelected, and the preview count is etTotal's trimmed text even when
     * zeroPreview is set.
     */
    private fun confirmPayment(view: View?) {
        request.isMoney = if (moneyEnabled) 1 else 0
        request.moneyNum = binding.etPrice.text.toString().trim()
        request.isMoneyVideo = if (binding.cbImage.isSelected) 1 else 0
        request.isMoneyimage =if (binding.cbImage.isSelected) 1 else 0
        request.isMoneyimageNum = binding.etTotal.text.toString().trim()

        if (listener != null) {
            listener!!.onSubmit(request)
            dialog.dismiss()
        }
    }


    /**
     * The checks run in order and the first failure shows a toast and returns, leaving request
     * untouched. They require the paid switch on, a non-blank price, cbImage checked and, with the
     * count option, a count that is neither blank nor "0".
     */
    private fun validateAndConfirm(view: View?) {
        if (!moneyEnabled) {
            ToastUtil2.showToast("未开启付费")
            return
        }

        val price: String = binding.etPrice.text.toString().trim()
        if (price.isBlank()) {
            ToastUtil2.showToast("未设置付费金额")
            return
        }

        if (!binding.cbImage.isChecked) {
            ToastUtil2.showToast("付费内容未填写完整，请选择付费内容")
            return
        }

        if (countPreview) {
            val count: String = binding.etTotal.text.toString().trim()
            // Only the literal "0" is rejected here, so a count such as "00" passes.
            if (count.isBlank() || count == "0") {
                ToastUtil2.showToast("请设置大于0预览数量")
                return
            }
        }
        // The zero option forces "0" whatever etTotal holds, e.g. a leftover "5" in the field is
        // ignored.
        request.isMoneyimageNum = if (zeroPreview) "0" else binding.etTotal.text.toString().trim()
        // The first check guarantees moneyEnabled is true by this point, so isMoney is always set
        // to 1.
        request.isMoney = if (moneyEnabled) 1 else 0
        request.moneyNum = binding.etPrice.text.toString().trim()
        request.isMoneyVideo = if (binding.cbImage.isChecked) 1 else 0

        // The video, image and voice flags all come from the single cbImage check.
        request.isMoneyimage = if (binding.cbImage.isChecked) 1 else 0
        request.isMoneyvoice = if (binding.cbImage.isChecked) 1 else 0

        if (listener != null) {
            listener!!.onSubmit(request)
            dialog.dismiss()
        }
    }


}
