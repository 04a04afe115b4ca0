/*
 * Binds the item_calendar_day layout, a LinearLayout holding the day-number text and an event
 * indicator view, to a typed holder. inflate builds the view tree and passes its root to bind.
 * bind resolves both children and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.example.calendarapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.calendarapp.R;

/**
 * View binding for the {@code item_calendar_day} layout.
 *
 * @see com.example.calendarapp.R.layout#item_calendar_day
 */
public final class ItemCalendarDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is typed as plain View, so the binding requires no particular widget class here; any view
   * carrying the indicator_event id satisfies the lookup.
   */
  @NonNull
  public final View indicatorEvent;

  @NonNull
  public final TextView tvDayNumber;

  private ItemCalendarDayBinding(@NonNull LinearLayout rootView, @NonNull View indicatorEvent,
      @NonNull TextView tvDayNumber) {
    this.rootView = rootView;
    this.indicatorEvent = indicatorEvent;
    this.tvDayNumber = tvDayNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. Attachment is left to the flag below,
    // and setting the flag to true with a null parent would fail.
    View root = inflater.inflate(R.layout.item_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarDayBinding bind(@NonNull View rootView) {
    int id;
    // indicator_event is checked before tv_day_number, so a cell lacking both reports
    // indicator_event.
    missingId: {
      id = R.id.indicator_event;
      View indicatorEvent = ViewBindings.findChildViewById(rootView, id);
      if (indicatorEvent == null) {
        break missingId;
      }

      id = R.id.tv_day_number;
      TextView tvDayNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNumber == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the cell's root has another type.
      return new ItemCalendarDayBinding((LinearLayout) rootView, indicatorEvent, tvDayNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
