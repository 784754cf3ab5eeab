/*
 * Lists the same fixed set of lottery tip articles as a vertical list with dividers, in a
 * standalone screen with a back button and a title. onCreate binds the header views, then initData
 * builds one JqGlMod for each index of the parallel arrays. getData then attaches that list to a
 * CpJqAdapter that uses the single-row item layout. Tapping a row opens JqGlDetailActivity with
 * that article.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

public class JqglListActivity extends Activity{

    RecyclerView rv_recycler;

    RelativeLayout tv_back;
    TextView title_tv;
    ArrayList<JqGlMod> jqGlModArrayList;
    /**
     * This array runs parallel to mtitle, mcontent and mItemImgs: index i in each array belongs to
     * one article. All four must stay equal in length (11 entries) and keep the same order.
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
     * Static entry point, so callers only need a Context. No extras are passed because the
     * screen's content is built in.
     */
    public  static void startActivity(Context mContext){
        Intent intent=new Intent(mContext,JqglListActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Creates a fresh list each time. mItemTexts.length drives the loop, so if any other array
     * were shorter, the loop would fail at that index.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jqgllist);
        tv_back=findViewById(R.id.tv_back);
        title_tv=findViewById(R.id.title_tv);
        // The back area only closes this activity and returns to whatever launched it.
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        title_tv.setText("技巧攻略");
        rv_recycler=findViewById(R.id.rv_recycler);
        // The order matters: the list must exist before getData gives it to the adapter and to the
        // click handler.
        initData();
        getData();
    }

    private void getData() {
        rv_recycler.setHasFixedSize(false);
        LinearLayoutManager lm = new LinearLayoutManager(this);
        rv_recycler.setLayoutManager(lm);
        rv_recycler.setLayoutManager(lm);
        // Draws a one-dp gray rule between rows, taking its colour and size from resources rather
        // than from fixed values.
        rv_recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.topic_back_gray).sizeResId(R.dimen.dp_1).build());
        final CpJqAdapter gridAdapter = new CpJqAdapter(R.layout.cpjqadapter, jqGlModArrayList);
        rv_recycler.setAdapter(gridAdapter);
        gridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position comes from the adapter backed by jqGlModArrayList, so it picks the
                // tapped article directly.
                JqGlDetailActivity.startActivity(JqglListActivity.this,jqGlModArrayList.get(position));
            }
        });
    }
}
