/*
 * Shows morning-check statistics for a date range the user picks. Taps on the start and end text
 * views open CustomDatePicker dialogs, and the chosen dates are kept only as the text of those two
 * views. The button reads both texts and, if both are set, calls mPresenter.getData with request
 * code 82, testingtype and the dates. onResponse then either fills a four-column bar chart and a
 * two-slice pie chart or shows an empty-state frame. Picking a new start date clears the end date,
 * and the end picker's earliest allowed date is taken from the start text, so the end can only be
 * picked after the start.
 */
package com.example.bbwpatriarch.fragment.home;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.home.MorningStatisBean;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseMvpFragment;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.Pickertime.CustomDatePicker;
import com.example.bbwpatriarch.utils.SnackMsg.Show;
import com.example.bbwpatriarch.utils.Time.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.listener.ColumnChartOnValueSelectListener;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.PieChartView;

public class Morning_tab3_Fragment extends BaseMvpFragment<HomeModel> {

    @BindView(R.id.morning_tab3_start_time)
    TextView morningTab3StartTime;
    @BindView(R.id.morning_tab3_end_time)
    TextView morningTab3EndTime;
    @BindView(R.id.morning_tab3_buttom)
    TextView morningTab3Buttom;
    @BindView(R.id.morning_tab3_Healthycount)
    TextView morningTab3Healthycount;
    @BindView(R.id.morning_tab3_abnormalcount)
    TextView morningTab3Abnormalcount;
    @BindView(R.id.morning_tab3_ColumnChartView)
    ColumnChartView mColumnView;
    @BindView(R.id.morning_tab3_pcv_main)
    PieChartView mPieChartView;
    @BindView(R.id.morning3_bg_view)
    NestedScrollView morning3BgView;
    @BindView(R.id.empty_bg_img3)
    FrameLayout emptyBgImg3;
    private ColumnChartData mColumnData;
    /**
     * The start picker is built once and reused. The end picker is rebuilt on every tap and
     * dropped after a pick, because its lower bound depends on the current start date.
     */
    private CustomDatePicker datePicker_start, datePicker_end;
    private PieChartData mPieChartData;

    /**
     * The new instance gets no arguments, so testingtype stays 0 unless settestingtype is called
     * before the button is pressed.
     */
    public static Morning_tab3_Fragment getInstance() {
        Morning_tab3_Fragment instance = new Morning_tab3_Fragment();
        return instance;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_morning_tab3_;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
    }

