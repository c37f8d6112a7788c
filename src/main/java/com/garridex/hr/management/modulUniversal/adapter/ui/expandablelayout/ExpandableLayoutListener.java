/*
 * Callbacks fired in pairs by ExpandableLinearLayout before and after each synchronous expand or
 * collapse.
 */
package com.garridex.hr.management.modulUniversal.adapter.ui.expandablelayout;

/**
 * Told by an ExpandableLinearLayout as it opens and closes.
 */
public interface ExpandableLayoutListener {
    void onAnimationStart();

    void onAnimationEnd();

    void onPreOpen();

    void onPreClose();

    void onOpened();

    void onClosed();
}
