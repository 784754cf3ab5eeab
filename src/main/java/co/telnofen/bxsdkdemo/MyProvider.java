/*
 * Subclasses FileProvider without adding or overriding any behavior.
 */
package co.telnofen.bxsdkdemo;

import android.support.v4.content.FileProvider;

public class MyProvider extends FileProvider {
}
