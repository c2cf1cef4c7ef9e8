package com.example.bbwpatriarch.adapter.my;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.adapter.home.Home_ngrid_itemimgAdapter;
import com.example.bbwpatriarch.bean.encircle.attachment;
import com.example.bbwpatriarch.bean.home.warnBean;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;
import com.example.bbwpatriarch.utils.gsonu.GsonUtils;
import com.example.bbwpatriarch.utils.viewlargerimage.ViewLargerImageUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * One instruction to a teacher: teacher, time, text and its attachment (Appendagetype 1 = an
 * image grid, 2 = a video shown by its cover; the row tap opens the details).
 */
public class Warn_itemAdapter extends BaseQuickAdapter<warnBean.ListBean, BaseViewHolder> {
    private Context context;

    public Warn_itemAdapter(int layoutResId, ArrayList<warnBean.ListBean> datas, Context context) {
        super(layoutResId, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, warnBean.ListBean data) {
        if (data == null) {
            return;
        }
        helper.itemView.findViewById(R.id.item_warn_title).setVisibility(View.GONE);
        helper.setText(R.id.item_warn_name, data.getMasterteachername())
                .setText(R.id.item_warn_time, data.getCreatetime())
                .setText(R.id.item_warn_content, data.getContent());

        showAttachment(context, data.getAppendagetype(), data.getAttachment(), helper.itemView);
    }

    /**
     * Shows an instruction's attachment in a view holding item_warn's ids (the row, or the detail
     * screen); returns the video attachment for type 2, else null.
     */
    public static attachment showAttachment(Context context, int appendagetype, String json, View item) {
        View videoLayout = item.findViewById(R.id.item_warn_conlayout_bg);
        RecyclerView grid = item.findViewById(R.id.item_war_recyclerview);
        // Both are hidden first, so a recycled row never keeps the other row's attachment.
        videoLayout.setVisibility(View.GONE);
        grid.setVisibility(View.GONE);
        if (json == null || json.isEmpty()) {
            return null;
        }
        ArrayList<attachment> attachments = GsonUtils.fromJson(json, new TypeToken<List<attachment>>() {
        }.getType());
        if (attachments == null || attachments.isEmpty()) {
            return null;
        }
        if (appendagetype == 1) {
            grid.setVisibility(View.VISIBLE);
            grid.setLayoutManager(new GridLayoutManager(context, 3));
            Home_ngrid_itemimgAdapter imgAdapter = new Home_ngrid_itemimgAdapter(R.layout.nine_img, attachments, context);
            grid.setAdapter(imgAdapter);
            ViewLargerImageUtil.setDataimg(context, imgAdapter, attachments);
        } else if (appendagetype == 2) {
            videoLayout.setVisibility(View.VISIBLE);
            attachment video = attachments.get(0);
            String cover = video.getThumbnail();
            ((MyImageView) item.findViewById(R.id.item_warn_video_img))
                    .setUrl(cover == null || cover.isEmpty() ? video.getFilepath() : cover);
            return video;
        }
        return null;
    }
}
