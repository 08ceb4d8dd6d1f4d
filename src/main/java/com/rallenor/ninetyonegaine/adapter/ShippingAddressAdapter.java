/*
 * Lists the user's shipping addresses: the joined prefix and suffix address, the recipient name
 * and the mobile number. The constructor registers the checkbox, edit and delete views as
 * child-click targets. Taps on those views reach the base adapter's child click listener with the
 * view and the position.
 */
package com.rallenor.ninetyonegaine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.bean.ShippingAddressBean;

public class ShippingAddressAdapter extends BaseQuickAdapter<ShippingAddressBean.DataDTO.UserAddressListDTO, BaseViewHolder> {
    public ShippingAddressAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.addAdapterCheckbox);
        addChildClickViewIds(R.id.add_update);
        addChildClickViewIds(R.id.deleteTextlist);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ShippingAddressBean.DataDTO.UserAddressListDTO userAddressListDTO) {
        // Prefix and suffix are joined with no separator, and a null part appears as the text
        // "null".
        baseViewHolder.setText(R.id.shipping_text, userAddressListDTO.getPrefixAddress() + userAddressListDTO.getSuffixAddress());
        baseViewHolder.setText(R.id.shipping_name,userAddressListDTO.getName());
        baseViewHolder.setText(R.id.rece_phone,userAddressListDTO.getMobile());

    }
}
