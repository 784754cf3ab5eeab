/*
 * Lets the user pick a lottery type and enter an issue number, queries a remote endpoint for that
 * draw, and opens a detail screen with the parsed result. The type comes from
 * CzSelectCzListActivity through startActivityForResult. onActivityResult stores the returned
 * CpTypeMod, which getKjDetail needs before it sends anything. The reply reaches successCallback,
 * which builds a KjListMod with its prize list and hands it, with the type's name, to
 * MyKjDetailActivity. Network failures and JSON parse failures both end in errorCallback's toast.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.http.HttpCallBack;
import co.telnofen.bxsdkdemo.http.HttpTask;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KjDetailQueryFragment extends Fragment implements HttpCallBack {
    LinearLayout select_cz_ll;
    TextView caizhong_tv;
    EditText qihao_et;
    TextView login_tv;
    public Gson mGson;
    /**
     * Stays null until the picker returns a type. getKjDetail checks it, and successCallback reads
     * its name.
     */
    CpTypeMod cpTypeMod = null;
    HttpTask ht;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kjdetailquery, container, false);
        select_cz_ll = (LinearLayout) view.findViewById(R.id.select_cz_ll);
        caizhong_tv = (TextView) view.findViewById(R.id.caizhong_tv);
        qihao_et = (EditText) view.findViewById(R.id.qihao_et);
        login_tv = (TextView) view.findViewById(R.id.login_tv);
        mGson = new Gson();
        // Registers this fragment as the callback, so replies to ht's requests arrive in
        // successCallback or errorCallback.
        ht = new HttpTask(getActivity(), this);
        select_cz_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), CzSelectCzListActivity.class);
                startActivityForResult(intent, 99);
            }
        });

        login_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getKjDetail();
            }
        });
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        System.out.println("onActivityResultonActivityResult");
        // Only the result code is checked, not request code 99, so the picker must finish with
        // result code 99. Any other result keeps the earlier selection.
        if (resultCode == 99) {
            cpTypeMod = (CpTypeMod) data.getSerializableExtra("CpTypeMod");
            caizhong_tv.setText(cpTypeMod.getName());
        }
    }

    private void getKjDetail() {
        // Sends a request only when a type with a non-empty id is chosen; otherwise it shows a
        // toast. The issue number is not checked, so an empty field is sent as an empty string.
        if (cpTypeMod != null && !StringUtils.isEmpty(cpTypeMod.getCaipiaoid())) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("caipiaoid", cpTypeMod.getCaipiaoid());
            hm.put("issueno", qihao_et.getText().toString());
            ht.getrequest("http://api.jisuapi.com/caipiao/query?appkey=YOUR_APP_KEY", hm, getActivity(), true);
        } else {
            Toast.makeText(getActivity(), "请选择你要查询的彩种", Toast.LENGTH_SHORT).show();
        }
    }

    private void renderview() {

    }

    @Override
    public void errorCallback(int flag, String taskKey, String arg) {
        Toast.makeText(getActivity(), "查询出错，请检查你输入的期号与彩种名字!", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void successCallback(int flag, String taskKey, JSONObject result) {
        try {
            // getString throws JSONException when "result" is missing; the catch below sends that
            // case to errorCallback.
            KjListMod kjListMod = mGson.fromJson(result.getString("result"), KjListMod.class);
            ArrayList<PrizeMod> prizeModArrayList = new ArrayList<>();
            // "prize" is optional. When it is missing or not an array, the detail screen gets an
            // empty list rather than null.
            if (result.getJSONObject("result").optJSONArray("prize") != null) {
                JSONArray prizeja = result.getJSONObject("result").getJSONArray("prize");
                for (int k = 0; k < prizeja.length(); k++) {
                    // Each array element is turned back into a string and parsed on its own into a
                    // PrizeMod, keeping the array's order.
                    PrizeMod prizeMod = mGson.fromJson(prizeja.get(k).toString(), PrizeMod.class);
                    prizeModArrayList.add(prizeMod);
                }
            }
            kjListMod.setPrizeModArrayList(prizeModArrayList);
            Intent intent = new Intent();
            intent.setClass(getActivity(), MyKjDetailActivity.class);
            intent.putExtra("KjListMod", kjListMod);
            intent.putExtra("caipiaoname", cpTypeMod.getName());
            startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            // A parse failure shows the same toast as a network error.
            errorCallback(flag, taskKey, e.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
