package com.lanvaria.pgo54955240.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.tickets.model.ConversationModel;

/**
 * A message the guest wrote, shown on the right of the conversation.
 */
public abstract class ItemViewGuestConversationBinding extends ViewDataBinding {
  @Bindable
  protected ConversationModel mGuestChat;

  protected ItemViewGuestConversationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null clears both texts on the next rebind.
   */
  public abstract void setGuestChat(@Nullable ConversationModel guestChat);
}
