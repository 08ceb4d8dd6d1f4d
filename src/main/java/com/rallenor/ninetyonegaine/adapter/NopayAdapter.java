/*
 * Binds unpaid orders to rows that show the goods picture, the description, a selection checkbox
 * and the payment time left out of 15 minutes, counted from each order's creation time. Each view
 * holder is an Observer registered with the ICountDownCenter passed to the constructor. When the
 * center notifies with a Center.PostionFL range, holders whose last bound position falls inside it
 * redraw their countdown through the static bindCountView. Checkbox states live in a
 * position-keyed map that setNewInstance and addData rebuild through initSaveCheck. Once an order
 * has less than a second left, the static OnPlayClickListener receives its order id one time until
 * the next setNewInstance.
 */
package com.rallenor.ninetyonegaine.adapter;

import android.os.CountDownTimer;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.base.Center;
import com.rallenor.ninetyonegaine.base.ICountDownCenter;
import com.rallenor.ninetyonegaine.bean.NopayFragementBean;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;
import java.util.TimeZone;

/**
 * 待支付--未支付条目
 */
public class NopayAdapter extends BaseQuickAdapter<NopayFragementBean.DataDTO.ListDTO, NopayAdapter.noPayadapter> {

    private CountDownTimer timer;//倒计时类
    private TextView wareText;
    private ImageView ware_item_pic;
    private static String secondsStr;
    private static String hms;
    private WareitemAdapter.onCheckBoxListener mCheckBoxListener;
    /**
     * Keyed by adapter position, not by order. convert unboxes the value for the position it
     * binds, so every position needs an entry before it is bound.
     */
    private Map<Integer, Boolean> checkStatus = new HashMap<>();
    public CountDownTimer countDownTimer;
    /**
     * Replaced with a fresh SparseArray on every setNewInstance and addData, and walked by
     * cancelAllTimers.
     */
    private SparseArray<CountDownTimer> countDownMap;
    private ICountDownCenter countDownCenter;
    private long subtract;
    /** Orders whose expiry went to the listener since the list was last replaced. */
    private static final Set<String> expiredOrders = new HashSet<>();

    /**
     * When true, initSaveCheck overwrites every position with its flag. When false, it keeps
     * positions that already have a state.
     */
    private boolean isRefresh = true;

