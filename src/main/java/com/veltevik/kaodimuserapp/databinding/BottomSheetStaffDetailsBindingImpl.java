/*
 * Binds the staff-details bottom sheet to a StaffDetailsViewModelImpl. It shows the name and
 * avatar thumbnail from the model's staff-details LiveData, and sends taps on the call and
 * WhatsApp texts to the model. Setting a model, or a new LiveData value, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock and
 * refreshes only the views they cover. The constructor resolves the views by index, builds both
 * click callbacks and marks everything dirty once.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.veltevik.kaodimuserapp.BR;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.generated.callback.OnClickListener;
import com.veltevik.kaodimuserapp.models.Image;
import com.veltevik.kaodimuserapp.v2.data.dataModels.StaffDetails;
import com.veltevik.kaodimuserapp.v2.utils.BindingAdapters;
import com.veltevik.kaodimuserapp.v2.viewModels.staff.StaffDetailsViewModelImpl;
import de.hdodenhof.circleimageview.CircleImageView;

public class BottomSheetStaffDetailsBindingImpl extends BottomSheetStaffDetailsBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the views found by id their slots 5 to 9 in the bindings array; slots 0 to 4 hold
        // the root and the views with expressions or listeners, which mapBindings finds by their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLeftButton, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvVerified, 7);
        sViewsWithIds.put(R.id.tvStaffLanguageSpoken, 8);
        sViewsWithIds.put(R.id.tvStaffGenderAge, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public BottomSheetStaffDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomSheetStaffDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 creates a single observed-value slot, slot 0, for the staff-details LiveData. The
        // indices do not follow parameter order: civStaffAvatar is 1, tvStaffName 2, tvCall 3 and
        // tvWhatsapp 4.
        super(bindingComponent, root, 1
            , (CircleImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        this.civStaffAvatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCall.setTag(null);
        this.tvStaffName.setTag(null);
        this.tvWhatsapp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them: 0x4 alone is enough, because it
                // passes both the 0x7 check and the 0x4 check in executeBindings.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is handled; any other id, including the review layout's BR.viewmodel,
        // returns false. An object under this id that is not a StaffDetailsViewModelImpl fails the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((StaffDetailsViewModelImpl) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable StaffDetailsViewModelImpl ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Makes the next pass read the new model's LiveData and move slot 0's observer onto
            // it; the listeners are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slot 0: viewModel.observeStaffDetailsResponse()
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and cleared under the lock, a change during this pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StaffDetailsViewModelImpl viewModel = mViewModel;
        LiveData<StaffDetails> viewModelObserveStaffDetailsResponse = null;
        StaffDetails viewModelObserveStaffDetailsResponseGetValue = null;
        String viewModelObserveStaffDetailsResponseName = null;
        Image viewModelObserveStaffDetailsResponseAvatar = null;
        String viewModelObserveStaffDetailsResponseAvatarThumb = null;

        // Runs on any of the three flags. Example: after setViewModel only 0x2 is set; 0x2 & 0x7
        // is 2, so the texts refresh, and 0x2 & 0x4 is 0, so the listeners are skipped.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelObserveStaffDetailsResponse = viewModel.observeStaffDetailsResponse();
                }
                updateLiveDataRegistration(0, viewModelObserveStaffDetailsResponse);
                if (viewModelObserveStaffDetailsResponse != null) {
                    viewModelObserveStaffDetailsResponseGetValue = viewModelObserveStaffDetailsResponse.getValue();
                }
                // A missing model, LiveData value, avatar or thumbnail leaves the values null, and
                // null is still passed to both adapters.
                if (viewModelObserveStaffDetailsResponseGetValue != null) {
                    viewModelObserveStaffDetailsResponseName = viewModelObserveStaffDetailsResponseGetValue.getName();
                    viewModelObserveStaffDetailsResponseAvatar = viewModelObserveStaffDetailsResponseGetValue.getAvatar();
                }
                if (viewModelObserveStaffDetailsResponseAvatar != null) {
                    viewModelObserveStaffDetailsResponseAvatarThumb = viewModelObserveStaffDetailsResponseAvatar.thumb;
                }
            BindingAdapters.insertURLIntoImageView(this.civStaffAvatar, viewModelObserveStaffDetailsResponseAvatarThumb);
            TextViewBindingAdapter.setText(this.tvStaffName, viewModelObserveStaffDetailsResponseName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on the first pass or after invalidateAll. The listeners read mViewModel
            // when tapped, so a later model needs no new listeners.
            this.tvCall.setOnClickListener(mCallback1);
            this.tvWhatsapp.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        StaffDetailsViewModelImpl viewModel = mViewModel;
        // Taps before a model is set, or after it is cleared, are ignored.
        if (viewModel == null) {
            return;
        }
        // Id 1 is the call text; any other id, in practice 2, is WhatsApp.
        if (sourceId == 1) {
            viewModel.onCallClick();
        } else {
            viewModel.onWhatsappClick();
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observeStaffDetailsResponse()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
