/*
 * Builds a fixed three-row tool menu in a RecyclerView and opens a different activity for each row
 * tapped. onCreateView inflates the layout, fills toolsModArrayList from three parallel arrays in
 * initDatas, and then hands that list to a ToolsAdapter in initAdapter. initAdapter also installs
 * the divider and the click listener. The row position the listener receives is the same index
 * used into the arrays, so the order of the arrays decides which activity each row opens.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.http.HttpCallBack;
import co.telnofen.bxsdkdemo.http.HttpTask;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 */
public class ToolsFragment extends Fragment implements HttpCallBack {
    HttpTask ht;
    RecyclerView tools_rv;
    ToolsAdapter toolsAdapter;
    ArrayList<ToolsMod> toolsModArrayList = new ArrayList<>();

    /**
     * mItemTexts, mItemdes and mimgid are parallel arrays read by the same index. They must stay
     * the same length, because initDatas loops over mItemTexts.length and would index past the end
     * of a shorter one.
     */
    private String[] mItemTexts = new String[]{"快捷查询", "冷热分析", "模拟投注"};
    private String[] mItemdes = new String[]{"更多的彩票开奖查询！", "不同彩种号码冷热分析助手！", "模拟玩法试试你的运气怎么样！"};
    private int[] mimgid = new int[]{R.mipmap.kjzf,R.mipmap.fxgj, R.mipmap.mnwfss};


    public ToolsFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_tools, container, false);
        ht = new HttpTask(getActivity(),this);
        tools_rv = (RecyclerView) v.findViewById(R.id.tools_rv);
           // The rows are filled before initAdapter runs, so the adapter receives a list that
           // already holds them.
           initDatas();
        initAdapter();
        return v;
    }

    /**
     * Clearing first keeps rows from doubling when onCreateView runs again on the same fragment
     * instance, since toolsModArrayList is a field that outlives the view.
     */
    private void initDatas() {
        toolsModArrayList.clear();
        for (int i = 0; i < mItemTexts.length; i++) {
            ToolsMod toolsMod = new ToolsMod();
            toolsMod.setImgid(mimgid[i]);
            toolsMod.setName(mItemTexts[i]);
            toolsMod.setRqz(mItemdes[i]);
            toolsModArrayList.add(toolsMod);

        }
    }

    private void initAdapter() {
        tools_rv.setHasFixedSize(false);
        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        tools_rv.setLayoutManager(lm);
        toolsAdapter = new ToolsAdapter(getActivity(), R.layout.toolsadapter, toolsModArrayList);
        // The empty view is inflated against the RecyclerView's parent to get layout parameters
        // but is not attached (false); the adapter places it itself when the list has no rows.
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) tools_rv.getParent(), false);
        toolsAdapter.setEmptyView(emptyView);
        tools_rv.setAdapter(toolsAdapter);
        tools_rv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .colorResId(R.color.appcolor)
                .sizeResId(R.dimen.dp_05)
                .build());
        toolsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                             // Position 0 opens KjqueryActivity, 1 opens LrfxActivity and 2 opens
                             // MntzActivity, in the same order as the arrays; any other position
                             // does nothing.
                             if(position==0){
                                    startActivity(new Intent(getActivity(),KjqueryActivity.class));}
                                 else  if(position==1){
                                 startActivity(new Intent(getActivity(),LrfxActivity.class));}
                            else  if(position==2){
                                 startActivity(new Intent(getActivity(),MntzActivity.class));}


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
