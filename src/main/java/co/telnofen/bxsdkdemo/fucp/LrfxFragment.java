/*
 * Fetches recent draw history for the chosen lottery and period count, counts how often each
 * number appears across those draws, and shows the counts in three seven-column grids. Control
 * runs from getData to successCallback, which stores the JSON in job and calls initsView.
 * initsView runs analysisData to flatten every draw into allcodelist, then ansecodenum to tally
 * and sort, then splits the sorted list into the three adapter lists. The lottery id and period
 * count are plain fields that the picker activity and the dialog change, and only getData reads
 * them.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.http.HttpCallBack;
import co.telnofen.bxsdkdemo.http.HttpTask;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LrfxFragment extends Fragment implements HttpCallBack {
    TextView qishu_tv,caizhong_tv,login_tv;
    Gson mGson;
    RecyclerView leng_rv,re_rv,wen_rv;
    LrCodeAdapter lengCodeAdapter,wenCodeAdapter,reCodeAdapter;
    /**
     * These defaults go out with the first request, which onCreateView makes. onActivityResult
     * replaces caipiaoid.
     */
    String caipiaoid="11";  String caipiaoname="双色球";
    /**
     * Sets how many past draws are requested, sent as the num parameter. The period dialog sets it
     * to one of the qislist entries.
     */
    String qs="20";
    JSONObject job;
    /**
     * Maps each code to its number of occurrences. ansecodenum rebuilds it on every response.
     */
    HashMap<String,Integer> codehas = new HashMap<String,Integer>();
    ArrayList<String> allcodelist = new ArrayList<String>();
    ArrayList<CodeMod> codeModArrayList = new ArrayList<CodeMod>();
    /**
     * These are the lists handed to the adapters. initsView replaces them with new instances, so
     * the adapters only see new data through setNewData in successCallback.
     */
    ArrayList<CodeMod> wencodelist = new ArrayList<CodeMod>();
    ArrayList<CodeMod> rencodelist = new ArrayList<CodeMod>();
    ArrayList<CodeMod> lengcodelist = new ArrayList<CodeMod>();
    String[] qislist= {"10","20","30","40","50","80","100"};
    private HttpTask mHttpTask;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lrfx_fragment, container, false);
        mGson = new Gson();
        mHttpTask=new HttpTask(getActivity(),this);
        qishu_tv=(TextView) view.findViewById(R.id.qishu_tv);
        caizhong_tv= (TextView) view.findViewById(R.id.caizhong_tv);
        login_tv= (TextView) view.findViewById(R.id.login_tv);
        leng_rv=(RecyclerView)view.findViewById(R.id.leng_rv);
        re_rv=(RecyclerView)view.findViewById(R.id.re_rv);
        wen_rv=(RecyclerView)view.findViewById(R.id.wen_rv);
        qishu_tv.setText(qs);
        caizhong_tv.setText(caipiaoname);
        lengCodeAdapter = new LrCodeAdapter(R.layout.listitem_code,lengcodelist);
        // Each grid shows seven cells per row.
        leng_rv.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        leng_rv.setAdapter(lengCodeAdapter);
        wenCodeAdapter = new LrCodeAdapter(R.layout.listitem_code,wencodelist);
        wen_rv.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        wen_rv.setAdapter(wenCodeAdapter);
        reCodeAdapter= new LrCodeAdapter(R.layout.listitem_code,rencodelist);
        re_rv.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        re_rv.setAdapter(reCodeAdapter);
        login_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();

            }
        });
        qishu_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              showxzqsDialog(qislist);
            }
        });
        caizhong_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), CzSelectCzListActivity.class);
                startActivityForResult(intent, 99);

            }
        });
        // Requests data at once so the grids fill without a tap. The response arrives through
        // successCallback.
        getData();
        return view;

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) { // receives the lottery type picked in CzSelectCzListActivity
        super.onActivityResult(requestCode, resultCode, data);
        System.out.println("onActivityResultonActivityResult");
        // Acts only when the result code is 99, which is the same number used to start the picker.
        // The picker must therefore finish with 99 for the choice to apply, and data is then read
        // without a null check.
        if (resultCode == 99) {

            CpTypeMod cpTypeMod=(CpTypeMod)data.getSerializableExtra("CpTypeMod");

            caizhong_tv.setText(cpTypeMod.getName());
            // The new id is only stored here. The grids refresh when login_tv is tapped and
            // getData runs again.
            caipiaoid=cpTypeMod.getCaipiaoid();
        }
    }
    /**
     * Sends the lottery id and period count as query parameters through HttpTask. Success lands in
     * successCallback and failure in errorCallback.
     */
    private void getData(){
        HashMap<String,String> hm=new HashMap<String,String>();
        hm.put("caipiaoid",caipiaoid);
        hm.put("num",qs);
        mHttpTask.getrequest("http://api.jisuapi.com/caipiao/history?appkey=YOUR_APP_KEY",hm,getActivity(),true);
    }

    /**
     * The order of these calls matters. analysisData fills allcodelist from job, and ansecodenum
     * reads that list to build the sorted codeModArrayList that the loop below walks.
     */
    private void initsView(){
        analysisData(job);
        ansecodenum();

        rencodelist=new ArrayList<CodeMod>();
        lengcodelist=new ArrayList<CodeMod>();
        wencodelist=new ArrayList<CodeMod>();
        // Splits by position in the sorted list: index 0 goes to the re list, the last index to
        // the leng list, and everything in between to the wen list. With one entry only re gets
        // it, because i==0 is tested first. With two entries wen stays empty, and with none all
        // three lists are empty.
        for(int i=0;i<codeModArrayList.size();i++){
            if(i==0){
                rencodelist.add(codeModArrayList.get(i));
                Log.e("rerere",codeModArrayList.get(i).getNumber()+"==");
            }else if(i==codeModArrayList.size()-1){
                lengcodelist.add(codeModArrayList.get(i));
                Log.e("lengrere",codeModArrayList.get(i).getNumber()+"==");
            }else{
                Log.e("wenwen",codeModArrayList.get(i).getNumber()+"==");
                wencodelist.add(codeModArrayList.get(i));
            }
        }
    }
    private void ansecodenum(){
        Log.e("allcodesize",allcodelist.size()+"===");
        codehas.clear();
        codehas=new HashMap<String,Integer>();
        codeModArrayList.clear();
        // For example, allcodelist ["03","07","03"] gives codehas {03=2, 07=1}, which becomes two
        // CodeMod entries.
        for(int i=0;i<allcodelist.size();i++){
            if(codehas.containsKey(allcodelist.get(i))){
                int cishu=codehas.get(allcodelist.get(i));
                codehas.put(allcodelist.get(i), cishu+1);
            }else{
                codehas.put(allcodelist.get(i), 1);
            }
        }
        // HashMap iteration order is unspecified. The list's order therefore comes only from the
        // sort with order below, and the re/leng split in initsView depends on that order.
        for (Map.Entry<String, Integer> entry : codehas.entrySet()) {
            System.out.println("key= " + entry.getKey() + " and value= " + entry.getValue());
            CodeMod codeMod=new CodeMod();
            codeMod.setCode(entry.getKey());
            codeMod.setNumber(entry.getValue());
            codeModArrayList.add(codeMod);
        }
        Collections.sort(codeModArrayList,new order());

    }

    private void showxzqsDialog(final String []items) {
        AlertDialog.Builder listDialog = new AlertDialog.Builder(getActivity());
        listDialog.setTitle("请选择你要查询的期数!");
        listDialog.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
               // Only updates qs and its label. No request is sent until login_tv is tapped.
               qs=items[which];
                qishu_tv.setText(items[which]);

            }
        });
        listDialog.show();
    }
    private void analysisData(JSONObject job) {
        // Starts a fresh list for each response, so counts from earlier responses do not add up.
        allcodelist=new ArrayList<String>();
        try {
            // Expects result.list in the response. A missing key or a bad element throws
            // JSONException, which is printed and ends the loop, leaving allcodelist with the
            // draws read before that point.
            JSONArray ja = job.getJSONObject("result").getJSONArray("list");
            Log.e("ja.seieee",ja.length()+"==");
            for(int i = 0; i < ja.length(); i++) {
                // Each array element is turned back into a string and parsed by Gson into
                // KjListMod, to read its number and refernumber strings.
                KjListMod kjListMod = mGson.fromJson(ja.get(i).toString(), KjListMod.class);

                ArrayList<String> codelist = setupOpenDatas(kjListMod.getNumber(),kjListMod.getRefernumber());
                for(int y=0; y<codelist.size(); y++){
                    allcodelist.add(codelist.get(y));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private ArrayList<String> setupOpenDatas(String openResult ,String refernumber) {
        // Splits on single spaces. For example, "01 02 03" with refernumber "16" yields
        // ["01","02","03","16"], and a refernumber that StringUtils treats as empty adds nothing.
        String[] splitString = openResult.split(" ");
        ArrayList<String> numberList = new ArrayList<String>();
        for(int i = 0; i < splitString.length; i++) {
            numberList.add(splitString[i]);
        }
        if(!StringUtils.isEmpty(refernumber)){
            String[] splitString2 = refernumber.split(" ");
            for (int i = 0; i< splitString2.length; i++){
                numberList.add(splitString2[i]);
            }
        }

        return numberList;
    }

    @Override
    public void successCallback(int flag, String taskKey, JSONObject result) throws JSONException {
        // Stores the response first, because initsView reads job.
        job=result;
        initsView();
        // setNewData is required because initsView created new list objects that the adapters do
        // not yet hold.
        lengCodeAdapter.setNewData(lengcodelist);
        wenCodeAdapter.setNewData(wencodelist);
        reCodeAdapter.setNewData(rencodelist);
    }

    @Override
    public void errorCallback(int flag, String taskKey, String arg) {

    }


}
