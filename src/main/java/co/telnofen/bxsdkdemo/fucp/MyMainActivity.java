/*
 * Main menu screen: a settings icon and five rows, each of which opens another screen with a plain
 * Intent, except the third row, which also passes a title and an index.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import co.telnofen.bxsdkdemo.R;

public class MyMainActivity extends Activity {
    LinearLayout ll_01;
    LinearLayout ll_02;
    LinearLayout ll_03;
    LinearLayout ll_04;
    LinearLayout ll_05;
    ImageView setup;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mymain);
        ll_01 = findViewById(R.id.ll_01);
        setup = findViewById(R.id.setup);
        // Neither the settings icon nor any row calls finish(), so this menu stays on the back
        // stack under each screen it opens.
        setup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MyMainActivity.this, SettingActivity.class));
            }
        });
        ll_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MyMainActivity.this, ArticleListActivity.class));
            }
        });
        ll_02 = findViewById(R.id.ll_02);
        ll_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MyMainActivity.this, KjSelectCzListActivity.class));
            }
        });
        ll_03 = findViewById(R.id.ll_03);
        ll_03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Built with setClass so the two extras can be added before launch; the title is a
                // fixed string.
                Intent intent = new Intent();
                intent.setClass(MyMainActivity.this, ZSFXActivity.class);
                // "index" goes in as an int, which ZSFXActivity reads with getInt; 3 shows all
                // three tabs.
                intent.putExtra("title", "时时彩");
                intent.putExtra("index", 3);
                startActivity(intent);
            }
        });
        ll_04 = findViewById(R.id.ll_04);
        ll_04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fourth and fifth rows open KjqueryActivity and MntzActivity without any
                // extras.
                startActivity(new Intent(MyMainActivity.this, KjqueryActivity.class));
            }
        });
        ll_05 = findViewById(R.id.ll_05);
        ll_05.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MyMainActivity.this, MntzActivity.class));
            }
        });
    }
}
