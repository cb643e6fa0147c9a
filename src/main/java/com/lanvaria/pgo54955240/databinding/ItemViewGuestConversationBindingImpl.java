/*
 * Puts a guest's ConversationModel into a three-view layout: the feedback text goes in the first
 * text view and the createdAt time in the second. The constructor maps the views, clears their
 * tags, tags the root and calls invalidateAll for a first bind. setGuestChat, or setVariable with
 * id 20, stores the model, sets bit 0x1 and requests a rebind. executeBindings reads mDirtyFlags
 * under the lock, clears it and, if either bit was set, writes both texts.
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
 * Binds a guest's ConversationModel: the message and its time.
 */
public class ItemViewGuestConversationBindingImpl extends ItemViewGuestConversationBinding {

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

    public ItemViewGuestConversationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the layout at 0, the message view at 1 and the time view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemViewGuestConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Called last so the scheduled bind finds every view field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing; a pending 0x1 is lost, but the 0x3 test still runs
                // the full bind.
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
        // Any other id returns false and leaves mGuestChat untouched.
        if (20 == variableId) {
            setGuestChat((com.lanvaria.pgo54955240.tickets.model.ConversationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuestChat(@Nullable com.lanvaria.pgo54955240.tickets.model.ConversationModel GuestChat) {
        this.mGuestChat = GuestChat;
        synchronized(this) {
            // Bit 0x1 flags the model change; ORing keeps an invalidateAll bit that has not yet
            // been handled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        // The rebind is only scheduled, so repeated calls before the next frame end in one bind.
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
            // Taking and clearing the flags in one lock lets a setter call made during the bind
            // start a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String guestChatFeedback = null;
        java.lang.String guestChatCreatedAt = null;
        // The field is read once, so both getters use the same model.
        com.lanvaria.pgo54955240.tickets.model.ConversationModel guestChat = mGuestChat;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null and clears both views. For example,
                // setGuestChat(null) raises 0x1, passes the 0x3 test and writes null twice.
                if (guestChat != null) {
                    // read guestChat.feedback
                    guestChatFeedback = guestChat.getFeedback();
                    // read guestChat.createdAt
                    guestChatCreatedAt = guestChat.getCreatedAt();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, guestChatFeedback);
            TextViewBindingAdapter.setText(this.mboundView2, guestChatCreatedAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guestChat
        flag 1 (0x2L): null
    flag mapping end*/
}
