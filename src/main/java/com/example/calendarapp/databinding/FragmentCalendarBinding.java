/*
 * Binds the fragment_calendar layout to a holder whose fields give direct access to the month
 * navigation buttons, the add and search buttons, the calendar grid and event lists, the
 * current-month title, and the search loading text. inflate creates the view tree from the layout
 * and delegates to bind. bind looks up eight children by id and builds the holder once all of them
 * resolve. The root must be a ScrollView. Since every field is final, a binding stays tied to the
 * view tree it was built from.
 */
package com.example.calendarapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.calendarapp.R;

/**
 * View binding for the {@code fragment_calendar} layout.
 *
 * @see com.example.calendarapp.R.layout#fragment_calendar
 */
public final class FragmentCalendarBinding implements ViewBinding {
  /**
   * This is returned by getRoot typed as ScrollView, so callers get the concrete root type without
   * casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton btnAddEvent;

  @NonNull
  public final ImageButton btnNextMonth;

  @NonNull
  public final ImageButton btnPreviousMonth;

  @NonNull
  public final ImageButton btnSearchEvents;

  @NonNull
  public final RecyclerView rvCalendarGrid;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final TextView tvCurrentMonth;

  @NonNull
  public final TextView tvSearchLoading;

  private FragmentCalendarBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton btnAddEvent, @NonNull ImageButton btnNextMonth,
      @NonNull ImageButton btnPreviousMonth, @NonNull ImageButton btnSearchEvents,
      @NonNull RecyclerView rvCalendarGrid, @NonNull RecyclerView rvEvents,
      @NonNull TextView tvCurrentMonth, @NonNull TextView tvSearchLoading) {
    this.rootView = rootView;
    this.btnAddEvent = btnAddEvent;
    this.btnNextMonth = btnNextMonth;
    this.btnPreviousMonth = btnPreviousMonth;
    this.btnSearchEvents = btnSearchEvents;
    this.rvCalendarGrid = rvCalendarGrid;
    this.rvEvents = rvEvents;
    this.tvCurrentMonth = tvCurrentMonth;
    this.tvSearchLoading = tvSearchLoading;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned ScrollView is detached and has no layout params from a
    // container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the root is added manually below. That requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field declaration order, and the first null stops the rest. For example, if
    // both rv_events and tv_search_loading were absent, id would hold rv_events when the break
    // runs, so only that view is named.
    missingId: {
      id = R.id.btn_add_event;
      ImageButton btnAddEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnAddEvent == null) {
        break missingId;
      }

      id = R.id.btn_next_month;
      ImageButton btnNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnNextMonth == null) {
        break missingId;
      }

      id = R.id.btn_previous_month;
      ImageButton btnPreviousMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousMonth == null) {
        break missingId;
      }

      id = R.id.btn_search_events;
      ImageButton btnSearchEvents = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchEvents == null) {
        break missingId;
      }

      // The grid and the events list are both RecyclerViews but are told apart only by id, so
      // swapping their ids in the layout would swap the fields with no error.
      id = R.id.rv_calendar_grid;
      RecyclerView rvCalendarGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendarGrid == null) {
        break missingId;
      }

      id = R.id.rv_events;
      RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.tv_current_month;
      TextView tvCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMonth == null) {
        break missingId;
      }

      id = R.id.tv_search_loading;
      TextView tvSearchLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchLoading == null) {
        break missingId;
      }

      // A root of any type other than ScrollView fails this cast with ClassCastException, even
      // when all eight children were found.
      return new FragmentCalendarBinding((ScrollView) rootView, btnAddEvent, btnNextMonth,
          btnPreviousMonth, btnSearchEvents, rvCalendarGrid, rvEvents, tvCurrentMonth,
          tvSearchLoading);
    }
    // The id left by the failed lookup is turned into its resource name, and that name becomes the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
