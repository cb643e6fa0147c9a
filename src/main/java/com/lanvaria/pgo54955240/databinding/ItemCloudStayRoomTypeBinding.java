package com.lanvaria.pgo54955240.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.viewproperty.model.CloudStayRooms;

/**
 * The views of one cloud-stay room type card and the bound CloudStayRooms. A tap on the card
 * opens the room photos.
 */
public abstract class ItemCloudStayRoomTypeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvItemRoomTypes;

  @Bindable
  protected CloudStayRooms mCloudStayRoom;

  protected ItemCloudStayRoomTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItemRoomTypes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItemRoomTypes = cvItemRoomTypes;
  }

  public abstract void setCloudStayRoom(@Nullable CloudStayRooms cloudStayRoom);
}