    /**
     * Returns the live map, so changes made by the caller show up on the next bind.
     */
    public Map<Integer, Boolean> getCheckStatus() {
        return checkStatus;
    }
    private static final String TAG = "NopayAdapter";
    @NonNull
    @Override
    public noPayadapter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every holder the library creates is added to the countdown center, and the center's
        // startCountdown is called each time.
        noPayadapter myViewHolder = super.onCreateViewHolder(parent, viewType);
        countDownCenter.addObserver(myViewHolder);
        countDownCenter.startCountdown();
        return myViewHolder;
    }

    @Override
    protected void convert(noPayadapter helper, NopayFragementBean.DataDTO.ListDTO listDTO) {
        // Stores the bean and its position on the holder so that a later update call can redraw
        // this row without going back through the adapter.
        helper.mTimeDataBean = listDTO;
        int dataPosition = getItemPosition(listDTO);
        helper.lastBindPositon = dataPosition;

        Glide.with(getContext()).load(listDTO.getGoodsInfo().getIconImage().getUrl()).into(helper.ware_item_pic);
        helper.ware_item_title.setText(listDTO.getGoodsInfo().getDescription());

        CheckBox wareitemCheckbox = helper.wareitemCheckbox;
        wareitemCheckbox.setOnCheckedChangeListener(null);//防止复用这里进行赋空监听
        // Reads the state of the item's current position in the data list.
        wareitemCheckbox.setChecked(checkStatus.get(getItemPosition(listDTO)));
        wareitemCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The position is looked up again when the box is toggled, so the state lands on the
            // item's position at click time.
            checkStatus.put(getItemPosition(listDTO), isChecked);
            if (mCheckBoxListener != null) {
                mCheckBoxListener.onChecked(isChecked);
            }
        });

        // Draws the remaining time at once instead of waiting for the next notification from the
        // center.
        bindCountView(helper.textView, helper.mTimeDataBean);
        // The holder was already added in onCreateViewHolder; this check keeps a rebind from
        // adding it a second time.
        if (!countDownCenter.containHolder(helper)){
            countDownCenter.addObserver(helper);
        }
    }


    /**
     * A row holder that also listens to the countdown center; it caches the bound bean and
     * position that update needs.
     */
    static class noPayadapter extends BaseViewHolder implements Observer {
        private final CheckBox wareitemCheckbox;
        TextView textView;
        private final ImageView ware_item_pic;
        private final TextView ware_item_title;

        NopayFragementBean.DataDTO.ListDTO mTimeDataBean;
        int lastBindPositon = -1;

        /**
         * Ignores a null arg or any arg that is not a PostionFL. The range check is inclusive:
         * with frist 3 and last 8, a holder bound at 5 redraws and one bound at 9 does not.
         */
        @Override
        public void update(Observable o, Object arg) {
            Log.e(TAG, "update: " + arg );
            if (arg == null) return;
            //更新部分数据
            if (!(arg instanceof Center.PostionFL)) return;
            Center.PostionFL postionFL = (Center.PostionFL) arg;
            Log.e(TAG, "lastBindPositon:"+lastBindPositon +"---postionFL.frist:"+postionFL.frist + "----postionFL.last:"+postionFL.last );
            if (lastBindPositon >= postionFL.frist && lastBindPositon <=postionFL.last) {
                Log.e("lmtlmtupdate" ,"update"+ lastBindPositon);
                bindCountView(textView, mTimeDataBean);
            }
        }

        public noPayadapter(View view) {
            super(view);
            textView = view.findViewById(R.id.ware_item_chim);
            ware_item_pic = view.findViewById(R.id.ware_item_Pic);
            ware_item_title = view.findViewById(R.id.ware_item_Title);
            wareitemCheckbox = view.findViewById(R.id.wareitemCheckbox);
        }
    }


    /**
     * Registering itemClick and topayforText lets the library's child-click listener receive taps
     * on those views.
     */
    public NopayAdapter(int layoutResId, ICountDownCenter center) {
        super(layoutResId);
        countDownCenter = center;
        //子项的点击事件
        addChildClickViewIds(R.id.itemClick);
        addChildClickViewIds(R.id.topayforText);
    }

    //初始化状态 全部选中与不选中
    public void initCheck(boolean flag) {
        if (getData().size() > 0) {
            for (int i = 0; i < getData().size(); i++) {
                checkStatus.put(i, flag);
            }
        }
    }



    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
    //非刷新时保留已有的选中状态，其余置为flag
    public void initSaveCheck(boolean flag) {
        if (getData().size() > 0) {
            for (int i = 0; i < getData().size(); i++) {
                if (checkStatus.size() > 0) {
                    checkStatus.put(i, isRefresh() || !checkStatus.containsKey(i) ? flag : checkStatus.get(i));
                } else {
                    checkStatus.put(i, flag);
                }
            }
        }
    }

    //全选
    public void selectAll() {
        //修改Map中存储的状态
        initCheck(true);
        //刷新显示的状态
        notifyDataSetChanged();
    }

    //全不选
    public void unSelectAll() {
        initCheck(false);
        notifyDataSetChanged();
    }

    //检查当前列表是否全部被选中
    public boolean isSelectAll() {
        // An empty map yields true.
        for (Map.Entry<Integer, Boolean> entry : checkStatus.entrySet()) {
            if (!entry.getValue()) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void setNewInstance( List<NopayFragementBean.DataDTO.ListDTO> list) {
        // super runs first so that getData already holds the new list when initSaveCheck fills the
        // cleared map and the expiry set starts over.
        super.setNewInstance(list);
        checkStatus.clear();
        expiredOrders.clear();
        initSaveCheck(false);
        countDownMap = new SparseArray<CountDownTimer>();
    }
    @Override
    public void addData(@NonNull Collection<? extends NopayFragementBean.DataDTO.ListDTO> newData) {
        // With isRefresh still true, this resets every existing selection to false. Call
        // setRefresh(false) first to keep selections when appending.
        super.addData(newData);
        initSaveCheck(false);
        countDownMap = new SparseArray<CountDownTimer>();
    }


    /**
     * The creation time is parsed as "yyyy-MM-dd HH:mm:ss" in the device time zone. If parsing
     * fails, date stays at the current time, so the row shows the full 15 minutes. Example: an
     * order created 10 minutes ago gives 900000 - 600000 = 300000 ms, shown as "00:05:00".
     */
    private static void bindCountView(final TextView textView, NopayFragementBean.DataDTO.ListDTO timeBean) {
        if (timeBean == null) {
            return;
        }
        final String useTime = timeBean.getCreateTime();
        //指定日期格式
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        try {
            //转换String类型为Date类型
            date = format.parse(useTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //读取创建时的毫秒
        long time = date.getTime();

        //System.currentTimeMillis()返回的是现在时间到1970年1月1日00:00:00的毫秒数，相减得出已过去的毫秒
        long timeStart = System.currentTimeMillis() - time;
        // 开始时间差(毫秒)
        long lstartcountdown = timeStart;
        // 目标时间差(毫秒)，15分钟
        long lscountdown = 15 * 60 * 1000;
        // 剩余时间差 = 目标时间差 - 开始时间差(毫秒)
        long ltimecountdown = (lscountdown - lstartcountdown);
        Log.e(TAG, textView.hashCode() + "bindCountView: " + ltimecountdown );
        //毫秒数ltimecountdown转换为时分秒
        textView.setText("剩余支付时间:" + timerTest(ltimecountdown));
        //取得秒
        long sstr = ltimecountdown / 1000;
        String secondsStr = "" + sstr;//秒转换为字符串
        final int secondsStri = Integer.parseInt(secondsStr); //秒转换为数字
        // Holds once less than a second remains, also for an order already past its time. The
        // listener then receives the item's order id, once until the list is replaced.
        if (secondsStri <= 0) {
            textView.setText("");
            // Set.add returns false for an order id already present, which limits the callback to
            // one call per order.
            if (onItemPlayClick != null && expiredOrders.add(timeBean.getOrderId())) {
                onItemPlayClick.onItemClick(timeBean.getOrderId());
                Log.e(TAG, "onFinish: 完成 请求接口");
            }
        }
    }



    //创建自定义接口
    public interface OnPlayClickListener {
        void onItemClick(String orderId);
    }
    //声明自定义接口
    private static OnPlayClickListener onItemPlayClick;
    //定义方法并传给外面的使用者
    public void  setOnPlayClickListener(OnPlayClickListener listener){
        this.onItemPlayClick = listener;
    }

    public void setCheckBoxListener(WareitemAdapter.onCheckBoxListener checkListener) {
        mCheckBoxListener = checkListener;
    }

    /**
     * Formats the millisecond count as a GMT time of day. 300000 gives "00:05:00", and a value of
     * 24 hours or more wraps back past midnight.
     */
    static private String timerTest(long usedMillis) {
        //格式化时间
        SimpleDateFormat formatter;
        formatter = new SimpleDateFormat("HH:mm:ss");
        //获取时区
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        //将时间戳转换为 HH:mm:ss
        return hms = formatter.format(usedMillis);
    }

    /**
     * Does nothing until setNewInstance or addData has created the map. It cancels each non-null
     * timer but leaves the entries in place.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        Log.e("TAG", "size :  " + countDownMap.size());
        for (int i = 0, length = countDownMap.size(); i < length; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    /**
     * Swaps in the caller's map itself; later binds and checkbox toggles read and write that map.
     */
    public void setCheckStatus(Map<Integer, Boolean> checkStatus) {
        this.checkStatus = checkStatus;
    }


}
