/*
 * Shows a fixed two-column grid of lottery tip articles built from four parallel in-memory arrays,
 * and opens a detail screen for the tapped one. onCreateView inflates the layout, initData turns
 * each array index into one JqGlMod, and getData wires that list into a CpJqAdapter grid with a
 * click handler. The grid's contents come only from the arrays below, not from any request.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.http.HttpCallBack;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class JqglFragment2 extends Fragment implements HttpCallBack {
    RecyclerView rv_recycler;

    ArrayList<JqGlMod> jqGlModArrayList;
    /**
     * The four arrays are parallel: entry i of each one describes the same article. They must keep
     * the same length (11 now) and the same order, because initData loops over this array's length
     * and would throw ArrayIndexOutOfBoundsException if another array were shorter.
     */
    private String[] mItemTexts = new String[]{
            "福彩3D ", "福彩3D ", "双色球", "大乐透", "大乐透", "大乐透",
             "双色球",  "双色球","排列三", "排列三", "排列三" };

    private String[] mtitle = new String[]{
            "如何利用3d中数捕捉奖号或杀号", "遵循3d五大原则 有效控制风险", "双色球杀蓝尾数双色球投注技巧", "大乐透易中的复式投注 大中小三点", "神人总结大乐透规律 细细划分前区号",
            "大乐透 简单公式算法","双色球的蓝球算法：利用前期均值" , "双色球同尾号规律：特别关注这两个",  "排列三定位定胆杀号公式", "体彩排列三技巧汇总",
            "P3试机号口诀与开奖号关系"};

    private String[] mcontent = new String[]{
            "file:///android_asset/fc3d.html", "file:///android_asset/fc3d02.html","file:///android_asset/ssq.html", "file:///android_asset/dlt.html",
            "file:///android_asset/dlt03.html",  "file:///android_asset/dlt02.html", "file:///android_asset/ssq02.html","file:///android_asset/ssq03.html",
            "file:///android_asset/pls.html","file:///android_asset/pls02.html",
            "file:///android_asset/pl303.html"};

    private int[] mItemImgs = new int[]{
            R.mipmap.fcsdicon,R.mipmap.fcsdicon, R.mipmap.ssqicon, R.mipmap.dlticon,
            R.mipmap.dlticon, R.mipmap.dlticon, R.mipmap.ssqicon,R.mipmap.ssqicon,
            R.mipmap.plsicon,R.mipmap.plsicon,
            R.mipmap.plsicon};


    /**
     * Builds a new list on each call, so running it again after the view is recreated does not
     * append duplicates.
     */
    private void initData() {
        jqGlModArrayList = new ArrayList<>();
        for (int i = 0; i < mItemTexts.length; i++) {
            JqGlMod jqGlMod = new JqGlMod();
            jqGlMod.setCpname(mItemTexts[i]);
            jqGlMod.setHtmlurl(mcontent[i]);
            jqGlMod.setImgid(mItemImgs[i]);
            jqGlMod.setTitle(mtitle[i]);
            jqGlModArrayList.add(jqGlMod);
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.jqglfragment, container, false);
        rv_recycler=view.findViewById(R.id.rv_recycler);
        // initData must run before getData, because getData hands jqGlModArrayList to the adapter
        // and the click handler reads from it.
        initData();
        getData();
        return view;
    }

    private void getData() {
        rv_recycler.setHasFixedSize(false);
        // A span count of 2 puts two items on each row, so the 11 items fill five full rows and
        // leave one item on the last row.
        GridLayoutManager lm = new GridLayoutManager(getActivity(), 2);
        rv_recycler.setLayoutManager(lm);//两列网格布局
        rv_recycler.setLayoutManager(lm);
        final CpJqAdapter gridAdapter = new CpJqAdapter(R.layout.cpjqadapter2, jqGlModArrayList);
        rv_recycler.setAdapter(gridAdapter);
        gridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the same list the adapter was built with, so it maps straight
                // to the tapped article.
                JqGlDetailActivity.startActivity(getActivity(),jqGlModArrayList.get(position));
            }
        });
    }

    @Override
    public void successCallback(int flag, String taskKey, JSONObject result) throws JSONException {

    }

    @Override
    public void errorCallback(int flag, String taskKey, String arg) {

    }
}
