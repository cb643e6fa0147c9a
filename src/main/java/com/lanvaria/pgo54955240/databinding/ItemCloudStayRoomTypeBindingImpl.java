/*
 * Shows one cloud stay room type from a CloudStayRooms: the image, the name and category joined by
 * a space, and both prices in one string resource. setCloudStayRoom stores the room and sets bit
 * 0x1, and invalidateAll sets 0x2. executeBindings rebuilds all three views when either bit is
 * set. The root CardView is exposed to the base class as cvItemRoomTypes, and the other views stay
 * private.
 */
package com.lanvaria.pgo54955240.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.R;

/**
 * Shows one cloud-stay room type: image, name with category, and daily and monthly price.
 */
public class ItemCloudStayRoomTypeBindingImpl extends ItemCloudStayRoomTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all four come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemCloudStayRoomTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: card at 0, image at 1, name text at 2, price text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCloudStayRoomTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // The root card is both a base-class field and a mapped view, so its tag is cleared
        // through that field.
        this.cvItemRoomTypes.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment clears any pending model bit, but 0x2 alone passes the 0x3 mask and
                // forces a full bind.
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
        // Only id 10 is accepted. Other ids return false and leave the stored room unchanged.
        if (10 == variableId) {
            setCloudStayRoom((com.lanvaria.pgo54955240.viewproperty.model.CloudStayRooms) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCloudStayRoom(@Nullable com.lanvaria.pgo54955240.viewproperty.model.CloudStayRooms CloudStayRoom) {
        this.mCloudStayRoom = CloudStayRoom;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 10 are told before the views change, because the rebind is only
        // requested here.
        notifyPropertyChanged(10);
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
            // Flags are copied and zeroed under the lock, so a setter that runs during the bind
            // sets a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cloudStayRoomImage = null;
        java.lang.String cloudStayRoomNameCategory = null;
        java.lang.String cloudStayRoomPrice = null;
        com.lanvaria.pgo54955240.viewproperty.model.CloudStayRooms cloudStayRoom = mCloudStayRoom;

        if ((dirtyFlags & 0x3L) != 0) {
                // Name, category and both prices live only in this block because they feed the two
                // combined strings and nothing else.
                java.lang.String cloudStayRoomName = null;
                java.lang.String cloudStayRoomCategory = null;
                java.lang.String cloudStayRoomDailyPrice = null;
                java.lang.String cloudStayRoomMonthlyPrice = null;
                // The joining and formatting below sit outside this null check, so they run on
                // every pass that meets the mask. For example, name "Deluxe" and category "AC"
                // give "Deluxe AC", and rent_daily_monthly receives the daily price first and the
                // monthly price second.
                if (cloudStayRoom != null) {
                    // read cloudStayRoom.image
                    cloudStayRoomImage = cloudStayRoom.getImage();
                    // read cloudStayRoom.name
                    cloudStayRoomName = cloudStayRoom.getName();
                    // read cloudStayRoom.category
                    cloudStayRoomCategory = cloudStayRoom.getCategory();
                    // read cloudStayRoom.dailyPrice
                    cloudStayRoomDailyPrice = cloudStayRoom.getDailyPrice();
                    // read cloudStayRoom.monthlyPrice
                    cloudStayRoomMonthlyPrice = cloudStayRoom.getMonthlyPrice();
                }
                // read (cloudStayRoom.name + " ") + cloudStayRoom.category
                cloudStayRoomNameCategory = (cloudStayRoomName + " ") + cloudStayRoomCategory;
                // read @string/rent_daily_monthly(cloudStayRoom.dailyPrice, cloudStayRoom.monthlyPrice)
                cloudStayRoomPrice = mboundView3.getResources().getString(R.string.rent_daily_monthly, cloudStayRoomDailyPrice, cloudStayRoomMonthlyPrice);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // No view has a bit of its own, so any change to the room rewrites the image and both
            // texts together.
            com.lanvaria.pgo54955240.common.BindingAdapters.loadSingleImage(this.mboundView1, cloudStayRoomImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cloudStayRoomNameCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cloudStayRoomPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cloudStayRoom
        flag 1 (0x2L): null
    flag mapping end*/
}
