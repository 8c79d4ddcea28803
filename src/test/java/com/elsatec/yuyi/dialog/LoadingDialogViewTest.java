/*
 * Shows LoadingDialogView on a real activity and checks its message text and which ways of
 * cancelling each constructor allows.
 */
package com.elsatec.yuyi.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.elsatec.yuyi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The loading dialog. */
@RunWith(RobolectricTestRunner.class)
public class LoadingDialogViewTest {
    /**
     * A set-up activity supplies the window that the dialog needs in order to show.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void showsAndChangesItsMessage() {
        LoadingDialogView dialog = new LoadingDialogView(activity, "Loading");
        dialog.show();
        // Looked up after show, when the dialog's layout is in place; the same view is read again
        // after setMessage, so the text changes in place.
        TextView message = dialog.findViewById(R.id.tv_message);
        assertEquals("Loading", message.getText().toString());
        dialog.setMessage("Almost");
        assertEquals("Almost", message.getText().toString());
    }

    @Test
    public void constructorsSetCancelRules() {
        LoadingDialogView plain = new LoadingDialogView(activity, "m");
        assertTrue(shadowOf(plain).isCancelable());
        assertFalse(shadowOf(plain).isCancelableOnTouchOutside());

        // The boolean false also turns off cancelling with the back key, which the plain
        // constructor allows.
        LoadingDialogView modal = new LoadingDialogView(activity, false, "m");
        assertFalse(shadowOf(modal).isCancelable());
        assertFalse(shadowOf(modal).isCancelableOnTouchOutside());
    }
}
