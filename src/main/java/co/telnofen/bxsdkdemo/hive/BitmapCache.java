/*
 * A process-wide singleton: the enum constant INSTANCE is created once, and every caller shares
 * its single LruCache.
 */
package co.telnofen.bxsdkdemo.hive;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * A memory cache of the hexagon icons HiveAdapter draws, at most maxSize bytes; the least recently
 * used icons go first. Nothing is cached before init.
 */
public enum BitmapCache {
    INSTANCE;

    private LruCache<String, Bitmap> cache;

    /**
     * Only the first call creates the cache. Later calls keep the existing one and ignore any
     * different maxSize.
     */
    public void init(Context context, int maxSize) {
        if (cache == null) {
            cache = new LruCache<String, Bitmap>(maxSize) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };
        }
    }

    /**
     * Returns null both before init and on a miss, so callers handle the two cases the same way.
     */
    Bitmap get(String key) {
        return cache == null ? null : cache.get(key);
    }

    /**
     * Before init, the bitmap is dropped without any error.
     */
    void put(String key, Bitmap bitmap) {
        if (cache != null) {
            cache.put(key, bitmap);
        }
    }
}
