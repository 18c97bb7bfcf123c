/*
 * Shows a numeric keypad that either checks an entered PIN against the one saved in shared
 * preferences or saves a new one; the KEY_SET_PASS intent extra chooses which. The digit buttons
 * share one listener that appends to the pin text view, the delete button clears it, and OK
 * compares or stores it. In check mode the back button is ignored, so the screen closes only after
 * a matching PIN.
 */
package alterel.Antivirus.setting.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import alterel.Antivirus.R;
import alterel.Antivirus.base.BaseActivity;
import alterel.Antivirus.utils.SharedPrefsUtils;

public class PinActivity extends BaseActivity {

    @BindView(R.id.num0)
    protected TextView mTvNum0;
    @BindView(R.id.num1)
    protected TextView mTvNum1;
    @BindView(R.id.num2)
    protected TextView mTvNum2;
    @BindView(R.id.num3)
    protected TextView mTvNum3;
    @BindView(R.id.num4)
    protected TextView mTvNum4;
    @BindView(R.id.num5)
    protected TextView mTvNum5;
    @BindView(R.id.num6)
    protected TextView mTvNum6;
    @BindView(R.id.num7)
    protected TextView mTvNum7;
    @BindView(R.id.num8)
    protected TextView mTvNum8;
    @BindView(R.id.num9)
    protected TextView mTvNum9;
    @BindView(R.id.delete)
    protected ImageView mTvDelete;
    @BindView(R.id.ok)
    protected TextView mTvOK;
    @BindView(R.id.pin)
    protected TextView mTvPin;

    /**
     * False means check mode. It is set once from the intent in onCreate, before initView wires
     * the buttons.
     */
    private boolean isSetPass = false;
    public static final String KEY_SET_PASS = "set_pass";

    /**
     * One listener serves all ten digit views. It maps the clicked view id to its digit and
     * appends that digit.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.num0:
                    setNumber("0");
                    break;
                case R.id.num1:
                    setNumber("1");
                    break;
                case R.id.num2:
                    setNumber("2");
                    break;
                case R.id.num3:
                    setNumber("3");
                    break;
                case R.id.num4:
                    setNumber("4");
                    break;
                case R.id.num5:
                    setNumber("5");
                    break;
                case R.id.num6:
                    setNumber("6");
                    break;
                case R.id.num7:
                    setNumber("7");
                    break;
                case R.id.num8:
                    setNumber("8");
                    break;
                case R.id.num9:
                    setNumber("9");
                    break;
            }

        }
    };

    @Override
    public void onBackPressed() {
        // In check mode back does nothing, which keeps the screen open until the stored PIN is
        // entered.
        if (isSetPass) super.onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pin;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which sets listeners on the bound fields.
        ButterKnife.bind(this);
        getDataIntent();
        initView();
    }

    private void getDataIntent() {
        isSetPass = getIntent().getBooleanExtra(KEY_SET_PASS, false);
    }

    private void initView() {
        mTvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pin = mTvPin.getText().toString();
                // An empty entry shows the error toast in both modes and leaves the screen open.
                if (!TextUtils.isEmpty(pin)) {
                    if (!isSetPass) {
                        String oldPin = SharedPrefsUtils.getStringPreference(PinActivity.this, "pin");
                        // The entry is trimmed before it is compared, while set mode stores it
                        // untrimmed. A mismatch shows the error and keeps the typed digits in
                        // place.
                        if (TextUtils.equals(pin.trim(), oldPin)) {
                            finish();

                        } else
                            Toast.makeText(PinActivity.this, getString(R.string.pin_error_input), Toast.LENGTH_SHORT).show();
                    } else {
                        // Set mode stores whatever was typed under the "pin" key, then closes the
                        // screen.
                        SharedPrefsUtils.setStringPreference(PinActivity.this, "pin", pin);
                        Toast.makeText(PinActivity.this, getString(R.string.pin_success), Toast.LENGTH_SHORT).show();

                        finish();
                    }

                } else {
                    Toast.makeText(PinActivity.this, getString(R.string.pin_error_input), Toast.LENGTH_SHORT).show();

                }


            }
        });

        mTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete clears the whole entry rather than removing one digit.
                mTvPin.setText("");

            }
        });


        mTvNum0.setOnClickListener(mOnClickListener);
        mTvNum1.setOnClickListener(mOnClickListener);
        mTvNum2.setOnClickListener(mOnClickListener);
        mTvNum3.setOnClickListener(mOnClickListener);
        mTvNum4.setOnClickListener(mOnClickListener);
        mTvNum5.setOnClickListener(mOnClickListener);
        mTvNum6.setOnClickListener(mOnClickListener);
        mTvNum7.setOnClickListener(mOnClickListener);
        mTvNum8.setOnClickListener(mOnClickListener);
        mTvNum9.setOnClickListener(mOnClickListener);
    }

    /**
     * Appends one digit to the current text with no length limit. For "12" and "3" the field shows
     * "123".
     */
    private void setNumber(String number) {
        String text = mTvPin.getText().toString();
        String newText = text + number;
        mTvPin.setText(newText);
    }


}
