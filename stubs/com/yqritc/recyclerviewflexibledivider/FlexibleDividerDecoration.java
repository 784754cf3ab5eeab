/*
 * Stand-in for recyclerview-flexibledivider (com.yqritc), which no registry reached here serves:
 * a line of one colour and size between a RecyclerView's items, built with colorResId/sizeResId.
 */
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
    protected final Paint mPaint = new Paint();
    protected final int mSize;

    protected FlexibleDividerDecoration(Builder<?> builder) {
        // Without colorResId the colour stays 0, which is fully transparent, while the library
        // falls back to the theme's listDivider drawable.
        mPaint.setColor(builder.mColor);
        mSize = builder.mSize;
    }

    /** The line's bounds beside the child, in the parent's coordinates. */
    protected abstract Rect getDividerBound(View child);

    /** Room the line takes beside an item. */
    protected abstract void setItemOffsets(Rect outRect, int size);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            setItemOffsets(outRect, mSize);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
                c.drawRect(getDividerBound(child), mPaint);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static class Builder<T extends Builder<T>> {
        protected final Context mContext;
        int mColor;
        int mSize = 1;

        public Builder(Context context) {
            mContext = context;
        }

        public T colorResId(int colorId) {
            mColor = ContextCompat.getColor(mContext, colorId);
            return (T) this;
        }

        public T sizeResId(int sizeId) {
            mSize = mContext.getResources().getDimensionPixelSize(sizeId);
            return (T) this;
        }
    }
}
