/*
 * Backs a RecyclerView of picked images, with a trailing add slot while fewer than maxImgCount
 * images are chosen. setImages copies the list and appends an empty ImageItem as that slot,
 * flagging it in isAdded, and getImages strips the slot again. Each holder stores what a click
 * means, either an image index or IMAGE_ITEM_ADD, and passes it to the listener.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.DrameZa.R;
import com.DrameZa.activity.PublishPostActivity;
import com.DrameZa.base.BaseApplication;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 发布帖子的已选图片，未选满时最后一格是添加按钮
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.SelectedPicViewHolder> {
    private int maxImgCount;
    private Context mContext;
    private List<ImageItem> mData;
    private OnRecyclerViewItemClickListener listener;
    private boolean isAdded;   //是否额外添加了最后一个图片

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public ImagePickerAdapter(Context mContext, List<ImageItem> data, int maxImgCount) {
        this.mContext = mContext;
        this.maxImgCount = maxImgCount;
        setImages(data);
    }

    public void setImages(List<ImageItem> data) {
        // Because the list is copied, later changes to the caller's list do not reach the adapter
        // until setImages is called again.
        mData = new ArrayList<>(data);
        // getItemCount reads mData, so this compares the picked count before any slot is added.
        // With maxImgCount 9, three images give four items and the last one is the add slot, while
        // nine images give nine items and no slot.
        if (getItemCount() < maxImgCount) {
            mData.add(new ImageItem());
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    /** 已选的图片（不含最后的添加按钮） */
    public List<ImageItem> getImages() {
        // Drops the trailing slot into a new list. When there is no slot, the adapter's own list
        // is returned.
        if (isAdded) return new ArrayList<>(mData.subList(0, mData.size() - 1));
        else return mData;
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView iv_img;
        private int clickPosition;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
        }

        public void bind(int position) {
            itemView.setOnClickListener(this);
            // Only the last position is the add slot, and only while isAdded is set.
            if (isAdded && position == getItemCount() - 1) {
                iv_img.setImageResource(R.mipmap.selector_image_add);
                clickPosition = PublishPostActivity.IMAGE_ITEM_ADD;
            } else {
                BaseApplication.p_instance.load(Uri.fromFile(new File(mData.get(position).path))).error(R.mipmap.default_goods_icon).into(iv_img);
                clickPosition = position;
            }
        }

        @Override
        public void onClick(View v) {
            // Reports the value stored at the last bind. With no listener registered, the click is
            // ignored.
            if (listener != null) listener.onItemClick(v, clickPosition);
        }
    }
}
