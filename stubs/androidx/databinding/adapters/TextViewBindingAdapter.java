/*
 * Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (not served here): the one
 * adapter the generated bindings call.
 */
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /** Leaves the view alone when the text is unchanged, so a cursor in it stays put. */
    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}
