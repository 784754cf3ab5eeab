/*
 * Stand-in for FlycoTabLayout 2.x's CustomTabEntity (not served by a registry reached here): what
 * a CommonTabLayout tab shows.
 */
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
