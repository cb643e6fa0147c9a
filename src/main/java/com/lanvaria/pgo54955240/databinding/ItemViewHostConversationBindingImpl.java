/*
 * Fills a four-view host message layout from a ConversationModel: the sender's name, the feedback
 * text and the createdAt time, each in its own text view. The constructor maps the views, clears
 * their tags, tags the root and calls invalidateAll so the first bind is pending. setHostChat, or
 * setVariable with id 24, stores the model, sets bit 0x1 and requests a rebind. executeBindings
 * takes and clears mDirtyFlags under the lock, then reads all three values and writes them.
 */
package com.lanvaria.pgo54955240.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a host's ConversationModel: who wrote it, the message and its time.
 */
public class ItemViewHostConversationBindingImpl extends ItemViewHostConversationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemViewHostConversationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the layout at 0, then the name, message and time views at 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemViewHostConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs after all view fields are assigned, since the bind it schedules writes into them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x2 replaces any pending 0x1, and because the 0x3 mask
                // accepts either bit, the bind still happens.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false and leave mHostChat as it was.
        if (24 == variableId) {
            setHostChat((com.lanvaria.pgo54955240.tickets.model.ConversationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHostChat(@Nullable com.lanvaria.pgo54955240.tickets.model.ConversationModel HostChat) {
        this.mHostChat = HostChat;
        synchronized(this) {
            // ORing sets the change bit without dropping a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // This only schedules executeBindings, so a burst of setter calls before the next frame
        // leads to one bind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-then-clear in one lock means a change that arrives during the bind raises a new
            // flag and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hostChatName = null;
        java.lang.String hostChatFeedback = null;
        java.lang.String hostChatCreatedAt = null;
        // The field is read once, so all three getters act on the same model even if it is swapped
        // concurrently.
        com.lanvaria.pgo54955240.tickets.model.ConversationModel hostChat = mHostChat;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, name, message and time all stay null and all three views are
                // cleared. For example, setHostChat(null) sets 0x1, which passes 0x3, and null is
                // written three times.
                if (hostChat != null) {
                    // read hostChat.name
                    hostChatName = hostChat.getName();
                    // read hostChat.feedback
                    hostChatFeedback = hostChat.getFeedback();
                    // read hostChat.createdAt
                    hostChatCreatedAt = hostChat.getCreatedAt();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, hostChatName);
            TextViewBindingAdapter.setText(this.mboundView2, hostChatFeedback);
            TextViewBindingAdapter.setText(this.mboundView3, hostChatCreatedAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hostChat
        flag 1 (0x2L): null
    flag mapping end*/
}
