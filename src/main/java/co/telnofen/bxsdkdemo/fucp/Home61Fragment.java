/*
 * Fills a four-entry shortcut panel from three parallel arrays. When an entry is tapped, it opens
 * MyKjListActivity with that entry's title and id as the caipiaoname and caipiaoid extras. The
 * views with suffixes 01, 02, 04 and 05 are bound in that order to array indexes 0 to 3, so each
 * view's text, icon and click target come from the same index.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;

public class Home61Fragment extends Fragment {
    /**
     * mTitles, ids and mIconUnselectIds are read at the same index for one entry, so any reorder,
     * insertion or removal must be made in all three arrays together, and each needs at least four
     * elements.
     */
    private String[] mTitles = { "福彩3D", "双色球", "七星彩","七乐彩"};
    private String[] ids = { "12", "11", "15","13"};
    private int[] mIconUnselectIds = {
            R.mipmap.fcsdicon, R.mipmap.ssqicon,
            R.mipmap.qxcicon,R.mipmap.qlcicon};
    ImageView imageView01,imageView02,imageView04,imageView05;
    TextView textView01,textView02,textView04,textView05;
    LinearLayout ll01,ll02,ll04,ll05;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // fragment_ly must contain all twelve ids looked up below; findViewById returns null for a
        // missing one, and the setters that follow would then fail.
        View view=inflater.inflate(R.layout.fragment_ly,container,false);
        ll01=(LinearLayout)view.findViewById(R.id.ll01);
        ll02=(LinearLayout)view.findViewById(R.id.ll02);
        ll04=(LinearLayout)view.findViewById(R.id.ll04);
        ll05=(LinearLayout)view.findViewById(R.id.ll05);
        imageView01=(ImageView)view.findViewById(R.id.imageView01);
        imageView02=(ImageView)view.findViewById(R.id.imageView02);
        imageView04=(ImageView)view.findViewById(R.id.imageView04);
        imageView05=(ImageView)view.findViewById(R.id.imageView05);
        textView01=(TextView)view.findViewById(R.id.textView01);
        textView02=(TextView)view.findViewById(R.id.textView02);
        textView04=(TextView)view.findViewById(R.id.textView04);
        textView05=(TextView)view.findViewById(R.id.textView05);
        // The gap in view suffixes does not matter here: imageView04 gets index 2 and imageView05
        // gets index 3.
        imageView01.setImageResource(mIconUnselectIds[0]);
        imageView02.setImageResource(mIconUnselectIds[1]);
        imageView04.setImageResource(mIconUnselectIds[2]);
        imageView05.setImageResource(mIconUnselectIds[3]);
        textView01.setText(mTitles[0]);
        textView02.setText(mTitles[1]);
        textView04.setText(mTitles[2]);
        textView05.setText(mTitles[3]);
        setOnClick();
        return view;
    }
    /**
     * Each of the four listeners builds its own explicit intent; the 01 listener sends index 0
     * (name 福彩3D with id 12), and the 05 listener sends index 3.
     */
    private void setOnClick() {
        ll01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent=new Intent();
                intent.setClass(getActivity(), MyKjListActivity.class);
                intent.putExtra("caipiaoname",mTitles[0]);
                intent.putExtra("caipiaoid",ids[0]);
                startActivity(intent);
            }
        });   ll02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent();
                intent.setClass(getActivity(), MyKjListActivity.class);
                intent.putExtra("caipiaoname",mTitles[1]);
                intent.putExtra("caipiaoid",ids[1]);
                startActivity(intent);
            }
        });   ll04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent=new Intent();
                intent.setClass(getActivity(), MyKjListActivity.class);
                intent.putExtra("caipiaoname",mTitles[2]);
                intent.putExtra("caipiaoid",ids[2]);
                startActivity(intent);
            }
        });   ll05.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent=new Intent();
                intent.setClass(getActivity(), MyKjListActivity.class);
                intent.putExtra("caipiaoname",mTitles[3]);
                intent.putExtra("caipiaoid",ids[3]);
                startActivity(intent);
            }
        });
    }


}
