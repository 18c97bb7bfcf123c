/*
 * Callback for a tap on a toolbar control; implementers react to it.
 */
package alterel.Antivirus.listener;

public interface OnClickSelectListener {
    void onClickToolbar();
}
