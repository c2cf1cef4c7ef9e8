/*
 * Binds one baby leave request per row: head image, name, class, request time, reason, start and
 * end times, and a teacher-confirmation label chosen from the state. When the item has
 * attachments, a nested three-column image grid is shown as well. The attachment field is a JSON
 * string that is parsed again on every bind into a list. That one list backs both the grid's
 * Home_ngrid_itemimgAdapter and the call to ViewLargerImageUtil.setDataimg.
 */
package com.example.bbwpatriarch.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.encircle.attachment;
import com.example.bbwpatriarch.bean.home.Badyleavelist;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;
import com.example.bbwpatriarch.utils.gsonu.GsonUtils;
import com.example.bbwpatriarch.utils.viewlargerimage.ViewLargerImageUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

//宝宝请假item
public class Home_bady_leave_itemAdapter extends BaseQuickAdapter<Badyleavelist.ListBean, BaseViewHolder> {

    /**
     * Used during convert to build the nested grid's layout manager and adapter.
     */
    private Context context;

    public Home_bady_leave_itemAdapter(int layoutResId, List<Badyleavelist.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, Badyleavelist.ListBean item) {
        // A null item is skipped, so the recycled view keeps whatever the previous item put in it.
        if (item == null) {
            return;
        }
        MyImageView home_bady_leave_item_head = helper.itemView.findViewById(R.id.item_bady_leave_head);
        RecyclerView img_recycle = helper.itemView.findViewById(R.id.item_bady_leave_recyclerview);
        TextView item_bady_leave_teach_s = helper.itemView.findViewById(R.id.item_bady_leave_teach_s);
        TextView content_tx = helper.itemView.findViewById(R.id.item_bady_leave_content);

        // Set on every bind rather than once, so the reason always shows as a single line whatever
        // the recycled view held before.
        content_tx.setMaxLines(1);

        home_bady_leave_item_head.setUrl(item.getBaby_head());
        helper.setText(R.id.item_bady_leave_head_name, item.getBabyName())//宝宝姓名
                .setText(R.id.item_bady_leave_head_banji, item.getKinder_Class_Name())//宝宝班级
                .setText(R.id.item_bady_leave_time, item.getCreatetime())//请假申请时间
                .setText(R.id.item_bady_leave_content, item.getCause())//请假原因
                .setText(R.id.item_bady_leave_start_time, item.getStarttime())//开始时间
                .setText(R.id.item_bady_leave_Eend_time, item.getEndtime());//结束时间
        // State 0 shows the awaiting-confirmation label; any other value, not only 1, shows the
        // confirmed label.
        if (item.getState() == 0) {
            item_bady_leave_teach_s.setText("待老师确认");

        } else {
            item_bady_leave_teach_s.setText("老师已确认");
        }
        // The grid is shown only when appendagetype is 1 and the attachment string is non-null.
        // The other two paths set it GONE, which stops a recycled row from showing an earlier
        // item's images.
        if (item.getAppendagetype() == 1) {
            img_recycle.setVisibility(View.VISIBLE);
            if (item.getAttachment() != null) {
                String imgstring = item.getAttachment();
                // The TypeToken carries the generic List<attachment> type, so Gson builds
                // attachment objects instead of untyped maps.
                ArrayList<attachment> img_list = GsonUtils.fromJson(imgstring, new TypeToken<List<attachment>>() {
                }.getType());

                // A new layout manager and adapter are made on every bind. With three columns,
                // five images lay out as one row of 3 and one row of 2.
                GridLayoutManager gr = new GridLayoutManager(context, 3);
                img_recycle.setLayoutManager(gr);
                //为其添加适配器
                Home_ngrid_itemimgAdapter homest = new Home_ngrid_itemimgAdapter(R.layout.nine_img, img_list, context);
                img_recycle.setAdapter(homest);

                //大图
                ViewLargerImageUtil.setDataimg(context, homest, img_list);

            } else {
                img_recycle.setVisibility(View.GONE);
            }
        }else{
            img_recycle.setVisibility(View.GONE);
        }


    }
}
