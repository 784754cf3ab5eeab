/*
 * Runs a simulated bet screen: on creation it draws a random three-digit result, each digit 1 to
 * 6. The user picks one digit per position through three radio groups, and tapping login_tv starts
 * KstzjgActivity with both strings. The choices live in gwsz, qwsz and bwsz, each starting at "1",
 * so a bet can be sent without touching any group. The drawn result is fixed for the life of the
 * activity, so repeated taps send the same result with whatever choices are current.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;

import java.util.Random;

public class MntzActivity extends Activity {
    TextView title_tv, login_tv;
    private TextView tvTitle;
    RelativeLayout tv_back;
    RadioGroup qw_rg, gw_rg, bw_rg;
    /**
     * Each of these fields holds one digit as a String from "1" to "6", set by its matching radio
     * group.
     */
    String gwsz = "1";
    String qwsz = "1";
    String bwsz = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mntz);
        tv_back = (RelativeLayout) findViewById(R.id.tv_back);
        title_tv = (TextView) findViewById(R.id.title_tv);
        tv_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
        title_tv.setText("模拟投注");
        login_tv = (TextView) findViewById(R.id.login_tv);
        gw_rg = (RadioGroup) findViewById(R.id.gw_rg);
        bw_rg = (RadioGroup) findViewById(R.id.bw_rg);
        final int min = 1;
        final int max = 6;
        Random random = new Random();

        // nextInt(6) gives 0..5, the % max leaves it unchanged, and +1 makes it 1..6; e.g. 3 becomes
        // 4.
        int num = random.nextInt(max) % max + min;

        Random random2 = new Random();

        // Each digit is drawn on its own, so repeats such as 4, 4, 1 can happen.
        int num2 = random2.nextInt(max) % max + min;

        Random random3 = new Random();
        int num3 = random3.nextInt(max) % max + min;

        // Joins the three digits into one string; for example, 3, 6 and 1 give "361". It is final
        // so the click listener can capture it.
        final String kjhmstr = num + "" + num2 + "" + num3;
        qw_rg = (RadioGroup) findViewById(R.id.qw_rg);
        login_tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Joins the choices in the order gw, qw, bw; for example, picks of 2, 5 and 3 in
                // those groups send "253".
                String selectnum = gwsz + qwsz + bwsz;
                Intent intent = new Intent();
                intent.setClass(MntzActivity.this, KstzjgActivity.class);
                intent.putExtra("selectnum", selectnum);
                intent.putExtra("kjhmstr", kjhmstr);
                startActivity(intent);
            }
        });
        // Must run after qw_rg is looked up above, because the listener setup uses all three
        // groups.
        setupRadioListeners();
    }

    private void setupRadioListeners() {
        gw_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // A checked id other than the six listed matches no case, so the previous digit
                // stays in place.
                switch (checkedId) {
                    case R.id.gw_rb_01:
                        gwsz = "1";
                        break;
                    case R.id.gw_rb_02:
                        gwsz = "2";
                        break;
                    case R.id.gw_rb_03:
                        gwsz = "3";
                        break;
                    case R.id.gw_rb_04:
                        gwsz = "4";
                        break;
                    case R.id.gw_rb_05:
                        gwsz = "5";
                        break;
                    case R.id.gw_rb_06:
                        gwsz = "6";
                        break;
                }

            }
        });
        bw_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.bw_rb_01:
                        bwsz = "1";
                        break;
                    case R.id.bw_rb_02:
                        bwsz = "2";
                        break;
                    case R.id.bw_rb_03:
                        bwsz = "3";
                        break;
                    case R.id.bw_rb_04:
                        bwsz = "4";
                        break;
                    case R.id.bw_rb_05:
                        bwsz = "5";
                        break;
                    case R.id.bw_rb_06:
                        bwsz = "6";
                        break;
                }

            }
        });
        qw_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.qw_rb_01:
                        qwsz = "1";
                        break;
                    case R.id.qw_rb_02:
                        qwsz = "2";
                        break;
                    case R.id.qw_rb_03:
                        qwsz = "3";
                        break;
                    case R.id.qw_rb_04:
                        qwsz = "4";
                        break;
                    case R.id.qw_rb_05:
                        qwsz = "5";
                        break;
                    case R.id.qw_rb_06:
                        qwsz = "6";
                        break;
                }

            }
        });
    }


}
