/*
 * Keeps the views of a review-submission screen in step with a ReviewVendorViewModel. setViewmodel
 * and invalidateAll set bits in mDirtyFlags and ask for a rebind, and onFieldChange sets one bit
 * for each observed LiveData whose value changes. executeBindings then takes and clears those bits
 * under the object lock. It re-reads only the values whose own bit, the view-model bit or the
 * full-refresh bit is set, re-registers the observed LiveData, and writes text, hints, visibility
 * and images to the matching views. A single click listener on one LinearLayout forwards taps to
 * the view model's onReportClicked.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltevik.kaodimuserapp.BR;
import com.veltevik.kaodimuserapp.R;

/**
 * Implementing the Listener interface lets the OnClickListener built with id 1 in the constructor
 * call back into _internalCallbackOnClick on this object.
 */
public class ActivitySubmitReviewNewBindingImpl extends ActivitySubmitReviewNewBinding implements com.veltevik.kaodimuserapp.generated.callback.OnClickListener.Listener {

    /**
     * Null tells mapBindings that the layout has no included sub-layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource id of each view that has an id but no bound expression to its slot in
        // the bindings array, here slots 19 to 33. Slots 0 to 18 hold the views that
        // executeBindings writes to, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlEntireTopLayout, 19);
        sViewsWithIds.put(R.id.vErrorBanner, 20);
        sViewsWithIds.put(R.id.vGradient, 21);
        sViewsWithIds.put(R.id.vClose, 22);
        sViewsWithIds.put(R.id.rlRatingBar, 23);
        sViewsWithIds.put(R.id.cvRatings, 24);
        sViewsWithIds.put(R.id.llRateYourExperience, 25);
        sViewsWithIds.put(R.id.rbVendorRating, 26);
        sViewsWithIds.put(R.id.cvAvatarStroke, 27);
        sViewsWithIds.put(R.id.llAnimRecommend, 28);
        sViewsWithIds.put(R.id.cvAttributes, 29);
        sViewsWithIds.put(R.id.llChipParent, 30);
        sViewsWithIds.put(R.id.rvAssignedStaffAvatar, 31);
        sViewsWithIds.put(R.id.cvComments, 32);
        sViewsWithIds.put(R.id.cvVeltevikGuarantee, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * mboundView15, 16 and 17 show the guarantee image, title and subtitle. Together with
     * mboundView10 above, they are bound views that have no field in the parent class, so this
     * class keeps its own references to them.
     */
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    /**
     * mapBindings walks the view tree under root and returns a 34-entry array, which must be long
     * enough for the highest slot index, 33. The array is then handed to the private constructor.
     */
    public ActivitySubmitReviewNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type in the layout, or it throws ClassCastException. The 11
     * passed to super is the number of LiveData registration slots, and it matches ids 0 to 10
     * used by updateLiveDataRegistration and onFieldChange.
     */
    private ActivitySubmitReviewNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (com.google.android.material.chip.ChipGroup) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.EditText) bindings[14]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[26]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            );
        // Clears the tag that each bound view carried from the layout, after mapBindings has used
        // it to find that view.
        this.btnSubmit.setTag(null);
        this.cgBadAttributes.setTag(null);
        this.cvAssignedWorkerCompletedJob.setTag(null);
        this.cvAvatar.setTag(null);
        this.etComment.setTag(null);
        // Views without a parent-class field are taken from their slots here, before their tags
        // are cleared.
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.rvGoodAttributes.setTag(null);
        this.svRoot.setTag(null);
        this.tvAddCommentsSubtitle.setTag(null);
        this.tvAddCommentsTitle.setTag(null);
        this.tvImproveComplimenSubtitle.setTag(null);
        this.tvImproveComplimentTitle.setTag(null);
        this.tvRateYourExperience.setTag(null);
        this.tvReportStaff.setTag(null);
        this.tvServiceType.setTag(null);
        this.tvVendorName.setTag(null);
        // Links the root view back to this binding, so the binding can be found again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback28 = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback28 exists, because the first executeBindings needs the full-refresh
        // bit to attach that listener and to fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is flag 12, the full-refresh bit. Every mask tested in executeBindings
                // contains it, so overwriting any pending bits loses nothing: the next pass
                // rewrites every view.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings rather than running it here, so several invalidations can be
        // served by one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 65 is the variable id this binding accepts for the view model. Any other id returns
        // false, so the caller knows this binding has no such variable.
        if (65 == variableId) {
            setViewmodel((com.veltevik.kaodimuserapp.v2.viewModels.reviewVendor.ReviewVendorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.reviewVendor.ReviewVendorViewModel Viewmodel) {
        // The field is assigned before the bit is set, so a rebind that picks up the bit also
        // reads the new model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x800 is flag 11. Every read block in executeBindings tests a mask containing 0x800,
            // so a new model causes all its values to be re-read and all 11 LiveData registrations
            // to be replaced.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that the variable with id 65 changed. The same id is
        // checked in setVariable.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n sets bit 1<<n.
        // For example, a new value in reviewBody, which is slot 7, sets 0x80. An unknown slot
        // returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowCompliment((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelTvVeltevikGuaranteeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelObserveShowCreateTicket((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelTvAddCommentsTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelShowImprovement((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewmodelTvVeltevikGuaranteeSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelTvAddCommentsSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelReviewBody((androidx.lifecycle.MutableLiveData<com.veltevik.kaodimuserapp.v2.data.model.ReviewForm>) object, fieldId);
            case 8 :
                return onChangeViewmodelTvImproveComplimentTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewmodelTvImproveComplimentSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewmodelTvVeltevikGuaranteeImageURL((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, meaning the whole value changed, sets a bit; returning true reports the change
     * as one that needs a rebind. Bit 0x1 drives only the visibility of rvGoodAttributes.
     */
    private boolean onChangeViewmodelShowCompliment(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelShowCompliment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes only the guarantee title text in mboundView16.
     */
    private boolean onChangeViewmodelTvVeltevikGuaranteeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTvVeltevikGuaranteeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only the visibility of cvAssignedWorkerCompletedJob.
     */
    private boolean onChangeViewmodelObserveShowCreateTicket(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelObserveShowCreateTicket, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTvAddCommentsTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTvAddCommentsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes only the visibility of cgBadAttributes.
     */
    private boolean onChangeViewmodelShowImprovement(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelShowImprovement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTvVeltevikGuaranteeSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTvVeltevikGuaranteeSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTvAddCommentsSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTvAddCommentsSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes the avatar, the service type and the vendor name together, because all
     * three come from the same ReviewForm value.
     */
    private boolean onChangeViewmodelReviewBody(androidx.lifecycle.MutableLiveData<com.veltevik.kaodimuserapp.v2.data.model.ReviewForm> ViewmodelReviewBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTvImproveComplimentTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTvImproveComplimentTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTvImproveComplimentSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTvImproveComplimentSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 reloads only the guarantee image in mboundView15.
     */
    private boolean onChangeViewmodelTvVeltevikGuaranteeImageURL(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTvVeltevikGuaranteeImageURL, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step. A change that arrives while this pass
        // runs therefore sets a fresh bit and causes another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewmodel is read once into a local, so the whole pass uses one model even if
        // setViewmodel runs on another thread meanwhile.
        com.veltevik.kaodimuserapp.v2.viewModels.reviewVendor.ReviewVendorViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelShowCompliment = null;
        java.lang.Integer viewmodelShowComplimentGetValue = null;
        com.veltevik.kaodimuserapp.models.Image imageValBusinessProfileAvatar = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelObserveShowCreateTicket = null;
        java.lang.Boolean viewmodelObserveShowCreateTicketGetValue = null;
        boolean viewmodelObserveShowCreateTicketSafeUnbox = false;
        int viewmodelObserveShowCreateTicketViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTvImproveComplimentSubtitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTvImproveComplimentTitle = null;
        com.veltevik.kaodimuserapp.models.BusinessProfile businessProfile = null;
        java.lang.String viewmodelDictionaryStringReportForDifferentWorker = null;
        java.lang.String businessProfileName = null;
        java.lang.String viewmodelDictionaryStringRateYourExperienceWith = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTvVeltevikGuaranteeTitle = null;
        java.lang.String viewmodelDictionaryStringTypeSomething = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTvAddCommentsTitle = null;
        java.lang.String viewmodelTvAddCommentsTitleGet = null;
        java.lang.String imageValBusinessProfileAvatarThumb = null;
        java.lang.String viewmodelTvImproveComplimentTitleGet = null;
        java.lang.String viewmodelTvAddCommentsSubtitleGet = null;
        int viewmodelShowImprovement = 0;
        java.lang.Integer viewmodelShowImprovementGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTvVeltevikGuaranteeSubtitle = null;
        java.lang.String viewmodelTvVeltevikGuaranteeImageURLGet = null;
        com.veltevik.kaodimuserapp.v2.data.model.ReviewForm viewmodelReviewBodyGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTvVeltevikGuaranteeImageURL = null;
        java.lang.String viewmodelTvImproveComplimentSubtitleGet = null;
        java.lang.String viewmodelTvVeltevikGuaranteeTitleGet = null;
        java.lang.String viewmodelTvVeltevikGuaranteeSubtitleGet = null;
        androidx.lifecycle.MutableLiveData<com.veltevik.kaodimuserapp.v2.data.model.ReviewForm> viewmodelReviewBody = null;
        java.lang.String viewmodelDictionaryStringSubmitReview = null;
        java.lang.String viewmodelReviewBodyServiceTypeName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTvAddCommentsSubtitle1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelShowImprovement1 = null;
        int viewmodelShowCompliment1 = 0;

        // 0x1fff covers flags 0 to 12. If none of them is set, no value is read, and every write
        // below stays skipped because each write mask lies inside 0x1fff.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // The dictionary strings are not LiveData, so they are re-read only when the model is
            // replaced or everything is refreshed. With a null model they stay null, and the
            // button text, the hint and two text views are cleared.
            if ((dirtyFlags & 0x1800L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.getDictionaryString("type_something")
                        viewmodelDictionaryStringTypeSomething = viewmodel.getDictionaryString("type_something");
                        // read viewmodel.getDictionaryString("report_for_different_worker")
                        viewmodelDictionaryStringReportForDifferentWorker = viewmodel.getDictionaryString("report_for_different_worker");
                        // read viewmodel.getDictionaryString("submit_review")
                        viewmodelDictionaryStringSubmitReview = viewmodel.getDictionaryString("submit_review");
                        // read viewmodel.getDictionaryString("rate_your_experience_with")
                        viewmodelDictionaryStringRateYourExperienceWith = viewmodel.getDictionaryString("rate_your_experience_with");
                    }
            }
            // Every observed value follows the same steps: fetch the LiveData, register it in its
            // slot so later changes reach onFieldChange, then read the current value. Registering
            // even when the LiveData is null replaces any observer left from an earlier model.
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.showCompliment
                        viewmodelShowCompliment = viewmodel.getShowCompliment();
                    }
                updateLiveDataRegistration(0, viewmodelShowCompliment);


                if (viewmodelShowCompliment != null) {
                    // read viewmodel.showCompliment.getValue()
                    viewmodelShowComplimentGetValue = viewmodelShowCompliment.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showCompliment.getValue())
                viewmodelShowCompliment1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowComplimentGetValue);
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.tvVeltevikGuaranteeTitle
                        viewmodelTvVeltevikGuaranteeTitle = viewmodel.getTvVeltevikGuaranteeTitle();
                    }
                updateLiveDataRegistration(1, viewmodelTvVeltevikGuaranteeTitle);


                if (viewmodelTvVeltevikGuaranteeTitle != null) {
                    // read viewmodel.tvVeltevikGuaranteeTitle.getValue()
                    viewmodelTvVeltevikGuaranteeTitleGet = viewmodelTvVeltevikGuaranteeTitle.getValue();
                }
            }
            // Unlike the Integer flags, this Boolean is turned into a visibility here. true gives
            // 0, which is VISIBLE; false, a null value or a null model gives 8, which is GONE.
            if ((dirtyFlags & 0x1804L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.observeShowCreateTicket()
                        viewmodelObserveShowCreateTicket = viewmodel.observeShowCreateTicket();
                    }
                updateLiveDataRegistration(2, viewmodelObserveShowCreateTicket);


                // The value is read before unboxing, because safeUnbox maps null to false and so
                // to GONE.
                if (viewmodelObserveShowCreateTicket != null) {
                    // read viewmodel.observeShowCreateTicket().getValue()
                    viewmodelObserveShowCreateTicketGetValue = viewmodelObserveShowCreateTicket.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.observeShowCreateTicket().getValue())
                viewmodelObserveShowCreateTicketSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelObserveShowCreateTicketGetValue);
                if ((dirtyFlags & 0x1804L) != 0) {
                    if (viewmodelObserveShowCreateTicketSafeUnbox) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.observeShowCreateTicket().getValue()) ? View.VISIBLE : View.GONE
                viewmodelObserveShowCreateTicketViewVISIBLEViewGONE = ((viewmodelObserveShowCreateTicketSafeUnbox) ? (0) : (8));
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.tvAddCommentsTitle
                        viewmodelTvAddCommentsTitle = viewmodel.getTvAddCommentsTitle();
                    }
                updateLiveDataRegistration(3, viewmodelTvAddCommentsTitle);


                if (viewmodelTvAddCommentsTitle != null) {
                    // read viewmodel.tvAddCommentsTitle.getValue()
                    viewmodelTvAddCommentsTitleGet = viewmodelTvAddCommentsTitle.getValue();
                }
            }
            // Same pattern as showCompliment, but in slot 4. The raw Integer later sets the
            // visibility of cgBadAttributes, so a null value leaves that group visible.
            if ((dirtyFlags & 0x1810L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.showImprovement
                        viewmodelShowImprovement1 = viewmodel.getShowImprovement();
                    }
                updateLiveDataRegistration(4, viewmodelShowImprovement1);


                if (viewmodelShowImprovement1 != null) {
                    // read viewmodel.showImprovement.getValue()
                    viewmodelShowImprovementGetValue = viewmodelShowImprovement1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showImprovement.getValue())
                viewmodelShowImprovement = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowImprovementGetValue);
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.tvVeltevikGuaranteeSubtitle
                        viewmodelTvVeltevikGuaranteeSubtitle = viewmodel.getTvVeltevikGuaranteeSubtitle();
                    }
                updateLiveDataRegistration(5, viewmodelTvVeltevikGuaranteeSubtitle);


                if (viewmodelTvVeltevikGuaranteeSubtitle != null) {
                    // read viewmodel.tvVeltevikGuaranteeSubtitle.getValue()
                    viewmodelTvVeltevikGuaranteeSubtitleGet = viewmodelTvVeltevikGuaranteeSubtitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.tvAddCommentsSubtitle
                        viewmodelTvAddCommentsSubtitle1 = viewmodel.getTvAddCommentsSubtitle();
                    }
                updateLiveDataRegistration(6, viewmodelTvAddCommentsSubtitle1);


                if (viewmodelTvAddCommentsSubtitle1 != null) {
                    // read viewmodel.tvAddCommentsSubtitle.getValue()
                    viewmodelTvAddCommentsSubtitleGet = viewmodelTvAddCommentsSubtitle1.getValue();
                }
            }
            // Only the reviewBody LiveData itself is observed. Changing a field inside the current
            // ReviewForm without setting a new value on the LiveData does not trigger this block.
            if ((dirtyFlags & 0x1880L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.reviewBody
                        viewmodelReviewBody = viewmodel.getReviewBody();
                    }
                updateLiveDataRegistration(7, viewmodelReviewBody);


                if (viewmodelReviewBody != null) {
                    // read viewmodel.reviewBody.getValue()
                    viewmodelReviewBodyGet = viewmodelReviewBody.getValue();
                }


                // Each step of the chain is null-checked. A null form, profile or avatar leaves
                // every later value null, and those nulls are then written to the views.
                if (viewmodelReviewBodyGet != null) {
                    // read viewmodel.reviewBody.getValue().business_profile
                    businessProfile = viewmodelReviewBodyGet.getBusiness_profile();
                    // read viewmodel.reviewBody.getValue().service_type_name
                    viewmodelReviewBodyServiceTypeName = viewmodelReviewBodyGet.getService_type_name();
                }


                // name and avatar are read as public fields of BusinessProfile, not through
                // getters.
                if (businessProfile != null) {
                    // read viewmodel.reviewBody.getValue().business_profile.name
                    businessProfileName = businessProfile.name;
                    // read viewmodel.reviewBody.getValue().business_profile.avatar
                    imageValBusinessProfileAvatar = businessProfile.avatar;
                }


                // Only the thumb URL of the avatar is used. It is passed to insertURLIntoImageView
                // for cvAvatar further down.
                if (imageValBusinessProfileAvatar != null) {
                    // read viewmodel.reviewBody.getValue().business_profile.avatar.thumb
                    imageValBusinessProfileAvatarThumb = imageValBusinessProfileAvatar.thumb;
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.tvImproveComplimentTitle
                        viewmodelTvImproveComplimentTitle = viewmodel.getTvImproveComplimentTitle();
                    }
                updateLiveDataRegistration(8, viewmodelTvImproveComplimentTitle);


                if (viewmodelTvImproveComplimentTitle != null) {
                    // read viewmodel.tvImproveComplimentTitle.getValue()
                    viewmodelTvImproveComplimentTitleGet = viewmodelTvImproveComplimentTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.tvImproveComplimentSubtitle
                        viewmodelTvImproveComplimentSubtitle = viewmodel.getTvImproveComplimentSubtitle();
                    }
                updateLiveDataRegistration(9, viewmodelTvImproveComplimentSubtitle);


                if (viewmodelTvImproveComplimentSubtitle != null) {
                    // read viewmodel.tvImproveComplimentSubtitle.getValue()
                    viewmodelTvImproveComplimentSubtitleGet = viewmodelTvImproveComplimentSubtitle.getValue();
                }
            }
            // Slot 10 holds the guarantee image URL. It uses mask 0x1c00, which is its own bit
            // 0x400 plus the model and full-refresh bits.
            if ((dirtyFlags & 0x1c00L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.tvVeltevikGuaranteeImageURL
                        viewmodelTvVeltevikGuaranteeImageURL = viewmodel.getTvVeltevikGuaranteeImageURL();
                    }
                updateLiveDataRegistration(10, viewmodelTvVeltevikGuaranteeImageURL);


                if (viewmodelTvVeltevikGuaranteeImageURL != null) {
                    // read viewmodel.tvVeltevikGuaranteeImageURL.getValue()
                    viewmodelTvVeltevikGuaranteeImageURLGet = viewmodelTvVeltevikGuaranteeImageURL.getValue();
                }
            }
        }
        // Each write below tests the same mask as the read block that computed its value. A view
        // is therefore written only in a pass that actually read the value it shows.
        if ((dirtyFlags & 0x1800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmit, viewmodelDictionaryStringSubmitReview);
            this.etComment.setHint(viewmodelDictionaryStringTypeSomething);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRateYourExperience, viewmodelDictionaryStringRateYourExperienceWith);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReportStaff, viewmodelDictionaryStringReportForDifferentWorker);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // The Integer from showImprovement is passed unchanged, so the view model must store
            // View visibility constants in it.
            this.cgBadAttributes.setVisibility(viewmodelShowImprovement);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // Uses the VISIBLE or GONE value computed from observeShowCreateTicket.
            this.cvAssignedWorkerCompletedJob.setVisibility(viewmodelObserveShowCreateTicketViewVISIBLEViewGONE);
        }
        // Avatar image, service type and vendor name all change together, whenever reviewBody or
        // the model changes.
        if ((dirtyFlags & 0x1880L) != 0) {

            com.veltevik.kaodimuserapp.v2.utils.BindingAdapters.insertURLIntoImageView(this.cvAvatar, imageValBusinessProfileAvatarThumb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceType, viewmodelReviewBodyServiceTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVendorName, businessProfileName);
        }
        // This write tests only the full-refresh bit, so the listener is attached after
        // construction or invalidateAll, not on setViewmodel. The listener reads mViewmodel at
        // click time, so it does not need re-attaching.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.mboundView10.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // The guarantee image is loaded through the same insertURLIntoImageView adapter that
            // cvAvatar uses.
            com.veltevik.kaodimuserapp.v2.utils.BindingAdapters.insertURLIntoImageView(this.mboundView15, viewmodelTvVeltevikGuaranteeImageURLGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewmodelTvVeltevikGuaranteeTitleGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewmodelTvVeltevikGuaranteeSubtitleGet);
        }
        // The Integer from showCompliment sets the visibility of rvGoodAttributes; a null value
        // becomes 0, which is VISIBLE.
        if ((dirtyFlags & 0x1801L) != 0) {

            this.rvGoodAttributes.setVisibility(viewmodelShowCompliment1);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddCommentsSubtitle, viewmodelTvAddCommentsSubtitleGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddCommentsTitle, viewmodelTvAddCommentsTitleGet);
        }
        // Slot 9 feeds tvImproveComplimenSubtitle, so the field name is spelled differently from
        // the LiveData name.
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImproveComplimenSubtitle, viewmodelTvImproveComplimentSubtitleGet);
        }
        // Slot 8 feeds tvImproveComplimentTitle.
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImproveComplimentTitle, viewmodelTvImproveComplimentTitleGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.veltevik.kaodimuserapp.v2.viewModels.reviewVendor.ReviewVendorViewModel viewmodel = mViewmodel;



        // sourceId is not checked because this binding creates only one callback, id 1. The model
        // is read at click time, and a click made before any model is set does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            // Every tap on mboundView10 ends here.
            viewmodel.onReportClicked();
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.showCompliment
        flag 1 (0x2L): viewmodel.tvVeltevikGuaranteeTitle
        flag 2 (0x4L): viewmodel.observeShowCreateTicket()
        flag 3 (0x8L): viewmodel.tvAddCommentsTitle
        flag 4 (0x10L): viewmodel.showImprovement
        flag 5 (0x20L): viewmodel.tvVeltevikGuaranteeSubtitle
        flag 6 (0x40L): viewmodel.tvAddCommentsSubtitle
        flag 7 (0x80L): viewmodel.reviewBody
        flag 8 (0x100L): viewmodel.tvImproveComplimentTitle
        flag 9 (0x200L): viewmodel.tvImproveComplimentSubtitle
        flag 10 (0x400L): viewmodel.tvVeltevikGuaranteeImageURL
        flag 11 (0x800L): viewmodel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): viewmodel.observeShowCreateTicket() is false
        flag 14 (0x4000L): viewmodel.observeShowCreateTicket() is true
    flag mapping end*/
}
