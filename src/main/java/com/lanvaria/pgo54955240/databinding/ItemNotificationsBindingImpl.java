/*
 * Fills a notification card from a NotificationMessage. The constructor gets five views by index
 * and calls invalidateAll, so the first pass binds them all. setNotification or setVariable store
 * a model and set dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears
 * these bits under the lock on this, reads the model once, then writes text, image and visibility
 * to the views. That lock guards mDirtyFlags, which the setters and the binding pass share.
 */
package com.lanvaria.pgo54955240.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.main.notification.NotificationMessage;

public class ItemNotificationsBindingImpl extends ItemNotificationsBinding {

  /**
   * Both tables are null: there are no included layouts and no views found by id alone, so
   * mapBindings finds every view from its layout tag.
   */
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
  private final androidx.cardview.widget.CardView mboundView0;

  public ItemNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // An array of size 5 covers indices 0 to 4: card root 0, title 1, image 2, content 3 and
    // publish time 4, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemNotificationsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.ivPost.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.tvContent.setTag(null);
    this.tvPublishedAt.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Forces a full first pass before any model is set, so a fresh item starts with its texts null
    // and its content and image hidden.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2; either bit in mask 0x3
        // makes executeBindings rewrite every view.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 30 is accepted; any other id returns false and leaves the model as it was, and a
    // value of another type throws ClassCastException at the cast.
    if (30 == variableId) {
      setNotification((NotificationMessage) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNotification(@Nullable NotificationMessage Notification) {
    // The field is written before the dirty bit is set, so a pass that sees the bit also reads
    // this model.
    this.mNotification = Notification;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(30);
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
      // Copy and clear happen in one locked step, so a setter call arriving mid-pass sets a fresh
      // bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String notificationPublishedAt = null;
    java.lang.String notificationSmall = null;
    java.lang.String notificationContent = null;
    java.lang.String notificationTitle = null;
    com.lanvaria.pgo54955240.main.notification.NotificationMessage notification = mNotification;
    java.lang.String notificationLarge = null;
    int notificationContentLengthJavaLangStringTrimLength = 0;
    boolean notificationContentLengthJavaLangStringTrimLengthGreaterThan1 = false;
    int notificationLargeJavaLangStringTrimLength = 0;
    int notificationContentVISIBLEGONE = 0;
    boolean notificationLargeJavaLangStringTrimLengthGreaterThan1 = false;
    int notificationLargeVISIBLEGONE = 0;

    // Mask 0x3 covers both a new model and invalidateAll; with neither bit set the pass writes
    // nothing.
    if ((dirtyFlags & 0x3L) != 0) {



        if (notification != null) {
          // read notification.publishedAt
          notificationPublishedAt = notification.getPublishedAt();
          // read notification.small
          notificationSmall = notification.getSmall();
          // read notification.content
          notificationContent = notification.getContent();
          // read notification.title
          notificationTitle = notification.getTitle();
          // read notification.large
          notificationLarge = notification.getLarge();
        }


        // read notification.content.length()
        notificationContentLengthJavaLangStringTrimLength = (notificationContent) != null ? (notificationContent.length()) : (0);
        // read notification.large.length()
        notificationLargeJavaLangStringTrimLength = (notificationLarge) != null ? (notificationLarge.length()) : (0);


        // read notification.content.length() > 1
        notificationContentLengthJavaLangStringTrimLengthGreaterThan1 = (notificationContentLengthJavaLangStringTrimLength) > (1);
        // read notification.large.length() > 1
        notificationLargeJavaLangStringTrimLengthGreaterThan1 = (notificationLargeJavaLangStringTrimLength) > (1);
      // Records which side of each length test held, 0x10/0x20 for content and 0x4/0x8 for the
      // large image, on the local copy only, so mDirtyFlags stays cleared.
      if((dirtyFlags & 0x3L) != 0) {
        if(notificationContentLengthJavaLangStringTrimLengthGreaterThan1) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(notificationLargeJavaLangStringTrimLengthGreaterThan1) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


        // read notification.content.length() > 1 ? View.VISIBLE : View.GONE
        notificationContentVISIBLEGONE = ((notificationContentLengthJavaLangStringTrimLengthGreaterThan1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read notification.large.length() > 1 ? View.VISIBLE : View.GONE
        notificationLargeVISIBLEGONE = ((notificationLargeJavaLangStringTrimLengthGreaterThan1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Visibility uses untrimmed length above 1: content "Hi" (length 2) is shown, while "A"
      // (length 1) or null is GONE. The image view follows the same rule on the large URL, and the
      // adapter still receives both URLs.
      this.ivPost.setVisibility(notificationLargeVISIBLEGONE);
      com.lanvaria.pgo54955240.common.BindingAdapters.loadImageBasedOnNetwork(this.ivPost, notificationLarge, notificationSmall);
      this.tvContent.setVisibility(notificationContentVISIBLEGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, notificationContent);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublishedAt, notificationPublishedAt);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, notificationTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
