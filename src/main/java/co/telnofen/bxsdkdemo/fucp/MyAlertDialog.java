package co.telnofen.bxsdkdemo.fucp;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;

/**
 * 提示对话框: a title, a message and a 确定 button that calls the listener and closes the dialog.
 */
public class MyAlertDialog extends Dialog {
    private OnPositiveClickListener onPositiveClickListener;

    public interface OnPositiveClickListener {
        void onPositiveClickListener(View v);
    }

    public MyAlertDialog(Context context, String title, String msg) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.myalertdialog);
        ((TextView) findViewById(R.id.dialog_title)).setText(title);
        ((TextView) findViewById(R.id.dialog_msg)).setText(msg);
        findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPositiveClickListener != null) {
                    onPositiveClickListener.onPositiveClickListener(v);
                }
                dismiss();
            }
        });
    }

    public void setOnClickListener(OnPositiveClickListener listener) {
        onPositiveClickListener = listener;
    }
}
