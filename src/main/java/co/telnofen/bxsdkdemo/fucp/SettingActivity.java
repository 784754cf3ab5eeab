/*
 * Builds the settings screen entirely in onCreate. The layout is inflated first; then the rows are
 * found by id and each one gets its own click action. Every row is used at once without a null
 * check, so each id must exist in R.layout.settingacticity. The update row only shows a fixed
 * notice and sends no request.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import co.telnofen.bxsdkdemo.R;

/**
 *
 * 设置界面
 */

public class SettingActivity extends Activity {
    /**
     * These rows are looked up in onCreate, and each is bound to a click listener there.
     */
    RelativeLayout rl_two;
    RelativeLayout tl_huan;
    TextView tv_exit;
    RelativeLayout rl_back;
    RelativeLayout rl_update;

    RelativeLayout relativeLayout;
    /**
     * Binds the settings rows: the about row opens AbountActivity and the back row closes this
     * screen.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must come before every findViewById below, because those lookups search this
        // layout.
        setContentView(R.layout.settingacticity);
        // Finds the same view as rl_two below; only rl_two is given a click listener.
        relativeLayout = (RelativeLayout) findViewById(R.id.rl_two);
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        rl_update = (RelativeLayout) findViewById(R.id.rl_update);
        tl_huan = (RelativeLayout) findViewById(R.id.tl_huan);

        rl_two = (RelativeLayout) findViewById(R.id.rl_two);

        // Starts AbountActivity on top of this screen, which stays in the back stack, so pressing
        // back from the about page returns here.
        rl_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent intent = new Intent(SettingActivity.this,AbountActivity.class);
                startActivity(intent);
            }
        });
        tl_huan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to the previous one in the back stack.
                finish();
            }
        });
        rl_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the same fixed message on every tap.
                Toast.makeText(SettingActivity.this,"当前已是最新版本",Toast.LENGTH_SHORT).show();
            }
        });
    }
}
