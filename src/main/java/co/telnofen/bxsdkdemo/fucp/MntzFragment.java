/*
 * Provides the same simulated bet flow as a fragment. When the view is created it draws a
 * three-digit result with digits 1 to 6 and keeps one chosen digit per position from three radio
 * groups. Tapping login_tv starts KstzjgActivity from the hosting activity with both strings. The
 * digit fields start at "1", and the drawn result stays the same until the view is created again.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;

import java.util.Random;

public class MntzFragment extends Fragment {
    TextView login_tv;
    RadioGroup qw_rg, gw_rg, bw_rg;
    /**
     * These fields hold the chosen digits as Strings, "1" to "6", one for each radio group.
     */
    String gwsz = "1";
    String qwsz = "1";
    String bwsz = "1";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frament_mntz, container, false);
        login_tv = (TextView) view.findViewById(R.id.login_tv);
        gw_rg = (RadioGroup) view.findViewById(R.id.gw_rg);
        bw_rg = (RadioGroup) view.findViewById(R.id.bw_rg);
        final int min = 1;
        final int max = 6;
        Random random = new Random();

        // nextInt(6) gives 0..5, the % max leaves it unchanged, and +1 makes it 1..6; e.g. 0 becomes
        // 1.
        int num = random.nextInt(max) % max + min;

        Random random2 = new Random();

        // Uses the same 1..6 formula as num; the three draws are independent, so digits can
        // repeat.
        int num2 = random2.nextInt(max) % max + min;

        Random random3 = new Random();
        int num3 = random3.nextInt(max) % max + min;

        // Concatenates the three digits into one string, for example 5, 2 and 2 into "522". It is
        // final so the listener can capture it.
        final String kjhmstr = num + "" + num2 + "" + num3;

        qw_rg = (RadioGroup) view.findViewById(R.id.qw_rg);
        login_tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The result is built in the order gw, qw, bw; for example, choices 6, 1 and 4
                // give "614".
                String selectnum = gwsz + qwsz + bwsz;
                Intent intent = new Intent();
                intent.setClass(getActivity(), KstzjgActivity.class);
                intent.putExtra("selectnum", selectnum);
                intent.putExtra("kjhmstr", kjhmstr);
                startActivity(intent);
            }
        });
        // Depends on qw_rg being assigned just above, since all three groups get listeners here.
        setupRadioListeners();
        return view;
    }

    private void setupRadioListeners() {
        gw_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Ids outside the six cases are ignored, so the last chosen digit is kept.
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
