/*
 * Shows randomly generated number picks for seven lottery types under the name of the DsYcMod
 * passed in, and lets the user follow that DsYcMod. The model arrives as a Serializable extra
 * placed by the static startActivity helper, and onCreate reads it back before wiring the back
 * button, the follow button and the list. Following loads the stored list through MySaveDataUntil,
 * appends the model unless one with the same name is already there, and writes the whole list
 * back. indata builds every row locally with java.util.Random and only then creates and attaches
 * the YuCeAdapter, so the picks are neither fetched nor saved.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import co.telnofen.bxsdkdemo.R;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class YcListActivity extends FragmentActivity {

    RecyclerView rv_recycler;
    YuCeAdapter   yuCeAdapter;
    List<YuCeMod> yuCeModList = new ArrayList<>();
    RelativeLayout tv_back;
    TextView title_tv;
    TextView tv_attention;
    DsYcMod dsYcMod ;
    DsYcMod lovemod=null;

    /**
     * Start this screen through this helper. onCreate calls getExtras() and
     * getSerializable("DsYcMod") without null checks, so an intent without this extra fails there,
     * and the model must be Serializable for that read to return it.
     */
    public static void startActivity(Context mContext, DsYcMod dsYcMod) {
        Intent intent=new Intent(mContext,YcListActivity.class);
        intent.putExtra("DsYcMod",dsYcMod);
        mContext.startActivity(intent);
    }
    /**
     * This field is reloaded from storage on every follow tap, so its initial empty list is
     * replaced at the first tap.
     */
    ArrayList<DsYcMod>dsYcModArrayList=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yclist);
        tv_back = (RelativeLayout) findViewById(R.id.tv_back);
        title_tv = (TextView) findViewById(R.id.title_tv);
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 finish();
            }
        });
        dsYcMod= (DsYcMod)getIntent().getExtras().getSerializable("DsYcMod");
        title_tv.setText(dsYcMod.getName()+"预测");
        tv_attention = (TextView) findViewById(R.id.tv_attention);
        tv_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 关注: the shown expert joins the stored list once (nothing stored reads as null).
                lovemod = dsYcMod;
                // The list is read again on each tap, so the duplicate check runs against what is
                // saved now rather than a list kept from an earlier tap.
                dsYcModArrayList = MySaveDataUntil.getInstance(YcListActivity.this).getDsListData();
                if (dsYcModArrayList == null) {
                    dsYcModArrayList = new ArrayList<>();
                }
                // Duplicates are matched by name only. A different object with an equal getName()
                // counts as already followed: it shows a toast and returns before anything is
                // saved.
                for (DsYcMod mod : dsYcModArrayList) {
                    if (mod.getName().equals(lovemod.getName())) {
                        Toast.makeText(YcListActivity.this, "已关注过" + lovemod.getName(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                dsYcModArrayList.add(lovemod);
                // The whole list, including the entries loaded above, is written back in one call.
                MySaveDataUntil.getInstance(YcListActivity.this).setDsListData(dsYcModArrayList);
                Toast.makeText(YcListActivity.this, "关注成功", Toast.LENGTH_SHORT).show();
            }
        });
        rv_recycler = (RecyclerView) findViewById(R.id.rv_recycler);
        rv_recycler.setHasFixedSize(false);
        LinearLayoutManager im = new LinearLayoutManager(YcListActivity.this, LinearLayoutManager.VERTICAL, false);
        rv_recycler.setLayoutManager(im);
        rv_recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(YcListActivity.this).colorResId(R.color.topic_back_gray).sizeResId(R.dimen.dp_14).build());

        indata();
    }

    private void indata() {
        // The current time is divided by 1000 to give seconds before it is formatted as
        // yyyy-MM-dd, so all seven rows share one label of the form 第<date>期.
        String time= TimeUntils.formatData("yyyy-MM-dd",Long.valueOf(System.currentTimeMillis()/1000));
        // Each pass hits exactly one case, so the list gets seven rows in case order. Case 0 draws
        // 7 numbers from 0–29. Cases 1 and 4 draw 7, case 2 draws 5, cases 3 and 5 draw 3 and case
        // 6 draws 8, all from 0–9.
        for (int i = 0; i < 7; i++) {
            switch (i){
                case 0:
                    YuCeMod yuCeMod = new YuCeMod();
                    yuCeMod.setCateName("超级大乐透");
                    yuCeMod.setTime("第"+time+"期");
                    ArrayList<String> s = new ArrayList<>();
                    Random random=new Random();
                    for (int j = 0; j < 7; j++) {
                       // nextInt(30) returns 0 to 29 inclusive. Each draw is independent, so a row
                       // may repeat a number, for example 4, 17, 4.
                       int number=random.nextInt(30);
                        s.add(String.valueOf(number));
                    }
                    yuCeMod.setStringList(s);
                    yuCeModList.add(yuCeMod);
                    break;
                case 1:
                    YuCeMod yuCeMod2 = new YuCeMod();
                    yuCeMod2.setCateName("七星彩");
                    yuCeMod2.setTime("第"+time+"期");
                    ArrayList<String> s2 = new ArrayList<>();
                    Random random2=new Random();
                    for (int j = 0; j < 7; j++) {
                        int number=random2.nextInt(10);
                        s2.add(String.valueOf(number));
                    }
                    yuCeMod2.setStringList(s2);
                    yuCeModList.add(yuCeMod2);
                    break;
                case 2:
                    YuCeMod yuCeMod3 = new YuCeMod();
                    yuCeMod3.setCateName("排列五");
                    yuCeMod3.setTime("第"+time+"期");
                    ArrayList<String> s3 = new ArrayList<>();
                    Random random3=new Random();
                    for (int j = 0; j < 5; j++) {
                        int number=random3.nextInt(10);
                        s3.add(String.valueOf(number));
                    }
                    yuCeMod3.setStringList(s3);
                    yuCeModList.add(yuCeMod3);
                     break;
                case 3:
                    YuCeMod yuCeMod4 = new YuCeMod();
                    yuCeMod4.setCateName("排列三");
                    yuCeMod4.setTime("第"+time+"期");
                    ArrayList<String> s4 = new ArrayList<>();
                    Random random4=new Random();
                    for (int j = 0; j < 3; j++) {
                        int number=random4.nextInt(10);
                        s4.add(String.valueOf(number));
                    }
                    yuCeMod4.setStringList(s4);
                    yuCeModList.add(yuCeMod4);
                    break;
                case 4:
                    YuCeMod yuCeMod5 = new YuCeMod();
                    yuCeMod5.setCateName("双色球");
                    yuCeMod5.setTime("第"+time+"期");
                    ArrayList<String> s5 = new ArrayList<>();
                    Random random5=new Random();
                    for (int j = 0; j < 7; j++) {
                        int number=random5.nextInt(10);
                        s5.add(String.valueOf(number));
                    }
                    yuCeMod5.setStringList(s5);
                    yuCeModList.add(yuCeMod5);
                    break;
                case 5:
                    YuCeMod yuCeMod6 = new YuCeMod();
                    yuCeMod6.setCateName("福彩3D");
                    yuCeMod6.setTime("第"+time+"期");
                    ArrayList<String> s6= new ArrayList<>();
                    Random random6=new Random();
                    for (int j = 0; j < 3; j++) {
                        int number=random6.nextInt(10);
                        s6.add(String.valueOf(number));
                    }
                    yuCeMod6.setStringList(s6);
                    yuCeModList.add(yuCeMod6);
                    break;
                case 6:
                    YuCeMod yuCeMod7 = new YuCeMod();
                    yuCeMod7.setCateName("七乐彩");
                    yuCeMod7.setTime("第"+time+"期");
                    ArrayList<String> s7= new ArrayList<>();
                    Random random7=new Random();
                    for (int j = 0; j < 8; j++) {
                        int number=random7.nextInt(10);
                        s7.add(String.valueOf(number));
                    }
                    yuCeMod7.setStringList(s7);
                    yuCeModList.add(yuCeMod7);
                    break;
            }

        }
        // Logs each row's name, period and numbers at error level; this does not change what is
        // shown.
        for (int k=0;k<yuCeModList.size();k++){
            Log.e("---------",yuCeModList.get(k).getCateName());
            Log.e("---------",yuCeModList.get(k).getTime());
            for(int j=0;j<yuCeModList.get(k).getStringList().size();j++){
                Log.e("*******",yuCeModList.get(k).getStringList().get(j));
            }
        }
        // The adapter is built only after all seven rows exist. yuCeModList is never cleared, so a
        // second call to indata would append seven more rows.
        yuCeAdapter = new YuCeAdapter(R.layout.adapter_yuce, yuCeModList);
        rv_recycler.setAdapter(yuCeAdapter);

    }
}
