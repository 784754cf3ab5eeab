package co.telnofen.bxsdkdemo.fucp;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;

/**
 * 加载中对话框: a spinner with a message.
 */
public class CustomProgressDialog extends Dialog {
    private CustomProgressDialog(Context context) {
        super(context);
    }

    public static CustomProgressDialog createDialog(Context context) {
        CustomProgressDialog dialog = new CustomProgressDialog(context);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.customprogressdialog);
        return dialog;
    }

    public void setMessage(String message) {
        ((TextView) findViewById(R.id.id_tv_loadingmsg)).setText(message);
    }
}
