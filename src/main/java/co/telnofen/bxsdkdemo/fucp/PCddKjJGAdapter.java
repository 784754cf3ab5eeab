/*
 * Binds a list of PCddMod draw records to list rows, one row per record, showing the period
 * number, the date as month-day hour:minute and the three numbers written out with their sum, for
 * example 3+4+5=12. The list and Context passed to the constructor are read on every call, and
 * rows are recycled through a ViewHolder stored in each view's tag.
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

public class PCddKjJGAdapter extends BaseAdapter {

    List<PCddMod> list;

    Context context;


    public PCddKjJGAdapter(List<PCddMod> list, Context context) {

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
        // The item id is just the position, so it does not stay with a record if the list is
        // reordered.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder vh;

        if (view == null) {
            vh = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.pcddkjjg_item, null);
            vh.tvqihao = (TextView) view.findViewById(R.id.tvqihao);
            vh.tvshijian = (TextView) view.findViewById(R.id.tvshijian);
            vh.tvhaoma = (TextView) view.findViewById(R.id.tvhaoma);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        PCddMod pCddMod = list.get(i);
        vh.tvqihao.setText(pCddMod.getQihao());
        // The date is held as a numeric string, and Long.valueOf throws NumberFormatException if
        // it is not a number.
        vh.tvshijian.setText(TimeUntils.formatData("MM-dd HH:mm",Long.valueOf(pCddMod.getRiqi())));
        int hddx=pCddMod.getNumber1()+pCddMod.getNumber2()+pCddMod.getNumber3();
        String autoCode=pCddMod.getNumber1() + "+" + pCddMod.getNumber2() + "+" + pCddMod.getNumber3() + "=" +hddx;
        vh.tvhaoma.setText(autoCode);
        return view;
    }


    class ViewHolder {
        TextView tvqihao;//期号
        TextView tvshijian;//时间
        TextView tvhaoma;//号码 1+2+3=6
    }

}
