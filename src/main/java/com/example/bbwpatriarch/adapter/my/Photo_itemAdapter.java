/*
 * Lists photo posts, each row showing the creation time, the description and a nested three-column
 * grid of the post's images. The attachment field holds JSON text, which is parsed into attachment
 * objects that feed a new Photo_img_itemAdapter. ViewLargerImageUtil receives that adapter and
 * list so it can handle taps on the images.
 */
package com.example.bbwpatriarch.adapter.my;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.encircle.attachment;
import com.example.bbwpatriarch.bean.my.PhotoBean;
import com.example.bbwpatriarch.utils.gsonu.GsonUtils;
import com.example.bbwpatriarch.utils.viewlargerimage.ViewLargerImageUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class Photo_itemAdapter extends BaseQuickAdapter<PhotoBean.ListBean,BaseViewHolder> {
    private Context context;
    public Photo_itemAdapter(int layoutResId, ArrayList<PhotoBean.ListBean> datas, Context context) {
        super(layoutResId, datas);
        this.context=context;
    }
    @Override
    protected void convert(BaseViewHolder helper, PhotoBean.ListBean data) {
        if (data == null){
            return;
        }
        RecyclerView photo_recyclerview = helper.itemView.findViewById(R.id.item_photo_recyclerview);

        // When attachment is null, the whole grid setup is skipped and the grid is emptied.
        if (data.getAttachment()!=null){
            // The JSON text is parsed into a list of attachment objects, one for each grid cell.
            ArrayList<attachment> mPhotoAttachments1 = GsonUtils.fromJson(data.getAttachment(), new TypeToken<List<attachment>>() {  }.getType());
            // A new layout manager and a new inner adapter are made on every bind, so a reused row
            // shows only this post's images. For example, five attachments fill two grid rows of
            // three and two.
            photo_recyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
            Photo_img_itemAdapter photo_img_itemAdapter = new Photo_img_itemAdapter(R.layout.item_photo_item_img, mPhotoAttachments1, mContext);
            photo_recyclerview.setAdapter(photo_img_itemAdapter);
            // This runs after the inner adapter is created because the call is given that same
            // adapter and list.
            ViewLargerImageUtil.setDataimg(context,photo_img_itemAdapter,mPhotoAttachments1);//点击事件
        } else {
            // This clears images left in a reused row from an earlier post.
            photo_recyclerview.setAdapter(null);
        }
        helper.setText(R.id.item_photo_time,data.getCreatetime())
                .setText(R.id.item_photo_describe,data.getDescription());



    }
}
