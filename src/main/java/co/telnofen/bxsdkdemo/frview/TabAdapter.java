package co.telnofen.bxsdkdemo.frview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;

import java.util.List;

/**
 * The rows of a FreeRecyclerView table: one wide_item row per Data, its name in the fixed cell
 * (tv) and one wide_table cell per value in the sideways-scrolling part (tab_root).
 */
public class TabAdapter extends RecyclerView.Adapter<TabAdapter.RowHolder> {
    private final List<Data> datas;
    private final FreeRecyclerView recyclerView;

    public TabAdapter(List<Data> datas, FreeRecyclerView recyclerView) {
        this.datas = datas;
        this.recyclerView = recyclerView;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = View.inflate(parent.getContext(), R.layout.wide_item, null);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RowHolder(row);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Data data = datas.get(position);
        holder.tv.setText(data.getName());
        String[] values = data.getArray();
        while (holder.tab_root.getChildCount() > values.length) {
            holder.tab_root.removeViewAt(holder.tab_root.getChildCount() - 1);
        }
        while (holder.tab_root.getChildCount() < values.length) {
            holder.tab_root.addView(View.inflate(holder.itemView.getContext(), R.layout.wide_table, null));
        }
        for (int i = 0; i < values.length; i++) {
            ((TextView) holder.tab_root.getChildAt(i).findViewById(R.id.wide_content)).setText(values[i]);
        }
        recyclerView.syncRow(holder.itemView);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        final TextView tv;
        final LinearLayout tab_root;

        RowHolder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv);
            tab_root = (LinearLayout) itemView.findViewById(R.id.tab_root);
        }
    }
}
