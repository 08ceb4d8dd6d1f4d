/*
 * Quick adapter for ProductOrderfiveBean user-depository entries that inflates the given row
 * layout for each item.
 */
package com.rallenor.ninetyonegaine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallenor.ninetyonegaine.bean.ProductOrderfiveBean;

public class OpenblindboxFiveAdapter extends BaseQuickAdapter<ProductOrderfiveBean.DataDTO.UserDepositoryListDTO,BaseViewHolder> {

    /**
     * The layout resource is passed to the library, which inflates it for each row.
     */
    public OpenblindboxFiveAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ProductOrderfiveBean.DataDTO.UserDepositoryListDTO userDepositoryListDTO) {

    }
}
