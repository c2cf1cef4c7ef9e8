/*
 * Binds one assignment row for each FemiliesDetails.ListBean: the time, the task text, the teacher
 * name and a three-column image grid. The grid's images come from getAssignmentattachment, a JSON
 * string parsed into attachment objects. A new Home_ngrid_itemimgAdapter shows them using the
 * nine_img layout. Unlike Femilies_itemAdapter, this adapter hooks no image preview to the grid.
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
import com.example.bbwpatriarch.bean.home.FemiliesDetails;
import com.example.bbwpatriarch.utils.gsonu.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class FemiliesDetails_itemAdapter extends BaseQuickAdapter<FemiliesDetails.ListBean, BaseViewHolder> {


    private Context context;

    public FemiliesDetails_itemAdapter(int layoutResId, List<FemiliesDetails.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    // 项有数据时调用
    @Override
    protected void convert(BaseViewHolder helper, FemiliesDetails.ListBean item) {
        if (item == null){
            return;
        }

            RecyclerView rcy =helper.itemView.findViewById(R.id.item_femilies_recyclerveiw);

            // Only a null attachment string hides the grid. Any non-null string, including an
            // empty JSON array, keeps the grid visible and rebinds it.
            if (item.getAssignmentattachment() != null){
                rcy.setVisibility(View.VISIBLE);
                String attachmentJson = item.getAssignmentattachment();
                ArrayList<attachment> attachments = GsonUtils.fromJson(attachmentJson, new TypeToken<List<attachment>>() {}.getType());
                // A new GridLayoutManager with span 3 and a new adapter are set on each bind,
                // replacing whatever a recycled holder had. For example, seven images fill rows of
                // 3, 3 and 1.
                rcy.setLayoutManager(new GridLayoutManager(context,3));
                Home_ngrid_itemimgAdapter imgAdapter = new Home_ngrid_itemimgAdapter(R.layout.nine_img, attachments,context);
                rcy.setAdapter(imgAdapter);
            }else {
                rcy.setVisibility(View.GONE);
            }

        // The text fields are set after the grid whichever branch ran.
        helper.setText(R.id.item_femilies_time, item.getAssignmentTime())
                .setText(R.id.item_femilies_content, item.getTaskContext())
                .setText(R.id.item_femilies_name, item.getTaskTeachersName());


    }
}
