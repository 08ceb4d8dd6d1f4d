/*
 * Loads each image URL string in the list into the row's FullScreenImageView through Glide,
 * requesting a bitmap and showing a loading placeholder until it arrives.
 */
package com.rallenor.ninetyonegaine.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.utils.FullScreenImageView;

public class ProductDescriptionrecyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ProductDescriptionrecyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String imageUrl) {
        FullScreenImageView fullScreenImageView = baseViewHolder.getView(R.id.itemDetaImage);

        // The placeholder replaces any image a recycled view still holds from an earlier row until
        // this URL's bitmap is ready.
        Glide.with(getContext()).load(imageUrl).asBitmap().placeholder(R.mipmap.loding_image).into(fullScreenImageView);

    }
}
