/*
 * Lists circles by cover and name; tapping a row hands that circle to onCircleSelectListener.
 */
package com.torteren.secondmoveliveproject.adapter.circle;

import android.content.Context;

import com.torteren.secondmoveliveproject.R;
import com.torteren.secondmoveliveproject.base.BaseRVAdapter;
import com.torteren.secondmoveliveproject.base.BaseViewHolder;
import com.torteren.secondmoveliveproject.bean.circle.CircleBean;
import com.torteren.secondmoveliveproject.utils.AvatarLoader;

import java.util.ArrayList;

public class CircleListAdapter extends BaseRVAdapter<CircleBean> {
    /**
     * Set by the host after construction; while it is null, a tap on a row is ignored.
     */
    public OnCircleSelectListener onCircleSelectListener;

    public interface OnCircleSelectListener {
        void onCircleSelect(CircleBean circleBean);
    }

    public CircleListAdapter(Context context, ArrayList<CircleBean> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_circle_list;
    }

    @Override
    public void onBind(BaseViewHolder holder, int position) {
        CircleBean circleBean = list.get(position);
        holder.getTextView(R.id.tv_circle_name).setText(circleBean.name);
        // AvatarLoader is reached through its INSTANCE singleton; it gets the cover URL and the
        // row's head image view.
        AvatarLoader.INSTANCE.load(circleBean.cover, holder.getImageView(R.id.iv_circle_head));
        // The lambda captures the bound circleBean, so a recycled row reports the circle it was
        // last bound to, not the one that used to sit at its position.
        holder.itemView.setOnClickListener(view -> {
            if (onCircleSelectListener != null) {
                // The bean itself is passed on, not its position, so the receiver gets the id,
                // name and cover together.
                onCircleSelectListener.onCircleSelect(circleBean);
            }
        });
    }
}
