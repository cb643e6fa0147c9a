/*
 * Binds each notification message to one row of a RecyclerView using the item_notifications
 * data-binding layout. The list is held as given, so the row count and row contents follow that
 * list, and each element is cast to NotificationMessage when its row is bound.
 */
package com.lanvaria.pgo54955240.main.notification;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.databinding.ItemNotificationsBinding;

import java.util.List;

class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.NotificationsHolder> {

    private List notificationMessageList;

    NotificationsAdapter(List notificationMessageList) {
        this.notificationMessageList = notificationMessageList;
    }

    @NonNull
    @Override
    public NotificationsAdapter.NotificationsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNotificationsBinding itemNotificationsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_notifications, parent, false);
        return new NotificationsHolder(itemNotificationsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationsAdapter.NotificationsHolder holder, int position) {
        // The list is untyped, so each element is cast here, and an element of any other type
        // fails when its row is shown.
        NotificationMessage noticicationMessage = (NotificationMessage) notificationMessageList.get(position);
        holder.itemNotificationsBinding.setNotification(noticicationMessage);
    }

    @Override
    public int getItemCount() {
        return notificationMessageList.size();
    }

    /**
     * Keeps the row's binding so that onBindViewHolder can set the message without looking up
     * views again.
     */
    static class NotificationsHolder extends RecyclerView.ViewHolder {
        ItemNotificationsBinding itemNotificationsBinding;

        NotificationsHolder(@NonNull ItemNotificationsBinding itemNotificationsBinding) {
            super(itemNotificationsBinding.getRoot());
            this.itemNotificationsBinding = itemNotificationsBinding;
        }
    }
}
