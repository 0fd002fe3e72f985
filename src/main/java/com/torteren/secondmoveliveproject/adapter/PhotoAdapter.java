/*
 * Shows a user's photos in a strip. A viewer who is not VIP sees only the first photo; the others
 * show a locked placeholder instead of the image.
 */
package com.torteren.secondmoveliveproject.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.torteren.secondmoveliveproject.R;
import com.torteren.secondmoveliveproject.base.BaseRVAdapter;
import com.torteren.secondmoveliveproject.base.BaseViewHolder;
import com.torteren.secondmoveliveproject.utils.ImageLoader;

import java.util.ArrayList;

public class PhotoAdapter extends BaseRVAdapter<String> {
    public boolean isVip;

    public PhotoAdapter(Context context, ArrayList<String> images) {
        super(context, images);
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_photo;
    }

    @Override
    public void onBind(BaseViewHolder holder, int position) {
        ImageView ivPhoto = holder.getImageView(R.id.iv_photo);
        boolean locked = !isVip && position > 0;
        ivPhoto.setVisibility(locked ? View.INVISIBLE : View.VISIBLE);
        holder.getTextView(R.id.tv_lock).setVisibility(locked ? View.VISIBLE : View.GONE);
        if (!locked) {
            ImageLoader.loadImage(context, list.get(position), ivPhoto);
        }
    }
}
