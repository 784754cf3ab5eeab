/*
 * Shows a text screen with a fixed title and a body taken from the "content" string in the
 * launching Intent's extras. Tapping the back layout finishes the activity.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class RuleDetailActivity extends Activity {

    RelativeLayout tv_back;
    TextView title_tv;
    private TextView tvTitle, tvdes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ruledetail);

        tv_back = (RelativeLayout) findViewById(R.id.tv_back);
        title_tv = (TextView) findViewById(R.id.title_tv);
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title_tv.setText("快三技巧");
        tvdes = (TextView) findViewById(R.id.tvdes);
        // The launching Intent must carry extras, because getExtras() is dereferenced directly
        // here.
        tvdes.setText(getIntent().getExtras().getString("content"));
    }


    /**
     * Reads the raw resource named by the first entry of the sscwf array as UTF-8 text, trimming
     * each line and adding back a newline so the line breaks survive. On a read error it prints
     * the stack trace and returns an empty string, because result is assigned only after the loop
     * finishes.
     */
    private String getWf() {
        String result = "";
        final TypedArray ruleContent = getResources().obtainTypedArray(R.array.sscwf);
        InputStream in = getResources().openRawResource(ruleContent.getResourceId(0, 0));
        BufferedReader br;
        try {
            br = new BufferedReader(new InputStreamReader(in, "utf-8"));
            StringBuffer sb = new StringBuffer();
            String str = "";
            while ((str = br.readLine()) != null) {
                sb.append((str.trim() + "\n"));//保留换行符
            }
            result = sb.toString();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }
}
