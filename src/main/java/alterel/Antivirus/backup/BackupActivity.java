/*
 * Shows a switch bound to the "auto_backup" preference, saved as the string "true" or "false",
 * which is the form AutoBackUpManager checks for.
 */
package alterel.Antivirus.backup;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.CompoundButton;

import alterel.Antivirus.R;
import alterel.Antivirus.utils.SharedPrefsUtils;

/** Turns automatic backup on or off. */
public class BackupActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backup);
        CompoundButton swAutoBackup = findViewById(R.id.swAutoBackup);
        // The switch state is set before the listener is attached, so this initial value is not
        // written back to the preference.
        swAutoBackup.setChecked("true".equals(SharedPrefsUtils.getStringPreference(this, "auto_backup")));
        swAutoBackup.setOnCheckedChangeListener((button, checked)
                -> SharedPrefsUtils.setStringPreference(this, "auto_backup", String.valueOf(checked)));
    }
}
