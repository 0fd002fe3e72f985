/*
 * Shows each profile tag text as a small chip.
 */
package com.torteren.secondmoveliveproject.adapter;

import com.torteren.secondmoveliveproject.R;
import com.torteren.secondmoveliveproject.base.BaseAppLication;
import com.torteren.secondmoveliveproject.base.BaseRVAdapter;
import com.torteren.secondmoveliveproject.base.BaseViewHolder;

import java.util.List;

/**
 * Each list element is one tag; the caller's list is held by reference, so edits to it show after
 * the adapter is notified.
 */
public class InfoTagAdapter extends BaseRVAdapter<String> {
    public InfoTagAdapter(List<String> tags) {
        super(BaseAppLication.getAppContext(), tags);
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_info_tag;
    }

    @Override
    public void onBind(BaseViewHolder holder, int position) {
        // The tag text is set unchanged: there is no trimming here, and empty tags are not
        // filtered out.
        holder.getTextView(R.id.tv_tag).setText(list.get(position));
    }
}
