/*
 * Composes an instruction for a teacher and sends it, uploading any picked images first. initData
 * loads the teacher list, which fills data and options1Items in the same order for the picker.
 * Submitting checks content and teacher, then sends 68 directly or sends 51 first. The 51 response
 * sends 68 with the uploaded paths. The dialog opened at submit stays up through that chain and
 * closes on 68's answer or on any error. content, teachersID and teacherName are stored at pick
 * and submit time and read again when 68 goes out.
 */
package com.example.bbwpatriarch.activity.my;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.adapter.pictureselecto.GlideEngine;
import com.example.bbwpatriarch.adapter.pictureselecto.GridImageAdapter;
import com.example.bbwpatriarch.bean.encircle.ImgBeanU;
import com.example.bbwpatriarch.bean.home.warnteacherbean;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.SnackMsg.Show;
import com.example.bbwpatriarch.utils.clicked.Check;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * New instruction (家长叮嘱) to a teacher of the class: text, teacher (request 67) and up to nine
 * images. With images, request 51 (ImgDir 3 "adore") uploads them and request 68 goes out with
 * Appendagetype 1 and the paths joined by "|"; without, request 68 goes out with 0.
 */
public class Warn_applyActivity extends BaseSwioeBackActivity implements View.OnClickListener {
    private EditText warnApplyEdittext;
    private TextView warnApplyTeacher;
    /**
     * Null until request 67 returns data; the teacher tap checks it to know the list has loaded.
     */
    private ArrayList<warnteacherbean> data;
    /**
     * The names the picker shows, in the same order as data, so one picked index finds the teacher
     * in both lists.
     */
    private List<Object> options1Items = new ArrayList<>();
    /**
     * Built on the first teacher tap and then reused.
     */
    private OptionsPickerView<Object> pvOptions;
    /**
     * Stays empty until a teacher is picked, and submit is refused while it is empty.
     */
    private String teachersID = "";
    private String teacherName = "";
    /**
     * Stored at submit because the 51 response needs it when it sends 68.
     */
    private String content;
    private GridImageAdapter mAdapter;
    /**
     * The picked images. The grid adapter is given this same list, and each picker result replaces
     * its contents.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_warn_apply;
    }

    @Override
    public void initView() {
        warnApplyEdittext = findViewById(R.id.warn_apply_edittext);
        warnApplyTeacher = findViewById(R.id.warn_apply_teacher);
        warnApplyTeacher.setOnClickListener(this);
        findViewById(R.id.warn_apply_finish_img).setOnClickListener(this);
        findViewById(R.id.warn_apply_buttom).setOnClickListener(this);
        RecyclerView recyclerView = findViewById(R.id.warn_apply_recyclerview);
        // Three images per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                PictureSelector.create(Warn_applyActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .theme(R.style.picture_WeChat_style)
                        .isWeChatStyle(true)
                        .isUseCustomCamera(false)
                        .maxSelectNum(9)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isCamera(true)
                        .isCompress(true)
                        .selectionData(selectList)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // The result is the whole new selection, so the list is replaced,
                                // not added to.
                                selectList.clear();
                                selectList.addAll(result);
                                mAdapter.setList(selectList);
                                mAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }
        });
        mAdapter.setList(selectList);
        mAdapter.setSelectMax(9);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        mPresenter.getData(67);
    }

    @Override
    public void onClick(View view) {
        if (!Check.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.warn_apply_finish_img:
                finish();
                break;
            case R.id.warn_apply_teacher:
                // Until 67 has returned data, a tap only shows a toast.
                if (data == null) {
                    Show.showToast("网络延迟...", this);
                    return;
                }
                if (pvOptions == null) {
                    // options1 indexes both options1Items and data, which works because both were
                    // filled by the same loop.
                    pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            teacherName = options1Items.get(options1).toString();
                            warnApplyTeacher.setText(teacherName);
                            teachersID = data.get(options1).getTeachersID();
                        }
                    }).setSubCalSize(16)
                            .setSubmitColor(Color.BLACK)
                            .setCancelColor(Color.BLACK)
                            .setTextColorCenter(Color.BLACK)
                            .setSelectOptions(0, 0, 0)
                            .isRestoreItem(true)
                            .build();
                    // The names are already in place here, because data is set only together with
                    // filling options1Items.
                    pvOptions.setPicker(options1Items);
                }
                pvOptions.show();
                break;
            case R.id.warn_apply_buttom:
                content = warnApplyEdittext.getText().toString().trim();
                if (content.isEmpty()) {
                    Show.showToast("内容不能为空", this);
                    return;
                }
                if (teachersID.isEmpty()) {
                    Show.showToast("老师不能为空", this);
                    return;
                }
                showLoadingDialog();
                // With images, 68 waits for the upload. Request 51 carries the picks and the
                // number 3.
                if (selectList.size() != 0) {
                    mPresenter.getData(51, selectList, 3);
                } else {
                    // The argument order is: attachment type 0, content, teacher id, teacher name.
                    // No paths are sent.
                    mPresenter.getData(68, 0, content, teachersID, teacherName);
                }
                break;
        }
    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int requestId, Object[] responses) {
        // Each id's payload is read from slot 0.
        ResponseData responseData = (ResponseData) responses[0];
        switch (requestId) {
            case 67:
                if (responseData.getData() != null) {
                    data = (ArrayList<warnteacherbean>) responseData.getData();
                    for (int i = 0; i < data.size(); i++) {
                        // Names are added in data's order, which keeps the picker index and the
                        // data index matched.
                        options1Items.add(data.get(i).getName());
                    }
                }
                break;
            case 51:
                List<ImgBeanU> list = (List<ImgBeanU>) responseData.getData();
                StringBuilder paths = new StringBuilder();
                for (int i = 0; i < list.size(); i++) {
                    // No separator goes before the first path, so paths a, b and c join as
                    // "a|b|c".
                    paths.append(i == 0 ? "" : "|").append(list.get(i).getImagepath());
                }
                mPresenter.getData(68, 1, content, teachersID, teacherName, paths.toString());
                // Returning here skips hideLoadingDialog, so the dialog stays up until 68 answers.
                return;
            case 68:
                Show.showToast(responseData.getMsg(), this);
                // Any 68 response that reaches here shows the server's message and closes the
                // screen.
                finish();
                break;
        }
        hideLoadingDialog();
    }

    @Override
    public void onError(int requestId, Throwable error) {
        // Any failure, including the upload, closes the dialog and keeps the form, so the user can
        // submit again.
        hideLoadingDialog();
        Show.showToast("网络异常", this);
    }

    @Override
    public void finishs() {

    }
}
