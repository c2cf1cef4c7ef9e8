/*
 * Shows the payment records for one category, given as param1, and opens a details screen for paid
 * entries. getInstance stores param1 in the arguments. The first time the tab becomes visible
 * after onResume, setUserVisibleHint reads param1 and requests code 64. onResponse then swaps the
 * new records into mlist and refreshes the adapter. A click on an entry with pay state 1 starts
 * Payment_detailsActivity with that entry's order number, id and order type.
 */
package com.example.bbwpatriarch.fragment.my;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.activity.my.Payment_detailsActivity;
import com.example.bbwpatriarch.adapter.my.Payment_itemAdapter;
import com.example.bbwpatriarch.bean.my.PaymentBean;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseMvpFragment;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.clicked.Check;

import java.util.ArrayList;

public class Tab_PaymentFragment extends BaseMvpFragment<HomeModel> {

    @BindView(R.id.tab_payment_recyclerview)
    RecyclerView tabPaymentRecyclerview;
    private int mParam1;
    private Payment_itemAdapter padapter;
    /**
     * The same list instance is handed to the adapter in initView. It must be changed in place and
     * then followed by notifyDataSetChanged, never replaced.
     */
    private ArrayList<PaymentBean> mlist=new ArrayList<>();

    public Tab_PaymentFragment() {
        // Required empty public constructor
    }

    public static Tab_PaymentFragment getInstance(int param1) {
        Tab_PaymentFragment fragment = new Tab_PaymentFragment();
        Bundle args = new Bundle();
        args.putInt("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set in onResume and consumed by setUserVisibleHint, so each resume allows at most one fetch.
     */
    private boolean isFristResume = false;

    @Override
    public void onResume() {
        isFristResume = true;
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The flag is reset whenever the tab is shown, fetched or not. Repeated visibility hints
        // without a new onResume therefore do not request again.
        if (isVisibleToUser && isVisible()) {
            if (isFristResume) {
                //处理自己的逻辑，如去后台查数据等
                if (getArguments() != null) {

                    // If there are no arguments, mParam1 stays at its default of 0 and the request
                    // is sent with 0.
                    mParam1 = getArguments().getInt("param1");

                }
                showLoadingDialog();
                mPresenter.getData(64, mParam1);
            }
            isFristResume = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void initView() {
            initLinearLayoutManager(tabPaymentRecyclerview, RecyclerView.VERTICAL);
            padapter = new Payment_itemAdapter(R.layout.item_payment, mlist, getContext());
            tabPaymentRecyclerview.setAdapter(padapter);
            BaseQuickAdapter(padapter);
            padapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // When Check.isFastClick() returns false, the click is dropped before any item
                    // is read.
                    if (!Check.isFastClick()) {
                        return;
                    }
                    PaymentBean payBean=mlist.get(position);
                    int paystatue = payBean.getPayState();
                    String orderNo = payBean.getRegistrationOrder();
                    String id = payBean.getIncidentalID();
                    int type = payBean.getOrderType();
                    // Only a pay state of 1 opens the details screen, and clicks on entries in any
                    // other state do nothing.
                    if (paystatue == 1) {

                        Bundle bundle = new Bundle();
                        bundle.putString("Order", orderNo);
                        bundle.putString("id", id);
                        bundle.putInt("OrderType", type);

                        startaBase(Payment_detailsActivity.class, bundle);
                    }

                }
            });

    }

    @Override
    public void initData() {

    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int requestCode, Throwable ex) {
        hideLoadingDialog();
    }

    @Override
    public void onResponse(int requestCode, Object[] responses) {
        hideLoadingDialog();
        if (requestCode == 64) {
            // The list is cleared before the null check, so a reply with no data leaves an empty
            // list on screen.
            mlist.clear();
            ResponseData rd = (ResponseData) responses[0];

            if (rd.getData() != null) {
               // This is an unchecked cast, so a payload of another type only fails when its
               // elements are later used as PaymentBean.
               ArrayList<PaymentBean> list=(ArrayList<PaymentBean>) rd.getData();
               mlist.addAll(list);
            }
             padapter.notifyDataSetChanged();
        }

        hideLoadingDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_payment;
    }

}
