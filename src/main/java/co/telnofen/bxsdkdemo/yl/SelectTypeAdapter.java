/*
 * Backs a ListView of SuperMarketTypeListMod rows, each showing its name, with one index deciding
 * which row gets the highlight colours. Callers move the highlight through changeSelected, which
 * asks for a redraw only when the index really changes. getView then paints every row from that
 * index alone, so a recycled row never keeps an old highlight.
 */
package co.telnofen.bxsdkdemo.yl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;

import java.util.ArrayList;

/**
 * The category list of HomeSpFragment. The chosen row is highlighted (white, in the app colour);
 * row 0 is chosen at start.
 */
public class SelectTypeAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<SuperMarketTypeListMod> list;
    /**
     * An index into list, not an id. It starts at 0, so with an empty list no row is highlighted
     * and getView is never asked for a row.
     */
    private int selectedPosition = 0;

    public SelectTypeAdapter(Context context, ArrayList<SuperMarketTypeListMod> list) {
        this.context = context;
        this.list = list;
    }

    /** 选中第position行，刷新列表 */
    public void changeSelected(int position) {
        // Tapping the already chosen row again skips a full redraw.
        if (position != selectedPosition) {
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // The list passed to the constructor is kept by reference, so rows added to it later
        // appear after the next notifyDataSetChanged.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow positions and change when rows are
        // inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates item_select_type only when the ListView offers no recycled view; attachToRoot
        // is false because the ListView adds the row itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_select_type, parent, false);
        }
        TextView nameTv = (TextView) convertView.findViewById(R.id.type_name);
        nameTv.setText(list.get(position).getName());
        // Both branches set both the background and the text colour, because a recycled view may
        // still carry the other state's colours.
        if (position == selectedPosition) {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
            nameTv.setTextColor(context.getResources().getColor(R.color.appcolor));
        } else {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.topic_back_gray));
            nameTv.setTextColor(context.getResources().getColor(R.color.text_dark));
        }
        return convertView;
    }
}
