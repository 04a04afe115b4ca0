/*
 * Binds the dialog_add_event layout, a LinearLayout root holding the et_event_content
 * TextInputEditText, to a holder that exposes both. inflate creates the root and delegates to
 * bind. bind checks that the text field exists before building the holder, so callers can read
 * etEventContent without a null check.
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
 * View binding for the {@code dialog_add_event} layout.
 *
 * @see com.example.calendarapp.R.layout#dialog_add_event
 */
public final class DialogAddEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etEventContent;

  private DialogAddEventBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etEventContent) {
    this.rootView = rootView;
    this.etEventContent = etEventContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below; if attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_add_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddEventBinding bind(@NonNull View rootView) {
    int id;
    // The only required child is checked here. A null lookup breaks to the throw with id set to
    // et_event_content.
    missingId: {
      id = R.id.et_event_content;
      TextInputEditText etEventContent = ViewBindings.findChildViewById(rootView, id);
      if (etEventContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new DialogAddEventBinding((LinearLayout) rootView, etEventContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
