/*
 * Shows the outcome of a simulated bet by comparing the chosen numbers with the draw numbers, both
 * passed in as string extras. A match shows the win message and anything else the no-win message.
 * Both strings are then shown as given.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;

public class KstzjgActivity  extends Activity {
    RelativeLayout tv_back;
    TextView    title_tv;
    private TextView tvTitle;
    private TextView result_tipstv;
    private TextView ndxzhm;
    private TextView kjhm;
    String selectnum="";
    String kjhmstr="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mntzjg);
        tv_back = (RelativeLayout) findViewById(R.id.tv_back);
        title_tv = (TextView) findViewById(R.id.title_tv);
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        title_tv.setText("模拟投注结果");
        result_tipstv = (TextView) findViewById(R.id.result_tipstv);
        ndxzhm = (TextView) findViewById(R.id.ndxzhm);
        kjhm = (TextView) findViewById(R.id.kjhm);

        // The starting Intent must carry extras with both keys; selectnum in particular is
        // dereferenced by equals below.
        kjhmstr= getIntent().getExtras().getString("kjhmstr");
        selectnum= getIntent().getExtras().getString("selectnum");

        // An exact, case-sensitive string match, so order and separators count: "1 2 3" against
        // "1,2,3" is reported as not winning.
        if(selectnum.equals(kjhmstr)){

            result_tipstv.setText("恭喜您，模拟投注查询的方案中奖了！");
        }else{
            result_tipstv.setText("很遗憾，查询的方案未中奖！");

        }
        ndxzhm.setText(selectnum);
        kjhm.setText(kjhmstr);
    }
}
