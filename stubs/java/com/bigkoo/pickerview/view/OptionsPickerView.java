// Stand-in for Android-PickerView view.OptionsPickerView: an AlertDialog listing the options (toString of
// each) as single choice; "确定" hands the checked index to the listener, "取消" closes.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context mContext;
    private final OnOptionsSelectListener mListener;
    private final String mTitle;
    private int mSelected;
    private List<T> mItems = new ArrayList<T>();

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int selected) {
        mContext = context;
        mListener = listener;
        mTitle = title;
        mSelected = selected;
    }

    /** The list is read each time the picker is shown. */
    public void setPicker(List<T> items) {
        mItems = items;
    }

    /** The last confirmed option is checked when shown again. */
    public void show() {
        final String[] labels = new String[mItems.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(mItems.get(i));
        }
        new AlertDialog.Builder(mContext)
                .setTitle(mTitle)
                .setSingleChoiceItems(labels, Math.min(mSelected, labels.length - 1), null)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    AlertDialog alert = (AlertDialog) dialog;
                    int checked = alert.getListView().getCheckedItemPosition();
                    if (checked >= 0 && checked < labels.length) {
                        mSelected = checked;
                        mListener.onOptionsSelect(checked, 0, 0, alert.getButton(which));
                    }
                })
                .show();
    }
}
