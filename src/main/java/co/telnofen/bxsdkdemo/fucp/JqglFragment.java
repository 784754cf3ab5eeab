/*
 * Shows a fixed vertical list of eleven tip articles. initData joins four parallel arrays by index
 * into JqGlMod beans. getData sets up a LinearLayoutManager, a row divider and a CpJqAdapter over
 * that list, and a tap hands the bean at the tapped position to JqGlDetailActivity. onCreateView
 * looks up rv_recycler and runs initData before getData, because getData needs both.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.http.HttpCallBack;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class JqglFragment extends Fragment implements HttpCallBack{
	RecyclerView rv_recycler;
	ArrayList<JqGlMod> jqGlModArrayList;

	/**
	 * mItemTexts, mtitle, mcontent and mItemImgs are parallel arrays of 11 entries each, and index
	 * i of all four describes one article, so entries must be added or removed in every array
	 * together.
	 */
	private String[] mItemTexts = {"福彩3D ", "福彩3D ", "双色球", "大乐透", "大乐透",  "大乐透", "双色球", "双色球", "排列三", "排列三", "排列三"};
	private String[] mtitle={"如何利用3d中数捕捉奖号或杀号","遵循3d五大原则 有效控制风险","双色球杀蓝尾数双色球投注技巧","大乐透易中的复式投注 大中小三点","神人总结大乐透规律 细细划分前区号","大乐透 简单公式算法","双色球的蓝球算法：利用前期均值","双色球同尾号规律：特别关注这两个","排列三定位定胆杀号公式","体彩排列三技巧汇总","P3试机号口诀与开奖号关系"};
	/**
	 * Each URL points at an HTML file packaged in the app's assets folder.
	 */
	private String[] mcontent={"file:///android_asset/fc3d.html","file:///android_asset/fc3d02.html","file:///android_asset/ssq.html","file:///android_asset/dlt.html","file:///android_asset/dlt03.html","file:///android_asset/dlt02.html","file:///android_asset/ssq02.html","file:///android_asset/ssq03.html","file:///android_asset/pls.html","file:///android_asset/pls02.html","file:///android_asset/pl303.html"};
	private int[] mItemImgs = {R.mipmap.fcsdicon, R.mipmap.fcsdicon, R.mipmap.ssqicon, R.mipmap.dlticon, R.mipmap.dlticon, R.mipmap.dlticon,  R.mipmap.ssqicon, R.mipmap.ssqicon, R.mipmap.plsicon, R.mipmap.plsicon, R.mipmap.plsicon};
	private void initData() {
		jqGlModArrayList=new ArrayList<>();
		// The loop is bounded by mItemTexts.length, so a shorter other array throws
		// ArrayIndexOutOfBoundsException, while extra entries in the other arrays are ignored.
		for (int i = 0; i <mItemTexts.length ; i++) {
			JqGlMod jqGlMod=new JqGlMod();
			jqGlMod.setCpname(mItemTexts[i]);
			jqGlMod.setHtmlurl(mcontent[i]);
			jqGlMod.setImgid(mItemImgs[i]);
			jqGlMod.setTitle(mtitle[i]);
			jqGlModArrayList.add(jqGlMod);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.jqglfragment, container, false);
		rv_recycler= (RecyclerView) view.findViewById(R.id.rv_recycler);
		initData();
		getData();
		return view;
	}

	private void getData() {
		rv_recycler.setHasFixedSize(false);
		LinearLayoutManager lm=new LinearLayoutManager(getActivity());
		rv_recycler.setLayoutManager(lm);
		rv_recycler.setLayoutManager(lm);
		// Draws a divider between rows with color topic_back_gray and thickness dp_1.
		rv_recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).colorResId(R.color.topic_back_gray).sizeResId(R.dimen.dp_1).build());
		CpJqAdapter gridAdapter = new CpJqAdapter(R.layout.cpjqadapter,jqGlModArrayList);
		rv_recycler.setAdapter(gridAdapter);
		gridAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// The adapter was built from jqGlModArrayList, so position is also the list index;
				// tapping the first row passes the bean built from index 0 of every array.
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
