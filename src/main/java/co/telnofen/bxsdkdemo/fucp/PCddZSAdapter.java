/*
 * Binds PCddMod records to trend rows. Each row shows the period number and the sum of the three
 * numbers, then shows exactly one parity marker, one size marker and one combined marker, and the
 * other marker views stay hidden. The sum is classed as even or odd, and as big when it is 14 or
 * more, which is the same threshold the prediction adapter uses.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;

import java.util.List;

public class PCddZSAdapter extends BaseAdapter {

    List<PCddMod> list;

    Context context;


    public PCddZSAdapter(List<PCddMod> list, Context context) {

        this.list = list;
        this.context = context;

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder vh;

        if (view == null) {
            vh = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.pcddzs_item, null);
            vh.tvqihao = (TextView) view.findViewById(R.id.tvqihao);
            vh.tvzhi = (TextView) view.findViewById(R.id.tvzhi);
            vh.tvda = (TextView) view.findViewById(R.id.tvda);
            vh.tvxiao = (TextView) view.findViewById(R.id.tvxiao);
            vh.tvdan = (TextView) view.findViewById(R.id.tvdan);
            vh.tvshuang = (TextView) view.findViewById(R.id.tvshuang);
            vh.tvdadan = (TextView) view.findViewById(R.id.tvdadan);
            vh.tvdashuang = (TextView) view.findViewById(R.id.tvdashuang);
            vh.tvxiaodan = (TextView) view.findViewById(R.id.tvxiaodan);
            vh.tvxiaoshuang = (TextView) view.findViewById(R.id.tvxiaoshuang);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        PCddMod pCddMod = list.get(i);
        vh.tvqihao.setText(pCddMod.getQihao());
        int hddx=pCddMod.getNumber1()+pCddMod.getNumber2()+pCddMod.getNumber3();
        vh.tvzhi.setText(hddx+"");

        // All eight markers are hidden first because a recycled row may still show the markers of
        // the record it held before; without this reset a row could show both odd and even.
        vh.tvshuang.setVisibility(View.GONE);
        vh.tvdan.setVisibility(View.GONE);
        vh.tvda.setVisibility(View.GONE);
        vh.tvxiao.setVisibility(View.GONE);
        vh.tvdashuang.setVisibility(View.GONE);
        vh.tvxiaoshuang.setVisibility(View.GONE);
        vh.tvdadan.setVisibility(View.GONE);
        vh.tvxiaodan.setVisibility(View.GONE);

        if(hddx%2==0){
            vh.tvshuang.setVisibility(View.VISIBLE);
        }else {
            vh.tvdan.setVisibility(View.VISIBLE);
        }

        if (hddx >= 14) {
            vh.tvda.setVisibility(View.VISIBLE);
        } else {
            vh.tvxiao.setVisibility(View.VISIBLE);
        }

        // The four combined checks are mutually exclusive and together cover every sum, so exactly
        // one fires. A sum of 15, which is odd and at least 14, shows tvdan, tvda and tvdadan,
        // while a sum of 14 shows tvshuang, tvda and tvdashuang.
        if(hddx%2==0&&hddx >= 14){
            vh.tvdashuang.setVisibility(View.VISIBLE);
        }

        if(hddx%2==0&&hddx < 14){
            vh.tvxiaoshuang.setVisibility(View.VISIBLE);
        }

        if(hddx%2!=0&&hddx >= 14){
            vh.tvdadan.setVisibility(View.VISIBLE);
        }

        if(hddx%2!=0&&hddx < 14){
            vh.tvxiaodan.setVisibility(View.VISIBLE);
        }
        return view;
    }


    class ViewHolder {
        TextView tvqihao;
        TextView tvzhi;
        TextView tvda;
        TextView tvxiao;
        TextView tvdan;
        TextView tvshuang;
        TextView tvdadan;
        TextView tvdashuang;
        TextView tvxiaodan;
        TextView tvxiaoshuang;
    }

}
