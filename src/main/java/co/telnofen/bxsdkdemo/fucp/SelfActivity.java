/*
 * Shows a menu of lottery categories and opens a list screen for the one chosen. onCreate first
 * builds seven HomeMod entries from three parallel arrays. It then wires seven category layouts to
 * jumpCp with fixed indexes into that list, and wires two more layouts straight to their own list
 * activities with no extras.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import co.telnofen.bxsdkdemo.R;

import java.util.ArrayList;

public class SelfActivity extends Activity {

    LinearLayout fcsdxl_ll, ssqxl_ll, fc_ll, tc_ll, jc_ll, zc_ll, ks_ll, ssc_ll, syxw_ll;
    ImageView left_iv;
    private String[] mItemTexts2 = new String[]{"体彩", "福彩", "时时彩", "11选5", "快3", "足球彩票", "更多"};
    /**
     * ids, mItemTexts2 and mItemImgs are read at the same index, so all three must keep the same
     * length and order; initData loops up to ids.length and would throw if either of the other
     * arrays were shorter.
     */
    private String ids[] = new String[]{"2", "1", "", "", "", "3", "4"};
    private int[] mItemImgs = new int[]{R.mipmap.index_tc, R.mipmap.index_fc, R.mipmap.index_ssc, R.mipmap.index_stxw, R.mipmap.index_ks, R.mipmap.index_zqcp, R.mipmap.index_jc};
    ArrayList<HomeMod> homeModArrayList = new ArrayList<HomeMod>();

    private void initData() {

        // A fresh list is built on each call, so calling initData again does not duplicate
        // entries.
        homeModArrayList = new ArrayList<HomeMod>();
        for (int i = 0; i < ids.length; i++) {
            HomeMod homeMod = new HomeMod();
            homeMod.setId(ids[i]);
            homeMod.setName(mItemTexts2[i]);
            homeMod.setImgId(mItemImgs[i]);
            homeModArrayList.add(homeMod);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self);
        // initData runs before any click listener is set, so jumpCp always finds the list filled.
        initData();
        fcsdxl_ll = (LinearLayout) findViewById(R.id.fcsdxl_ll);
        ssqxl_ll = (LinearLayout) findViewById(R.id.ssqxl_ll);
        fc_ll = (LinearLayout) findViewById(R.id.fc_ll);
        tc_ll = (LinearLayout) findViewById(R.id.tc_ll);
        jc_ll = (LinearLayout) findViewById(R.id.jc_ll);
        zc_ll = (LinearLayout) findViewById(R.id.zc_ll);
        ks_ll = (LinearLayout) findViewById(R.id.ks_ll);
        ssc_ll = (LinearLayout) findViewById(R.id.ssc_ll);
        syxw_ll = (LinearLayout) findViewById(R.id.syxw_ll);
        // Each category layout passes its array index: tc_ll passes 0 (体彩, id "2"), fc_ll 1 (福彩,
        // id "1"), ssc_ll 2, syxw_ll 3, ks_ll 4, zc_ll 5 (足球彩票, id "3"), and jc_ll passes 6, the
        // 更多 entry with id "4".
        tc_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpCp(0);
            }
        });

        fc_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpCp(1);
            }
        });

        ssc_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpCp(2);
            }
        });

        syxw_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpCp(3);
            }
        });


        ks_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpCp(4);
            }
        });

        zc_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpCp(5);
            }
        });

        jc_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpCp(6);
            }
        });


        ssqxl_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClass(SelfActivity.this, SsqXlListActivity.class);
                startActivity(i);

            }
        });


        fcsdxl_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClass(SelfActivity.this, FcsdXlListActivity.class);
                startActivity(i);
            }
        });
    }

    /**
     * Sends the HomeMod at the given index as the "HomeMod" extra to CpListActivity. The index
     * must be 0 to 6, or get throws IndexOutOfBoundsException.
     */
    private void jumpCp(int index) {
        Intent intent = new Intent();
        intent.setClass(SelfActivity.this, CpListActivity.class);
        intent.putExtra("HomeMod", homeModArrayList.get(index));
        startActivity(intent);
    }
}
