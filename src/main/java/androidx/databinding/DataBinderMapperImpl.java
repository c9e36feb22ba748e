package androidx.databinding;

import android.view.View;

import com.veltevik.kaodimuserapp.databinding.ActivitySubmitReviewNewBindingImpl;
import com.veltevik.kaodimuserapp.databinding.BottomSheetStaffDetailsBindingImpl;

/** Maps each binding layout of the app, by the tag of its root, to its binding class. */
public class DataBinderMapperImpl {

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view) {
        Object tag = view.getTag();
        if ("layout/activity_submit_review_new_0".equals(tag)) {
            return new ActivitySubmitReviewNewBindingImpl(component, view);
        }
        if ("layout/bottom_sheet_staff_details_0".equals(tag)) {
            return new BottomSheetStaffDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for this layout is invalid. Received: " + tag);
    }
}
