/*
 * Loads one instruction by its "adoreID" extra and fills the bound views. initView reads the extra
 * and hides the media area and the image list. initData sends request 66. onResponse sets the
 * texts and passes the attachment type and attachment to Warn_itemAdapter.showAttachment, with the
 * decor view as the root. When showAttachment returns an attachment, tapping the play icon opens a
 * video dialog with that attachment's thumbnail and file path and the instruction's title.
 */
package com.example.bbwpatriarch.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.adapter.my.Warn_itemAdapter;
import com.example.bbwpatriarch.bean.encircle.attachment;
import com.example.bbwpatriarch.bean.my.warndetailsbean;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;

/**
 * One instruction to a teacher (request 66 with the extra "adoreID" from WarnActivity): title,
 * teacher, time, text and its images or video.
 */
public class Warn_detailsActivity extends BaseSwioeBackActivity {
    @BindView(R.id.item_warn_title)
    TextView itemWarnTitle;
    @BindView(R.id.item_warn_name)
    TextView itemWarnName;
    @BindView(R.id.item_warn_time)
    TextView itemWarnTime;
    @BindView(R.id.item_warn_content)
    TextView itemWarnContent;
    @BindView(R.id.item_warn_conlayout_bg)
    ConstraintLayout item_warnconlayout_bg;
    @BindView(R.id.item_warn_video_img)
    MyImageView item_warn_videoimg;
    @BindView(R.id.item_warn_video_play_img)
    ImageView item_warn_video_playimg;
    @BindView(R.id.item_war_recyclerview)
    RecyclerView item_warrecyclerview;
    /**
     * Null when the activity starts without extras; the value is sent with request 66 as it is.
     */
    private String adoreID;

    @Override
    public int getLayoutId() {
        return R.layout.activity_warn_details;
    }

    @Override
    public void initView() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            adoreID = getIntent().getExtras().getString("adoreID");
        }
        // Both start hidden, so nothing extra shows if request 66 fails or returns no data.
        item_warnconlayout_bg.setVisibility(View.GONE);
        item_warrecyclerview.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        showLoadingDialog();
        mPresenter.getData(66, adoreID);
    }

    @OnClick(R.id.warn_details_finish_img)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int requestId, Object[] responses) {
        if (requestId == 66) {
            // Declared final so the click listener below can capture it.
            final warndetailsbean data = (warndetailsbean) ((ResponseData) responses[0]).getData();
            if (data != null) {
                itemWarnTitle.setText(data.getTitle());
                itemWarnName.setText(data.getMasterteachername());
                itemWarnTime.setText(data.getCreatetime());
                itemWarnContent.setText(data.getContent());
                final attachment video = Warn_itemAdapter.showAttachment(this, data.getAppendagetype(), data.getAttachment(),
                        getWindow().getDecorView());
                // A null return sets no listener, so the play icon then does nothing.
                if (video != null) {
                    item_warn_video_playimg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            video_dialog(video.getThumbnail(), video.getFilepath(), data.getTitle());
                        }
                    });
                }
            }
        }
        // This runs for every request id, so the dialog opened in initData closes on any response.
        hideLoadingDialog();
    }

    @Override
    public void onError(int requestId, Throwable error) {
        hideLoadingDialog();
        // String.valueOf gives the Throwable's class name and message, and the toast shows that
        // text.
        Toast.makeText(this, String.valueOf(error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void finishs() {

    }
}
