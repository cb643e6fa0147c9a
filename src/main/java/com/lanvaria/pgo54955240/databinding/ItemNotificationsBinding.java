/*
 * Declares the views of one notification item as final fields: an image view and three text views.
 * It also holds the notification model that a subclass binds into them, and a subclass sets the
 * views and implements the setter.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.main.notification.NotificationMessage;

public abstract class ItemNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPost;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPublishedAt;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bindable model field that the subclass reads on each binding pass to fill the four views.
   */
  @Bindable
  protected NotificationMessage mNotification;

  protected ItemNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPost, TextView tvContent, TextView tvPublishedAt, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPost = ivPost;
    this.tvContent = tvContent;
    this.tvPublishedAt = tvPublishedAt;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted and empties the item's
   * texts and hides its views.
   */
  public abstract void setNotification(@Nullable NotificationMessage notification);
}
