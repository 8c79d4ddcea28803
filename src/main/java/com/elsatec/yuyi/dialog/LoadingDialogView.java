/*
 * Shows a loading dialog with a message text, styled by loading_alert_dialog. The text is kept in
 * a field so it can be set before the dialog is created. onCreate copies it into the view, and
 * setMessage updates both the field and the view once the view exists.
 */
package com.elsatec.yuyi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elsatec.yuyi.R;

/**
 * 加载对话框
 */
public class LoadingDialogView extends Dialog {
    private TextView tvMessage;
    private String message;
    public Context context;
    /**
     * isCancel sets both back-button and outside-touch cancelling, and the window animation is set
     * here before the dialog is shown.
     */
    public LoadingDialogView(Context context,boolean isCancel, String message) {
        super(context, R.style.loading_alert_dialog);
        this.context=context;
        this.message = message;
        this.setCancelable(isCancel);
        this.setCanceledOnTouchOutside(isCancel);
        this.getWindow().setWindowAnimations(R.style.DialogWindowStyle);
    }

    /**
     * This form always lets the back button cancel the dialog but never a touch outside the
     * window.
     */
    public LoadingDialogView(Context context, String message) {
        super(context, R.style.loading_alert_dialog);
        this.context=context;
        this.message = message;
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(false);
        this.getWindow().setWindowAnimations(R.style.DialogWindowStyle);
    }

    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.loading_alert_dialog);
        this.tvMessage = findViewById(R.id.tv_message);
        this.tvMessage.setText(message);
    }

    /**
     * Before onCreate runs, tvMessage is null, so only the field changes, and onCreate shows the
     * new text later.
     */
    public void setMessage(final String s) {
        this.message = s;
        if (this.tvMessage != null) {
            this.tvMessage.setVisibility(View.VISIBLE);
            this.tvMessage.setText(s);
        }
    }

    @Override
    public void show() {
        // With a null context, show does nothing.
        if (context!=null)
            super.show();
    }
}
