/*
 * Gives empty bodies for all six ExpandableLayoutListener callbacks, so a subclass overrides only
 * the events it needs.
 */
package com.garridex.hr.management.modulUniversal.adapter.ui.expandablelayout;

public abstract class ExpandableLayoutListenerAdapter implements ExpandableLayoutListener {
    @Override
    public void onAnimationStart() {
    }

    @Override
    public void onAnimationEnd() {
    }

    @Override
    public void onPreOpen() {
    }

    @Override
    public void onPreClose() {
    }

    @Override
    public void onOpened() {
    }

    @Override
    public void onClosed() {
    }
}
