/*
 * Shows the signed-in user's shipping addresses: a header for the default address and a list for
 * the rest, fetched from the server each time the screen resumes. Header and row controls edit an
 * address by opening ReceiveraddressActivity, or delete one or set it as default by POSTing JSON
 * to app/userAddress endpoints with the stored token; a "Success" reply triggers a reload of the
 * list. When started with a non-empty "shiPping" extra, tapping a row or the header instead writes
 * that address to the "APP_Address" preferences and closes, so the screen works as a picker. The
 * listDTO* fields (last touched row) and ac* fields (current default) carry state from the
 * listeners into the request builders, so each handler fills them before the call that reads them.
 */
package com.rallenor.ninetyonegaine.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.adapter.ShippingAddressAdapter;
import com.rallenor.ninetyonegaine.base.BaseActivty;
import com.rallenor.ninetyonegaine.bean.ShippingAddressBean;
import com.rallenor.ninetyonegaine.bean.UserAddressUpdateBean;
import com.rallenor.ninetyonegaine.databinding.ActivityShippingAddressBinding;
import com.rallenor.ninetyonegaine.utils.NoDoubleClickListener;
import com.rallenor.ninetyonegaine.utils.SpUtil;
import com.rallenor.ninetyonegaine.utils.ToastUtils;
import com.rallenor.ninetyonegaine.utils.WifiProxy;
import com.rallenor.ninetyonegaine.utils.onekeylogin.OneKeyLoginUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ShippingAddressActivity extends BaseActivty<ActivityShippingAddressBinding> {


    private RecyclerView siTeRecycle;
    private ShippingAddressAdapter shippingAddressAdapter;
    private TextView shipingText, shippingName, recePhone;
    private CheckBox addCheckbox;
    /**
     * listDTO* fields hold the row last touched, or the default copied in by the header checkbox;
     * ac* fields hold the default address and are set only by userAddressList when the response
     * contains one, so they stay null until then.
     */
    private Integer listDTOid, acid;
    private String listDTOmobile, acmobile;
    private String listDTOname, acname;
    private String listDTOprefixAddress, acprefixAddress;
    private String listDTOsuffixAddress, acsuffixAddress;
    private TextView addUpdate, deleteText;
    /**
     * Selects the branch in addUpdate: "1" edits the default from the ac* fields, "2" edits the
     * touched row from the listDTO* fields.
     */
    private String addressType = "1";
    /**
     * Extra read in initDate; any non-empty value turns on picker mode.
     */
    private String shiPping;
    /**
     * Token from the "APP_TOKEN" preferences, sent as the "token" header on every request; the
     * region codes are the touched row's, used by addUpdate type "2".
     */
    private String app_token, provinceCode, cityCode, regionCode;
    private ShippingAddressBean.DataDTO.UserAddressDefaultDTO userAddressDefault;
    /**
     * Last parsed list response; null until the first reply arrives, so the header picker listener
     * and addUpdate type "1" depend on a list response having been received.
     */
    private ShippingAddressBean shippingAddressBean;
    private List<ShippingAddressBean.DataDTO.UserAddressListDTO> userAddressList = new ArrayList<>();

    @Override
    protected void init() {
        // initView must run before initDate, because initDate uses siTeRecycle, addUpdate and
        // deleteText, which initView assigns.
        setImmersionBar(true);
        initView();
        initDate();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shipping_address;
    }

    @Override
    protected void onResume() {
        // Reloads on every resume, so changes made in ReceiveraddressActivity appear on return;
        // the request is skipped when WifiProxy reports a proxy.
        super.onResume();
        if (!WifiProxy.isWifiProxy(this)) {
            userAddressList();
        }
    }

    private void initDate() {
        Intent intent = getIntent();
        if (intent != null) {
            shiPping = intent.getStringExtra("shiPping");
        }
        // Read once here; if no token was saved the default "" is sent as the header value.
        app_token = new SpUtil(ShippingAddressActivity.this, "APP_TOKEN").getString("app_token", "");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        siTeRecycle.setLayoutManager(linearLayoutManager);
        shippingAddressAdapter = new ShippingAddressAdapter(R.layout.adapter_shipping_address);
        // Picker listeners are attached only in picker mode; otherwise a row tap does nothing and
        // only the row's child views react.
        if (!TextUtils.isEmpty(shiPping)){
                shippingAddressAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        // The cast relies on the adapter holding UserAddressListDTO items, which
                        // userAddressList supplies through setNewData.
                        ShippingAddressBean.DataDTO.UserAddressListDTO listDTO = (ShippingAddressBean.DataDTO.UserAddressListDTO) adapter.getItem(position);
                        listDTOid = listDTO.getId();
                        listDTOmobile = listDTO.getMobile();
                        listDTOname = listDTO.getName();
                        listDTOprefixAddress = listDTO.getPrefixAddress();
                        listDTOsuffixAddress = listDTO.getSuffixAddress();
                        SpUtil spUtilor = new SpUtil(ShippingAddressActivity.this, "APP_Address");
                        // Clearing first ensures no key from an earlier selection remains in
                        // "APP_Address".
                        spUtilor.clear();
                        // A null id is stored as the text "null", since String.valueOf on a null
                        // Integer gives that string.
                        spUtilor.putString("listDTOid", "" + String.valueOf(listDTOid));
                        spUtilor.putString("listDTOmobile", listDTOmobile);
                        spUtilor.putString("listDTOname", listDTOname);
                        // Prefix and suffix are joined into one value under this key; for example
                        // "Street 1" and " Room 2" are stored as "Street 1 Room 2".
                        spUtilor.putString("listDTOprefixAddress", listDTOprefixAddress + listDTOsuffixAddress);
                        finish();
                    }
                });
                mBinding.wareHouseRela.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        // Reads the default from the last response rather than the ac* fields; the
                        // header is made visible only when that response has a default, so the
                        // getters reach a real object.
                        acid = shippingAddressBean.getData().getUserAddressDefault().getId();
                        acprefixAddress = shippingAddressBean.getData().getUserAddressDefault().getPrefixAddress();
                        acsuffixAddress = shippingAddressBean.getData().getUserAddressDefault().getSuffixAddress();
                        acname = shippingAddressBean.getData().getUserAddressDefault().getName();
                        acmobile = shippingAddressBean.getData().getUserAddressDefault().getMobile();
                        SpUtil spUtilor = new SpUtil(ShippingAddressActivity.this, "APP_Address");
                        spUtilor.clear();
                        spUtilor.putString("listDTOid", "" + String.valueOf(acid));
                        spUtilor.putString("listDTOmobile", acmobile);
                        spUtilor.putString("listDTOname", acname);
                        spUtilor.putString("listDTOprefixAddress", acprefixAddress + acsuffixAddress);
                        finish();
                    }
                });
        }
        // Sends isDefault "2", while the row checkbox sends "1". The body is built from the
        // listDTO* fields, so they first take the default address the header shows.
        mBinding.addCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copying the ac* fields here matters because userAddressupdate reads only the
                // listDTO* fields.
                listDTOid = acid;
                listDTOmobile = acmobile;
                listDTOname = acname;
                listDTOprefixAddress = acprefixAddress;
                listDTOsuffixAddress = acsuffixAddress;
                if (!WifiProxy.isWifiProxy(ShippingAddressActivity.this)) {
                    userAddressupdate("2");
                }
            }
        });
        //点击事件
        shippingAddressAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's values are copied before the switch so that all three branches,
                // including the edit screen and the update body, see the same row.
                ShippingAddressBean.DataDTO.UserAddressListDTO listDTO = (ShippingAddressBean.DataDTO.UserAddressListDTO) adapter.getItem(position);
                listDTOid = listDTO.getId();
                listDTOmobile = listDTO.getMobile();
                listDTOname = listDTO.getName();
                listDTOprefixAddress = listDTO.getPrefixAddress();
                listDTOsuffixAddress = listDTO.getSuffixAddress();
                // Region codes of the touched row, for the type "2" branch of addUpdate.
                provinceCode = listDTO.getProvinceCode();
                cityCode = listDTO.getCityCode();
                regionCode = listDTO.getRegionCode();
                // Dispatches on the id of the child view touched inside the row; other child ids
                // fall through without action.
                switch (view.getId()) {
                    case R.id.add_update:
                        addressType = "2";
                        addUpdate();
                        break;
                    case R.id.deleteTextlist:
                        if (!WifiProxy.isWifiProxy(ShippingAddressActivity.this)) {
                            // Deletes by the row's id as a string; a successful delete reloads the
                            // list.
                            userAddressDelete("" + String.valueOf(listDTOid));
                        }
                        break;
                    case R.id.addAdapterCheckbox:
                        if (!WifiProxy.isWifiProxy(ShippingAddressActivity.this)) {
                            // Marks this row as default with isDefault "1", using the listDTO*
                            // values set just above.
                            userAddressupdate("1");
                        }
                        break;
                }
            }
        });
        addUpdate.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Type "1" makes addUpdate fill the edit screen from the default address shown in
                // the header.
                addressType = "1";
                addUpdate();
            }
        });
        deleteText.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Deletes the default address by acid, which is null until a list response with a
                // default has arrived.
                userAddressDelete("" + String.valueOf(acid));
            }
        });
    }

    //删除地址
    private void userAddressDelete(String id) {
        // Builds a body of the form {"id":"12"}; the id travels as a JSON string, unlike the
        // numeric id in userAddressupdate.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        // okhttp's create(MediaType, String) sends the JSON text as the raw POST body.
        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonObject));
        //发送请求
        PostRequest<String> request = OkGo.post(Api + "app/userAddress/delete");
        request.headers("token", app_token);
        request.upRequestBody(body).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Only a "Success" code causes a reload; any other code and onError leave the
                // screen unchanged, and the response is assumed to parse into a bean with a code.
                UserAddressUpdateBean userAddressUpdateBean = new Gson().fromJson(response.body(), UserAddressUpdateBean.class);
                if (userAddressUpdateBean.getCode().equals("Success")) {
                    if (!WifiProxy.isWifiProxy(ShippingAddressActivity.this)) {
                        userAddressList();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Both branches open ReceiveraddressActivity with the same extra keys and differ only in their
     * source; if addressType is neither "1" nor "2" nothing starts.
     */
    private void addUpdate() {
        Intent addUpDateIntent;
        if (addressType.equals("1")) {
            addUpDateIntent = new Intent(ShippingAddressActivity.this, ReceiveraddressActivity.class);
            addUpDateIntent.putExtra("addressType", "1");
            // String concatenation turns a null acid into "null", so the edit screen always
            // receives a string here.
            addUpDateIntent.putExtra("listDTOid", "" + acid);
            addUpDateIntent.putExtra("listDTOmobile", acmobile);
            addUpDateIntent.putExtra("listDTOname", acname);
            addUpDateIntent.putExtra("listDTOprefixAddress", acprefixAddress);
            addUpDateIntent.putExtra("listDTOsuffixAddress", acsuffixAddress);
            // Region codes come from the last response's default, because the ac* fields hold no
            // region codes.
            addUpDateIntent.putExtra("provinceCode", shippingAddressBean.getData().getUserAddressDefault().getProvinceCode());
            addUpDateIntent.putExtra("cityCode", shippingAddressBean.getData().getUserAddressDefault().getCityCode());
            addUpDateIntent.putExtra("regionCode", shippingAddressBean.getData().getUserAddressDefault().getRegionCode());
            startActivity(addUpDateIntent);
        } else if (addressType.equals("2")) {
            addUpDateIntent = new Intent(ShippingAddressActivity.this, ReceiveraddressActivity.class);
            addUpDateIntent.putExtra("addressType", "2");
            addUpDateIntent.putExtra("listDTOid", "" + listDTOid);
            addUpDateIntent.putExtra("listDTOmobile", listDTOmobile);
            addUpDateIntent.putExtra("listDTOname", listDTOname);
            addUpDateIntent.putExtra("listDTOprefixAddress", listDTOprefixAddress);
            addUpDateIntent.putExtra("listDTOsuffixAddress", listDTOsuffixAddress);
            addUpDateIntent.putExtra("provinceCode", provinceCode);
            addUpDateIntent.putExtra("cityCode", cityCode);
            addUpDateIntent.putExtra("regionCode", regionCode);
            startActivity(addUpDateIntent);
        }
    }

    //更新默认地址
    private void userAddressupdate(String isDefault) {
        // The body is taken entirely from the listDTO* fields, so callers must set them first; the
        // id goes in as an Integer, giving a JSON number.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", listDTOid);
            jsonObject.put("isDefault", isDefault);
            jsonObject.put("mobile", listDTOmobile);
            jsonObject.put("name", listDTOname);
            jsonObject.put("prefixAddress", listDTOprefixAddress);
            jsonObject.put("suffixAddress", listDTOsuffixAddress);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonObject));
        //发送请求
        PostRequest<String> request = OkGo.post(Api + "app/userAddress/update");
        request.headers("token", app_token);
        request.upRequestBody(body).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UserAddressUpdateBean userAddressUpdateBean = new Gson().fromJson(response.body(), UserAddressUpdateBean.class);
                // On "Success" the list is reloaded (unless a proxy is detected) and a success
                // toast is shown; failures give no message.
                if (userAddressUpdateBean.getCode().equals("Success")) {
                    if (!WifiProxy.isWifiProxy(ShippingAddressActivity.this)) {
                        userAddressList();
                    }
                    ToastUtils.showToast("设置成功");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Parses the reply and sets the header, list and empty-image state; the no-default-no-list,
     * default-present and list-only cases are handled by the branches below.
     */
    private void userAddressList() {
        PostRequest<String> request = OkGo.post(Api + "app/userAddress/list");
        request.headers("token", app_token);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                shippingAddressBean = new Gson().fromJson(response.body(), ShippingAddressBean.class);
                if (shippingAddressBean.getCode().equals("Success")) {
                    // With neither a default nor any list rows, the empty image shows, the adapter
                    // is emptied and the header hides.
                    if (shippingAddressBean.getData().getUserAddressDefault() == null &&
                            (shippingAddressBean.getData().getUserAddressList() == null
                            || shippingAddressBean.getData().getUserAddressList().size() == 0)) {
                        mBinding.noatpresentImage.setVisibility(View.VISIBLE);
                        shippingAddressAdapter.setNewData(null);
                        siTeRecycle.setAdapter(shippingAddressAdapter);
                        shippingAddressAdapter.notifyDataSetChanged();
                        mBinding.wareHouseRela.setVisibility(View.GONE);
                    } else if (shippingAddressBean.getData().getUserAddressDefault() != null) {
                        // With a default but no other rows, the list is emptied so rows left from
                        // a previous load disappear.
                        if (shippingAddressBean.getData().getUserAddressList() == null
                                || shippingAddressBean.getData().getUserAddressList().size() == 0) {
                            shippingAddressAdapter.setNewData(null);
                            siTeRecycle.setAdapter(shippingAddressAdapter);
                            shippingAddressAdapter.notifyDataSetChanged();
                        }
                        mBinding.wareHouseRela.setVisibility(View.VISIBLE);
                        // The header checkbox is forced checked because the header always shows
                        // the default address.
                        mBinding.addCheckbox.setChecked(true);
                        acid = shippingAddressBean.getData().getUserAddressDefault().getId();
                        acprefixAddress = shippingAddressBean.getData().getUserAddressDefault().getPrefixAddress();
                        acsuffixAddress = shippingAddressBean.getData().getUserAddressDefault().getSuffixAddress();
                        acname = shippingAddressBean.getData().getUserAddressDefault().getName();
                        acmobile = shippingAddressBean.getData().getUserAddressDefault().getMobile();
                        // The header shows prefix and suffix joined, matching the value saved in
                        // picker mode.
                        shipingText.setText(acprefixAddress + acsuffixAddress);
                        shippingName.setText(acname);
                        recePhone.setText(acmobile);
                        mBinding.noatpresentImage.setVisibility(View.GONE);
                        // Copying the default into the ac* fields lets the edit, delete and
                        // checkbox handlers use it without reading the response again.
                        userAddressDefault = null;
                    } else {
                        mBinding.wareHouseRela.setVisibility(View.GONE);
                    }
                    // Runs after the branches above, so a non-empty list fills the adapter in both
                    // the default and no-default cases; with no default the header stays hidden
                    // and only rows show.
                    if (shippingAddressBean.getData().getUserAddressList() != null
                            && shippingAddressBean.getData().getUserAddressList().size() > 0) {
                        // The field now refers to the response's list object rather than the
                        // initial empty ArrayList.
                        userAddressList = shippingAddressBean.getData().getUserAddressList();
                        shippingAddressAdapter.setNewData(userAddressList);
                        siTeRecycle.setAdapter(shippingAddressAdapter);
                        mBinding.noatpresentImage.setVisibility(View.GONE);
                    }
                } else {
                    // Any non-"Success" code closes the screen with a please-log-in toast; only
                    // "Failure" also opens the login screen first.
                    if(shippingAddressBean.getCode().equals("Failure")){
                        OneKeyLoginUtil.openLoginActivity(ShippingAddressActivity.this);
                    }
                    ToastUtils.showToast(ShippingAddressActivity.this, "请先登录");
                    finish();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A network error hides the header and shows the empty image, but leaves any rows
                // already in the adapter.
                mBinding.wareHouseRela.setVisibility(View.GONE);
                mBinding.noatpresentImage.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Caches the binding's views into fields that initDate's listeners and userAddressList use.
     */
    private void initView() {
        siTeRecycle = mBinding.siTeRecycle;
        shipingText = mBinding.shippingText;
        shippingName = mBinding.shippingName;
        recePhone = mBinding.recePhone;
        addCheckbox = mBinding.addCheckbox;
        addUpdate = mBinding.addUpdate;
        deleteText = mBinding.deleteText;
        mBinding.titlebar.setLeftIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.shippingButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Opens ReceiveraddressActivity with no extras, unlike addUpdate, which always
                // passes addressType and address fields.
                Intent shippingIntent = new Intent(ShippingAddressActivity.this, ReceiveraddressActivity.class);
                startActivity(shippingIntent);
            }
        });
    }
}
