/*
 * Robolectric tests drive the PIN screen and the settings screen by clicking their views, then
 * check the result through whether the activity is finishing, the toasts shown, the stored "pin"
 * preference and the fragment in the settings container. A PIN is stored first, and the type
 * helper enters digits and presses OK to check it. Opening the PIN screen from settings carries
 * KEY_SET_PASS, and in that mode the typed digits become the new preference instead.
 */
package alterel.Antivirus.setting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import alterel.Antivirus.R;
import alterel.Antivirus.setting.activity.PinActivity;
import alterel.Antivirus.setting.activity.SettingActivity;
import alterel.Antivirus.setting.fragment.FavoriteContainerFragment;
import alterel.Antivirus.setting.fragment.SettingFragment;
import alterel.Antivirus.utils.SharedPrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PinAndSettingTest {
    /**
     * The application context is shared by the preference calls and string lookups, so the PIN a
     * test writes is the one the activity reads.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * setup() runs the activity through create, start and resume, so its views exist and respond
     * to clicks.
     */
    private PinActivity open(Intent intent) {
        return Robolectric.buildActivity(PinActivity.class, intent).setup().get();
    }

    /**
     * Each button id is looked up by name at runtime, so digit '4' resolves to num4. OK is pressed
     * even for an empty string.
     */
    private void type(PinActivity a, String digits) {
        for (char c : digits.toCharArray())
            a.findViewById(a.getResources().getIdentifier("num" + c, "id", a.getPackageName())).performClick();
        a.findViewById(R.id.ok).performClick();
    }

    @Test
    public void rightPinFinishes() {
        SharedPrefsUtils.setStringPreference(ctx, "pin", "1234");
        PinActivity a = open(new Intent(ctx, PinActivity.class));
        type(a, "1234");
        assertTrue(a.isFinishing());
    }

    @Test
    public void emptyOrWrongPinStays() {
        SharedPrefsUtils.setStringPreference(ctx, "pin", "1234");
        PinActivity a = open(new Intent(ctx, PinActivity.class));
        // An empty entry still reaches OK and must raise exactly one toast.
        type(a, "");
        assertEquals(1, ShadowToast.shownToastCount());
        // A PIN differing only in its last digit is rejected with a second toast carrying
        // pin_error_input.
        type(a, "1235");
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(ctx.getString(R.string.pin_error_input), ShadowToast.getTextOfLatestToast());
        // Neither back nor delete may close the screen, and after them the entry field is empty.
        a.onBackPressed();
        a.findViewById(R.id.delete).performClick();
        assertEquals("", ((TextView) a.findViewById(R.id.pin)).getText().toString());
        assertFalse(a.isFinishing());
    }

    @Test
    public void pinEntrySetsPin() {
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The click must start PinActivity in set mode; that same intent then opens the activity,
        // so set mode is what gets tested.
        s.findViewById(R.id.settingPin).performClick();
        Intent next = shadowOf(s).getNextStartedActivity();
        assertEquals(PinActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(PinActivity.KEY_SET_PASS, false));
        PinActivity a = open(next);
        // A two-digit entry is accepted and saved as is.
        type(a, "42");
        assertEquals("42", SharedPrefsUtils.getStringPreference(ctx, "pin"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void favoriteEntryOpensFavoritesAndBackReturns() {
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView title = s.findViewById(R.id.tvTitle);
        assertEquals(ctx.getString(R.string.setting), title.getText().toString());
        s.findViewById(R.id.settingFavorite).performClick();
        // The fragment change is posted, so the main looper is run before inspecting the
        // container.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(s) instanceof FavoriteContainerFragment);
        assertEquals(ctx.getString(R.string.favorite), title.getText().toString());
        // Back leaves the favourites fragment and restores the settings title without finishing
        // the activity.
        s.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(s) instanceof SettingFragment);
        assertEquals(ctx.getString(R.string.setting), title.getText().toString());
        assertFalse(s.isFinishing());
        // Opened again, the tabs are new and Select still reaches them.
        s.findViewById(R.id.settingFavorite).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        s.findViewById(R.id.tvSubtitle).performClick();
        assertEquals(ctx.getString(R.string.you_need_add_favorite), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Returns whichever fragment currently occupies containerSetting.
     */
    private Fragment shown(SettingActivity s) {
        return s.getSupportFragmentManager().findFragmentById(R.id.containerSetting);
    }
}
