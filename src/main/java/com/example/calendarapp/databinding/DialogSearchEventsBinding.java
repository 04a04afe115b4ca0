/*
 * Binds the dialog_search_events layout, whose LinearLayout root holds the et_search_keyword
 * TextInputEditText, to a holder that keeps both as final fields. inflate produces the view tree
 * and bind resolves the keyword field. If the field is missing, bind throws a NullPointerException
 * naming the id instead of returning a holder with a null field.
 */
package com.example.calendarapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.calendarapp.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding for the {@code dialog_search_events} layout.
 *
 * @see com.example.calendarapp.R.layout#dialog_search_events
 */
public final class DialogSearchEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etSearchKeyword;

  private DialogSearchEventsBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etSearchKeyword) {
    this.rootView = rootView;
    this.etSearchKeyword = etSearchKeyword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attachment, so the caller must place the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The manual addView below then runs only on request, and
    // a true flag with a null parent would fail there.
    View root = inflater.inflate(R.layout.dialog_search_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchEventsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the failed lookup leave early while id keeps the value needed for the
    // error message after the block.
    missingId: {
      id = R.id.et_search_keyword;
      TextInputEditText etSearchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etSearchKeyword == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogSearchEventsBinding((LinearLayout) rootView, etSearchKeyword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
