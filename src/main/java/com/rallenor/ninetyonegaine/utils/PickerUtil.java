/*
 * Shows a three-level province, city and district picker built from address data cached as JSON,
 * and reports the chosen names and codes to a caller's listener. showDetailCityPickView first
 * calls initJsonData, which parses the cached string with Gson and refills three static lists
 * indexed in parallel: province i, city j of province i at options2Items[i][j], and district k of
 * that city at options3Items[i][j][k]. The picker's confirm callback reads back through the same
 * indices, so the lists must stay aligned. Because the lists are static, data from the last
 * successful parse stays in place when a later parse returns early.
 */
package com.rallenor.ninetyonegaine.utils;

import android.content.Context;
import android.text.TextUtils;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.List;

public class PickerUtil {
    /**
     * Province level; replaced by reference on each successful parse, while the two lists below
     * are cleared and refilled in place.
     */
    private static List<ProvinceBean.DataDTO.DictAddressEntityListDTO> options1Items = new ArrayList<>();
    private static ArrayList<ArrayList<ProvinceBean.DataDTO.DictAddressEntityListDTO.DictAddressListDTO>> options2Items = new ArrayList<>();
    private static ArrayList<ArrayList<ArrayList<ProvinceBean.DataDTO.DictAddressEntityListDTO.DictAddressListDTO.DictAddressListDTOTwo>>> options3Items = new ArrayList<>();

    /**
     * Receives the selection: onSelect1 when the chosen city has no districts or the province has
     * no cities, onSelect with all three codes otherwise; selectText is the chosen names joined
     * together.
     */
    public interface OnSelectThreeListener {
        void onSelect1(String selectText, String code1, String code2);

        void onSelect(String selectText, String provinecCode, String cityCode, String areaCode);
    }

    public static void showDetailCityPickView(Context mContext, PickerUtil.OnSelectThreeListener selectCityListener) {
        initJsonData(mContext);
        // The three ints are the selected positions at each level and index the static lists
        // directly, e.g. (2, 0, 3) reads options1Items[2], options2Items[2][0] and
        // options3Items[2][0][3].
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String opt1tx = options1Items.size() > 0 ?
                    options1Items.get(options1).getPickerViewText() : "";

            String opt2tx = options2Items.size() > 0
                    && options2Items.get(options1).size() > 0 ?
                    options2Items.get(options1).get(options2).getPickerViewText() : "";

            String opt3tx = options2Items.size() > 0
                    && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(options2).size() > 0
                    ? options3Items.get(options1).get(options2).get(options3).getPickerViewText() : "";

            // Names are concatenated with no separator, so a province, city and district give one
            // string of the three names back to back.
            String tx = opt1tx + opt2tx + opt3tx;
            // This branch runs when the chosen city has no third-level entries. Only the province
            // and city codes are reported in that case, the city code "" for a province without cities.
            if (opt3tx == "") {
                if (selectCityListener != null)
                    selectCityListener.onSelect1(tx, options1Items.get(options1).getCode(), options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(options2).getCode() : "");
            } else {
                if (selectCityListener != null)
                    selectCityListener.onSelect(tx, options1Items.get(options1).getCode(), options2Items.get(options1).get(options2).getCode(), options3Items.get(options1).get(options2).get(options3).getCode());
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(mContext.getResources().getColor(R.color.colorFF4839))
                .setTextColorCenter(mContext.getResources().getColor(R.color.black))
                .setCancelColor(mContext.getResources().getColor(R.color.colorFF4839))
                .setSubmitColor(mContext.getResources().getColor(R.color.black))
                .setContentTextSize(13)
                .setLineSpacingMultiplier(2f)
                .build();
        // Removes the default backgrounds of the cancel and confirm buttons so that only the text
        // colours set above mark them.
        pvOptions.findViewById(R.id.btnCancel).setBackground(null);
        pvOptions.findViewById(R.id.btnSubmit).setBackground(null);
        if (options1Items != null && options2Items != null) {
            // The picker takes the lists as given; their index alignment is what makes the second
            // and third columns follow the selection in the first.
            pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
            pvOptions.show();
        }
    }

    //解析缓存中的省市区数据
    private static void initJsonData(Context mContext) {
        // Reads the cached JSON from the "agreementList" preferences through SpUtil, with an empty
        // string as the default when nothing is stored.
        String dataStr = new SpUtil(mContext, "agreementList").getString("paramDictAddressEntityList", "");
        // With no cached data the static lists are left as they were, so the picker shows the
        // previous data, or empty columns if nothing was ever parsed.
        if (TextUtils.isEmpty(dataStr)) {
            return;
        }
        ProvinceBean provinceBean = new Gson().fromJson(dataStr, ProvinceBean.class);
        if (provinceBean == null || provinceBean.getData() == null) {
            return;
        }
        // If this is null the loop condition below stops at once, leaving the second and third
        // levels empty after the clears.
        List<ProvinceBean.DataDTO.DictAddressEntityListDTO> jsonBean = provinceBean.getData().getDictAddressEntityList();
        options1Items = jsonBean;
        //重新解析前清空旧的二、三级数据
        options2Items.clear();
        options3Items.clear();
        ArrayList<ProvinceBean.DataDTO.DictAddressEntityListDTO.DictAddressListDTO> cityList;
        ArrayList<ArrayList<ProvinceBean.DataDTO.DictAddressEntityListDTO.DictAddressListDTO.DictAddressListDTOTwo>> province_AreaList;
        //遍历省份
        for (int i = 0; jsonBean != null && i < jsonBean.size(); i++) {
            //该省的城市列表（第二级）
            cityList = new ArrayList<>();
            //该省的县列表（第三级）
            province_AreaList = new ArrayList<>();
            //当省份没有城市时
            if (jsonBean.get(i).getDictAddressList() == null || jsonBean.get(i).getDictAddressList().size() == 0) {
                // An empty city list and an empty district list are still added so that index i in
                // all three lists refers to the same province.
                options2Items.add(cityList);
                options3Items.add(province_AreaList);
                continue;
            }
            for (int c = 0; c < jsonBean.get(i).getDictAddressList().size(); c++) {
                ProvinceBean.DataDTO.DictAddressEntityListDTO.DictAddressListDTO dictAddressListDTO = jsonBean.get(i).getDictAddressList().get(c);
                cityList.add(dictAddressListDTO);
                //第三级区县
                ArrayList<ProvinceBean.DataDTO.DictAddressEntityListDTO.DictAddressListDTO.DictAddressListDTOTwo> city_AreaList = new ArrayList<>();
                // A city with null districts gets an empty list rather than a null entry, which
                // the size() checks in the confirm callback rely on.
                if (jsonBean.get(i).getDictAddressList().get(c).getDictAddressList() != null)
                    city_AreaList.addAll(jsonBean.get(i).getDictAddressList().get(c).getDictAddressList());
                province_AreaList.add(city_AreaList);
            }
            options2Items.add(cityList);
            options3Items.add(province_AreaList);
        }
    }
}
