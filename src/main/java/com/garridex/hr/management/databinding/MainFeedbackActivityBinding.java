package com.garridex.hr.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.garridex.hr.management.R;

/**
 * A view binding class for the layout file {@code main_feedback_activity.xml}.
 */
public final class MainFeedbackActivityBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  private final ConstraintLayout rootView;

  /**
   * A {@link android.widget.TextView TextView} referenced by the {@code bttx_feedback_confirm} ID.
   */
  public final TextView bttxFeedbackConfirm;

  /**
   * An {@link android.widget.EditText EditText} referenced by the {@code et_feedback_message} ID.
   */
  public final EditText etFeedbackMessage;

  /**
   * An {@link android.widget.EditText EditText} referenced by the {@code et_feedback_subject} ID.
   */
  public final EditText etFeedbackSubject;

  /**
   * A {@link android.view.View View} referenced by the {@code imageView3} ID.
   */
  public final View imageView3;

  /**
   * A {@link android.view.View View} referenced by the {@code imageView5} ID.
   */
  public final View imageView5;

  /**
   * An {@link android.widget.LinearLayout LinearLayout} referenced by the {@code lt_topbar} ID.
   */
  public final LinearLayout ltTopbar;

  /**
   * An {@link android.widget.LinearLayout LinearLayout} referenced by the
   * {@code ly_settings_developer_option} ID.
   */
  public final LinearLayout lySettingsDeveloperOption;

  /**
   * A {@link android.widget.Switch Switch} referenced by the {@code sw_feedback_anon_switch} ID.
   */
  public final Switch swFeedbackAnonSwitch;

  /**
   * A {@link android.widget.TextView TextView} referenced by the {@code tx_dashboard_title} ID.
   */
  public final TextView txDashboardTitle;

  /**
   * An {@link com.google.android.material.textfield.TextInputLayout TextInputLayout} referenced by
   * the {@code txil_feedback_message} ID.
   */
  public final TextInputLayout txilFeedbackMessage;

  /**
   * An {@link com.google.android.material.textfield.TextInputLayout TextInputLayout} referenced by
   * the {@code txil_feedback_subject} ID.
   */
  public final TextInputLayout txilFeedbackSubject;

  /**
   * Private, so only bind() creates instances, with every argument already checked non-null.
   * imageView3 and imageView5 are typed as plain View, so callers must cast them to use
   * image-specific methods.
   */
  private MainFeedbackActivityBinding(@NonNull ConstraintLayout rootView,
      @Nullable TextView bttxFeedbackConfirm, @Nullable EditText etFeedbackMessage,
      @Nullable EditText etFeedbackSubject, @Nullable View imageView3, @Nullable View imageView5,
      @Nullable LinearLayout ltTopbar, @Nullable LinearLayout lySettingsDeveloperOption,
      @Nullable Switch swFeedbackAnonSwitch, @Nullable TextView txDashboardTitle,
      @Nullable TextInputLayout txilFeedbackMessage,
      @Nullable TextInputLayout txilFeedbackSubject) {
    this.rootView = rootView;
    this.bttxFeedbackConfirm = bttxFeedbackConfirm;
    this.etFeedbackMessage = etFeedbackMessage;
    this.etFeedbackSubject = etFeedbackSubject;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.ltTopbar = ltTopbar;
    this.lySettingsDeveloperOption = lySettingsDeveloperOption;
    this.swFeedbackAnonSwitch = swFeedbackAnonSwitch;
    this.txDashboardTitle = txDashboardTitle;
    this.txilFeedbackMessage = txilFeedbackMessage;
    this.txilFeedbackSubject = txilFeedbackSubject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself. Passing true would return the parent
    // and break bind(). The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.main_feedback_activity, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFeedbackActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it naming the first missing view. The
    // eleven views are required, and only the first absent one is reported.
    missingId: {
      id = R.id.bttx_feedback_confirm;
      TextView bttxFeedbackConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bttxFeedbackConfirm == null) {
        break missingId;
      }

      id = R.id.et_feedback_message;
      EditText etFeedbackMessage = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackMessage == null) {
        break missingId;
      }

      id = R.id.et_feedback_subject;
      EditText etFeedbackSubject = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackSubject == null) {
        break missingId;
      }

      id = R.id.imageView3;
      // Typed as View, so any view class with this ID passes the lookup. The same holds for
      // imageView5.
      View imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      View imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.lt_topbar;
      LinearLayout ltTopbar = ViewBindings.findChildViewById(rootView, id);
      if (ltTopbar == null) {
        break missingId;
      }

      id = R.id.ly_settings_developer_option;
      LinearLayout lySettingsDeveloperOption = ViewBindings.findChildViewById(rootView, id);
      if (lySettingsDeveloperOption == null) {
        break missingId;
      }

      id = R.id.sw_feedback_anon_switch;
      // This is the platform android.widget.Switch. A view of another class under this ID throws
      // ClassCastException at this assignment; subclasses pass.
      Switch swFeedbackAnonSwitch = ViewBindings.findChildViewById(rootView, id);
      if (swFeedbackAnonSwitch == null) {
        break missingId;
      }

      id = R.id.tx_dashboard_title;
      TextView txDashboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (txDashboardTitle == null) {
        break missingId;
      }

      id = R.id.txil_feedback_message;
      TextInputLayout txilFeedbackMessage = ViewBindings.findChildViewById(rootView, id);
      if (txilFeedbackMessage == null) {
        break missingId;
      }

      id = R.id.txil_feedback_subject;
      TextInputLayout txilFeedbackSubject = ViewBindings.findChildViewById(rootView, id);
      if (txilFeedbackSubject == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new MainFeedbackActivityBinding((ConstraintLayout) rootView, bttxFeedbackConfirm,
          etFeedbackMessage, etFeedbackSubject, imageView3, imageView5, ltTopbar,
          lySettingsDeveloperOption, swFeedbackAnonSwitch, txDashboardTitle, txilFeedbackMessage,
          txilFeedbackSubject);
    }
    // Only reached through a break. The message holds the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
