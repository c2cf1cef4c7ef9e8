/*
 * Shows a message thread with one recipient and sends new text messages to it. initView reads the
 * type and recipient ids from the intent, and the same three values go into every load (request
 * 59) and every send (request 61). A successful send clears the input and triggers another load,
 * whose response replaces the whole list and scrolls to the last message. A text watcher keeps the
 * send button enabled only for non-blank text and strips characters outside the allowed ranges,
 * one per change.
 */
package com.example.bbwpatriarch.activity.message;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.adapter.message.Send_MessageAdapter;
import com.example.bbwpatriarch.appConfig.App;
import com.example.bbwpatriarch.bean.message.UserMessageList;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.SnackMsg.Show;
import com.example.bbwpatriarch.utils.keyboard.EmoticonsKeyboardUtils;
import com.example.bbwpatriarch.utils.keyboard.SoftKeyBoardListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Send_MessageActivity extends BaseSwioeBackActivity {

    @BindView(R.id.sen_message_name)
    TextView sen_messagename;
    @BindView(R.id.send_edittext)
    EditText sendedittext;
    @BindView(R.id.send_button)
    Button sendbutton;
    @BindView(R.id.send_message_recyclerview)
    RecyclerView send_messagerecyclerview;

    private Send_MessageAdapter messageAdapter;

    /**
     * receiveUserID is set only for type 1 or 2, and receiveBabyID only for type 2; for any other
     * type both stay null and are still passed to the presenter.
     */
    private String schoolname;
    private String receiveUserID;
    private String receiveBabyID;
    private int type;
    ArrayList<UserMessageList.ListBean> mlist = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_send__message;
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.sen_message_finish_img, R.id.send_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sen_message_finish_img:
                finish();
                break;
            case R.id.send_button:
                // Sent trimmed; the watcher disables the button whenever the trimmed text is
                // empty.
                String content = sendedittext.getText().toString().trim();
                showLoadingDialog();
                mPresenter.getData(61, content, type,receiveUserID,receiveBabyID);
                break;
        }
    }

    @Override
    public void initView() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle exId = getIntent().getExtras();
            type = exId.getInt("type");
            schoolname = exId.getString("schoolname");
            sen_messagename.setText(schoolname);
            // Bundle.getInt returns 0 when the key is missing, so with no type extra neither
            // recipient id is read.
            if (type == 1) {
                receiveUserID = exId.getString("ReceiveUserID");
            }else if(type==2){
                receiveUserID = exId.getString("ReceiveUserID");
                receiveBabyID = exId.getString("ReceiveBabyID");
            }
        }

        sendedittext.addTextChangedListener(wtext);

        // Any touch that starts on the list closes the soft keyboard; returning the superclass
        // result leaves the touch to the list itself.
        send_messagerecyclerview.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    EmoticonsKeyboardUtils.closeSoftKeyboard(Send_MessageActivity.this);
                }
                return super.onInterceptTouchEvent(rv, e);
            }
        });
        initLinearLayoutManager(send_messagerecyclerview, RecyclerView.VERTICAL);
        messageAdapter = new Send_MessageAdapter(mlist, this);
        send_messagerecyclerview.setAdapter(messageAdapter);
        BaseQuickAdapter(messageAdapter);

        // Both showing and hiding the keyboard scroll to the last message, so the newest message
        // stays in view after the layout changes.
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(this);
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                Objects.requireNonNull(send_messagerecyclerview.getLayoutManager()).scrollToPosition(mlist.size() - 1);//滑动
            }

            @Override
            public void keyBoardHide(int height) {
                Objects.requireNonNull(send_messagerecyclerview.getLayoutManager()).scrollToPosition(mlist.size() - 1);//滑动
            }
        });
    }

    TextWatcher wtext = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString().trim();
            // For example, "  " trims to "" and disables the button, while " a " enables it.
            if (!TextUtils.isEmpty(text) && text.length() > 0) {
                sendbutton.setTextColor(getResources().getColor(R.color.black));
                sendbutton.setEnabled(true);
            } else {
                sendbutton.setTextColor(getResources().getColor(R.color.grey));
                sendbutton.setEnabled(false);
            }

            // Removes the first offending UTF-16 unit wherever it is; the listener fires again
            // for any that remain.
            if (containsEmoji(text)) {
                // An emoji stored as a surrogate pair is two rejected units, so it takes two
                // passes to remove and the toast shows twice.
                Show.showToast("暂不支持输入表情", App.getApp_Context());
                // 如果是表情的话，删除
                for (int i = 0; i < s.length(); i++) {
                    if (!isEmojiCharacter(s.charAt(i))) {
                        s.delete(i, i + 1);
                        break;
                    }
                }
            }
        }
    };

    @Override
    protected void onResume() {
        // Runs on every resume, so coming back from another screen reloads the whole thread.
        mPresenter.getData(59, type,receiveUserID,receiveBabyID);
        super.onResume();
    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int id, Object[] objects) {
        switch (id) {
            case 59:
                // The whole thread is reloaded each time, so the list is replaced rather than
                // appended.
                mlist.clear();
                ResponseData data = (ResponseData) objects[0];
                if (data.getData() != null) {
                    UserMessageList response = (UserMessageList) data.getData();
                    if (response.getList() != null) {
                        List<UserMessageList.ListBean> list1 = response.getList();
                        mlist.addAll(list1);
                    }
                }
                messageAdapter.notifyDataSetChanged();
                Objects.requireNonNull(send_messagerecyclerview.getLayoutManager()).scrollToPosition(mlist.size() - 1);//滑动
                break;
            case 61:
                // Clearing the text runs the watcher, which disables the send button again.
                sendedittext.setText("");
                // Reloads the thread after a send.
                mPresenter.getData(59, type,receiveUserID,receiveBabyID);
                break;
        }
        // For a send, this also hides the dialog while the follow-up load is still pending.
        hideLoadingDialog();
    }

    @Override
    public void onError(int id, Throwable tr) {
        // Errors leave the input untouched, so a failed send keeps the typed text for another try.
        hideLoadingDialog();
        Show.showToast("请求失败", App.getApp_Context());
    }

    @Override
    public void finishs() {

    }

    // 检测是否有emoji表情
    public static boolean containsEmoji(String source) {
        // Returns true as soon as one char falls outside isEmojiCharacter's ranges; an empty
        // string returns false.
        int len = source.length();

        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);

            if (!isEmojiCharacter(codePoint)) { //如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }
        return false;
    }

    //判断是否为非Emoji的普通字符
    private static boolean isEmojiCharacter(char codePoint) {
        // Accepts NUL, tab, line feed, carriage return, 0x20–0xD7FF and 0xE000–0xFFFD. Surrogate
        // halves (0xD800–0xDFFF), the other control chars below 0x20, and 0xFFFE–0xFFFF are
        // rejected, so any character outside the Basic Multilingual Plane, being stored as a
        // surrogate pair, counts as emoji.
        return (codePoint == 0x0) ||
                (codePoint == 0x9) ||
                (codePoint == 0xA) ||
                (codePoint == 0xD) ||
                ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) ||
                ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }


}
