/*
 * Fills a dialog from a CheckAvailabilityStatusModel: a message line, then up to four rows taken
 * from the first four alternate-date entries. Each row shows a name and category, a check-in to
 * check-out range, and a daily or monthly price. setAvailabilityStatus stores the model and sets
 * bit 0x1 of mDirtyFlags, and invalidateAll sets bit 0x2. Either call then asks for a rebind,
 * which runs executeBindings on a snapshot of the flags. executeBindings compares the list size
 * with 0 to 3, adds local flag bits naming which entries and fields to read, and reads only
 * entries inside the list. It then blanks and hides rows beyond the list end before writing every
 * view.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvaria.pgo54955240.R;

public class DialogAvailabilityBindingImpl extends DialogAvailabilityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The four check boxes are located by id into slots 24 to 27 of the 28-slot bindings
        // array. Every other bound view is located through its layout tag.
        sViewsWithIds.put(R.id.cb_avail, 24);
        sViewsWithIds.put(R.id.cb_avail_two, 25);
        sViewsWithIds.put(R.id.cb_avail_three, 26);
        sViewsWithIds.put(R.id.cb_avail_four, 27);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Plain Views with no public field, held only so executeBindings can set their visibility.
     * Slots 3 and 8 follow size>0, and slots 13, 18 and 23 follow size>1, size>2 and size>3.
     */
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.view.View mboundView18;
    @NonNull
    private final android.view.View mboundView23;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView8;

    public DialogAvailabilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 28-element array. Slot 0 is the root LinearLayout, slots 24 to 27
        // come from sViewsWithIds, and the rest come from layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private DialogAvailabilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or inflation fails with
        // ClassCastException. The argument order follows the parent constructor's parameter order,
        // not slot order.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the layout tag that mapBindings used to locate each view.
        this.layoutAvailFour.setTag(null);
        this.layoutAvailHead.setTag(null);
        this.layoutAvailOne.setTag(null);
        this.layoutAvailThree.setTag(null);
        this.layoutAvailTwo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView23 = (android.view.View) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCheckIn.setTag(null);
        this.tvCheckInFour.setTag(null);
        this.tvCheckInThree.setTag(null);
        this.tvCheckInTwo.setTag(null);
        this.tvMsg.setTag(null);
        this.tvPriceFour.setTag(null);
        this.tvPriceOne.setTag(null);
        this.tvPriceThree.setTag(null);
        this.tvPriceTwo.setTag(null);
        this.tvRoomType.setTag(null);
        this.tvRoomTypeFour.setTag(null);
        this.tvRoomTypeThree.setTag(null);
        this.tvRoomTypeTwo.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass runs before any model is supplied. With no model the
        // size is 0, so every row and the header are hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bits 0x1 and 0x2 ever reach mDirtyFlags. The row-selection bits exist only in
            // the local copy inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only id accepted. Any other id returns false, and a value of
        // another type throws ClassCastException at the cast.
        if (4 == variableId) {
            setAvailabilityStatus((com.lanvaria.pgo54955240.booknow.model.CheckAvailabilityStatusModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvailabilityStatus(@Nullable com.lanvaria.pgo54955240.booknow.model.CheckAvailabilityStatusModel AvailabilityStatus) {
        // The steps run in order: store the reference, set bit 0x1 under the lock, notify
        // listeners on id 4, then ask for a rebind. Views change only when executeBindings later
        // runs. Changing the model in place without calling this setter again schedules nothing,
        // since onFieldChange watches no fields.
        this.mAvailabilityStatus = AvailabilityStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are registered, so no field change ever triggers a rebind.
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A setter call during a pass sets
            // bit 0x1 again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvaria.pgo54955240.booknow.model.CheckAvailabilityStatusModel availabilityStatus = mAvailabilityStatus;
        // Size defaults to 0, so a null model or a null list behaves like an empty list and all
        // four size tests come out false.
        int availabilityStatusAlternateDatesListSize = 0;
        java.util.ArrayList<com.lanvaria.pgo54955240.booknow.model.AlternateDatesModel> availabilityStatusAlternateDatesList = null;
        boolean availabilityStatusAlternateDatesListSizeInt0 = false;
        boolean availabilityStatusAlternateDatesListSizeInt1 = false;
        boolean availabilityStatusAlternateDatesListSizeInt2 = false;
        boolean availabilityStatusAlternateDatesListSizeInt3 = false;
        int availabilityStatusAlternateDatesListSizeInt0ViewVISIBLEViewGONE = 0;
        int availabilityStatusAlternateDatesListSizeInt1ViewVISIBLEViewGONE = 0;
        int availabilityStatusAlternateDatesListSizeInt2ViewVISIBLEViewGONE = 0;
        int availabilityStatusAlternateDatesListSizeInt3ViewVISIBLEViewGONE = 0;
        java.lang.String messageStr = null;
        boolean availabilityStatusDaily = false;
        com.lanvaria.pgo54955240.booknow.model.AlternateDatesModel roomModel1 = null;
        com.lanvaria.pgo54955240.booknow.model.AlternateDatesModel RoomModel2 = null;
        com.lanvaria.pgo54955240.booknow.model.AlternateDatesModel roomModel3 = null;
        com.lanvaria.pgo54955240.booknow.model.AlternateDatesModel roomModel4 = null;
        java.lang.String roomModel1NameRoomModel1Category = null;
        java.lang.String roomModel2NameRoomModel2Category = null;
        java.lang.String roomModel3NameRoomModel3Category = null;
        java.lang.String roomModel4NameRoomModel4Category = null;
        java.lang.String roomModel1NewCheckInDateNewLineToNewLineRoomModel1NewCheckOutDate = null;
        java.lang.String roomModel2NewCheckInDateNewLineToNewLineRoomModel2NewCheckOutDate = null;
        java.lang.String roomModel3NewCheckInDateNewLineToNewLineRoomModel3NewCheckOutDate = null;
        java.lang.String roomModel4NewCheckInDateNewLineToNewLineRoomModel4NewCheckOutDate = null;
        java.lang.String roomModel1DailyPrice = null;
        java.lang.String roomModel1MonthlyPrice = null;
        java.lang.String roomModel2DailyPrice = null;
        java.lang.String roomModel2MonthlyPrice = null;
        java.lang.String roomModel3DailyPrice = null;
        java.lang.String roomModel3MonthlyPrice = null;
        java.lang.String roomModel4DailyPrice = null;
        java.lang.String roomModel4MonthlyPrice = null;
        java.lang.String roomModel1Price = null;
        java.lang.String roomModel2Price = null;
        java.lang.String roomModel3Price = null;
        java.lang.String roomModel4Price = null;

        // Bit 0x1 or 0x2 means the model changed or everything was invalidated. Every later block
        // depends on this bit or on bits added inside this block. Without either bit,
        // executeBindings writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {


            if (availabilityStatus != null) {
                // read availabilityStatus.alternateDatesList
                availabilityStatusAlternateDatesList = availabilityStatus.getAlternateDatesList();
                // read availabilityStatus.message
                messageStr = availabilityStatus.getMessage();
            }


                // The four size tests decide how many rows show. For example, size 2 gives size>0
                // and size>1 true and size>2 and size>3 false, so rows 1 and 2 show and rows 3 and
                // 4 are hidden.
                if (availabilityStatusAlternateDatesList != null) {
                    // read availabilityStatus.alternateDatesList.size()
                    availabilityStatusAlternateDatesListSize = availabilityStatusAlternateDatesList.size();
                }


                // read availabilityStatus.alternateDatesList.size() > 0
                availabilityStatusAlternateDatesListSizeInt0 = (availabilityStatusAlternateDatesListSize) > (0);
                // read availabilityStatus.alternateDatesList.size() > 3
                availabilityStatusAlternateDatesListSizeInt3 = (availabilityStatusAlternateDatesListSize) > (3);
                // read availabilityStatus.alternateDatesList.size() > 2
                availabilityStatusAlternateDatesListSizeInt2 = (availabilityStatusAlternateDatesListSize) > (2);
                // read availabilityStatus.alternateDatesList.size() > 1
                availabilityStatusAlternateDatesListSizeInt1 = (availabilityStatusAlternateDatesListSize) > (1);
            // mark which row values have to be read, depending on how many rows the list has
            if((dirtyFlags & 0x3L) != 0) {
                // Each size test ORs one of two bit groups into the local dirtyFlags, and later
                // blocks test single bits to choose which entries and fields to read. The true
                // group for size>0 holds 0x8 (row 1 name), 0x800 (row 1 dates) and 0x2000000000
                // (row 1 price). The false group holds none of these, so get(0) is never called on
                // an empty list.
                if(availabilityStatusAlternateDatesListSizeInt0) {
                        dirtyFlags |= 0x2000800808L;
                }
                else {
                        dirtyFlags |= 0x1000400404L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // When size>3 is true, the group adds 0x80 (row 4 name), 0x20000000 (row 4 dates)
                // and 0x80000 (row 4 price), the only bits that lead to get(3).
                if(availabilityStatusAlternateDatesListSizeInt3) {
                        dirtyFlags |= 0x20082080L;
                }
                else {
                        dirtyFlags |= 0x10041040L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // When size>2 is true, the group adds 0x800000000 (row 3 name), 0x20000 (row 3
                // dates) and 0x80000000 (row 3 price), the only bits that lead to get(2).
                if(availabilityStatusAlternateDatesListSizeInt2) {
                        dirtyFlags |= 0x882020000L;
                }
                else {
                        dirtyFlags |= 0x441010000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // When size>1 is true, the group adds 0x8000000 (row 2 name), 0x8000000000 (row 2
                // dates) and 0x200000000 (row 2 price), the only bits that lead to get(1).
                if(availabilityStatusAlternateDatesListSizeInt1) {
                        dirtyFlags |= 0x8208000200L;
                }
                else {
                        dirtyFlags |= 0x4104000100L;
                }
            }


                // read availabilityStatus.alternateDatesList.size() > 0 ? View.VISIBLE : View.GONE
                availabilityStatusAlternateDatesListSizeInt0ViewVISIBLEViewGONE = ((availabilityStatusAlternateDatesListSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read availabilityStatus.alternateDatesList.size() > 3 ? View.VISIBLE : View.GONE
                availabilityStatusAlternateDatesListSizeInt3ViewVISIBLEViewGONE = ((availabilityStatusAlternateDatesListSizeInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read availabilityStatus.alternateDatesList.size() > 2 ? View.VISIBLE : View.GONE
                availabilityStatusAlternateDatesListSizeInt2ViewVISIBLEViewGONE = ((availabilityStatusAlternateDatesListSizeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read availabilityStatus.alternateDatesList.size() > 1 ? View.VISIBLE : View.GONE
                availabilityStatusAlternateDatesListSizeInt1ViewVISIBLEViewGONE = ((availabilityStatusAlternateDatesListSizeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xaaa80a0888 is the union of every row's name, date and price bits, and no false group
        // contains any of them. With size 0 this whole block is skipped and no entry is read.
        if ((dirtyFlags & 0xaaa80a0888L) != 0) {


            // 0x8828020888 covers the name and date bits of all four rows. Prices are handled
            // separately below because they first need the daily flag.
            if ((dirtyFlags & 0x8828020888L) != 0) {


                if (availabilityStatus != null) {
                    // read availabilityStatus.alternateDatesList
                    availabilityStatusAlternateDatesList = availabilityStatus.getAlternateDatesList();
                }


                // Row 4 is read only when size>3 added 0x80 or 0x20000000, so get(3) runs only on
                // lists of at least four entries. With size 3, neither bit is set and roomModel4
                // stays null.
                if ((dirtyFlags & 0x20000080L) != 0) {


                    if (availabilityStatusAlternateDatesList != null) {
                        // read availabilityStatus.alternateDatesList.get(3)
                        roomModel4 = availabilityStatusAlternateDatesList.get(3);
                    }
                    // The name and category are joined with one space. Java string concatenation
                    // turns a null part into the text "null", so a null entry gives "null null".
                    if((dirtyFlags & 0x80L) != 0) {
                        java.lang.String roomModel4Name = null;
                        java.lang.String roomModel4Category = null;
                        if(roomModel4 != null) {
                            // read availabilityStatus.alternateDatesList.get(3).name
                            roomModel4Name = roomModel4.getName();
                            // read availabilityStatus.alternateDatesList.get(3).category
                            roomModel4Category = roomModel4.getCategory();
                        }
                        // read ((availabilityStatus.alternateDatesList.get(3).name) + (" ")) + (availabilityStatus.alternateDatesList.get(3).category)
                        roomModel4NameRoomModel4Category = ((roomModel4Name) + (" ")) + (roomModel4Category);
                    }
                    // The dates are joined by a newline, "to" and another newline, so check-in A
                    // and check-out B give "A\nto\nB" across three lines.
                    if((dirtyFlags & 0x20000000L) != 0) {
                        java.lang.String roomModel4NewCheckInDate = null;
                        java.lang.String roomModel4NewCheckOutDate = null;
                        if(roomModel4 != null) {
                            // read availabilityStatus.alternateDatesList.get(3).newCheckInDate
                            roomModel4NewCheckInDate = roomModel4.getNewCheckInDate();
                            // read availabilityStatus.alternateDatesList.get(3).newCheckOutDate
                            roomModel4NewCheckOutDate = roomModel4.getNewCheckOutDate();
                        }
                        // read ((availabilityStatus.alternateDatesList.get(3).newCheckInDate) + ("\nto\n")) + (availabilityStatus.alternateDatesList.get(3).newCheckOutDate)
                        roomModel4NewCheckInDateNewLineToNewLineRoomModel4NewCheckOutDate = ((roomModel4NewCheckInDate) + ("\nto\n")) + (roomModel4NewCheckOutDate);
                    }
                }
                // Row 2 uses get(1) and is read only when size>1 added 0x8000000 (name) or
                // 0x8000000000 (dates).
                if ((dirtyFlags & 0x8008000000L) != 0) {


                    if (availabilityStatusAlternateDatesList != null) {
                        // read availabilityStatus.alternateDatesList.get(1)
                        RoomModel2 = availabilityStatusAlternateDatesList.get(1);
                    }


                    if((dirtyFlags & 0x8000000L) != 0) {
                        java.lang.String roomModel2Name = null;
                        java.lang.String roomModel2Category = null;
                        if(RoomModel2 != null) {
                            // read availabilityStatus.alternateDatesList.get(1).name
                            roomModel2Name = RoomModel2.getName();
                            // read availabilityStatus.alternateDatesList.get(1).category
                            roomModel2Category = RoomModel2.getCategory();
                        }
                        // read ((availabilityStatus.alternateDatesList.get(1).name) + (" ")) + (availabilityStatus.alternateDatesList.get(1).category)
                        roomModel2NameRoomModel2Category = ((roomModel2Name) + (" ")) + (roomModel2Category);
                    }
                    // The check-out date is read before the check-in date, but the text still puts
                    // check-in first.
                    if((dirtyFlags & 0x8000000000L) != 0) {
                        java.lang.String roomModel2NewCheckOutDate = null;
                        java.lang.String roomModel2NewCheckInDate = null;
                        if(RoomModel2 != null) {
                            // read availabilityStatus.alternateDatesList.get(1).newCheckOutDate
                            roomModel2NewCheckOutDate = RoomModel2.getNewCheckOutDate();
                            // read availabilityStatus.alternateDatesList.get(1).newCheckInDate
                            roomModel2NewCheckInDate = RoomModel2.getNewCheckInDate();
                        }
                        // read ((availabilityStatus.alternateDatesList.get(1).newCheckInDate) + ("\nto\n")) + (availabilityStatus.alternateDatesList.get(1).newCheckOutDate)
                        roomModel2NewCheckInDateNewLineToNewLineRoomModel2NewCheckOutDate = ((roomModel2NewCheckInDate) + ("\nto\n")) + (roomModel2NewCheckOutDate);
                    }
                }
                // Row 3 uses get(2) and is read only when size>2 added 0x800000000 (name) or
                // 0x20000 (dates).
                if ((dirtyFlags & 0x800020000L) != 0) {


                    if (availabilityStatusAlternateDatesList != null) {
                        // read availabilityStatus.alternateDatesList.get(2)
                        roomModel3 = availabilityStatusAlternateDatesList.get(2);
                    }


                    if((dirtyFlags & 0x800000000L) != 0) {
                        java.lang.String roomModel3Category = null;
                        java.lang.String roomModel3Name = null;
                        if(roomModel3 != null) {
                            // read availabilityStatus.alternateDatesList.get(2).category
                            roomModel3Category = roomModel3.getCategory();
                            // read availabilityStatus.alternateDatesList.get(2).name
                            roomModel3Name = roomModel3.getName();
                        }
                        // read ((availabilityStatus.alternateDatesList.get(2).name) + (" ")) + (availabilityStatus.alternateDatesList.get(2).category)
                        roomModel3NameRoomModel3Category = ((roomModel3Name) + (" ")) + (roomModel3Category);
                    }
                    if((dirtyFlags & 0x20000L) != 0) {
                        java.lang.String roomModel3NewCheckOutDate = null;
                        java.lang.String roomModel3NewCheckInDate = null;
                        if(roomModel3 != null) {
                            // read availabilityStatus.alternateDatesList.get(2).newCheckOutDate
                            roomModel3NewCheckOutDate = roomModel3.getNewCheckOutDate();
                            // read availabilityStatus.alternateDatesList.get(2).newCheckInDate
                            roomModel3NewCheckInDate = roomModel3.getNewCheckInDate();
                        }
                        // read ((availabilityStatus.alternateDatesList.get(2).newCheckInDate) + ("\nto\n")) + (availabilityStatus.alternateDatesList.get(2).newCheckOutDate)
                        roomModel3NewCheckInDateNewLineToNewLineRoomModel3NewCheckOutDate = ((roomModel3NewCheckInDate) + ("\nto\n")) + (roomModel3NewCheckOutDate);
                    }
                }
                // Row 1 uses get(0) and is read only when size>0 added 0x8 (name) or 0x800
                // (dates).
                if ((dirtyFlags & 0x808L) != 0) {


                    if (availabilityStatusAlternateDatesList != null) {
                        // read availabilityStatus.alternateDatesList.get(0)
                        roomModel1 = availabilityStatusAlternateDatesList.get(0);
                    }


                    if((dirtyFlags & 0x8L) != 0) {
                        java.lang.String roomModel1Category = null;
                        java.lang.String roomModel1Name = null;
                        if(roomModel1 != null) {
                            // read availabilityStatus.alternateDatesList.get(0).category
                            roomModel1Category = roomModel1.getCategory();
                            // read availabilityStatus.alternateDatesList.get(0).name
                            roomModel1Name = roomModel1.getName();
                        }
                        // read ((availabilityStatus.alternateDatesList.get(0).name) + (" ")) + (availabilityStatus.alternateDatesList.get(0).category)
                        roomModel1NameRoomModel1Category = ((roomModel1Name) + (" ")) + (roomModel1Category);
                    }
                    if((dirtyFlags & 0x800L) != 0) {
                        java.lang.String roomModel1NewCheckInDate = null;
                        java.lang.String roomModel1NewCheckOutDate = null;
                        if(roomModel1 != null) {
                            // read availabilityStatus.alternateDatesList.get(0).newCheckInDate
                            roomModel1NewCheckInDate = roomModel1.getNewCheckInDate();
                            // read availabilityStatus.alternateDatesList.get(0).newCheckOutDate
                            roomModel1NewCheckOutDate = roomModel1.getNewCheckOutDate();
                        }
                        // read ((availabilityStatus.alternateDatesList.get(0).newCheckInDate) + ("\nto\n")) + (availabilityStatus.alternateDatesList.get(0).newCheckOutDate)
                        roomModel1NewCheckInDateNewLineToNewLineRoomModel1NewCheckOutDate = ((roomModel1NewCheckInDate) + ("\nto\n")) + (roomModel1NewCheckOutDate);
                    }
                }
            }
            // 0x2280080000 is the union of the four row price bits, so the daily flag is read only
            // when at least one row shows. A null model leaves daily false, which selects monthly
            // prices.
            if ((dirtyFlags & 0x2280080000L) != 0) {


                if (availabilityStatus != null) {
                    // read availabilityStatus.daily
                    availabilityStatusDaily = availabilityStatus.isDaily();
                }
                // For each row whose price bit is set, the daily flag picks one of two further
                // bits. Row 1 gets 0x20 to read dailyPrice or 0x10 to read monthlyPrice.
                if((dirtyFlags & 0x2000000000L) != 0) {
                    if(availabilityStatusDaily) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Row 2 gets 0x8000 for dailyPrice or 0x4000 for monthlyPrice.
                if((dirtyFlags & 0x200000000L) != 0) {
                    if(availabilityStatusDaily) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Row 4 gets 0x200000 for dailyPrice or 0x100000 for monthlyPrice.
                if((dirtyFlags & 0x80000L) != 0) {
                    if(availabilityStatusDaily) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // Row 3 gets 0x20000000000 for dailyPrice or 0x10000000000 for monthlyPrice.
                if((dirtyFlags & 0x80000000L) != 0) {
                    if(availabilityStatusDaily) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
            }
        }
        // Runs after the row reads, so rows whose entries were skipped show "" instead of a null
        // value, while rows inside the list keep the text built above.
        if ((dirtyFlags & 0x3L) != 0) {

                // rows beyond the list size show empty text
                roomModel1NameRoomModel1Category = ((availabilityStatusAlternateDatesListSizeInt0) ? (roomModel1NameRoomModel1Category) : (""));
                roomModel4NameRoomModel4Category = ((availabilityStatusAlternateDatesListSizeInt3) ? (roomModel4NameRoomModel4Category) : (""));
                roomModel1NewCheckInDateNewLineToNewLineRoomModel1NewCheckOutDate = ((availabilityStatusAlternateDatesListSizeInt0) ? (roomModel1NewCheckInDateNewLineToNewLineRoomModel1NewCheckOutDate) : (""));
                roomModel3NewCheckInDateNewLineToNewLineRoomModel3NewCheckOutDate = ((availabilityStatusAlternateDatesListSizeInt2) ? (roomModel3NewCheckInDateNewLineToNewLineRoomModel3NewCheckOutDate) : (""));
                roomModel2NameRoomModel2Category = ((availabilityStatusAlternateDatesListSizeInt1) ? (roomModel2NameRoomModel2Category) : (""));
                roomModel4NewCheckInDateNewLineToNewLineRoomModel4NewCheckOutDate = ((availabilityStatusAlternateDatesListSizeInt3) ? (roomModel4NewCheckInDateNewLineToNewLineRoomModel4NewCheckOutDate) : (""));
                roomModel2NewCheckInDateNewLineToNewLineRoomModel2NewCheckOutDate = ((availabilityStatusAlternateDatesListSizeInt1) ? (roomModel2NewCheckInDateNewLineToNewLineRoomModel2NewCheckOutDate) : (""));
                roomModel3NameRoomModel3Category = ((availabilityStatusAlternateDatesListSizeInt2) ? (roomModel3NameRoomModel3Category) : (""));
        }
        // 0x3000030c030 is the union of the eight daily and monthly bits. Only the bits chosen for
        // rows inside the list can be set here.
        if ((dirtyFlags & 0x3000030c030L) != 0) {


            if (availabilityStatus != null) {
                // read availabilityStatus.alternateDatesList
                availabilityStatusAlternateDatesList = availabilityStatus.getAlternateDatesList();
            }
            // Only one of 0x100000 and 0x200000 is ever set for row 4, so exactly one price getter
            // runs and the other price stays null.
            if ((dirtyFlags & 0x300000L) != 0) {
                    if (availabilityStatusAlternateDatesList != null) {
                        // read availabilityStatus.alternateDatesList.get(3)
                        roomModel4 = availabilityStatusAlternateDatesList.get(3);
                    }
                    if ((dirtyFlags & 0x100000L) != 0 && roomModel4 != null) {
                        // read availabilityStatus.alternateDatesList.get(3).monthlyPrice
                        roomModel4MonthlyPrice = roomModel4.getMonthlyPrice();
                    }
                    if ((dirtyFlags & 0x200000L) != 0 && roomModel4 != null) {
                        // read availabilityStatus.alternateDatesList.get(3).dailyPrice
                        roomModel4DailyPrice = roomModel4.getDailyPrice();
                    }
            }
            // Row 2 reads dailyPrice under 0x8000 or monthlyPrice under 0x4000, never both.
            if ((dirtyFlags & 0xc000L) != 0) {
                    if (availabilityStatusAlternateDatesList != null) {
                        // read availabilityStatus.alternateDatesList.get(1)
                        RoomModel2 = availabilityStatusAlternateDatesList.get(1);
                    }
                    if ((dirtyFlags & 0x8000L) != 0 && RoomModel2 != null) {
                        // read availabilityStatus.alternateDatesList.get(1).dailyPrice
                        roomModel2DailyPrice = RoomModel2.getDailyPrice();
                    }
                    if ((dirtyFlags & 0x4000L) != 0 && RoomModel2 != null) {
                        // read availabilityStatus.alternateDatesList.get(1).monthlyPrice
                        roomModel2MonthlyPrice = RoomModel2.getMonthlyPrice();
                    }
            }
            // Row 3 reads monthlyPrice under 0x10000000000 or dailyPrice under 0x20000000000,
            // never both.
            if ((dirtyFlags & 0x30000000000L) != 0) {
                    if (availabilityStatusAlternateDatesList != null) {
                        // read availabilityStatus.alternateDatesList.get(2)
                        roomModel3 = availabilityStatusAlternateDatesList.get(2);
                    }
                    if ((dirtyFlags & 0x10000000000L) != 0 && roomModel3 != null) {
                        // read availabilityStatus.alternateDatesList.get(2).monthlyPrice
                        roomModel3MonthlyPrice = roomModel3.getMonthlyPrice();
                    }
                    if ((dirtyFlags & 0x20000000000L) != 0 && roomModel3 != null) {
                        // read availabilityStatus.alternateDatesList.get(2).dailyPrice
                        roomModel3DailyPrice = roomModel3.getDailyPrice();
                    }
            }
            // Row 1 traced: size 1 with daily true sets 0x2000000000, then 0x20, so only
            // dailyPrice is read here and monthlyPrice stays null.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (availabilityStatusAlternateDatesList != null) {
                        // read availabilityStatus.alternateDatesList.get(0)
                        roomModel1 = availabilityStatusAlternateDatesList.get(0);
                    }
                    if ((dirtyFlags & 0x20L) != 0 && roomModel1 != null) {
                        // read availabilityStatus.alternateDatesList.get(0).dailyPrice
                        roomModel1DailyPrice = roomModel1.getDailyPrice();
                    }
                    if ((dirtyFlags & 0x10L) != 0 && roomModel1 != null) {
                        // read availabilityStatus.alternateDatesList.get(0).monthlyPrice
                        roomModel1MonthlyPrice = roomModel1.getMonthlyPrice();
                    }
            }
        }
        // Picks the price with the same daily flag that chose which getter ran, so the selected
        // side is the one that was read. With daily false, row 1 shows monthlyPrice.
        if ((dirtyFlags & 0x2000000000L) != 0) {
                // read availabilityStatus.daily ? get(0).dailyPrice : get(0).monthlyPrice
                roomModel1Price = ((availabilityStatusDaily) ? (roomModel1DailyPrice) : (roomModel1MonthlyPrice));
        }
        if ((dirtyFlags & 0x200000000L) != 0) {
                // read availabilityStatus.daily ? get(1).dailyPrice : get(1).monthlyPrice
                roomModel2Price = ((availabilityStatusDaily) ? (roomModel2DailyPrice) : (roomModel2MonthlyPrice));
        }
        if ((dirtyFlags & 0x80000L) != 0) {
                // read availabilityStatus.daily ? get(3).dailyPrice : get(3).monthlyPrice
                roomModel4Price = ((availabilityStatusDaily) ? (roomModel4DailyPrice) : (roomModel4MonthlyPrice));
        }
        if ((dirtyFlags & 0x80000000L) != 0) {
                // read availabilityStatus.daily ? get(2).dailyPrice : get(2).monthlyPrice
                roomModel3Price = ((availabilityStatusDaily) ? (roomModel3DailyPrice) : (roomModel3MonthlyPrice));
        }
        // Rows past the list end show an empty price. With size 2, rows 3 and 4 get "" and rows 1
        // and 2 keep their chosen price.
        if ((dirtyFlags & 0x3L) != 0) {

                roomModel4Price = ((availabilityStatusAlternateDatesListSizeInt3) ? (roomModel4Price) : (""));
                roomModel3Price = ((availabilityStatusAlternateDatesListSizeInt2) ? (roomModel3Price) : (""));
                roomModel2Price = ((availabilityStatusAlternateDatesListSizeInt1) ? (roomModel2Price) : (""));
                roomModel1Price = ((availabilityStatusAlternateDatesListSizeInt0) ? (roomModel1Price) : (""));
        }
        // Every view is written in one step, and only on passes where bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            // The header follows size>0 together with row 1, so an empty or missing list hides the
            // header as well as all rows.
            this.layoutAvailFour.setVisibility(availabilityStatusAlternateDatesListSizeInt3ViewVISIBLEViewGONE);
            this.layoutAvailHead.setVisibility(availabilityStatusAlternateDatesListSizeInt0ViewVISIBLEViewGONE);
            this.layoutAvailOne.setVisibility(availabilityStatusAlternateDatesListSizeInt0ViewVISIBLEViewGONE);
            this.layoutAvailThree.setVisibility(availabilityStatusAlternateDatesListSizeInt2ViewVISIBLEViewGONE);
            this.layoutAvailTwo.setVisibility(availabilityStatusAlternateDatesListSizeInt1ViewVISIBLEViewGONE);
            // The plain Views share their rows' visibility: slot 13 with row 2, slot 18 with row
            // 3, slot 23 with row 4, and slots 3 and 8 with row 1.
            this.mboundView13.setVisibility(availabilityStatusAlternateDatesListSizeInt1ViewVISIBLEViewGONE);
            this.mboundView18.setVisibility(availabilityStatusAlternateDatesListSizeInt2ViewVISIBLEViewGONE);
            this.mboundView23.setVisibility(availabilityStatusAlternateDatesListSizeInt3ViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(availabilityStatusAlternateDatesListSizeInt0ViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(availabilityStatusAlternateDatesListSizeInt0ViewVISIBLEViewGONE);
            // Row text is set even for hidden rows, using the "" values, so a row hidden after a
            // shorter list arrives shows nothing stale when it reappears.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckIn, roomModel1NewCheckInDateNewLineToNewLineRoomModel1NewCheckOutDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckInFour, roomModel4NewCheckInDateNewLineToNewLineRoomModel4NewCheckOutDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckInThree, roomModel3NewCheckInDateNewLineToNewLineRoomModel3NewCheckOutDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckInTwo, roomModel2NewCheckInDateNewLineToNewLineRoomModel2NewCheckOutDate);
            // The message shows whatever the list size is. It is null when no model is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg, messageStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceFour, roomModel4Price);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceOne, roomModel1Price);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceThree, roomModel3Price);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceTwo, roomModel2Price);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomType, roomModel1NameRoomModel1Category);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomTypeFour, roomModel4NameRoomModel4Category);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomTypeThree, roomModel3NameRoomModel3Category);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomTypeTwo, roomModel2NameRoomModel2Category);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): availabilityStatus
        flag 1 (0x2L): null
    flag mapping end*/
}
