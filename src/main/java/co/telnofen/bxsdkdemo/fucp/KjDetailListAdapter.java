/*
 * Binds a list of PrizeMod entries to the rows of an adapter-backed list view. getCount reports
 * the list size, and getView fills four text fields per row from the entry at that position. Each
 * row is inflated only once, then reused through a ViewHolder kept in the view's tag.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;

import java.util.ArrayList;

public class KjDetailListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference from the caller, so the row count always follows the current size of this
     * same list.
     */
    private ArrayList<PrizeMod> list;

    public KjDetailListAdapter(Context context, ArrayList<PrizeMod> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means there is no recycled row to reuse. In that case the row is inflated
        // and its four TextViews are looked up once. Otherwise the holder cached in the tag gives
        // the same views without another findViewById.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_kjdetail_list, null);
            holder = new ViewHolder();
            holder.dzje = (TextView) view.findViewById(R.id.dzje);
            holder.jiangshu = (TextView) view.findViewById(R.id.jiangshu);
            holder.tiaojian = (TextView) view.findViewById(R.id.tiaojian);
            holder.jiangxiang = (TextView) view.findViewById(R.id.jiangxiang);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Every bind resets all four fields, so a recycled row never shows text left over from the
        // entry it held before.
        holder.dzje.setText(list.get(i).getSinglebonus());
        holder.jiangshu.setText(list.get(i).getNum());
        holder.tiaojian.setText(list.get(i).getRequire());
        holder.jiangxiang.setText(list.get(i).getPrizename());



        return view;
    }

    static class ViewHolder {
        TextView dzje;
        TextView jiangshu;
        TextView tiaojian;
        TextView jiangxiang;
    }

}
