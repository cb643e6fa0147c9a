package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The ticket groups with their ticket types, to pick what kind of ticket to raise.
 */
public abstract class ActivitySelectTicketsBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView rvTickets;

  protected ActivitySelectTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView rvTickets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTickets = rvTickets;
  }
}
