/*
 * Lets the user pick a lottery type, then opens MyKjListActivity for that type's draw history,
 * passing its id and name. The type comes from CzSelectCzListActivity through
 * startActivityForResult. onActivityResult stores the returned CpTypeMod, which the query button
 * reads later. The fragment sends no request itself; it only gathers the selection and hands it to
 * the next screen.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.http.HttpCallBack;
import co.telnofen.bxsdkdemo.http.HttpTask;

import org.json.JSONObject;

public class KjHistQueryFragment extends Fragment implements HttpCallBack {
    LinearLayout select_cz_ll;
    TextView caizhong_tv, login_tv, titletv;
    /**
     * Stays null until the picker returns a type, and only then can the query button open the
     * list.
     */
    CpTypeMod cpTypeMod = null;
    HttpTask ht;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kjlistquery, container, false);
        select_cz_ll = (LinearLayout) view.findViewById(R.id.select_cz_ll);
        caizhong_tv = (TextView) view.findViewById(R.id.caizhong_tv);
        login_tv = (TextView) view.findViewById(R.id.login_tv);
        titletv = (TextView) view.findViewById(R.id.titletv);
        titletv.setVisibility(View.VISIBLE);
        select_cz_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), CzSelectCzListActivity.class);
                // Request code 99 is sent, but onActivityResult checks only the result code.
                startActivityForResult(intent, 99);
            }
        });

        login_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a chosen type, or with a type whose id is empty, the button shows a
                // toast and opens nothing.
                if (cpTypeMod != null && !StringUtils.isEmpty(cpTypeMod.getCaipiaoid())) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), MyKjListActivity.class);
                    intent.putExtra("caipiaoid", cpTypeMod.getCaipiaoid());
                    intent.putExtra("caipiaoname", cpTypeMod.getName());
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity(), "请选择你要查询的彩种!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        System.out.println("onActivityResultonActivityResult");
        // Only result code 99 replaces the selection. Any other result, such as backing out of the
        // picker, keeps the earlier choice.
        if (resultCode == 99) {
            cpTypeMod = (CpTypeMod) data.getSerializableExtra("CpTypeMod");
            caizhong_tv.setText(cpTypeMod.getName());
        }
    }

    @Override
    public void errorCallback(int flag, String taskKey, String arg) {
        Toast.makeText(getActivity(), "查询出错，请检查你输入的期号与彩种名字!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void successCallback(int flag, String taskKey, JSONObject result) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
