/*
 * Supplies hexagon-shaped image cells for a RecyclerView. Drawable ids are appended with addData.
 * Each new holder gets a fixed-size ImageView and one click listener. Binding turns the drawable
 * into a hexagon bitmap, which is drawn once per drawable and size and later taken from
 * BitmapCache.
 */
package co.telnofen.bxsdkdemo.hive;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The cells of a honeycomb: one hexagon-shaped icon per added drawable, reporting taps by
 * position. The hexagon icons are kept in BitmapCache.
 */
public class HiveAdapter extends RecyclerView.Adapter<HiveAdapter.CellHolder> {
    /** Cell width in dp; a pointy-top hexagon is 2/sqrt(3) times as high as it is wide. */
    static final int CELL_WIDTH_DP = 64;

    /**
     * Resource ids in display order; the list index is the adapter position.
     */
    private final List<Integer> drawables = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void addData(int drawableRes) {
        drawables.add(drawableRes);
        // Only the new last item is announced, so the cells already shown keep their bindings.
        notifyItemInserted(drawables.size() - 1);
    }

    @Override
    public int getItemCount() {
        return drawables.size();
    }

    @Override
    public CellHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView cell = new ImageView(parent.getContext());
        // Converts dp to pixels, rounded to the nearest value: at density 2.0 the width is
        // (int)(64·2 + 0.5) = 128 px.
        int width = (int) (CELL_WIDTH_DP * parent.getResources().getDisplayMetrics().density + 0.5f);
        // The height follows the pointy-top ratio: 128·2/√3 ≈ 147.8, which is truncated to 147 px.
        cell.setLayoutParams(new RecyclerView.LayoutParams(width, (int) (width * 2 / Math.sqrt(3))));
        final CellHolder holder = new CellHolder(cell);
        // The listener is set once per holder and reads the holder's current position on every
        // tap, so it stays correct after items move.
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is NO_POSITION while the holder is being removed or before the
                // adapter has laid it out; taps at such times are dropped.
                if (onItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(view, holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(CellHolder holder, int position) {
        // The size set in onCreateViewHolder is read back here, so the bitmap matches the cell
        // exactly.
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        ((ImageView) holder.itemView).setImageBitmap(hexagon(holder.itemView.getContext(), drawables.get(position), params.width, params.height));
    }

    /** The drawable scaled into a pointy-top hexagon of the cell's size. */
    private static Bitmap hexagon(Context context, int drawableRes, int width, int height) {
        // The key includes the size, so the same drawable in a cell of another size gets its own
        // entry, for example "id:128x147".
        String key = drawableRes + ":" + width + "x" + height;
        Bitmap cached = BitmapCache.INSTANCE.get(key);
        if (cached != null) {
            return cached;
        }
        // decodeResource returns null when the resource cannot be decoded. The path is then filled
        // with the plain paint and no image shader.
        Bitmap source = BitmapFactory.decodeResource(context.getResources(), drawableRes);
        Bitmap hexagon = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Path path = new Path();
        // These are the six corners of a pointy-top hexagon: the top middle, the right side at a
        // quarter and three quarters of the height, the bottom middle, then the same two points on
        // the left.
        path.moveTo(width / 2f, 0);
        path.lineTo(width, height / 4f);
        path.lineTo(width, height * 3 / 4f);
        path.lineTo(width / 2f, height);
        path.lineTo(0, height * 3 / 4f);
        path.lineTo(0, height / 4f);
        path.close();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (source != null) {
            // Scaling the source to the cell size first makes the shader map it once across the
            // hexagon. CLAMP only matters at the bitmap's edges.
            paint.setShader(new BitmapShader(Bitmap.createScaledBitmap(source, width, height, true), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        }
        new Canvas(hexagon).drawPath(path, paint);
        // The cached bitmap is shared by every cell that shows the same drawable at this size.
        BitmapCache.INSTANCE.put(key, hexagon);
        return hexagon;
    }

    static class CellHolder extends RecyclerView.ViewHolder {
        CellHolder(View itemView) {
            super(itemView);
        }
    }
}
