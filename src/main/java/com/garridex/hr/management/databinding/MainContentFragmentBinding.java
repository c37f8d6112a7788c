package com.garridex.hr.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garridex.hr.management.R;

/**
 * A view binding class for the layout file {@code main_content_fragment.xml}.
 */
public final class MainContentFragmentBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  private final ConstraintLayout rootView;

  /**
   * An {@link android.widget.ImageView ImageView} referenced by the {@code imageView2} ID.
   */
  public final ImageView imageView2;

  /**
   * An {@link android.widget.ImageView ImageView} referenced by the {@code imageView26} ID.
   */
  public final ImageView imageView26;

  /**
   * The root {@link androidx.constraintlayout.widget.ConstraintLayout ConstraintLayout} of this
   * layout.
   */
  public final ConstraintLayout lyMainPod;

  /**
   * A {@link android.widget.TextView TextView} referenced by the {@code textView31} ID.
   */
  public final TextView textView31;

  /**
   * A {@link android.widget.TextView TextView} referenced by the {@code tx_db_name} ID.
   */
  public final TextView txDbName;

  /**
   * A {@link android.widget.TextView TextView} referenced by the {@code tx_main_menu_greetings} ID.
   */
  public final TextView txMainMenuGreetings;

  /**
   * A {@link android.widget.TextView TextView} referenced by the {@code tx_network_information} ID.
   */
  public final TextView txNetworkInformation;

  /**
   * A {@link android.view.View View} referenced by the {@code view7} ID.
   */
  public final View view7;

  /**
   * Private, so only bind() builds one, and every argument is non-null by then. lyMainPod is the
   * same object as rootView.
   */
  private MainContentFragmentBinding(@NonNull ConstraintLayout rootView,
      @Nullable ImageView imageView2, @Nullable ImageView imageView26,
      @Nullable ConstraintLayout lyMainPod, @Nullable TextView textView31,
      @Nullable TextView txDbName, @Nullable TextView txMainMenuGreetings,
      @Nullable TextView txNetworkInformation, @Nullable View view7) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.imageView26 = imageView26;
    this.lyMainPod = lyMainPod;
    this.textView31 = textView31;
    this.txDbName = txDbName;
    this.txMainMenuGreetings = txMainMenuGreetings;
    this.txNetworkInformation = txNetworkInformation;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent. Attachment
    // is done by hand below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_content_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break reports the first missing view. Views after it
    // are not checked.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      // The layout root itself is this ConstraintLayout, so it is taken by cast instead of looked
      // up. The child lookup searches below the root, and no missing-ID check applies to it.
      ConstraintLayout lyMainPod = (ConstraintLayout) rootView;

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.tx_db_name;
      TextView txDbName = ViewBindings.findChildViewById(rootView, id);
      if (txDbName == null) {
        break missingId;
      }

      id = R.id.tx_main_menu_greetings;
      TextView txMainMenuGreetings = ViewBindings.findChildViewById(rootView, id);
      if (txMainMenuGreetings == null) {
        break missingId;
      }

      id = R.id.tx_network_information;
      TextView txNetworkInformation = ViewBindings.findChildViewById(rootView, id);
      if (txNetworkInformation == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. The same cast is applied
      // at lyMainPod above.
      return new MainContentFragmentBinding((ConstraintLayout) rootView, imageView2, imageView26,
          lyMainPod, textView31, txDbName, txMainMenuGreetings, txNetworkInformation, view7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
