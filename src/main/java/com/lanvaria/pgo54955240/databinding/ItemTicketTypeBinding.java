/*
 * Exposes the name and description text views of one ticket-type row as public fields, so callers
 * set their text directly; the subclass passes both views in from the views it mapped.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One ticket type: its name and description.
 */
public abstract class ItemTicketTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtTicketDesc;

  @NonNull
  public final TextView txtTicketName;

  protected ItemTicketTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtTicketDesc, TextView txtTicketName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTicketDesc = txtTicketDesc;
    this.txtTicketName = txtTicketName;
  }
}
