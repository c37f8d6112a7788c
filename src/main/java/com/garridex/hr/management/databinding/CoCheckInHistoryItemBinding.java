/*
 * Binds one history list item layout to typed references for its image, three containers and three
 * text views. Either inflate method builds the item's view tree and passes its root to bind. bind
 * looks up each required child in field order and stops with a NullPointerException naming the
 * first missing id. The parent container is not looked up by id at all: it is the root itself, so
 * lyCoHistoryParent and getRoot() return the same object.
 */
package com.garridex.hr.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garridex.hr.management.R;

public final class CoCheckInHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCoHistoryDots;

  @NonNull
  public final LinearLayout lyCoHistoryBottom;

  /**
   * Refers to the same LinearLayout as rootView, so changes made through either reference affect
   * the one view.
   */
  @NonNull
  public final LinearLayout lyCoHistoryParent;

  @NonNull
  public final LinearLayout lyCoHistoryTop;

  @NonNull
  public final TextView txCoHistoryDate;

  @NonNull
  public final TextView txCoHistoryDesc;

  @NonNull
  public final TextView txCoHistoryDescNotes;

  private CoCheckInHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCoHistoryDots, @NonNull LinearLayout lyCoHistoryBottom,
      @NonNull LinearLayout lyCoHistoryParent, @NonNull LinearLayout lyCoHistoryTop,
      @NonNull TextView txCoHistoryDate, @NonNull TextView txCoHistoryDesc,
      @NonNull TextView txCoHistoryDescNotes) {
    this.rootView = rootView;
    this.ivCoHistoryDots = ivCoHistoryDots;
    this.lyCoHistoryBottom = lyCoHistoryBottom;
    this.lyCoHistoryParent = lyCoHistoryParent;
    this.lyCoHistoryTop = lyCoHistoryTop;
    this.txCoHistoryDate = txCoHistoryDate;
    this.txCoHistoryDesc = txCoHistoryDesc;
    this.txCoHistoryDescNotes = txCoHistoryDescNotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the root tag's layout parameters unapplied
   * until the caller attaches getRoot().
   */
  @NonNull
  public static CoCheckInHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. The root is inflated detached and added by
   * hand, so bind always sees the item root.
   */
  @NonNull
  public static CoCheckInHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.co_check_in_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoCheckInHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_co_history_dots;
      ImageView ivCoHistoryDots = ViewBindings.findChildViewById(rootView, id);
      if (ivCoHistoryDots == null) {
        break missingId;
      }

      id = R.id.ly_co_history_bottom;
      LinearLayout lyCoHistoryBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyCoHistoryBottom == null) {
        break missingId;
      }

      // The root layout itself is the parent view
      LinearLayout lyCoHistoryParent = (LinearLayout) rootView;

      // The cast above does not touch id. A root that is not a LinearLayout therefore fails there
      // with ClassCastException rather than a missing-id error, while id still holds
      // ly_co_history_bottom.
      id = R.id.ly_co_history_top;
      LinearLayout lyCoHistoryTop = ViewBindings.findChildViewById(rootView, id);
      if (lyCoHistoryTop == null) {
        break missingId;
      }

      id = R.id.tx_co_history_date;
      TextView txCoHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (txCoHistoryDate == null) {
        break missingId;
      }

      id = R.id.tx_co_history_desc;
      TextView txCoHistoryDesc = ViewBindings.findChildViewById(rootView, id);
      if (txCoHistoryDesc == null) {
        break missingId;
      }

      id = R.id.tx_co_history_desc_notes;
      TextView txCoHistoryDescNotes = ViewBindings.findChildViewById(rootView, id);
      if (txCoHistoryDescNotes == null) {
        break missingId;
      }

      // Casts the root a second time for the rootView field; both casts yield the same reference.
      return new CoCheckInHistoryItemBinding((LinearLayout) rootView, ivCoHistoryDots,
          lyCoHistoryBottom, lyCoHistoryParent, lyCoHistoryTop, txCoHistoryDate,
          txCoHistoryDesc, txCoHistoryDescNotes);
    }
    // Only a break from the block reaches this point. id then names the missing view, for example
    // "com.garridex.hr.management:id/tx_co_history_date".
    String missingId = rootView.getResources().getResourceName(id);
    // Carries the full resource name, so the missing view can be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
