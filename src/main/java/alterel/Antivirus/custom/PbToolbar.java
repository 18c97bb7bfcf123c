/*
 * A horizontal bar that inflates view_toolbar into itself and exposes its back icon, title and
 * subtitle through setters for text and click listeners.
 */
package alterel.Antivirus.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import alterel.Antivirus.R;

/**
 * Top bar of a screen: back icon, title and a clickable subtitle.
 */
public class PbToolbar extends LinearLayout {

    private final ImageView ivBack;
    private final TextView tvTitle;
    private final TextView tvSubtitle;

    /**
     * Layout inflation calls this two-argument constructor when the bar is declared in XML.
     */
    public PbToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundResource(R.color.colorPrimary);
        // The inflated children are attached to this layout, which lets the findViewById calls
        // below find them.
        LayoutInflater.from(context).inflate(R.layout.view_toolbar, this, true);
        ivBack = findViewById(R.id.ivBack);
        tvTitle = findViewById(R.id.tvTitle);
        tvSubtitle = findViewById(R.id.tvSubtitle);
    }

    /**
     * Sets the click listeners of the back icon, title and subtitle; a null one is left as is.
     */
    public void setItemClickListener(OnClickListener back, OnClickListener title, OnClickListener subtitle) {
        // Null listeners are skipped, so a caller can set one of the three without clearing the
        // others.
        if (back != null) ivBack.setOnClickListener(back);
        if (title != null) tvTitle.setOnClickListener(title);
        if (subtitle != null) tvSubtitle.setOnClickListener(subtitle);
    }

    /**
     * Unlike setItemClickListener, passing null here removes the subtitle's listener.
     */
    public void setTvSubtitleListener(OnClickListener listener) {
        tvSubtitle.setOnClickListener(listener);
    }

    /**
     * Gives direct access for changes the setters do not cover, such as visibility or color.
     */
    public TextView getTvSubtitle() {
        return tvSubtitle;
    }

    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    public void setSubtitle(CharSequence subtitle) {
        tvSubtitle.setText(subtitle);
    }
}