    /**
     * A new HomeModel is returned on each call.
     */
    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @OnClick({R.id.morning_tab3_start_time, R.id.morning_tab3_end_time, R.id.morning_tab3_buttom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.morning_tab3_start_time:
                // The first tap builds the picker with a range from "2020-01-01 00:00" to the
                // value from TimeUtils.getFirstDayAndLastDayOfYear() plus " 00:00". It then opens
                // the picker at TimeUtils.getTime().
                if (datePicker_start == null) {
                    datePicker_start = new CustomDatePicker(getContext(), "请选择开始时间", new CustomDatePicker.ResultHandler() {
                        @Override
                        public void handle(String time) {
                            // The picker passes a date and a time separated by a space, and only
                            // the date part is kept. For example, "2020-05-03 00:00" becomes
                            // "2020-05-03". The end date is cleared so the user must pick it again
                            // against the new start.
                            morningTab3StartTime.setText(time.split(" ")[0]);
                            morningTab3EndTime.setText("");
                        }
                    }, "2020-01-01 00:00", TimeUtils.getFirstDayAndLastDayOfYear() + " 00:00");
                    datePicker_start.showSpecificTime(false);
                    datePicker_start.setIsLoop(false);
                    datePicker_start.setDayIsLoop(false);
                    datePicker_start.setMonIsLoop(false);
                    datePicker_start.show(TimeUtils.getTime());
                } else {
                    // Later taps reopen the picker at the date already shown. If the start text is
                    // empty, TimeUtils.getTime() is used instead.
                    String s = morningTab3StartTime.getText().toString().trim();
                    if (s.isEmpty()) {
                        s = TimeUtils.getTime();
                    }
                    datePicker_start.show(s);
                }
                break;
            case R.id.morning_tab3_end_time:
                // The end picker's lower bound is built from this text, so with no start date set
                // there is no bound to use and the tap only shows a toast.
                String s1 = morningTab3StartTime.getText().toString().trim();
                if (s1.isEmpty()) {
                    Show.showToast("请先选择开始时间", getContext());
                    return;
                }
                // With start "2020-05-03", the picker allows "2020-05-03 00:00" up to the
                // end-of-range value and opens at that start date.
                datePicker_end = new CustomDatePicker(getContext(), "请选择结束时间", new CustomDatePicker.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        morningTab3EndTime.setText(time.split(" ")[0]);
                        // The reference is cleared after a pick, so the next tap always builds a
                        // new picker with the start date current at that time.
                        datePicker_end = null;
                    }
                }, s1 + " 00:00", TimeUtils.getFirstDayAndLastDayOfYear() + " 00:00");
                datePicker_end.showSpecificTime(false);
                datePicker_end.setIsLoop(false);
                datePicker_end.setDayIsLoop(false);
                datePicker_end.setMonIsLoop(false);
                datePicker_end.show(s1 + " 00:00");
                break;
            case R.id.morning_tab3_buttom:
                // Both dates must be set before a request. The loading dialog shown here is hidden
                // in onResponse or onError.
                String start_time = morningTab3StartTime.getText().toString().trim();
                String end_time = morningTab3EndTime.getText().toString().trim();
                if (start_time.isEmpty()) {
                    Show.showToast("请选择开始时间", getContext());
                    return;
                }
                if (end_time.isEmpty()) {
                    Show.showToast("请选择结束时间", getContext());
                    return;
                }
                showLoadingDialog();
                // Request code 82 is the only code onResponse acts on. testingtype is sent as
                // stored, which is 0 by default.
                mPresenter.getData(82, testingtype, start_time, end_time);
                break;
        }
    }

    /**
     * On failure only the loading dialog is hidden. The charts and the empty-state frame keep
     * whatever they showed before.
     */
    @Override
    public void onError(int requestCode, Throwable e) {
        hideLoadingDialog();
    }

    /**
     * The column labels are paired by index with the counts added in onResponse and the colors in
     * setColumnDatas. The array's length also sets the number of columns, so these three lists
     * must keep the same order and length.
     */
    public static final String[] monthStrs = {"体温",
            "口腔", "手检", "咳嗽"};
    int testingtype = 0;

    public void settestingtype(int testingtype) {
        this.testingtype = testingtype;
    }

    @Override
    public void onResponse(int requestCode, Object[] result) {
        // Responses with other codes change nothing but still reach hideLoadingDialog below.
        if (requestCode == 82) {
            ResponseData responseData = (ResponseData) result[0];
            // When the data is null, both the chart area and the empty-state frame keep their
            // current visibility.
            if (responseData.getData() != null) {
                MorningStatisBean statisBean = (MorningStatisBean) responseData.getData();
                int temperaturecount = statisBean.getTemperaturecount();//体温
                int oralcavitycount = statisBean.getOralcavitycount();//口腔
                int handexaminationcount = statisBean.getHandexaminationcount();//手检
                int coughcount = statisBean.getCoughcount();//咳嗽
                int abnormalcount = statisBean.getAbnormalcount();//晨检异常
                int healthycount = statisBean.getHealthycount();//健康晨检
                // The empty state is shown only when all six counts are 0. If even one count is
                // non-zero, the charts are drawn, even when the other counts are zero.
                if (temperaturecount == 0 && oralcavitycount == 0 && handexaminationcount == 0 && coughcount == 0 && abnormalcount == 0 && healthycount == 0) {
                    morning3BgView.setVisibility(View.GONE);
                    emptyBgImg3.setVisibility(View.VISIBLE);
                } else {
                    // The order here (temperature, oral, hand check, cough) must follow monthStrs,
                    // because setColumnDatas reads both by the same index.
                    ArrayList<Integer> morningdatacount = new ArrayList<>();
                    morningdatacount.clear();
                    morningdatacount.add(temperaturecount);
                    morningdatacount.add(oralcavitycount);
                    morningdatacount.add(handexaminationcount);
                    morningdatacount.add(coughcount);

                    // Index 0 holds the healthy count and index 1 the abnormal count, matching the
                    // colors tab3_Pie1 and tab3_Pie2 in setPieDatas.
                    ArrayList<Integer> piedatacount = new ArrayList<>();
                    piedatacount.clear();
                    piedatacount.add(healthycount);
                    piedatacount.add(abnormalcount);

                    morningTab3Healthycount.setText("晨检异常：" + abnormalcount);
                    morningTab3Abnormalcount.setText("健康晨检：" + healthycount);
                    morning3BgView.setVisibility(View.VISIBLE);
                    emptyBgImg3.setVisibility(View.GONE);
                    setColumnDatas(morningdatacount);
                    setPieDatas(piedatacount);
                }
            }
        }
        hideLoadingDialog();
    }

    /**
     * Builds exactly two slices, each sized by its count. The list must hold at least two entries,
     * or get(i) throws. For example, a healthy count of 30 and an abnormal count of 10 draw slices
     * covering three quarters and one quarter of the circle.
     */
    private void setPieDatas(ArrayList<Integer> piedatacount) {
        ArrayList<Integer> colors = new ArrayList<>();
        colors.clear();
        colors.add(getResources().getColor(R.color.tab3_Pie1));
        colors.add(getResources().getColor(R.color.tab3_Pie2));
        List<SliceValue> values = new ArrayList<SliceValue>();
        values.clear();
        // This fixed count must match the size of the colors list above. Adding a slice without
        // adding a color would make colors.get(i) throw.
        int numValues = 2;
        for (int i = 0; i < numValues; ++i) {
            SliceValue sliceValue = new SliceValue(piedatacount.get(i), colors.get(i));
            values.add(sliceValue);
        }
        mPieChartData = new PieChartData(values);
        mPieChartData.setHasLabels(false);
        mPieChartData.setHasLabelsOnlyForSelected(false);
        mPieChartData.setHasLabelsOutside(false);
        // 设置中心圆是否有值显示
        mPieChartData.setHasCenterCircle(false);
        //扇区之间的间隔。
        mPieChartData.setSlicesSpacing(0);
        mPieChartView.setPieChartData(mPieChartData);
    }

    /**
     * 生成柱状图显示的文字数据
     */
    private void setColumnDatas(ArrayList<Integer> morningdatacount) {
        int numSubcolumns = 1;//子列个数
        int numColumns = monthStrs.length;//柱状图列个数

        // Column can have many subcolumns, here by default I use 1 subcolumn in each column.

        //设置各个柱状图颜色
        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.clear();
        colors.add(getResources().getColor(R.color.tab3_1));
        colors.add(getResources().getColor(R.color.tab3_4));
        colors.add(getResources().getColor(R.color.tab3_5));
        colors.add(getResources().getColor(R.color.tab3_6));
        List<AxisValue> mAxisXValues = new ArrayList<AxisValue>();
        mAxisXValues.clear();
        List<Column> columns = new ArrayList<Column>();
        columns.clear();
        List<SubcolumnValue> values;
        for (int i = 0; i < numColumns; ++i) {
            values = new ArrayList<SubcolumnValue>();//values里放的是子列对象（必要时可以放很多个值，使一个列子被分为若干列）
            for (int j = 0; j < numSubcolumns; ++j) {
                values.add(new SubcolumnValue(morningdatacount.get(i), colors.get(i)));
            }
            AxisValue axisValue = new AxisValue(i);
            //柱状图X轴显示的文字
            axisValue.setLabel(monthStrs[i]);
            mAxisXValues.add(axisValue);
            Column column = new Column(values);
            // A column's value label appears only while it is selected. Together with
            // setValueSelectionEnabled(true) below, a tap on a column shows its count.
            column.setHasLabelsOnlyForSelected(true);
            columns.add(column);
        }
        //以上设置了x轴和Y轴要显示的数据，不管是label还是领一条线的名称，都是一个对应一个依次排列的
        //绘制X轴
        Axis axisX = new Axis(mAxisXValues);
        //绘制y轴
        Axis axisY = new Axis();
        axisY.setHasLines(false);//y轴
        axisX.setHasLines(false);//x轴
        // Both axes use white text and no grid lines, so they depend on a dark chart background to
        // be seen.
        axisY.setTextColor(Color.parseColor("#ffffff"));
        axisX.setTextColor(Color.parseColor("#ffffff"));
        mColumnData = new ColumnChartData(columns);
        mColumnData.setAxisXBottom(axisX);
        mColumnData.setAxisYLeft(axisY);
        mColumnView.setColumnChartData(mColumnData);
        //监听柱状体的点击事件
        mColumnView.setOnValueTouchListener(new ColumnValueTouchListener());
        //启动柱的选择功能
        mColumnView.setValueSelectionEnabled(true);
        //设置是否可放大缩小图表
        mColumnView.setZoomEnabled(false);
    }

    /**
     * 柱状体点击事件监听类
     */
    private class ColumnValueTouchListener implements ColumnChartOnValueSelectListener {

        @Override
        public void onValueSelected(int columnIndex, int subColumnIndex, SubcolumnValue value) {
            //点击了第多少个柱状图的第多少个子柱状图
        }

        @Override
        public void onValueDeselected() {

        }
    }
}
