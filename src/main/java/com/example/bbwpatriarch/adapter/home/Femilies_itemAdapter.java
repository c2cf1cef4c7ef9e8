/*
 * Binds one assignment row for each FemiliesBean.ListBean, using the same layout ids and flow as
 * FemiliesDetails_itemAdapter, but it reads images from getAttachment and wires tap-to-preview.
 * The attachment JSON is parsed into attachment objects and shown in a three-column grid through
 * Home_ngrid_itemimgAdapter. The same adapter and list are then passed to
 * ViewLargerImageUtil.setDataimg for enlarged viewing.
 */
package com.example.bbwpatriarch.adapter.home;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.encircle.attachment;
import com.example.bbwpatriarch.bean.home.FemiliesBean;
import com.example.bbwpatriarch.utils.gsonu.GsonUtils;
import com.example.bbwpatriarch.utils.viewlargerimage.ViewLargerImageUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class Femilies_itemAdapter  extends BaseQuickAdapter<FemiliesBean.ListBean, BaseViewHolder> {
    private Context context;
    public Femilies_itemAdapter(int layoutResId, List<FemiliesBean.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    // 项有数据时调用
    @Override
    protected void convert(BaseViewHolder helper, FemiliesBean.ListBean item) {
        if (item == null){
            return;
        }
            RecyclerView rcy =helper.itemView.findViewById(R.id.item_femilies_recyclerveiw);

            // The grid is hidden only when the attachment string is null. A non-null string always
            // produces a visible, rebuilt grid.
            if (item.getAttachment() != null){
                rcy.setVisibility(View.VISIBLE);
                String attachmentJson = item.getAttachment();
                ArrayList<attachment> attachments = GsonUtils.fromJson(attachmentJson, new TypeToken<List<attachment>>() {}.getType());
                rcy.setLayoutManager(new GridLayoutManager(context,3));
                Home_ngrid_itemimgAdapter imgAdapter = new Home_ngrid_itemimgAdapter(R.layout.nine_img, attachments,context);
                // setDataimg below receives this same adapter instance and the same attachments
                // list, so both refer to one data set.
                rcy.setAdapter(imgAdapter);
                //图片预览
                ViewLargerImageUtil.setDataimg(context,imgAdapter,attachments);

            }else {
                rcy.setVisibility(View.GONE);
            }

            // The text fields are bound after the grid on every path.
            helper.setText(R.id.item_femilies_time, item.getAssignmentTime())
                   .setText(R.id.item_femilies_content, item.getTaskContext())
                  .setText(R.id.item_femilies_name, item.getTaskTeachersName());


    }
}
