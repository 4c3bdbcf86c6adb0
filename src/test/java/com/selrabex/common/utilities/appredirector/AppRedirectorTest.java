/*
 * Robolectric checks on two parts of the app redirector. The collapsing text view must keep its
 * collapsed text through a second layout pass. A dialog opened in another language must apply that
 * language to its own views while the app-wide locale stays unset.
 */
package com.selrabex.common.utilities.appredirector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.selrabex.common.utilities.appredirector.dialog.AppRedirectorDialog;
import com.selrabex.common.utilities.appredirector.view.AppRedirectorCustomTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measuring, so a long text is ellipsized
public class AppRedirectorTest {

    /**
     * The width is exact and the height unspecified, so the view picks its own one-line height,
     * which layout then uses.
     */
    private static void layOut(View view, int width) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, width, view.getMeasuredHeight());
    }

    @Test
    public void aLaterLayoutKeepsTheHiddenCount() {
        AppRedirectorCustomTextView view = new AppRedirectorCustomTextView(RuntimeEnvironment.getApplication(), null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setMaxLines(1);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setCollapseEnabled(true);
        view.setText("a,b,c,d,e,f,g,h,i,j,k,l,m,n");
        // At 30 px only "a," fits on the single line. The other 13 of the 14 items are counted
        // into "+13".
        layOut(view, 30);
        assertEquals("a, +13", view.getText().toString());
        // A second pass runs on the already collapsed text and must not count it again or change
        // it.
        view.requestLayout();
        layOut(view, 30);
        assertEquals("a, +13", view.getText().toString());
    }

    @Test
    public void aDialogInAnotherLanguageLeavesTheAppLocale() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The last argument is a Kotlin function value, so the lambda returns Unit.INSTANCE.
        AppRedirectorDialog dialog = new AppRedirectorDialog(activity, false, "market://details?id=com.example.next", "fr", () -> Unit.INSTANCE);
        dialog.show();
        // An empty list means AppCompatDelegate holds no app-wide locale, so the "fr" used by the
        // dialog did not spread to the app.
        assertTrue(AppCompatDelegate.getApplicationLocales().isEmpty());
        assertEquals("fr", dialog.findViewById(R.id.tv_alert_title).getContext().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
