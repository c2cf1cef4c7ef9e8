/*
 * Binds one inquiry row for each CommDetailListBean.ListBean: the teacher name followed by a
 * full-width colon, the inquiry message and a nested list of replies. Replies come as a JSON
 * string. convert parses it into replylistBean objects and shows them in the inner RecyclerView
 * through a new Comm_item_itemAdapter with a vertical WrapContentLinearLayoutManager. The reply
 * button is registered as a child click for the host screen.
 */
package com.example.bbwpatriarch.adapter.home;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.home.replylistBean;
import com.example.bbwpatriarch.bean.study.CommDetailListBean;
import com.example.bbwpatriarch.utils.ItemDecoration.WrapContentLinearLayoutManager;
import com.example.bbwpatriarch.utils.gsonu.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class Comm_itemAdapter extends BaseQuickAdapter<CommDetailListBean.ListBean, BaseViewHolder> {
    private Context context;

    public Comm_itemAdapter(int layoutResId, List<CommDetailListBean.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    // 项有数据时调用
    @Override
    protected void convert(BaseViewHolder helper, CommDetailListBean.ListBean item) {
        if (item == null){
            return;
        }
                    RecyclerView listingCtiticism = helper.itemView.findViewById(R.id.item_comm_recyclerview);
                    // Only a null reply string hides the inner list. A non-null string, even one
                    // holding an empty array, keeps the list visible.
                    if (item.getReplylist() != null){

                        listingCtiticism.setVisibility(View.VISIBLE);

                            String replyJson = item.getReplylist();
                            ArrayList<replylistBean> replies = GsonUtils.fromJson(replyJson, new TypeToken<List<replylistBean>>() {}.getType());

                            // A new layout manager and a new adapter are set on every bind,
                            // replacing what a recycled holder had, so the row never keeps the
                            // previous item's replies.
                            listingCtiticism.setLayoutManager(new WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false));
                            listingCtiticism.setAdapter(new Comm_item_itemAdapter(R.layout.item_comm_item, replies, context));

                    }else {
                        listingCtiticism.setVisibility(View.GONE);

                    }

        // 设置名称
        helper.setText(R.id.item_comm_ther, item.getTeachersName()+"："  )
                .setText(R.id.item_comm_content,  item.getInquiryMessage());

        helper.addOnClickListener(R.id.item_comm_hfu);
    }
}
