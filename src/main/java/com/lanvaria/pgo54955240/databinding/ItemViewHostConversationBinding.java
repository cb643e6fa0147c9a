package com.lanvaria.pgo54955240.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.tickets.model.ConversationModel;

/**
 * A message from the host side, shown on the left of the conversation.
 */
public abstract class ItemViewHostConversationBinding extends ViewDataBinding {
  @Bindable
  protected ConversationModel mHostChat;

  protected ItemViewHostConversationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null clears every text on the next rebind.
   */
  public abstract void setHostChat(@Nullable ConversationModel hostChat);
}
