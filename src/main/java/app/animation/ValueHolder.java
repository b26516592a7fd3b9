/*
 * Holds a fixed value that getValueAt returns after packing its frame and progress arguments into
 * the holder's own KeyframeHelper. getValue ignores the helper it receives.
 */
package app.animation;

import keyframe.ValueCallback;

public class ValueHolder {
    public ValueCallback valueCallback;
    public Object value;
    /**
     * The same helper instance is passed to set on every getValueAt call.
     */
    public final KeyframeHelper helper = new KeyframeHelper();

    public ValueHolder() {
        this.value = null;
    }

    public ValueHolder(Object value) {
        this.value = value;
    }

    public Object getValue(KeyframeHelper helper) {
        return value;
    }

    public final Object getValueAt(
            float startFrame, float endFrame, Object startValue, Object endValue, float linearKeyframeProgress,
            float startProgress, float endProgress) {
        return getValue(
                helper.set(
                        startFrame, endFrame, startValue, endValue,
                        linearKeyframeProgress, startProgress, endProgress));
    }

    public final void setValueCallback(ValueCallback callback) {
        this.valueCallback = callback;
    }
}
