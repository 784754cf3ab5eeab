package co.telnofen.bxsdkdemo.fucp;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;

/**
 * 冷热分析: a back title bar over LrfxFragment, which loads the draws and shows the hot, warm and
 * cold numbers. Started with no extras.
 */
public class LrfxActivity extends FragmentActivity {
    RelativeLayout tv_back;
    TextView title_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lrfx);
        tv_back = (RelativeLayout) findViewById(R.id.tv_back);
        title_tv = (TextView) findViewById(R.id.title_tv);
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        title_tv.setText("冷热分析");
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.lrfx_container, new LrfxFragment()).commit();
        }
    }
}
