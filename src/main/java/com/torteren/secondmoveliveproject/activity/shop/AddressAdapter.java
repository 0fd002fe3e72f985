/*
 * Rows of the address list: receiver, mobile, the default mark and the full address; a tap hands
 * the row's bean to onItemClickListener.
 */
package com.torteren.secondmoveliveproject.activity.shop;

import android.view.View;

import com.torteren.secondmoveliveproject.R;
import com.torteren.secondmoveliveproject.base.BaseAppLication;
import com.torteren.secondmoveliveproject.base.BaseRVAdapter;
import com.torteren.secondmoveliveproject.base.BaseViewHolder;
import com.torteren.secondmoveliveproject.bean.AddressinfoBean;

import java.util.ArrayList;

public class AddressAdapter extends BaseRVAdapter<AddressinfoBean> {
    /**
     * Optional and set by the host after construction; while it is null, taps on rows do nothing.
     */
    public ItemClickListener onItemClickListener;

    public AddressAdapter(ArrayList<AddressinfoBean> list) {
        // Rows are inflated with the application context, and the caller's list is stored as
        // given, so later edits to it show once the adapter is notified.
        super(BaseAppLication.getAppContext(), list);
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_address;
    }

    @Override
    public void onBind(BaseViewHolder holder, int position) {
        AddressinfoBean bean = list.get(position);
        holder.getTextView(R.id.tv_receiver).setText(bean.getReceiver());
        holder.getTextView(R.id.tv_mobile).setText(bean.getMobile());
        // Only status 1 shows the default mark; any other value uses GONE, so the row keeps no
        // space for it.
        holder.getView(R.id.tv_default).setVisibility(bean.getStatus() == 1 ? View.VISIBLE : View.GONE);
        // The province, city and town names and the street are joined with no separator, so names
        // A, B, C and street D give "ABCD"; each Region must be non-null or getName throws.
        holder.getTextView(R.id.tv_address).setText(bean.getProvince().getName() + bean.getCity().getName()
                + bean.getTown().getName() + bean.getAddress());
        // The listener field is read when the tap happens, so one set after binding still takes
        // effect; position is the value captured at bind time.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, bean);
            }
        });
    }

    public interface ItemClickListener {
        void onItemClick(int position, AddressinfoBean bean);
    }
}
