/*
 * Stand-in for androidx.databinding's DataBindingUtil (the runtime is not served here): makes the
 * binding of a processed binding layout through the app's generated DataBinderMapperImpl.
 */
package androidx.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

@SuppressWarnings("unchecked")
public class DataBindingUtil {

    private static final DataBinderMapperImpl sMapper = new DataBinderMapperImpl();

    public static <T extends ViewDataBinding> T bind(View root) {
        if (root.getTag() instanceof ViewDataBinding) {
            return (T) root.getTag();
        }
        return (T) sMapper.getDataBinder(null, root);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(0));
    }
}
