/*
 * Replaces Scroller.computeScrollOffset: the first call jumps the scroller to its end and reports
 * one last step, and every later call reports it finished.
 */
package co.telnofen.bxsdkdemo;

import android.widget.Scroller;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Scroller animations end at their first step under Robolectric (robolectric.properties names this
 * shadow). The main looper's clock stands still while it is idled, so a Scroller never finishes
 * there, and ultra-ptr's header scroll (a runnable that posts itself until its Scroller is done)
 * would keep idle() busy for ever.
 */
@Implements(Scroller.class)
public class ShadowInstantScroller {
    @RealObject
    private Scroller realScroller;

    @Implementation
    protected boolean computeScrollOffset() {
        if (realScroller.isFinished()) {
            // False tells the caller that scrolling is over, which stops a runnable that posts
            // itself again.
            return false;
        }
        // abortAnimation moves the current position to the final one; returning true once lets the
        // caller apply that final position.
        realScroller.abortAnimation();
        return true;
    }
}
