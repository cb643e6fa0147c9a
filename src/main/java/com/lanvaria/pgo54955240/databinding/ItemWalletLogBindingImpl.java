/*
 * Shows one wallet log entry in a card: transaction type, amount, creation time and comments. The
 * amount is coloured by whether the entry is a credit. Two optional key/value table rows and a
 * refund button appear only when their values call for them. setWalletLog or setVariable stores
 * the log, sets a dirty bit and asks for a rebind. executeBindings then takes and clears the bits
 * under the lock, works out one colour and three visibilities from the log, and writes the refund
 * button and ten other views in one pass.
 */
package com.lanvaria.pgo54955240.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemWalletLogBindingImpl extends ItemWalletLogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: there are no included layouts and no views found by id, so all twelve
        // slots are filled from view tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.lanvaria.pgo54955240.common.PGOTextView mboundView1;
    @NonNull
    private final com.lanvaria.pgo54955240.common.PGOTextView mboundView10;
    @NonNull
    private final com.lanvaria.pgo54955240.common.PGOTextView mboundView2;
    @NonNull
    private final android.widget.TableRow mboundView3;
    @NonNull
    private final com.lanvaria.pgo54955240.common.PGOTextView mboundView4;
    @NonNull
    private final com.lanvaria.pgo54955240.common.PGOTextView mboundView5;
    @NonNull
    private final android.widget.TableRow mboundView6;
    @NonNull
    private final com.lanvaria.pgo54955240.common.PGOTextView mboundView7;
    @NonNull
    private final com.lanvaria.pgo54955240.common.PGOTextView mboundView8;
    @NonNull
    private final com.lanvaria.pgo54955240.common.PGOTextView mboundView9;

    public ItemWalletLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, 0 to 11. Slot 11 is the refund button, which the base class holds as
        // btnRefund.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemWalletLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lanvaria.pgo54955240.common.PGOTextView) bindings[11]
            );
        // btnRefund is assigned by the base constructor just above, so its tag can only be cleared
        // after super returns.
        this.btnRefund.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lanvaria.pgo54955240.common.PGOTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.lanvaria.pgo54955240.common.PGOTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.lanvaria.pgo54955240.common.PGOTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TableRow) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.lanvaria.pgo54955240.common.PGOTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.lanvaria.pgo54955240.common.PGOTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TableRow) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.lanvaria.pgo54955240.common.PGOTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.lanvaria.pgo54955240.common.PGOTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.lanvaria.pgo54955240.common.PGOTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Guarantees an initial pass so the colour and visibilities are set even before any log is
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit. Like 0x1, it passes the 0x3 test in executeBindings and
                // causes a full rewrite.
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
        // 62 is the only id this binding takes. Other ids return false, and a value of another
        // type fails at the cast.
        if (62 == variableId) {
            setWalletLog((com.lanvaria.pgo54955240.main.wallet.MyWalletLogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWalletLog(@Nullable com.lanvaria.pgo54955240.main.wallet.MyWalletLogModel walletLog) {
        // The reference is stored first, then bit 0x1 is set under the lock and property 62 is
        // announced. A burst of calls produces one pass with the last log.
        this.mWalletLog = walletLog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so change reports are always declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means updates made during this pass start a
            // new pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lanvaria.pgo54955240.main.wallet.MyWalletLogModel walletLog = mWalletLog;
        // These defaults are what a null log produces: isCredit false gives the debit colour, a
        // refundableAmount of 0 hides the button, and null keys count as length 0 so both rows are
        // hidden.
        int amountColor = 0;
        java.lang.String key1 = null;
        java.lang.String key2 = null;
        java.lang.String key1Value = null;
        java.lang.String key2Value = null;
        java.lang.String transactionType = null;
        java.lang.String createdAt = null;
        java.lang.String comments = null;
        java.lang.String amount = null;
        int refundableAmount = 0;
        boolean isCredit = false;
        int refundVisibility = 0;
        int key1RowVisibility = 0;
        int key2RowVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null log the getters are skipped, and every value below is derived from
                // the defaults declared above.
                if (walletLog != null) {
                    // read walletLog.amount
                    amount = walletLog.getAmount();
                    // read walletLog.refundableAmount
                    refundableAmount = walletLog.getRefundableAmount();
                    // read walletLog.transactionType
                    transactionType = walletLog.getTransactionType();
                    // read walletLog.createdAt
                    createdAt = walletLog.getCreatedAt();
                    // read walletLog.key1
                    key1 = walletLog.getKey1();
                    // read walletLog.key2
                    key2 = walletLog.getKey2();
                    // read walletLog.key1Value
                    key1Value = walletLog.getKey1Value();
                    // read walletLog.key2Value
                    key2Value = walletLog.getKey2Value();
                    // read walletLog.comments
                    comments = walletLog.getComments();
                    // read walletLog.isCredit
                    isCredit = walletLog.isCredit();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isCredit) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // credit and debit amounts get different colors
            if (isCredit) {
                // mboundView2 supplies the context used to resolve the colour. The first value is
                // used for credits and the second for everything else, including a null log.
                amountColor = getColorFromResource(mboundView2, 2131099787);
            } else {
                amountColor = getColorFromResource(mboundView2, 2131100826);
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Only a strictly positive refundableAmount shows the button. 0 or any negative
                // value uses GONE, which removes it from the layout instead of leaving a blank
                // space.
                if(refundableAmount > 0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read walletLog.refundableAmount > 0 ? View.VISIBLE : View.GONE
                refundVisibility = (refundableAmount > 0) ? View.VISIBLE : View.GONE;


                // read walletLog.key1.length()
                int key1Length = key1 != null ? key1.length() : 0;
                // read walletLog.key2.length()
                int key2Length = key2 != null ? key2.length() : 0;
            if((dirtyFlags & 0x3L) != 0) {
                // The test is greater than 1, not greater than 0. key1 "A" (length 1) hides row 3,
                // while "ID" (length 2) shows it. key2 and row 6 follow the same rule.
                if(key1Length > 1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(key2Length > 1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read walletLog.key1.length() > 1 ? View.VISIBLE : View.GONE
                key1RowVisibility = (key1Length > 1) ? View.VISIBLE : View.GONE;
                // read walletLog.key2.length() > 1 ? View.VISIBLE : View.GONE
                key2RowVisibility = (key2Length > 1) ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is set on the refund button only. Whatever refund amount the button
            // relates to, nothing here gives it text.
            this.btnRefund.setVisibility(refundVisibility);
            // The colour is set on the same view that gets the amount text three lines below. Both
            // are written every pass, so the colour always matches the current log.
            this.mboundView2.setTextColor(amountColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, transactionType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, createdAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, amount);
            // Hiding acts on the whole table rows, views 3 and 6. Their text views, 4 and 5 and 7
            // and 8, are still given the key and value texts even while hidden.
            this.mboundView3.setVisibility(key1RowVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, key1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, key1Value);
            this.mboundView6.setVisibility(key2RowVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, key2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, key2Value);
            // Comments are written as they are. A null value leaves the view empty, and this view
            // has no visibility rule.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, comments);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): walletLog
        flag 1 (0x2L): null
        flag 2 (0x4L): walletLog.key2.length() > 1
        flag 3 (0x8L): walletLog.key2.length() > 1
        flag 4 (0x10L): walletLog.refundableAmount > 0
        flag 5 (0x20L): walletLog.refundableAmount > 0
        flag 6 (0x40L): walletLog.key1.length() > 1
        flag 7 (0x80L): walletLog.key1.length() > 1
        flag 8 (0x100L): walletLog.isCredit
        flag 9 (0x200L): walletLog.isCredit
    flag mapping end*/
}
