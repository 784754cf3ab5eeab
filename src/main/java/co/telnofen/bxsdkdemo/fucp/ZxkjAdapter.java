/*
 * Shows one row per KjListMod with an image, name, issue number and open date, plus a seven-column
 * grid of that row's numbers. getView reuses rows through a ViewHolder kept as the view's tag.
 * setupOpenDatas turns the space-separated number string into CodeMod items for a KjCodeAdapter.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class ZxkjAdapter extends BaseAdapter {

    /**
     * Kept as the reference passed in, so later changes to the caller's list show up only after
     * notifyDataSetChanged.
     */
    List<KjListMod> list ;
    Context context  ;

    public ZxkjAdapter(List<KjListMod> list,Context context){
        this.list = list ;
        this.context = context ;
    }
    @Override
    public int getCount() {
        return list.size();
    }
    @Override
    public Object getItem(int position) {
        return list.get(position);
    }
    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when items are inserted or
        // removed.
        return position;
    }


    @Override
    public View getView(int position,View convertView,ViewGroup parent) {
        ViewHolder holder;
        // Inflation and view lookups happen only when no recycled row is offered. A recycled row
        // brings its holder back through getTag.
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so the layout params on the XML root are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_homebaner_list,null);
            holder.imageView = (SimpleDraweeView) convertView.findViewById(R.id.image);
            holder.cpname = (TextView) convertView.findViewById(R.id.cpname);
            holder.isunum = (TextView) convertView.findViewById(R.id.iusnum);
            holder.time = (TextView) convertView.findViewById(R.id.time);
            holder.allinfo = (LinearLayout) convertView.findViewById(R.id.allinfo);
            holder.recyclerView = (RecyclerView) convertView.findViewById(R.id.rvOpenResult);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        KjListMod kjListMod = list.get(position);
        holder.imageView.setBackgroundResource(kjListMod.getImgId());
        holder.time.setText("开奖日期:  "+kjListMod.getOpendate());
        holder.cpname.setText("彩票:  "+kjListMod.getName());
        holder.isunum.setText("期号:  "+kjListMod.getIssueno());
        // A new KjCodeAdapter and GridLayoutManager are created on every bind, recycled rows
        // included, and they replace the ones from the row's previous item.
        KjCodeAdapter openCodeAdapter = new KjCodeAdapter(R.layout.listitem_code, setupOpenDatas(kjListMod.getNumber()));
        holder.recyclerView.setLayoutManager(new GridLayoutManager(context,7));
        holder.recyclerView.setAdapter(openCodeAdapter);
        return convertView;
    }

    class ViewHolder{
        SimpleDraweeView imageView;
        TextView cpname,isunum,time;
        RecyclerView recyclerView;
        Context mContext;
        LinearLayout allinfo;
    }
    private ArrayList<CodeMod> setupOpenDatas(String m_openResults) {

        // Splits on single spaces, so "01 02 03" gives three CodeMods with codes 01, 02 and 03,
        // all with codetype "1". Two spaces in a row yield an empty-string code, and a null number
        // string throws NullPointerException.
        String[] splitString = m_openResults.split(" ");

        ArrayList<CodeMod> mNumList = new ArrayList<>();

        for (int i = 0;i < splitString.length;i++) {
            CodeMod openCodesMod = new CodeMod();
            openCodesMod.setCode(splitString[i]);
            openCodesMod.setCodetype("1");
            mNumList.add(openCodesMod);
        }

        return mNumList;
    }

}
