/*
 * Declares the binding for the review-submission screen: one final reference for each view of its
 * layout that has an id, plus the ReviewVendorViewModel bound to it. Subclasses find the views in
 * the inflated layout, hand them to the protected constructor and implement setViewmodel.
 * DataBinderMapperImpl creates ActivitySubmitReviewNewBindingImpl for a root tagged
 * layout/activity_submit_review_new_0. Screens then reach the views through these fields instead
 * of looking them up.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.chip.ChipGroup;
import com.veltevik.kaodimuserapp.v2.viewModels.reviewVendor.ReviewVendorViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivitySubmitReviewNewBinding extends ViewDataBinding {
  @NonNull public final AppCompatButton btnSubmit;
  @NonNull public final ChipGroup cgBadAttributes;
  @NonNull public final CardView cvAssignedWorkerCompletedJob;
  @NonNull public final CardView cvAttributes;
  @NonNull public final CircleImageView cvAvatar;
  @NonNull public final CircleImageView cvAvatarStroke;
  @NonNull public final CardView cvComments;
  @NonNull public final CardView cvVeltevikGuarantee;
  @NonNull public final CardView cvRatings;
  @NonNull public final EditText etComment;
  @NonNull public final LinearLayout llAnimRecommend;
  @NonNull public final LinearLayout llChipParent;
  @NonNull public final LinearLayout llRateYourExperience;
  @NonNull public final AppCompatRatingBar rbVendorRating;
  @NonNull public final RelativeLayout rlEntireTopLayout;
  @NonNull public final RelativeLayout rlRatingBar;
  @NonNull public final RecyclerView rvAssignedStaffAvatar;
  @NonNull public final RecyclerView rvGoodAttributes;
  @NonNull public final ScrollView svRoot;
  @NonNull public final TextView tvAddCommentsSubtitle;
  @NonNull public final TextView tvAddCommentsTitle;
  @NonNull public final TextView tvImproveComplimenSubtitle;
  @NonNull public final TextView tvImproveComplimentTitle;
  @NonNull public final TextView tvRateYourExperience;
  @NonNull public final TextView tvReportStaff;
  @NonNull public final TextView tvServiceType;
  @NonNull public final TextView tvVendorName;
  @NonNull public final View vClose;
  @NonNull public final View vErrorBanner;
  @NonNull public final View vGradient;

  /**
   * Its BR id is viewmodel, all lower case (65), which is a different number from the viewModel id
   * (64) that the staff-details binding accepts, so a caller must use the id that matches this
   * layout.
   */
  @Bindable
  protected ReviewVendorViewModel mViewmodel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed-value slots the subclass
   * uses. Each view is stored in the field of the same name, so callers must pass the views in
   * this parameter order. Several parameters share a type, so a swap still compiles: passing
   * tvAddCommentsTitle and tvAddCommentsSubtitle the other way round would leave each field
   * holding the other view.
   */
  protected ActivitySubmitReviewNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit,
      ChipGroup cgBadAttributes,
      CardView cvAssignedWorkerCompletedJob,
      CardView cvAttributes,
      CircleImageView cvAvatar,
      CircleImageView cvAvatarStroke,
      CardView cvComments,
      CardView cvVeltevikGuarantee,
      CardView cvRatings,
      EditText etComment,
      LinearLayout llAnimRecommend,
      LinearLayout llChipParent,
      LinearLayout llRateYourExperience,
      AppCompatRatingBar rbVendorRating,
      RelativeLayout rlEntireTopLayout,
      RelativeLayout rlRatingBar,
      RecyclerView rvAssignedStaffAvatar,
      RecyclerView rvGoodAttributes,
      ScrollView svRoot,
      TextView tvAddCommentsSubtitle,
      TextView tvAddCommentsTitle,
      TextView tvImproveComplimenSubtitle,
      TextView tvImproveComplimentTitle,
      TextView tvRateYourExperience,
      TextView tvReportStaff,
      TextView tvServiceType,
      TextView tvVendorName,
      View vClose,
      View vErrorBanner,
      View vGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cgBadAttributes = cgBadAttributes;
    this.cvAssignedWorkerCompletedJob = cvAssignedWorkerCompletedJob;
    this.cvAttributes = cvAttributes;
    this.cvAvatar = cvAvatar;
    this.cvAvatarStroke = cvAvatarStroke;
    this.cvComments = cvComments;
    this.cvVeltevikGuarantee = cvVeltevikGuarantee;
    this.cvRatings = cvRatings;
    this.etComment = etComment;
    this.llAnimRecommend = llAnimRecommend;
    this.llChipParent = llChipParent;
    this.llRateYourExperience = llRateYourExperience;
    this.rbVendorRating = rbVendorRating;
    this.rlEntireTopLayout = rlEntireTopLayout;
    this.rlRatingBar = rlRatingBar;
    this.rvAssignedStaffAvatar = rvAssignedStaffAvatar;
    this.rvGoodAttributes = rvGoodAttributes;
    this.svRoot = svRoot;
    this.tvAddCommentsSubtitle = tvAddCommentsSubtitle;
    this.tvAddCommentsTitle = tvAddCommentsTitle;
    this.tvImproveComplimenSubtitle = tvImproveComplimenSubtitle;
    this.tvImproveComplimentTitle = tvImproveComplimentTitle;
    this.tvRateYourExperience = tvRateYourExperience;
    this.tvReportStaff = tvReportStaff;
    this.tvServiceType = tvServiceType;
    this.tvVendorName = tvVendorName;
    this.vClose = vClose;
    this.vErrorBanner = vErrorBanner;
    this.vGradient = vGradient;
  }

  public abstract void setViewmodel(@Nullable ReviewVendorViewModel viewmodel);

  @Nullable
  public ReviewVendorViewModel getViewmodel() {
    return mViewmodel;
  }
}
