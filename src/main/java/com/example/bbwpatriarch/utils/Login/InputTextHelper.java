package com.example.bbwpatriarch.utils.Login;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Enables a button only while every watched EditText holds text; with alpha the disabled
 * button is also drawn half transparent.
 */
public class InputTextHelper implements TextWatcher {
    private final View mView;
    private final boolean isAlpha;
    private final List<EditText> mViewSet = new ArrayList<>();

    public InputTextHelper(View view, boolean alpha, Context context) {
        mView = view;
        isAlpha = alpha;
    }

    public void addViews(EditText... views) {
        for (EditText view : views) {
            view.addTextChangedListener(this);
            mViewSet.add(view);
        }
        afterTextChanged(null);
    }

    public void removeViews() {
        for (EditText view : mViewSet) {
            view.removeTextChangedListener(this);
        }
        mViewSet.clear();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean enabled = true;
        for (EditText view : mViewSet) {
            if (view.getText().toString().isEmpty()) {
                enabled = false;
                break;
            }
        }
        mView.setEnabled(enabled);
        if (isAlpha) {
            mView.setAlpha(enabled ? 1f : 0.5f);
        }
    }
}
