/*
 * Cards of the goods grid: each item's picture, name and price.
 */
package com.torteren.secondmoveliveproject.activity.shop;

import com.torteren.secondmoveliveproject.R;
import com.torteren.secondmoveliveproject.base.BaseAppLication;
import com.torteren.secondmoveliveproject.base.BaseRVAdapter;
import com.torteren.secondmoveliveproject.base.BaseViewHolder;
import com.torteren.secondmoveliveproject.bean.GoodsinfoBean;
import com.torteren.secondmoveliveproject.utils.ImageLoader;

import java.util.ArrayList;

public class CommodityAdapter extends BaseRVAdapter<GoodsinfoBean> {
    public CommodityAdapter(ArrayList<GoodsinfoBean> list) {
        // As in the address list, rows use the application context and the caller's list is held
        // by reference.
        super(BaseAppLication.getAppContext(), list);
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_commodity;
    }

    @Override
    public void onBind(BaseViewHolder holder, int position) {
        GoodsinfoBean bean = list.get(position);
        // ImageLoader gets the adapter's context together with the picture URL and the row's image
        // view.
        ImageLoader.loadImage(context, bean.getPicture(), holder.getImageView(R.id.iv_picture));
        holder.getTextView(R.id.tv_name).setText(bean.getName());
        // The price string is shown as sent, after the yuan sign, so "12.50" shows as "¥12.50"; a
        // null price shows "¥null".
        holder.getTextView(R.id.tv_price).setText("¥" + bean.getPrice());
    }
}
