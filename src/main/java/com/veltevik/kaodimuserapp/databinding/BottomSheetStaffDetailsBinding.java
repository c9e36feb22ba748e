/*
 * Declares the binding for the staff-details bottom sheet: a final reference to the avatar and to
 * each text view of the layout, plus the StaffDetailsViewModelImpl bound to it.
 * BottomSheetStaffDetailsBindingImpl finds these views in the inflated layout, passes them to the
 * protected constructor in parameter order and implements setViewModel.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.veltevik.kaodimuserapp.v2.viewModels.staff.StaffDetailsViewModelImpl;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BottomSheetStaffDetailsBinding extends ViewDataBinding {
  @NonNull public final CircleImageView civStaffAvatar;
  @NonNull public final TextView tvCall;
  @NonNull public final TextView tvLeftButton;
  @NonNull public final TextView tvStaffGenderAge;
  @NonNull public final TextView tvStaffLanguageSpoken;
  @NonNull public final TextView tvStaffName;
  @NonNull public final TextView tvTitle;
  @NonNull public final TextView tvVerified;
  @NonNull public final TextView tvWhatsapp;

  /**
   * Bindable under BR.viewModel, with a capital M, which is the id the subclass's setVariable
   * checks; getViewModel returns null until a model is set.
   */
  @Bindable
  protected StaffDetailsViewModelImpl mViewModel;

  protected BottomSheetStaffDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civStaffAvatar,
      TextView tvCall,
      TextView tvLeftButton,
      TextView tvStaffGenderAge,
      TextView tvStaffLanguageSpoken,
      TextView tvStaffName,
      TextView tvTitle,
      TextView tvVerified,
      TextView tvWhatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civStaffAvatar = civStaffAvatar;
    this.tvCall = tvCall;
    this.tvLeftButton = tvLeftButton;
    this.tvStaffGenderAge = tvStaffGenderAge;
    this.tvStaffLanguageSpoken = tvStaffLanguageSpoken;
    this.tvStaffName = tvStaffName;
    this.tvTitle = tvTitle;
    this.tvVerified = tvVerified;
    this.tvWhatsapp = tvWhatsapp;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind, so the views refresh from
   * the new model's staff details.
   */
  public abstract void setViewModel(@Nullable StaffDetailsViewModelImpl viewModel);

  @Nullable
  public StaffDetailsViewModelImpl getViewModel() {
    return mViewModel;
  }
}
