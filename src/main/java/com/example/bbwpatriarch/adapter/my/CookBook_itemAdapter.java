/*
 * Shows one recipe row for each PuBean.ListBean: the dinner image and name, and a line of
 * ingredients. The ingredient line is built by parsing the item's food list as JSON into foodlist
 * objects and joining their names. The constructor also keeps the list it receives as data1, so
 * that convert can compare each row's layout position with its size and change the divider views
 * for the last row.
 */
package com.example.bbwpatriarch.adapter.my;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.my.PuBean;
import com.example.bbwpatriarch.bean.my.foodlist;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;
import com.example.bbwpatriarch.utils.gsonu.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class CookBook_itemAdapter extends BaseQuickAdapter<PuBean.ListBean,BaseViewHolder> {
    private Context context;
    /**
     * This is the list given to the constructor; it is read only for the last-row check in
     * convert.
     */
    ArrayList<PuBean.ListBean> data1;
    public CookBook_itemAdapter(int layoutResId, ArrayList<PuBean.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context=context;
        this.data1=data;
    }
    @Override
    protected void convert(BaseViewHolder helper, PuBean.ListBean data) {
        if (data == null){
            return;
        }
        //记录item子项的索引
        int position = helper.getLayoutPosition();
        //item2的两个view
        View viewbg_cokbok = helper.itemView.findViewById(R.id.item_viewbg_cokbok);
        View viewbg_cokbok2 = helper.itemView.findViewById(R.id.item_viewbg_cokbok2);

        MyImageView cokbok_img = helper.itemView.findViewById(R.id.item_cokbok_img);
        TextView cokbok_content = helper.itemView.findViewById(R.id.item_cokbok_content);
        cokbok_img.setUrl(data.getDinnerimg());
        helper.setText(R.id.item_cokbok_title,data.getDinnername());
        if (!data.getFoodlist().isEmpty()){
            // The food list value is parsed into foodlist objects, and only their getFoodname
            // values are used.
            ArrayList<foodlist> foodlists = GsonUtils.fromJson(data.getFoodlist(), new TypeToken<List<foodlist>>() {  }.getType());
            StringBuffer foodlist_name=new StringBuffer();
            // Names are joined with "、" after every entry except the last. For example, "rice",
            // "egg" and "tofu" become "rice、egg、tofu"; a single name has no separator.
            for (int i = 0; i < foodlists.size(); i++) {
                if (i==foodlists.size()-1){
                    foodlist_name.append(foodlists.get(i).getFoodname());
                }else {
                    foodlist_name.append(foodlists.get(i).getFoodname()+"、");
                }
            }
            cokbok_content.setText(foodlist_name.toString().trim());
        } else {
            // An empty food list clears the text, so a reused row does not show another recipe's
            // ingredients.
            cokbok_content.setText("");
        }


        //最后一项隐藏底部间隔
        if (position==data1.size()-1){
            viewbg_cokbok2.setVisibility(View.GONE);
        }else {
            viewbg_cokbok.setVisibility(View.VISIBLE);
            viewbg_cokbok2.setVisibility(View.VISIBLE);

        }


    }
}
