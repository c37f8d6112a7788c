/*
 * Holds typed references to the forty child views of the dashboard_activity layout plus its
 * ConstraintLayout root, found once so callers can use them directly. Both inflate overloads build
 * the view tree and hand its root to bind. bind looks each id up in a fixed order, stops at the
 * first one that is absent and throws a NullPointerException naming it, and otherwise passes every
 * view to the private constructor. Field types mirror the widget classes in the layout, which do
 * not always match the name prefixes. The fields are final and cannot be rebound, though the views
 * they point to stay mutable.
 */
package com.garridex.hr.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garridex.hr.management.R;
import com.garridex.hr.management.modulUniversal.adapter.ui.expandablelayout.ExpandableLinearLayout;

/**
 * Instances exist only through bind, so every public field is non-null for the life of the
 * binding.
 */
public final class DashboardActivityBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as an ImageView; the types below follow each view's class in the layout, not its name
   * prefix.
   */
  @NonNull
  public final ImageView btivCoCheckInDriverAreacode;

  /**
   * A LinearLayout, not an ImageView, despite the btiv prefix it shares with the field above.
   */
  @NonNull
  public final LinearLayout btivDashboardSettings;

  /**
   * First of four btly LinearLayouts that bind checks one after another.
   */
  @NonNull
  public final LinearLayout btlyDashboardAbsent;

  @NonNull
  public final LinearLayout btlyDashboardCoCheckIn;

  @NonNull
  public final LinearLayout btlyDashboardEmployeeInfo;

  @NonNull
  public final LinearLayout btlyDashboardFeedback;

  @NonNull
  public final TextView bttxDashboardMaintenanceCloseApp;

  /**
   * Typed as the project's ExpandableLinearLayout; the field drops the trailing underscore of its
   * id, exply_.
   */
  @NonNull
  public final ExpandableLinearLayout exply;

  /**
   * The second ExpandableLinearLayout, bound from exply_co_check_in_info.
   */
  @NonNull
  public final ExpandableLinearLayout explyCoCheckInInfo;

  /**
   * Typed as a plain View, so only View methods are available without a cast; the same holds for
   * imageView5.
   */
  @NonNull
  public final View imageView3;

  @NonNull
  public final View imageView5;

  @NonNull
  public final ImageView ivDashboardEmpSchedule;

  /**
   * A TextView, although its name starts like the ImageView above it.
   */
  @NonNull
  public final TextView ivDashboardEmpScheduleRefresh;

  /**
   * Named after its own class and bound from the linearLayout id.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * LinearLayout at lt_topbar; lt sorts after linearLayout, which fixes its place in bind's lookup
   * order.
   */
  @NonNull
  public final LinearLayout ltTopbar;

  /**
   * Eight ly_dashboard views follow; all are LinearLayouts except lyDashboardTextConnectionInfo,
   * which is a TextView.
   */
  @NonNull
  public final LinearLayout lyDashboardAccChecked;

  @NonNull
  public final LinearLayout lyDashboardAccRefresh;

  @NonNull
  public final LinearLayout lyDashboardEmployeeSchedule;

  @NonNull
  public final LinearLayout lyDashboardGreetings;

  @NonNull
  public final LinearLayout lyDashboardMain;

  @NonNull
  public final LinearLayout lyDashboardMaintenance;

  /**
   * A TextView, not a layout, despite its ly prefix.
   */
  @NonNull
  public final TextView lyDashboardTextConnectionInfo;

  @NonNull
  public final LinearLayout lyDashboardUpdate;

  /**
   * An ImageView bound from ly_rfresh, spelled as in the id.
   */
  @NonNull
  public final ImageView lyRfresh;

  @NonNull
  public final ImageView prgivCoCheckInDriverData;

  /**
   * The only Button in the binding; its id, startLoopButton, is camel case unlike most ids here.
   */
  @NonNull
  public final Button startLoopButton;

  /**
   * A CheckBox despite its tx prefix, so it carries a checked state besides its text.
   */
  @NonNull
  public final CheckBox txCoCheckInAlwaysEnter;

  @NonNull
  public final TextView txCoCheckInDriverAreacode;

  @NonNull
  public final TextView txCoCheckInDriverName;

  @NonNull
  public final TextView txCoCheckInEnter;

  /**
   * Ten txDashboard TextViews follow, bound in alphabetical id order from
   * tx_dashboard_acc_checked_date to tx_dashboard_update.
   */
  @NonNull
  public final TextView txDashboardAccCheckedDate;

  @NonNull
  public final TextView txDashboardAccCheckedIn;

  @NonNull
  public final TextView txDashboardCompany;

  @NonNull
  public final TextView txDashboardEmpAccountType;

  @NonNull
  public final TextView txDashboardEmpName;

  @NonNull
  public final TextView txDashboardEmpSchedule;

  @NonNull
  public final TextView txDashboardGreetings;

  @NonNull
  public final TextView txDashboardGreetingsDate;

  @NonNull
  public final TextView txDashboardTitle;

  /**
   * Last field and last lookup in bind, matching the alphabetical order of ids.
   */
  @NonNull
  public final TextView txDashboardUpdate;

  /**
   * Private and called only from bind. Many parameters share the TextView or LinearLayout type, so
   * swapping two arguments still compiles but binds the wrong views. Keep field, parameter and
   * argument order in step when adding a view.
   */
  private DashboardActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btivCoCheckInDriverAreacode,
      @NonNull LinearLayout btivDashboardSettings, @NonNull LinearLayout btlyDashboardAbsent,
      @NonNull LinearLayout btlyDashboardCoCheckIn,
      @NonNull LinearLayout btlyDashboardEmployeeInfo,
      @NonNull LinearLayout btlyDashboardFeedback,
      @NonNull TextView bttxDashboardMaintenanceCloseApp, @NonNull ExpandableLinearLayout exply,
      @NonNull ExpandableLinearLayout explyCoCheckInInfo, @NonNull View imageView3,
      @NonNull View imageView5, @NonNull ImageView ivDashboardEmpSchedule,
      @NonNull TextView ivDashboardEmpScheduleRefresh, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout ltTopbar, @NonNull LinearLayout lyDashboardAccChecked,
      @NonNull LinearLayout lyDashboardAccRefresh,
      @NonNull LinearLayout lyDashboardEmployeeSchedule,
      @NonNull LinearLayout lyDashboardGreetings, @NonNull LinearLayout lyDashboardMain,
      @NonNull LinearLayout lyDashboardMaintenance,
      @NonNull TextView lyDashboardTextConnectionInfo, @NonNull LinearLayout lyDashboardUpdate,
      @NonNull ImageView lyRfresh, @NonNull ImageView prgivCoCheckInDriverData,
      @NonNull Button startLoopButton, @NonNull CheckBox txCoCheckInAlwaysEnter,
      @NonNull TextView txCoCheckInDriverAreacode, @NonNull TextView txCoCheckInDriverName,
      @NonNull TextView txCoCheckInEnter, @NonNull TextView txDashboardAccCheckedDate,
      @NonNull TextView txDashboardAccCheckedIn, @NonNull TextView txDashboardCompany,
      @NonNull TextView txDashboardEmpAccountType, @NonNull TextView txDashboardEmpName,
      @NonNull TextView txDashboardEmpSchedule, @NonNull TextView txDashboardGreetings,
      @NonNull TextView txDashboardGreetingsDate, @NonNull TextView txDashboardTitle,
      @NonNull TextView txDashboardUpdate) {
    // Plain assignments with no checks, since bind has already rejected every missing view.
    this.rootView = rootView;
    this.btivCoCheckInDriverAreacode = btivCoCheckInDriverAreacode;
    this.btivDashboardSettings = btivDashboardSettings;
    this.btlyDashboardAbsent = btlyDashboardAbsent;
    this.btlyDashboardCoCheckIn = btlyDashboardCoCheckIn;
    this.btlyDashboardEmployeeInfo = btlyDashboardEmployeeInfo;
    this.btlyDashboardFeedback = btlyDashboardFeedback;
    this.bttxDashboardMaintenanceCloseApp = bttxDashboardMaintenanceCloseApp;
    this.exply = exply;
    this.explyCoCheckInInfo = explyCoCheckInInfo;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.ivDashboardEmpSchedule = ivDashboardEmpSchedule;
    this.ivDashboardEmpScheduleRefresh = ivDashboardEmpScheduleRefresh;
    this.linearLayout = linearLayout;
    this.ltTopbar = ltTopbar;
    this.lyDashboardAccChecked = lyDashboardAccChecked;
    this.lyDashboardAccRefresh = lyDashboardAccRefresh;
    this.lyDashboardEmployeeSchedule = lyDashboardEmployeeSchedule;
    this.lyDashboardGreetings = lyDashboardGreetings;
    this.lyDashboardMain = lyDashboardMain;
    this.lyDashboardMaintenance = lyDashboardMaintenance;
    this.lyDashboardTextConnectionInfo = lyDashboardTextConnectionInfo;
    this.lyDashboardUpdate = lyDashboardUpdate;
    this.lyRfresh = lyRfresh;
    this.prgivCoCheckInDriverData = prgivCoCheckInDriverData;
    this.startLoopButton = startLoopButton;
    this.txCoCheckInAlwaysEnter = txCoCheckInAlwaysEnter;
    this.txCoCheckInDriverAreacode = txCoCheckInDriverAreacode;
    this.txCoCheckInDriverName = txCoCheckInDriverName;
    this.txCoCheckInEnter = txCoCheckInEnter;
    this.txDashboardAccCheckedDate = txDashboardAccCheckedDate;
    this.txDashboardAccCheckedIn = txDashboardAccCheckedIn;
    this.txDashboardCompany = txDashboardCompany;
    this.txDashboardEmpAccountType = txDashboardEmpAccountType;
    this.txDashboardEmpName = txDashboardEmpName;
    this.txDashboardEmpSchedule = txDashboardEmpSchedule;
    this.txDashboardGreetings = txDashboardGreetings;
    this.txDashboardGreetingsDate = txDashboardGreetingsDate;
    this.txDashboardTitle = txDashboardTitle;
    this.txDashboardUpdate = txDashboardUpdate;
  }

  /**
   * The covariant ConstraintLayout return type spares callers a cast from View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root element are not applied until the
   * root is added to a container.
   */
  @NonNull
  public static DashboardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, because with true the inflater would
    // return parent and bind needs the layout root. parent is still given so the root's layout
    // params are built for that container.
    View root = inflater.inflate(R.layout.dashboard_activity, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding's root is the inflated layout in both branches, never parent.
    return bind(root);
  }

  @NonNull
  public static DashboardActivityBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error.
    int id;
    // Ids are checked alphabetically, btiv_co_check_in_driver_areacode first and
    // tx_dashboard_update last. With several views missing only the earliest is reported, so
    // restoring one may expose the next.
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view just searched.
      id = R.id.btiv_co_check_in_driver_areacode;
      // findChildViewById is generic, so its result is cast at this assignment. A view of another
      // class at this id throws ClassCastException rather than the missing-view error.
      ImageView btivCoCheckInDriverAreacode = ViewBindings.findChildViewById(rootView, id);
      if (btivCoCheckInDriverAreacode == null) {
        break missingId;
      }

      id = R.id.btiv_dashboard_settings;
      LinearLayout btivDashboardSettings = ViewBindings.findChildViewById(rootView, id);
      if (btivDashboardSettings == null) {
        break missingId;
      }

      id = R.id.btly_dashboard_absent;
      LinearLayout btlyDashboardAbsent = ViewBindings.findChildViewById(rootView, id);
      if (btlyDashboardAbsent == null) {
        break missingId;
      }

      id = R.id.btly_dashboard_co_check_in;
      LinearLayout btlyDashboardCoCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (btlyDashboardCoCheckIn == null) {
        break missingId;
      }

      id = R.id.btly_dashboard_employee_info;
      LinearLayout btlyDashboardEmployeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (btlyDashboardEmployeeInfo == null) {
        break missingId;
      }

      id = R.id.btly_dashboard_feedback;
      LinearLayout btlyDashboardFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btlyDashboardFeedback == null) {
        break missingId;
      }

      id = R.id.bttx_dashboard_maintenance_close_app;
      TextView bttxDashboardMaintenanceCloseApp = ViewBindings.findChildViewById(rootView, id);
      if (bttxDashboardMaintenanceCloseApp == null) {
        break missingId;
      }

      // The lookup uses exply_, trailing underscore included.
      id = R.id.exply_;
      ExpandableLinearLayout exply = ViewBindings.findChildViewById(rootView, id);
      if (exply == null) {
        break missingId;
      }

      id = R.id.exply_co_check_in_info;
      ExpandableLinearLayout explyCoCheckInInfo = ViewBindings.findChildViewById(rootView, id);
      if (explyCoCheckInInfo == null) {
        break missingId;
      }

      id = R.id.imageView3;
      // Assigned to View, so any widget class at imageView3 passes; only a null result stops bind
      // here.
      View imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      View imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.iv_dashboard_emp_schedule;
      // ImageView at iv_dashboard_emp_schedule; the next lookup uses the same name with _refresh
      // and expects a different class.
      ImageView ivDashboardEmpSchedule = ViewBindings.findChildViewById(rootView, id);
      if (ivDashboardEmpSchedule == null) {
        break missingId;
      }

      id = R.id.iv_dashboard_emp_schedule_refresh;
      // Needs a TextView at iv_dashboard_emp_schedule_refresh despite the iv in its name.
      TextView ivDashboardEmpScheduleRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivDashboardEmpScheduleRefresh == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lt_topbar;
      LinearLayout ltTopbar = ViewBindings.findChildViewById(rootView, id);
      if (ltTopbar == null) {
        break missingId;
      }

      id = R.id.ly_dashboard_acc_checked;
      LinearLayout lyDashboardAccChecked = ViewBindings.findChildViewById(rootView, id);
      if (lyDashboardAccChecked == null) {
        break missingId;
      }

      id = R.id.ly_dashboard_acc_refresh;
      LinearLayout lyDashboardAccRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lyDashboardAccRefresh == null) {
        break missingId;
      }

      id = R.id.ly_dashboard_employee_schedule;
      LinearLayout lyDashboardEmployeeSchedule = ViewBindings.findChildViewById(rootView, id);
      if (lyDashboardEmployeeSchedule == null) {
        break missingId;
      }

      id = R.id.ly_dashboard_greetings;
      LinearLayout lyDashboardGreetings = ViewBindings.findChildViewById(rootView, id);
      if (lyDashboardGreetings == null) {
        break missingId;
      }

      id = R.id.ly_dashboard_main;
      LinearLayout lyDashboardMain = ViewBindings.findChildViewById(rootView, id);
      if (lyDashboardMain == null) {
        break missingId;
      }

      id = R.id.ly_dashboard_maintenance;
      LinearLayout lyDashboardMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (lyDashboardMaintenance == null) {
        break missingId;
      }

      // Another TextView under a ly name; the cast here requires that class.
      id = R.id.ly_dashboard_text_connection_info;
      TextView lyDashboardTextConnectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyDashboardTextConnectionInfo == null) {
        break missingId;
      }

      id = R.id.ly_dashboard_update;
      LinearLayout lyDashboardUpdate = ViewBindings.findChildViewById(rootView, id);
      if (lyDashboardUpdate == null) {
        break missingId;
      }

      id = R.id.ly_rfresh;
      ImageView lyRfresh = ViewBindings.findChildViewById(rootView, id);
      if (lyRfresh == null) {
        break missingId;
      }

      id = R.id.prgiv_co_check_in_driver_data;
      ImageView prgivCoCheckInDriverData = ViewBindings.findChildViewById(rootView, id);
      if (prgivCoCheckInDriverData == null) {
        break missingId;
      }

      id = R.id.startLoopButton;
      // Must be a Button or a subclass; for example, a plain TextView at startLoopButton fails the
      // cast.
      Button startLoopButton = ViewBindings.findChildViewById(rootView, id);
      if (startLoopButton == null) {
        break missingId;
      }

      id = R.id.tx_co_check_in_always_enter;
      // Must be a CheckBox or a subclass for the assignment to succeed.
      CheckBox txCoCheckInAlwaysEnter = ViewBindings.findChildViewById(rootView, id);
      if (txCoCheckInAlwaysEnter == null) {
        break missingId;
      }

      id = R.id.tx_co_check_in_driver_areacode;
      TextView txCoCheckInDriverAreacode = ViewBindings.findChildViewById(rootView, id);
      if (txCoCheckInDriverAreacode == null) {
        break missingId;
      }

      id = R.id.tx_co_check_in_driver_name;
      TextView txCoCheckInDriverName = ViewBindings.findChildViewById(rootView, id);
      if (txCoCheckInDriverName == null) {
        break missingId;
      }

      id = R.id.tx_co_check_in_enter;
      TextView txCoCheckInEnter = ViewBindings.findChildViewById(rootView, id);
      if (txCoCheckInEnter == null) {
        break missingId;
      }

      id = R.id.tx_dashboard_acc_checked_date;
      TextView txDashboardAccCheckedDate = ViewBindings.findChildViewById(rootView, id);
      if (txDashboardAccCheckedDate == null) {
        break missingId;
      }

      id = R.id.tx_dashboard_acc_checked_in;
      TextView txDashboardAccCheckedIn = ViewBindings.findChildViewById(rootView, id);
      if (txDashboardAccCheckedIn == null) {
        break missingId;
      }

      id = R.id.tx_dashboard_company;
      TextView txDashboardCompany = ViewBindings.findChildViewById(rootView, id);
      if (txDashboardCompany == null) {
        break missingId;
      }

      id = R.id.tx_dashboard_emp_account_type;
      TextView txDashboardEmpAccountType = ViewBindings.findChildViewById(rootView, id);
      if (txDashboardEmpAccountType == null) {
        break missingId;
      }

      id = R.id.tx_dashboard_emp_name;
      TextView txDashboardEmpName = ViewBindings.findChildViewById(rootView, id);
      if (txDashboardEmpName == null) {
        break missingId;
      }

      id = R.id.tx_dashboard_emp_schedule;
      TextView txDashboardEmpSchedule = ViewBindings.findChildViewById(rootView, id);
      if (txDashboardEmpSchedule == null) {
        break missingId;
      }

      id = R.id.tx_dashboard_greetings;
      TextView txDashboardGreetings = ViewBindings.findChildViewById(rootView, id);
      if (txDashboardGreetings == null) {
        break missingId;
      }

      id = R.id.tx_dashboard_greetings_date;
      TextView txDashboardGreetingsDate = ViewBindings.findChildViewById(rootView, id);
      if (txDashboardGreetingsDate == null) {
        break missingId;
      }

      id = R.id.tx_dashboard_title;
      TextView txDashboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (txDashboardTitle == null) {
        break missingId;
      }

      id = R.id.tx_dashboard_update;
      // Last check; reaching the return below means all forty lookups found their views.
      TextView txDashboardUpdate = ViewBindings.findChildViewById(rootView, id);
      if (txDashboardUpdate == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, and the arguments follow the
      // constructor's parameter order one to one.
      return new DashboardActivityBinding((ConstraintLayout) rootView,
          btivCoCheckInDriverAreacode, btivDashboardSettings, btlyDashboardAbsent,
          btlyDashboardCoCheckIn, btlyDashboardEmployeeInfo, btlyDashboardFeedback,
          bttxDashboardMaintenanceCloseApp, exply, explyCoCheckInInfo, imageView3, imageView5,
          ivDashboardEmpSchedule, ivDashboardEmpScheduleRefresh, linearLayout, ltTopbar,
          lyDashboardAccChecked, lyDashboardAccRefresh, lyDashboardEmployeeSchedule,
          lyDashboardGreetings, lyDashboardMain, lyDashboardMaintenance, lyDashboardTextConnectionInfo,
          lyDashboardUpdate, lyRfresh, prgivCoCheckInDriverData, startLoopButton,
          txCoCheckInAlwaysEnter, txCoCheckInDriverAreacode, txCoCheckInDriverName,
          txCoCheckInEnter, txDashboardAccCheckedDate, txDashboardAccCheckedIn, txDashboardCompany,
          txDashboardEmpAccountType, txDashboardEmpName, txDashboardEmpSchedule, txDashboardGreetings,
          txDashboardGreetingsDate, txDashboardTitle, txDashboardUpdate);
    }
    // Reached only by a break. getResourceName turns the int into the full resource name, so a
    // missing tx_dashboard_update yields a message ending in id/tx_dashboard_update.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing before construction means no partly bound instance is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
