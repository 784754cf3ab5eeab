/*
 * Shows a fixed "about" screen. startActivity opens it from a caller. onCreate inflates the
 * layout, sets the title, makes the back row close the screen, and loads one bundled image into
 * the head view with FrescoLoadUntil's round options.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class AbountActivity extends Activity{
    RelativeLayout tv_back;
    TextView title_tv;
    SimpleDraweeView head;

    /**
     * No intent flags are added, so the given context is expected to be one that can start an
     * activity directly, such as an Activity.
     */
    public static void startActivity(Context mContext) {
        Intent intent = new Intent(mContext, AbountActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        tv_back = (RelativeLayout) findViewById(R.id.tv_back);
        title_tv = (TextView) findViewById(R.id.title_tv);
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title_tv.setText("关于我");
        head=(SimpleDraweeView)findViewById(R.id.head);
        String uri="res://com.gzsll.cpfxjh360/2131230837";
        FrescoLoadUntil.displayImage(head,uri, FrescoLoadUntil.getRoundOptions(this));

    }
}
