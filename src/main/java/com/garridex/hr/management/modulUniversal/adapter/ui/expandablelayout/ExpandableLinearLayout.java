/*
 * Shows or hides its children by switching its own visibility between VISIBLE and GONE, with a
 * flag tracking which state it is in. expand and collapse run synchronously with no real
 * animation. The pre and animation-start callbacks fire before the change, and opened or closed
 * and animation-end fire after it, so all four arrive within one call.
 */
package com.garridex.hr.management.modulUniversal.adapter.ui.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout that expands (shows its children) and collapses (hides them), telling its listener.
 * It starts collapsed.
 */
public class ExpandableLinearLayout extends LinearLayout {
    private boolean expanded;
    private ExpandableLayoutListener listener;

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void setListener(ExpandableLayoutListener listener) {
        this.listener = listener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        if (listener != null) {
            listener.onPreOpen();
            listener.onAnimationStart();
        }
        // Calling expand while already expanded still fires every callback, because nothing checks
        // the flag first.
        expanded = true;
        setVisibility(VISIBLE);
        if (listener != null) {
            listener.onOpened();
            listener.onAnimationEnd();
        }
    }

    public void collapse() {
        if (listener != null) {
            listener.onPreClose();
            listener.onAnimationStart();
        }
        expanded = false;
        setVisibility(GONE);
        if (listener != null) {
            listener.onClosed();
            listener.onAnimationEnd();
        }
    }
}
