/*
 * Typed handles for the ticket conversation screen: the message field, the nested loading-screen
 * binding, the input row and the conversation list, each final and set once by the protected
 * constructor.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * A ticket's conversation and the row where the guest types a reply, with a loading screen
 * over them.
 */
public abstract class ActivityTicketConversationBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etMessage;

  @NonNull
  public final LoadingScreenBinding layoutLoading;

  @NonNull
  public final LinearLayout llTextInput;

  @NonNull
  public final RecyclerView rvViewConversation;

  /**
   * Parameters follow alphabetical field order, not layout order; the subclass casts bindings[4],
   * [1], [3] and [2] into them.
   */
  protected ActivityTicketConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etMessage, LoadingScreenBinding layoutLoading, LinearLayout llTextInput,
      RecyclerView rvViewConversation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMessage = etMessage;
    this.layoutLoading = layoutLoading;
    this.llTextInput = llTextInput;
    this.rvViewConversation = rvViewConversation;
  }
}
