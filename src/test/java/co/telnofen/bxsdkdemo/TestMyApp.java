/*
 * Application class for Robolectric runs. It lets MyApp start with SoLoader made inert, then
 * restarts Fresco with native code disabled so image loading can run on the JVM.
 */
package co.telnofen.bxsdkdemo;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.soloader.SoLoader;

/** The real MyApp on the JVM (robolectric.properties names it). */
public class TestMyApp extends MyApp {
    @Override
    public void onCreate() {
        // SoLoader 0.6.0 NPEs under Robolectric (no nativeLibraryDir): its test mode makes init a no-op
        SoLoader.setInTestMode();
        super.onCreate();
        // Fresco's native memory chunks exist for Android ABIs only: Java chunks and transcoder instead
        Fresco.shutDown();
        // This runs after super.onCreate, so shutting down first drops any Fresco setup made there
        // and lets this Java-only configuration take its place.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).experiment().setNativeCodeDisabled(true).build());
    }
}
