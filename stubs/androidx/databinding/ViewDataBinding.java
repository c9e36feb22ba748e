/*
 * Stand-in for androidx.databinding's ViewDataBinding: the data binding runtime is not served
 * here. It finds the views of a processed binding layout, observes the bound LiveData with the
 * lifecycle owner and runs the generated executeBindings() on the main thread when they change.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ViewDataBinding implements Observable {

    /** Layouts included in a binding layout; the app's layouts include none. */
    protected static class IncludedLayouts {
    }

    private final View mRoot;
    private final LiveData[] mLiveData;
    private final Observer[] mObservers;
    private final List<OnPropertyChangedCallback> mCallbacks = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLiveData = new LiveData[localFieldCount];
        mObservers = new Observer[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public void executePendingBindings() {
        mPendingRebind = false;
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Runs the pending bindings once, on the main thread's next turn. */
    protected void requestRebind() {
        if (!mPendingRebind) {
            mPendingRebind = true;
            mHandler.post(this::executePendingBindings);
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** LiveData is observed only with an owner; setting one moves every observer to it. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
        for (int i = 0; i < mLiveData.length; i++) {
            if (mLiveData[i] != null) {
                mLiveData[i].removeObserver(mObservers[i]);
                mLiveData[i].observe(lifecycleOwner, mObservers[i]);
            }
        }
    }

    /** Observes observable in the slot localFieldId, in place of what that slot observed before. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        LiveData old = mLiveData[localFieldId];
        if (old == observable) {
            return false;
        }
        if (old != null) {
            old.removeObserver(mObservers[localFieldId]);
        }
        mLiveData[localFieldId] = observable;
        if (observable != null) {
            // 0 is BR._all in every generated BR class
            mObservers[localFieldId] = value -> {
                if (onFieldChange(localFieldId, observable, 0)) {
                    requestRebind();
                }
            };
            if (mLifecycleOwner != null) {
                observable.observe(mLifecycleOwner, mObservers[localFieldId]);
            }
        }
        return true;
    }

    /** The root carries its binding, so that DataBindingUtil.bind finds it again. */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    /**
     * Slot 0 is the root (tag layout/name_0), slots of bound views come from their binding_N
     * tags, and the other views with ids from viewsWithIds.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        int index = -1;
        if (tag instanceof String && (((String) tag).startsWith("layout/") || ((String) tag).startsWith("binding_"))) {
            index = Integer.parseInt(((String) tag).substring(((String) tag).lastIndexOf('_') + 1));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                mapBindings(((ViewGroup) view).getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.remove(callback);
    }

    public void notifyPropertyChanged(int fieldId) {
        for (OnPropertyChangedCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onPropertyChanged(this, fieldId);
        }
    }
}
