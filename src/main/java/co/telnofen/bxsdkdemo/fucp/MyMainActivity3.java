/*
 * Builds a launcher screen with no data loading of its own, where each tile starts another
 * activity. One tile reuses ZSFXActivity with its own title and an index of 3, continuing after
 * the 0 to 2 used by MyMainActivity2. The setup icon opens SettingActivity, the same as on that
 * screen.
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

public class MyMainActivity3 extends Activity {
	ImageView setup;
	LinearLayout ll_01;
	LinearLayout ll_02;
	LinearLayout ll_03;
	LinearLayout ll_04;
	LinearLayout ll_05;
	LinearLayout ll_07;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mymain3);
		// ll_01 is looked up here, but its click listener is only attached further down, after
		// setup and ll_07.
		ll_01 = (LinearLayout) findViewById(R.id.ll_01);
		setup = (ImageView) findViewById(R.id.setup);
		setup.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startActivity(new Intent(MyMainActivity3.this, SettingActivity.class));
			}
		});

		ll_07 = (LinearLayout) findViewById(R.id.ll_07);
		ll_07.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startActivity(new Intent(MyMainActivity3.this, JqglListActivity.class));
			}
		});

		ll_01.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startActivity(new Intent(MyMainActivity3.this, ArticleListActivity.class));
			}
		});
		ll_02 = (LinearLayout) findViewById(R.id.ll_02);
		ll_02.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Opens the same lottery picker that the more_kjll tile reaches in
				// MyMainActivity2.
				startActivity(new Intent(MyMainActivity3.this, KjSelectCzListActivity.class));
			}
		});
		ll_03 = (LinearLayout) findViewById(R.id.ll_03);
		ll_03.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent();
				intent.setClass(MyMainActivity3.this, ZSFXActivity.class);
				intent.putExtra("title", "幸运28");
				intent.putExtra("index", 3);
				startActivity(intent);
			}
		});

		ll_04 = (LinearLayout) findViewById(R.id.ll_04);
		ll_04.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startActivity(new Intent(MyMainActivity3.this, LrfxActivity.class));
			}
		});

		ll_05 = (LinearLayout) findViewById(R.id.ll_05);
		ll_05.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Starts MntzActivity with no extras, the same target that the ll_mnxh and ll_zpxh
				// tiles use in MyMainActivity2.
				startActivity(new Intent(MyMainActivity3.this, MntzActivity.class));
			}
		});

	}
}
